/*
 * Builds LoyaltyBackend instances for Dagger from four Providers, one for each constructor
 * argument.
 */
package com.brivitro.android.loyalty;

import com.sybelix.feature.RuntimeToggles;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.rest.CimService;
import com.brivitro.android.storage.DatabaseHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyBackend_Factory implements Factory<LoyaltyBackend> {
  private final Provider<CimService> cimServiceProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<RuntimeToggles> runtimeTogglesProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  public LoyaltyBackend_Factory(
      Provider<CimService> cimServiceProvider,
      Provider<Settings> settingsProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    // The providers are stored here, not called, so dependencies are resolved only when get runs.
    this.cimServiceProvider = cimServiceProvider;
    this.settingsProvider = settingsProvider;
    this.runtimeTogglesProvider = runtimeTogglesProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public LoyaltyBackend get() {
    // Each call pulls fresh values from every provider and returns a new LoyaltyBackend; this
    // factory keeps no instance between calls.
    return new LoyaltyBackend(
        cimServiceProvider.get(),
        settingsProvider.get(),
        runtimeTogglesProvider.get(),
        databaseHelperProvider.get());
  }

  /**
   * A static entry point for wiring the factory; it only stores the providers.
   */
  public static LoyaltyBackend_Factory create(
      Provider<CimService> cimServiceProvider,
      Provider<Settings> settingsProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new LoyaltyBackend_Factory(
        cimServiceProvider, settingsProvider, runtimeTogglesProvider, databaseHelperProvider);
  }

  /**
   * Builds a LoyaltyBackend directly from values already in hand, with no providers involved.
   */
  public static LoyaltyBackend newInstance(
      CimService cimService,
      Settings settings,
      RuntimeToggles runtimeToggles,
      DatabaseHelper databaseHelper) {
    return new LoyaltyBackend(cimService, settings, runtimeToggles, databaseHelper);
  }
}
