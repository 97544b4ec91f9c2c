// Stand-in support (Dagger-generated) for the proprietary CIM tracker stand-in beside it.
package com.checkitmobile.cimTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CimTrackerEventClient_Factory implements Factory<CimTrackerEventClient> {
  private final Provider<TrackerSettingsProviderInterface> settingsProvider;

  public CimTrackerEventClient_Factory(
      Provider<TrackerSettingsProviderInterface> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public CimTrackerEventClient get() {
    return newInstance(settingsProvider.get());
  }

  public static CimTrackerEventClient_Factory create(
      Provider<TrackerSettingsProviderInterface> settingsProvider) {
    return new CimTrackerEventClient_Factory(settingsProvider);
  }

  public static CimTrackerEventClient newInstance(
      TrackerSettingsProviderInterface settingsProvider) {
    return new CimTrackerEventClient(settingsProvider);
  }
}
