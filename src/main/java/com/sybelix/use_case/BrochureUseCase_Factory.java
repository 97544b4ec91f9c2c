package com.sybelix.use_case;

import com.sybelix.repository.BrochureRepository;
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
public final class BrochureUseCase_Factory implements Factory<BrochureUseCase> {
  private final Provider<BrochureRepository> brochureRepositoryProvider;

  public BrochureUseCase_Factory(Provider<BrochureRepository> brochureRepositoryProvider) {
    this.brochureRepositoryProvider = brochureRepositoryProvider;
  }

  @Override
  public BrochureUseCase get() {
    return newInstance(brochureRepositoryProvider.get());
  }

  public static BrochureUseCase_Factory create(
      Provider<BrochureRepository> brochureRepositoryProvider) {
    return new BrochureUseCase_Factory(brochureRepositoryProvider);
  }

  public static BrochureUseCase newInstance(BrochureRepository brochureRepository) {
    return new BrochureUseCase(brochureRepository);
  }
}
