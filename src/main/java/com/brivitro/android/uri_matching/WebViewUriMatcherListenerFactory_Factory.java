/*
 * Implements Dagger's Factory for WebViewUriMatcherListenerFactory. It keeps the five providers
 * and, on each get call, hands them unresolved to a new WebViewUriMatcherListenerFactory through
 * newInstance. The static create builds this factory from providers. No provider is dereferenced
 * here, so lookup of the actual dependencies waits until the built factory's own create method
 * runs.
 */
package com.brivitro.android.uri_matching;

import com.sybelix.feature.RuntimeToggles;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.Permissions;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.rest.OfferService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewUriMatcherListenerFactory_Factory implements Factory<WebViewUriMatcherListenerFactory> {
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<OfferService> offerServiceProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Permissions> permissionsProvider;

  private final Provider<RuntimeToggles> runtimeTogglesProvider;

  public WebViewUriMatcherListenerFactory_Factory(
      Provider<LocationManager> locationManagerProvider,
      Provider<OfferService> offerServiceProvider,
      Provider<Settings> settingsProvider,
      Provider<Permissions> permissionsProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider) {
    // Unlike the built factory, this constructor does no null check. A null provider is caught
    // only when get passes it to the WebViewUriMatcherListenerFactory constructor, which throws
    // NullPointerException naming the argument index.
    this.locationManagerProvider = locationManagerProvider;
    this.offerServiceProvider = offerServiceProvider;
    this.settingsProvider = settingsProvider;
    this.permissionsProvider = permissionsProvider;
    this.runtimeTogglesProvider = runtimeTogglesProvider;
  }

  @Override
  public WebViewUriMatcherListenerFactory get() {
    // Passes the providers themselves rather than their values, so every get returns a distinct
    // WebViewUriMatcherListenerFactory that shares the same five providers.
    return newInstance(
        locationManagerProvider,
        offerServiceProvider,
        settingsProvider,
        permissionsProvider,
        runtimeTogglesProvider);
  }

  public static WebViewUriMatcherListenerFactory_Factory create(
      Provider<LocationManager> locationManagerProvider,
      Provider<OfferService> offerServiceProvider,
      Provider<Settings> settingsProvider,
      Provider<Permissions> permissionsProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider) {
    return new WebViewUriMatcherListenerFactory_Factory(locationManagerProvider, offerServiceProvider, settingsProvider, permissionsProvider, runtimeTogglesProvider);
  }

  public static WebViewUriMatcherListenerFactory newInstance(
      Provider<LocationManager> locationManagerProvider,
      Provider<OfferService> offerServiceProvider,
      Provider<Settings> settingsProvider,
      Provider<Permissions> permissionsProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider) {
    return new WebViewUriMatcherListenerFactory(locationManagerProvider, offerServiceProvider, settingsProvider, permissionsProvider, runtimeTogglesProvider);
  }
}
