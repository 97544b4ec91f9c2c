package com.brivitro.android.product;

import android.content.Context;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.rest.OfferService;
import com.sybelix.feature.RuntimeToggles;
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
public final class RelatedOffersLoaderFactory_Factory implements Factory<RelatedOffersLoaderFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<OfferService> offerServiceProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<RuntimeToggles> runtimeTogglesProvider;

  public RelatedOffersLoaderFactory_Factory(Provider<Context> contextProvider,
      Provider<OfferService> offerServiceProvider,
      Provider<LocationManager> locationManagerProvider, Provider<Toaster> toasterProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider) {
    this.contextProvider = contextProvider;
    this.offerServiceProvider = offerServiceProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.toasterProvider = toasterProvider;
    this.runtimeTogglesProvider = runtimeTogglesProvider;
  }

  @Override
  public RelatedOffersLoaderFactory get() {
    return newInstance(contextProvider, offerServiceProvider, locationManagerProvider, toasterProvider, runtimeTogglesProvider);
  }

  public static RelatedOffersLoaderFactory_Factory create(Provider<Context> contextProvider,
      Provider<OfferService> offerServiceProvider,
      Provider<LocationManager> locationManagerProvider, Provider<Toaster> toasterProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider) {
    return new RelatedOffersLoaderFactory_Factory(contextProvider, offerServiceProvider, locationManagerProvider, toasterProvider, runtimeTogglesProvider);
  }

  public static RelatedOffersLoaderFactory newInstance(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<OfferService> offerServiceProvider,
      javax.inject.Provider<LocationManager> locationManagerProvider,
      javax.inject.Provider<Toaster> toasterProvider,
      javax.inject.Provider<RuntimeToggles> runtimeTogglesProvider) {
    return new RelatedOffersLoaderFactory(contextProvider, offerServiceProvider, locationManagerProvider, toasterProvider, runtimeTogglesProvider);
  }
}
