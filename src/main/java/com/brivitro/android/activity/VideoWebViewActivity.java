/*
 * Loads the URL passed in the launching intent into a full-screen WebView built by
 * VideoWebViewFragment. When the screen stops, it ends the current brochure page show in tracking
 * and then finishes itself. A back press sets a flag first, so the tracking call is skipped on
 * that path. A configuration change skips both the tracking call and the finish.
 */
package com.brivitro.android.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.sybelix.feature.RuntimeToggles;
import com.brivitro.android.loyalty.LoyaltyBackend;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.next_brochure_view.VideoWebViewFragment;
import com.brivitro.android.tracking.TrackingManager;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Wraps a WebView so that it can be used as an activity to display video.
 */
public class VideoWebViewActivity extends Activity {

    @SuppressWarnings("unused")
    @Inject TrackingManager trackingManager;
    @SuppressWarnings("unused")
    @Inject
    Settings settings;
    @SuppressWarnings("unused")
    @Inject
    LoyaltyBackend loyaltyBackend;
    @SuppressWarnings("unused")
    @Inject
    RuntimeToggles runtimeToggles;

    public static final String ARG_URL = "url";

    private boolean goingBack = false;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the injected fields, trackingManager among them,
        // are set before any lifecycle code can reach them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        WebView myWebView = VideoWebViewFragment.createWebView(this);
        setContentView(myWebView);

        String url = getIntent().getStringExtra(ARG_URL);
        // TextUtils.isEmpty treats a missing extra (null) and an empty string alike, so either one
        // fails here before the WebView loads anything.
        if(TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("Missing url argument!");
        }

        myWebView.loadUrl(url);
    }

    @Override
    protected void onStop() {
        // Tracking ends only on a real stop: a configuration change recreates the activity, and a
        // back press has already set goingBack, so both skip this call.
        if (!isChangingConfigurations() && !goingBack) {
            trackingManager.finishCurrentBrochurePageShow();
        }
        super.onStop();

        // The activity is not kept once it is no longer visible, except for configuration changes.
        if (!isChangingConfigurations()) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The flag is set before super.onBackPressed, so it is already true when onStop runs after
        // the back navigation.
        goingBack  = true;
        super.onBackPressed();
    }
}
