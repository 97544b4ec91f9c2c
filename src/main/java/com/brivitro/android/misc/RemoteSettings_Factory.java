package com.brivitro.android.misc;

import com.brivitro.android.rest.CimService;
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
public final class RemoteSettings_Factory implements Factory<RemoteSettings> {
  private final Provider<CimService> cimServiceProvider;

  private final Provider<RuntimeToggles> runtimeTogglesProvider;

  private final Provider<Settings> settingsProvider;

  public RemoteSettings_Factory(Provider<CimService> cimServiceProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider, Provider<Settings> settingsProvider) {
    this.cimServiceProvider = cimServiceProvider;
    this.runtimeTogglesProvider = runtimeTogglesProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public RemoteSettings get() {
    return newInstance(cimServiceProvider.get(), runtimeTogglesProvider.get(), settingsProvider.get());
  }

  public static RemoteSettings_Factory create(Provider<CimService> cimServiceProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider, Provider<Settings> settingsProvider) {
    return new RemoteSettings_Factory(cimServiceProvider, runtimeTogglesProvider, settingsProvider);
  }

  public static RemoteSettings newInstance(CimService cimService, RuntimeToggles runtimeToggles,
      Settings settings) {
    return new RemoteSettings(cimService, runtimeToggles, settings);
  }
}
