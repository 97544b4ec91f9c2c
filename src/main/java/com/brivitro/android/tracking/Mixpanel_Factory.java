/*
 * Builds Mixpanel instances for Dagger. The six providers are stored at construction and read in
 * constructor order each time get is called, so every get call constructs a new Mixpanel with its
 * own ImpressionManager. create only wraps providers, while newInstance takes ready values.
 */
package com.brivitro.android.tracking;

import android.content.Context;

import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.Permissions;
import com.brivitro.android.misc.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Mixpanel_Factory implements Factory<Mixpanel> {
  private final Provider<Context> contextProvider;

  private final Provider<String> apiTokenProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<Permissions> permissionsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public Mixpanel_Factory(
      Provider<Context> contextProvider,
      Provider<String> apiTokenProvider,
      Provider<Settings> settingsProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<Permissions> permissionsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.apiTokenProvider = apiTokenProvider;
    this.settingsProvider = settingsProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.permissionsProvider = permissionsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public Mixpanel get() {
    return new Mixpanel(
        contextProvider.get(),
        apiTokenProvider.get(),
        settingsProvider.get(),
        locationManagerProvider.get(),
        permissionsProvider.get(),
        sessionManagerProvider.get());
  }

  /**
   * Only wraps the providers; nothing is read until get runs.
   */
  public static Mixpanel_Factory create(
      Provider<Context> contextProvider,
      Provider<String> apiTokenProvider,
      Provider<Settings> settingsProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<Permissions> permissionsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new Mixpanel_Factory(
        contextProvider,
        apiTokenProvider,
        settingsProvider,
        locationManagerProvider,
        permissionsProvider,
        sessionManagerProvider);
  }

  /**
   * Takes ready values and calls the constructor directly, with no providers involved.
   */
  public static Mixpanel newInstance(
      Context context,
      String apiToken,
      Settings settings,
      LocationManager locationManager,
      Permissions permissions,
      SessionManager sessionManager) {
    return new Mixpanel(
        context, apiToken, settings, locationManager, permissions, sessionManager);
  }
}
