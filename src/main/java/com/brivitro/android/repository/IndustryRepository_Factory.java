package com.brivitro.android.repository;

import com.brivitro.android.rest.IndustryService;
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
public final class IndustryRepository_Factory implements Factory<IndustryRepository> {
  private final Provider<IndustryService> industryServiceProvider;

  public IndustryRepository_Factory(Provider<IndustryService> industryServiceProvider) {
    this.industryServiceProvider = industryServiceProvider;
  }

  @Override
  public IndustryRepository get() {
    return newInstance(industryServiceProvider.get());
  }

  public static IndustryRepository_Factory create(
      Provider<IndustryService> industryServiceProvider) {
    return new IndustryRepository_Factory(industryServiceProvider);
  }

  public static IndustryRepository newInstance(IndustryService industryService) {
    return new IndustryRepository(industryService);
  }
}
