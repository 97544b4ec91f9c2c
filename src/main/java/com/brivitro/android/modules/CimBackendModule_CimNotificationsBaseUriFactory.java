/*
 * Supplies the "CIM Notifications" base URL. get() resolves the context, the settings and the
 * "CIM" base URL, then passes them in that order to CimBackendModule.cimNotificationsBaseUri,
 * which applies the override, default and same-host rules; a null result is rejected.
 */
package com.brivitro.android.modules;

import android.content.Context;

import com.brivitro.android.misc.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CimBackendModule_CimNotificationsBaseUriFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * This provider yields the main "CIM" base URL, which the module compares by host against the
   * resource default.
   */
  private final Provider<String> cimBaseUriProvider;

  public CimBackendModule_CimNotificationsBaseUriFactory(Provider<Context> contextProvider,
      Provider<Settings> settingsProvider, Provider<String> cimBaseUriProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.cimBaseUriProvider = cimBaseUriProvider;
  }

  @Override
  public String get() {
    // All three inputs are resolved on every call, so a later change to the stored override or to
    // the main URL shows up in the next result.
    return cimNotificationsBaseUri(contextProvider.get(), settingsProvider.get(), cimBaseUriProvider.get());
  }

  public static CimBackendModule_CimNotificationsBaseUriFactory create(
      Provider<Context> contextProvider, Provider<Settings> settingsProvider,
      Provider<String> cimBaseUriProvider) {
    return new CimBackendModule_CimNotificationsBaseUriFactory(contextProvider, settingsProvider, cimBaseUriProvider);
  }

  public static String cimNotificationsBaseUri(Context context, Settings settings,
      String cimBaseUri) {
    // The static form takes the three values directly, in the same order as the module method's
    // parameters.
    return Preconditions.checkNotNull(CimBackendModule.cimNotificationsBaseUri(context, settings, cimBaseUri), "Cannot return null from a non-@Nullable @Provides method");
  }
}
