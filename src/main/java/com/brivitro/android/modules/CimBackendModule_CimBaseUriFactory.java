/*
 * Supplies the "CIM" base URL String by reading it from AppSettings through
 * CimBackendModule.cimBaseUri, and turns a null result into a NullPointerException.
 */
package com.brivitro.android.modules;

import com.brivitro.android.misc.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CimBackendModule_CimBaseUriFactory implements Factory<String> {
  private final Provider<AppSettings> appSettingsProvider;

  public CimBackendModule_CimBaseUriFactory(Provider<AppSettings> appSettingsProvider) {
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public String get() {
    // This provider is unscoped, so AppSettings is asked again on each get() and a changed base
    // URL takes effect on later calls.
    return cimBaseUri(appSettingsProvider.get());
  }

  public static CimBackendModule_CimBaseUriFactory create(
      Provider<AppSettings> appSettingsProvider) {
    return new CimBackendModule_CimBaseUriFactory(appSettingsProvider);
  }

  public static String cimBaseUri(AppSettings appSettings) {
    return Preconditions.checkNotNull(CimBackendModule.cimBaseUri(appSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
