package com.sybelix.use_case;

import com.sybelix.repository.OfferRepository;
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
public final class OfferUseCase_Factory implements Factory<OfferUseCase> {
  private final Provider<OfferRepository> offerRepositoryProvider;

  public OfferUseCase_Factory(Provider<OfferRepository> offerRepositoryProvider) {
    this.offerRepositoryProvider = offerRepositoryProvider;
  }

  @Override
  public OfferUseCase get() {
    return newInstance(offerRepositoryProvider.get());
  }

  public static OfferUseCase_Factory create(Provider<OfferRepository> offerRepositoryProvider) {
    return new OfferUseCase_Factory(offerRepositoryProvider);
  }

  public static OfferUseCase newInstance(OfferRepository offerRepository) {
    return new OfferUseCase(offerRepository);
  }
}
