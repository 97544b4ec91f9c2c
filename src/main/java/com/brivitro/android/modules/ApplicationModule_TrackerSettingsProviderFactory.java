/*
 * Binds the concrete TrackerSettingsProvider to the TrackerSettingsProviderInterface type: get()
 * resolves the concrete instance from its provider and passes it through
 * ApplicationModule.trackerSettingsProvider.
 */
package com.brivitro.android.modules;

import com.checkitmobile.cimTracker.TrackerSettingsProviderInterface;
import com.brivitro.android.tracking.TrackerSettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_TrackerSettingsProviderFactory implements Factory<TrackerSettingsProviderInterface> {
  /**
   * Provides the concrete implementation; its own scoping decides whether get() sees the same
   * instance each time.
   */
  private final Provider<TrackerSettingsProvider> providerProvider;

  public ApplicationModule_TrackerSettingsProviderFactory(
      Provider<TrackerSettingsProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public TrackerSettingsProviderInterface get() {
    return trackerSettingsProvider(providerProvider.get());
  }

  public static ApplicationModule_TrackerSettingsProviderFactory create(
      Provider<TrackerSettingsProvider> providerProvider) {
    return new ApplicationModule_TrackerSettingsProviderFactory(providerProvider);
  }

  public static TrackerSettingsProviderInterface trackerSettingsProvider(
      TrackerSettingsProvider provider) {
    // The returned value is exposed only under the interface type, and a null result raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(ApplicationModule.trackerSettingsProvider(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
