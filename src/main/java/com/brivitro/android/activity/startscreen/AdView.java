/*
 * A FrameLayout with one ad view whose load starts as soon as the view is constructed.
 */
package com.brivitro.android.activity.startscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.brivitro.android.misc.Utils;

/**
 * A full-width banner; it hides itself when no ad is served.
 */
public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        PublisherAdView ad = new PublisherAdView(context);
        addView(ad);
        // On a failed load the whole frame goes GONE, so it also stops taking up layout space.
        Utils.loadBannerAd(ad, new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                setVisibility(View.GONE);
            }
        });
    }
}
