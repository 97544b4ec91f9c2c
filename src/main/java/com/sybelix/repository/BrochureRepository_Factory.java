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
public final class BrochureRepository_Factory implements Factory<BrochureRepository> {
  private final Provider<OfferService> offerServiceProvider;

  public BrochureRepository_Factory(Provider<OfferService> offerServiceProvider) {
    this.offerServiceProvider = offerServiceProvider;
  }

  @Override
  public BrochureRepository get() {
    return newInstance(offerServiceProvider.get());
  }

  public static BrochureRepository_Factory create(Provider<OfferService> offerServiceProvider) {
    return new BrochureRepository_Factory(offerServiceProvider);
  }

  public static BrochureRepository newInstance(OfferService offerService) {
    return new BrochureRepository(offerService);
  }
}
