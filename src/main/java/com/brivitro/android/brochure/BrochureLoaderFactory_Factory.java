package com.brivitro.android.brochure;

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
public final class BrochureLoaderFactory_Factory implements Factory<BrochureLoaderFactory> {
  private final Provider<OfferService> offerServiceProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public BrochureLoaderFactory_Factory(Provider<OfferService> offerServiceProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.offerServiceProvider = offerServiceProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public BrochureLoaderFactory get() {
    return newInstance(offerServiceProvider, locationManagerProvider);
  }

  public static BrochureLoaderFactory_Factory create(Provider<OfferService> offerServiceProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new BrochureLoaderFactory_Factory(offerServiceProvider, locationManagerProvider);
  }

  public static BrochureLoaderFactory newInstance(
      javax.inject.Provider<OfferService> offerServiceProvider,
      javax.inject.Provider<LocationManager> locationManagerProvider) {
    return new BrochureLoaderFactory(offerServiceProvider, locationManagerProvider);
  }
}
