package com.brivitro.android.use_case;

import com.brivitro.android.repository.IndustryRepository;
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
public final class IndustryUseCase_Factory implements Factory<IndustryUseCase> {
  private final Provider<IndustryRepository> industryRepositoryProvider;

  public IndustryUseCase_Factory(Provider<IndustryRepository> industryRepositoryProvider) {
    this.industryRepositoryProvider = industryRepositoryProvider;
  }

  @Override
  public IndustryUseCase get() {
    return newInstance(industryRepositoryProvider.get());
  }

  public static IndustryUseCase_Factory create(
      Provider<IndustryRepository> industryRepositoryProvider) {
    return new IndustryUseCase_Factory(industryRepositoryProvider);
  }

  public static IndustryUseCase newInstance(IndustryRepository industryRepository) {
    return new IndustryUseCase(industryRepository);
  }
}
