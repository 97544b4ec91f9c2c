package com.brivitro.android.activity.startscreen;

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
public final class AdPresenterFactory_Factory implements Factory<AdPresenterFactory> {
  private final Provider<RuntimeToggles> runtimeTogglesProvider;

  public AdPresenterFactory_Factory(Provider<RuntimeToggles> runtimeTogglesProvider) {
    this.runtimeTogglesProvider = runtimeTogglesProvider;
  }

  @Override
  public AdPresenterFactory get() {
    return newInstance(runtimeTogglesProvider);
  }

  public static AdPresenterFactory_Factory create(Provider<RuntimeToggles> runtimeTogglesProvider) {
    return new AdPresenterFactory_Factory(runtimeTogglesProvider);
  }

  public static AdPresenterFactory newInstance(
      javax.inject.Provider<RuntimeToggles> runtimeTogglesProvider) {
    return new AdPresenterFactory(runtimeTogglesProvider);
  }
}
