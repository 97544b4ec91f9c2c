package com.brivitro.android.product;

import android.content.Context;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.rest.CompanyService;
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
public final class ProductLoaderFactory_Factory implements Factory<ProductLoaderFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<OfferService> offerServiceProvider;

  private final Provider<CompanyService> companyServiceProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<Toaster> toasterProvider;

  public ProductLoaderFactory_Factory(Provider<Context> contextProvider,
      Provider<OfferService> offerServiceProvider, Provider<CompanyService> companyServiceProvider,
      Provider<LocationManager> locationManagerProvider, Provider<Toaster> toasterProvider) {
    this.contextProvider = contextProvider;
    this.offerServiceProvider = offerServiceProvider;
    this.companyServiceProvider = companyServiceProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.toasterProvider = toasterProvider;
  }

  @Override
  public ProductLoaderFactory get() {
    return newInstance(contextProvider, offerServiceProvider, companyServiceProvider, locationManagerProvider, toasterProvider);
  }

  public static ProductLoaderFactory_Factory create(Provider<Context> contextProvider,
      Provider<OfferService> offerServiceProvider, Provider<CompanyService> companyServiceProvider,
      Provider<LocationManager> locationManagerProvider, Provider<Toaster> toasterProvider) {
    return new ProductLoaderFactory_Factory(contextProvider, offerServiceProvider, companyServiceProvider, locationManagerProvider, toasterProvider);
  }

  public static ProductLoaderFactory newInstance(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<OfferService> offerServiceProvider,
      javax.inject.Provider<CompanyService> companyServiceProvider,
      javax.inject.Provider<LocationManager> locationManagerProvider,
      javax.inject.Provider<Toaster> toasterProvider) {
    return new ProductLoaderFactory(contextProvider, offerServiceProvider, companyServiceProvider, locationManagerProvider, toasterProvider);
  }
}
