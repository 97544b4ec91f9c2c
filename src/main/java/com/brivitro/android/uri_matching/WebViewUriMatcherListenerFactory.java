/*
 * Builds WebViewUriMatcherListener instances by pairing the values each caller passes (the
 * activity, the URL and the location flag) with dependencies taken from five injected providers on
 * every create call. Both the constructor and create reject nulls through checkNotNull. A missing
 * provider therefore fails at construction, while a provider that yields null fails only when
 * create runs.
 */
package com.brivitro.android.uri_matching;

import android.net.Uri;

import com.sybelix.feature.RuntimeToggles;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.Permissions;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.rest.OfferService;
import com.brivitro.android.webview.ResultViewActivity;

import javax.inject.Provider;

public final class WebViewUriMatcherListenerFactory {
    private final Provider<LocationManager> locationManagerProvider;
    private final Provider<OfferService> offerServiceProvider;
    private final Provider<Settings> settingsProvider;
    private final Provider<Permissions> permissionsProvider;
    private final Provider<RuntimeToggles> runtimeTogglesProvider;

    public WebViewUriMatcherListenerFactory(Provider<LocationManager> locationManagerProvider, Provider<OfferService> offerServiceProvider, Provider<Settings> settingsProvider, Provider<Permissions> permissionsProvider, Provider<RuntimeToggles> runtimeTogglesProvider) {
        this.locationManagerProvider = checkNotNull(locationManagerProvider, 1);
        this.offerServiceProvider = checkNotNull(offerServiceProvider, 2);
        this.settingsProvider = checkNotNull(settingsProvider, 3);
        this.permissionsProvider = checkNotNull(permissionsProvider, 4);
        this.runtimeTogglesProvider = checkNotNull(runtimeTogglesProvider, 5);
    }

    public WebViewUriMatcherListener create(ResultViewActivity activity, Uri url, boolean addLocation) {
        // Each call invokes get() on every provider, so whether listeners share a dependency
        // instance depends on how the providers are scoped. The index only labels the exception
        // message; index 3 is skipped because addLocation is a primitive and cannot be null.
        return new WebViewUriMatcherListener(checkNotNull(activity, 1), checkNotNull(url, 2), addLocation, checkNotNull(locationManagerProvider.get(), 4), checkNotNull(offerServiceProvider.get(), 5), checkNotNull(settingsProvider.get(), 6), checkNotNull(permissionsProvider.get(), 7), checkNotNull(runtimeTogglesProvider.get(), 8));
    }

    /**
     * Returns the argument unchanged so the check can sit inline in assignments and argument
     * lists.
     */
    private static <T> T checkNotNull(T arg, int index) {
        if (arg == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
        }
        return arg;
    }
}
