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
public final class OfferRepository_Factory implements Factory<OfferRepository> {
  private final Provider<OfferService> offerServiceProvider;

  public OfferRepository_Factory(Provider<OfferService> offerServiceProvider) {
    this.offerServiceProvider = offerServiceProvider;
  }

  @Override
  public OfferRepository get() {
    return newInstance(offerServiceProvider.get());
  }

  public static OfferRepository_Factory create(Provider<OfferService> offerServiceProvider) {
    return new OfferRepository_Factory(offerServiceProvider);
  }

  public static OfferRepository newInstance(OfferService offerService) {
    return new OfferRepository(offerService);
  }
}
