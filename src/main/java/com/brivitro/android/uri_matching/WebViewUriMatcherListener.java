/*
 * Extends the activity listener for links followed inside ResultViewActivity's web view,
 * overriding four callbacks and inheriting the rest. Links that parse rejects are only logged,
 * leaving the web view to load them itself. Product summaries reopen ResultViewActivity, and the
 * stores overview first checks for a location. Impressions go to the hosting activity instead of
 * the tracker. Because the activity is the parent's Context, start never adds the new-task flag.
 */
package com.brivitro.android.uri_matching;

import android.content.Intent;
import android.net.Uri;

import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.Permissions;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.rest.OfferService;
import com.brivitro.android.webview.ResultViewActivity;
import com.sybelix.feature.RuntimeToggles;

import timber.log.Timber;

/**
 * Links met inside the barcode web app: product summaries stay in the web app, the others open
 * their screens. Anything else is left to the web view.
 */
public class WebViewUriMatcherListener extends ActivityNavigationUriMatcherListener {
    private final ResultViewActivity activity;
    private final Uri url;
    private final boolean addLocation;
    private final LocationManager locationManager;
    private final OfferService offerService;
    private final Settings settings;
    private final Permissions permissions;
    private final RuntimeToggles runtimeToggles;

    public WebViewUriMatcherListener(ResultViewActivity activity, Uri url, boolean addLocation, LocationManager locationManager, OfferService offerService, Settings settings, Permissions permissions, RuntimeToggles runtimeToggles) {
        // The parent uses its tracker client only in onStartPageImpression, which this class
        // overrides, so no client is passed.
        super(activity, null, runtimeToggles);
        this.activity = activity;
        this.url = url;
        this.addLocation = addLocation;
        this.locationManager = locationManager;
        this.offerService = offerService;
        this.settings = settings;
        this.permissions = permissions;
        this.runtimeToggles = runtimeToggles;
    }

    @Override
    public void onInvalidUri(Uri uri) {
        Timber.v("Web view keeps %s", uri);
    }

    @Override
    public void onProductSummary(String pi, String pins, String country) {
        start(new Intent(activity, ResultViewActivity.class)
                .putExtra("PI", pi)
                .putExtra("PINS", pins)
                .putExtra("C", country)
                .putExtra("com.brivitro.android.addLocationToUrl", addLocation));
    }

    @Override
    public void onStores(Long cityId) {
        // Only when there is neither the permission nor a known location does it request the
        // permission and return without navigating. Either one alone lets super open the home
        // screen.
        if (!permissions.hasLocationPermission() && !locationManager.hasLocation()) {
            LocationManager.requestLocationPermission(activity);
            return;
        }
        super.onStores(cityId);
    }

    @Override
    public void onStartPageImpression(String term, String pageType, String contextInfo) {
        activity.didStartPageImpression(contextInfo, pageType, url.toString());
    }
}
