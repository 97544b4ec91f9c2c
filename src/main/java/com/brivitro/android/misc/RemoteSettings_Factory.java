package com.brivitro.android.misc;

import androidx.work.WorkManager;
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

  private final Provider<WorkManager> workManagerProvider;

  public RemoteSettings_Factory(Provider<CimService> cimServiceProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider, Provider<Settings> settingsProvider,
      Provider<WorkManager> workManagerProvider) {
    this.cimServiceProvider = cimServiceProvider;
    this.runtimeTogglesProvider = runtimeTogglesProvider;
    this.settingsProvider = settingsProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public RemoteSettings get() {
    return newInstance(cimServiceProvider.get(), runtimeTogglesProvider.get(), settingsProvider.get(), workManagerProvider.get());
  }

  public static RemoteSettings_Factory create(Provider<CimService> cimServiceProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider, Provider<Settings> settingsProvider,
      Provider<WorkManager> workManagerProvider) {
    return new RemoteSettings_Factory(cimServiceProvider, runtimeTogglesProvider, settingsProvider, workManagerProvider);
  }

  public static RemoteSettings newInstance(CimService cimService, RuntimeToggles runtimeToggles,
      Settings settings, WorkManager workManager) {
    return new RemoteSettings(cimService, runtimeToggles, settings, workManager);
  }
}
