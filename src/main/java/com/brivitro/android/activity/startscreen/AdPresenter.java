/*
 * Shows or hides the ad inside a start-screen hero banner. A runtime toggle can switch it off, and
 * a failed load hides it.
 */
package com.brivitro.android.activity.startscreen;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.brivitro.android.R;
import com.brivitro.android.misc.Utils;
import com.sybelix.feature.RuntimeToggles;

/**
 * Loads the start screen's hero banner while its toggle is on; without an ad the banner is
 * hidden.
 */
@AutoFactory
public class AdPresenter {
    private final RuntimeToggles runtimeToggles;

    public AdPresenter(@Provided RuntimeToggles runtimeToggles) {
        this.runtimeToggles = runtimeToggles;
    }

    /**
     * heroBanner must contain a view with id R.id.ad. With the toggle off no request is made, and
     * on a failed load only that inner ad view is hidden.
     */
    public void attachView(View heroBanner) {
        PublisherAdView ad = heroBanner.findViewById(R.id.ad);
        if (!runtimeToggles.hasStartScreenHeroBanner()) {
            ad.setVisibility(View.GONE);
            return;
        }
        Utils.loadBannerAd(ad, new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                ad.setVisibility(View.GONE);
            }
        });
    }
}
