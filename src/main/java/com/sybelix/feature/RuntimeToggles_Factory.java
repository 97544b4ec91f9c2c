package com.sybelix.feature;

import com.brivitro.android.misc.Settings;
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
public final class RuntimeToggles_Factory implements Factory<RuntimeToggles> {
  private final Provider<Settings> settingsProvider;

  private final Provider<Toggles> togglesProvider;

  public RuntimeToggles_Factory(Provider<Settings> settingsProvider,
      Provider<Toggles> togglesProvider) {
    this.settingsProvider = settingsProvider;
    this.togglesProvider = togglesProvider;
  }

  @Override
  public RuntimeToggles get() {
    return newInstance(settingsProvider.get(), togglesProvider.get());
  }

  public static RuntimeToggles_Factory create(Provider<Settings> settingsProvider,
      Provider<Toggles> togglesProvider) {
    return new RuntimeToggles_Factory(settingsProvider, togglesProvider);
  }

  public static RuntimeToggles newInstance(Settings settings, Toggles toggles) {
    return new RuntimeToggles(settings, toggles);
  }
}
