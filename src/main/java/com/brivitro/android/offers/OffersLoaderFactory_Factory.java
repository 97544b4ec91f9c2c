package com.brivitro.android.offers;

import android.content.Context;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.rest.OfferService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class OffersLoaderFactory_Factory implements Factory<OffersLoaderFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<OfferService> offerServiceProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public OffersLoaderFactory_Factory(Provider<Context> contextProvider,
      Provider<OfferService> offerServiceProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.contextProvider = contextProvider;
    this.offerServiceProvider = offerServiceProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public OffersLoaderFactory get() {
    return newInstance(contextProvider, offerServiceProvider, locationManagerProvider);
  }

  public static OffersLoaderFactory_Factory create(Provider<Context> contextProvider,
      Provider<OfferService> offerServiceProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new OffersLoaderFactory_Factory(contextProvider, offerServiceProvider, locationManagerProvider);
  }

  public static OffersLoaderFactory newInstance(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<OfferService> offerServiceProvider,
      javax.inject.Provider<LocationManager> locationManagerProvider) {
    return new OffersLoaderFactory(contextProvider, offerServiceProvider, locationManagerProvider);
  }
}
