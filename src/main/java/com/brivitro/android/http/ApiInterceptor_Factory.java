package com.brivitro.android.http;

import com.brivitro.android.misc.Settings;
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
public final class ApiInterceptor_Factory implements Factory<ApiInterceptor> {
  private final Provider<Settings> settingsProvider;

  private final Provider<RuntimeToggles> runtimeTogglesProvider;

  public ApiInterceptor_Factory(Provider<Settings> settingsProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider) {
    this.settingsProvider = settingsProvider;
    this.runtimeTogglesProvider = runtimeTogglesProvider;
  }

  @Override
  public ApiInterceptor get() {
    return newInstance(settingsProvider.get(), runtimeTogglesProvider.get());
  }

  public static ApiInterceptor_Factory create(Provider<Settings> settingsProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider) {
    return new ApiInterceptor_Factory(settingsProvider, runtimeTogglesProvider);
  }

  public static ApiInterceptor newInstance(Settings settings, RuntimeToggles runtimeToggles) {
    return new ApiInterceptor(settings, runtimeToggles);
  }
}
