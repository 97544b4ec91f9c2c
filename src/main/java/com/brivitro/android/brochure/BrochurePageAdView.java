/*
 * Full-page ad placed between brochure pages. The inflated layout's close and next-page buttons,
 * and closing the ad itself, each record a tracker event and call onSkipAd. A failed ad load calls
 * onNoAd and records no event.
 */
package com.brivitro.android.brochure;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.brivitro.android.R;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.tracking.Tracker;

@SuppressLint("ViewConstructor")
public class BrochurePageAdView extends FrameLayout {
    public BrochurePageAdView(@NonNull Context context, @NonNull OnSkipAdListener skipAdListener,
                              @NonNull Tracker tracker) {
        super(context);
        inflate(context, R.layout.brochure_page_ad_view, this);

        findViewById(R.id.close).setOnClickListener(v -> {
            tracker.userAppEvent("brochure.closebanner.click");
            skipAdListener.onSkipAd();
        });

        findViewById(R.id.next_page).setOnClickListener(v -> {
            tracker.userAppEvent("brochure.nextpagebanner.click");
            skipAdListener.onSkipAd();
        });

        // The ad view comes from the inflated layout; loading and request details are left to
        // Utils.loadBannerAd.
        PublisherAdView ad = findViewById(R.id.ad);

        Utils.loadBannerAd(ad, new AdListener() {
            @Override
            public void onAdClosed() {
                // Closing the ad is recorded under the same event name as the close button.
                tracker.userAppEvent("brochure.closebanner.click");
                skipAdListener.onSkipAd();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                skipAdListener.onNoAd();
            }
        });

    }

    /**
     * onSkipAd means the user dismissed the page; onNoAd means no ad loaded, so the page has
     * nothing to show.
     */
    public interface OnSkipAdListener {
        void onSkipAd();

        void onNoAd();
    }
}
