/*
 * Supplies the "CIM Notifications" Retrofit. get() resolves the base client, cookie manager,
 * settings, app settings and the notifications base URL, then passes them to
 * CimBackendModule.cimNotificationsRetrofit. That method sets the default cookies for the host,
 * adds the CimInterceptor to a copy of the client, and builds the Retrofit. Nothing is cached
 * here, so each get() runs the whole build again, including the cookie setup.
 */
package com.brivitro.android.modules;

import com.brivitro.android.misc.AppSettings;
import com.brivitro.android.misc.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.net.CookieManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CimBackendModule_CimNotificationsRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<AppSettings> appSettingsProvider;

  /**
   * This provider must yield the notifications base URL, not the main one; its type is a plain
   * String, so the type system cannot catch a mix-up.
   */
  private final Provider<String> baseUriProvider;

  /**
   * The parameter order matches the module method's parameters (client, cookie manager, settings,
   * app settings, base URL), and get() and create keep the same order.
   */
  public CimBackendModule_CimNotificationsRetrofitFactory(Provider<OkHttpClient> clientProvider,
      Provider<CookieManager> cookieManagerProvider, Provider<Settings> settingsProvider,
      Provider<AppSettings> appSettingsProvider, Provider<String> baseUriProvider) {
    this.clientProvider = clientProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.settingsProvider = settingsProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.baseUriProvider = baseUriProvider;
  }

  @Override
  public Retrofit get() {
    // Every call builds a new OkHttpClient copy and a new Retrofit, so callers that need one
    // shared instance must obtain it through a scoped consumer.
    return cimNotificationsRetrofit(clientProvider.get(), cookieManagerProvider.get(), settingsProvider.get(), appSettingsProvider.get(), baseUriProvider.get());
  }

  public static CimBackendModule_CimNotificationsRetrofitFactory create(
      Provider<OkHttpClient> clientProvider, Provider<CookieManager> cookieManagerProvider,
      Provider<Settings> settingsProvider, Provider<AppSettings> appSettingsProvider,
      Provider<String> baseUriProvider) {
    return new CimBackendModule_CimNotificationsRetrofitFactory(clientProvider, cookieManagerProvider, settingsProvider, appSettingsProvider, baseUriProvider);
  }

  /**
   * A null from the module method raises a NullPointerException with the given message.
   */
  public static Retrofit cimNotificationsRetrofit(OkHttpClient client, CookieManager cookieManager,
      Settings settings, AppSettings appSettings, String baseUri) {
    return Preconditions.checkNotNull(CimBackendModule.cimNotificationsRetrofit(client, cookieManager, settings, appSettings, baseUri), "Cannot return null from a non-@Nullable @Provides method");
  }
}
