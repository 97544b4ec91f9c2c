/*
 * Factory that builds a RelatedBrochuresLoaderFactory from four providers. It hands them over
 * unresolved, so the context and services are fetched only when a loader is created. Each get
 * returns a new factory; the static create wraps the providers in this Factory, and newInstance
 * builds the loader factory directly.
 */
package com.brivitro.android.next_brochure_view;

import android.content.Context;

import com.sybelix.feature.RuntimeToggles;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.rest.OfferService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelatedBrochuresLoaderFactory_Factory implements Factory<RelatedBrochuresLoaderFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<OfferService> offerServiceProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<RuntimeToggles> runtimeTogglesProvider;

  public RelatedBrochuresLoaderFactory_Factory(Provider<Context> contextProvider,
      Provider<OfferService> offerServiceProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider) {
    // Providers are stored without null checks; the RelatedBrochuresLoaderFactory constructor
    // rejects a null one when get or newInstance runs.
    this.contextProvider = contextProvider;
    this.offerServiceProvider = offerServiceProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.runtimeTogglesProvider = runtimeTogglesProvider;
  }

  @Override
  public RelatedBrochuresLoaderFactory get() {
    // Delegates to newInstance so that both paths share one construction.
    return newInstance(contextProvider, offerServiceProvider, locationManagerProvider, runtimeTogglesProvider);
  }

  public static RelatedBrochuresLoaderFactory_Factory create(Provider<Context> contextProvider,
      Provider<OfferService> offerServiceProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider) {
    return new RelatedBrochuresLoaderFactory_Factory(contextProvider, offerServiceProvider, locationManagerProvider, runtimeTogglesProvider);
  }

  /**
   * Usable without a Factory instance when the caller already holds the providers.
   */
  public static RelatedBrochuresLoaderFactory newInstance(
      Provider<Context> contextProvider,
      Provider<OfferService> offerServiceProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider) {
    return new RelatedBrochuresLoaderFactory(contextProvider, offerServiceProvider, locationManagerProvider, runtimeTogglesProvider);
  }
}
