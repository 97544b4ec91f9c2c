package com.sybelix.repository;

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
public final class ProductRepository_Factory implements Factory<ProductRepository> {
  private final Provider<OfferService> offerServiceProvider;

  public ProductRepository_Factory(Provider<OfferService> offerServiceProvider) {
    this.offerServiceProvider = offerServiceProvider;
  }

  @Override
  public ProductRepository get() {
    return newInstance(offerServiceProvider.get());
  }

  public static ProductRepository_Factory create(Provider<OfferService> offerServiceProvider) {
    return new ProductRepository_Factory(offerServiceProvider);
  }

  public static ProductRepository newInstance(OfferService offerService) {
    return new ProductRepository(offerService);
  }
}
