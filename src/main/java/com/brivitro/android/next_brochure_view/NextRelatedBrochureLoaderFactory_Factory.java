/*
 * Factory that holds three providers and builds a new NextRelatedBrochureLoaderFactory around them
 * on each get. The providers are passed through unresolved, so the services are fetched only when
 * the built factory's create runs.
 */
package com.brivitro.android.next_brochure_view;

import com.sybelix.feature.RuntimeToggles;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.rest.OfferService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NextRelatedBrochureLoaderFactory_Factory implements Factory<NextRelatedBrochureLoaderFactory> {
  private final Provider<OfferService> offerServiceProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<RuntimeToggles> runtimeTogglesProvider;

  public NextRelatedBrochureLoaderFactory_Factory(Provider<OfferService> offerServiceProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider) {
    // No null checks here; the NextRelatedBrochureLoaderFactory constructor rejects a null
    // provider once get or newInstance runs.
    this.offerServiceProvider = offerServiceProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.runtimeTogglesProvider = runtimeTogglesProvider;
  }

  /**
   * Returns a new instance on every call; nothing is cached at this level.
   */
  @Override
  public NextRelatedBrochureLoaderFactory get() {
    return newInstance(offerServiceProvider, locationManagerProvider, runtimeTogglesProvider);
  }

  public static NextRelatedBrochureLoaderFactory_Factory create(
      Provider<OfferService> offerServiceProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider) {
    return new NextRelatedBrochureLoaderFactory_Factory(offerServiceProvider, locationManagerProvider, runtimeTogglesProvider);
  }

  /**
   * Static entry that needs no Factory instance and has the same effect as get.
   */
  public static NextRelatedBrochureLoaderFactory newInstance(
      Provider<OfferService> offerServiceProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider) {
    return new NextRelatedBrochureLoaderFactory(offerServiceProvider, locationManagerProvider, runtimeTogglesProvider);
  }
}
