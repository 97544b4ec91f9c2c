/*
 * Supplies FcmManager instances for dependency injection. Each of the five constructor
 * dependencies comes from its own Provider, which is read again on every get(), so each call
 * builds a fresh FcmManager from whatever the providers return at that moment; keeping a single
 * instance is left to the caller. create wraps a set of providers in a factory, and newInstance
 * builds a manager directly from values already at hand.
 */
package com.brivitro.android.cim_notifications;

import android.content.Context;

import com.checkitmobile.cimTracker.CimTrackerEventClient;
import com.brivitro.android.misc.AppSettings;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.rest.CimService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FcmManager_Factory implements Factory<FcmManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<CimTrackerEventClient> cimTrackerEventClientProvider;

  private final Provider<CimService> cimServiceProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public FcmManager_Factory(Provider<Context> contextProvider,
      Provider<Settings> settingsProvider,
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider,
      Provider<CimService> cimServiceProvider, Provider<AppSettings> appSettingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.cimTrackerEventClientProvider = cimTrackerEventClientProvider;
    this.cimServiceProvider = cimServiceProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public FcmManager get() {
    // Argument order must match the FcmManager constructor: context, settings, tracker client,
    // service, app settings.
    return new FcmManager(contextProvider.get(), settingsProvider.get(), cimTrackerEventClientProvider.get(), cimServiceProvider.get(), appSettingsProvider.get());
  }

  public static FcmManager_Factory create(Provider<Context> contextProvider,
      Provider<Settings> settingsProvider,
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider,
      Provider<CimService> cimServiceProvider, Provider<AppSettings> appSettingsProvider) {
    return new FcmManager_Factory(contextProvider, settingsProvider, cimTrackerEventClientProvider, cimServiceProvider, appSettingsProvider);
  }

  public static FcmManager newInstance(Context context, Settings settings,
      CimTrackerEventClient cimTrackerEventClient, CimService cimService,
      AppSettings appSettings) {
    return new FcmManager(context, settings, cimTrackerEventClient, cimService, appSettings);
  }
}
