package com.brivitro.android.http;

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
public final class HideCompaniesInterceptor_Factory implements Factory<HideCompaniesInterceptor> {
  private final Provider<RuntimeToggles> runtimeTogglesProvider;

  public HideCompaniesInterceptor_Factory(Provider<RuntimeToggles> runtimeTogglesProvider) {
    this.runtimeTogglesProvider = runtimeTogglesProvider;
  }

  @Override
  public HideCompaniesInterceptor get() {
    return newInstance(runtimeTogglesProvider.get());
  }

  public static HideCompaniesInterceptor_Factory create(
      Provider<RuntimeToggles> runtimeTogglesProvider) {
    return new HideCompaniesInterceptor_Factory(runtimeTogglesProvider);
  }

  public static HideCompaniesInterceptor newInstance(RuntimeToggles runtimeToggles) {
    return new HideCompaniesInterceptor(runtimeToggles);
  }
}
