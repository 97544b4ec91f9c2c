/*
 * Supplies a Retrofit instance to the dependency graph by pulling an OkHttpClient, Settings, a
 * CookieManager and a base URI string from four providers and handing them to
 * CimBackendModule.cimRetrofit. The instance get path and the static cimRetrofit path reach the
 * same module method, so both build the object the same way.
 */
package com.brivitro.android.modules;

import com.brivitro.android.misc.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.net.CookieManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CimBackendModule_CimRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<String> baseUriProvider;

  public CimBackendModule_CimRetrofitFactory(Provider<OkHttpClient> clientProvider,
      Provider<Settings> settingsProvider, Provider<CookieManager> cookieManagerProvider,
      Provider<String> baseUriProvider) {
    this.clientProvider = clientProvider;
    this.settingsProvider = settingsProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.baseUriProvider = baseUriProvider;
  }

  @Override
  public Retrofit get() {
    // Each call asks all four providers afresh, in argument order. Whether callers share one
    // Retrofit depends on how those providers and the enclosing graph are scoped, not on this
    // factory.
    return cimRetrofit(clientProvider.get(), settingsProvider.get(), cookieManagerProvider.get(), baseUriProvider.get());
  }

  public static CimBackendModule_CimRetrofitFactory create(Provider<OkHttpClient> clientProvider,
      Provider<Settings> settingsProvider, Provider<CookieManager> cookieManagerProvider,
      Provider<String> baseUriProvider) {
    return new CimBackendModule_CimRetrofitFactory(clientProvider, settingsProvider, cookieManagerProvider, baseUriProvider);
  }

  public static Retrofit cimRetrofit(OkHttpClient client, Settings settings,
      CookieManager cookieManager, String baseUri) {
    // A null from the module method raises a NullPointerException with this message instead of
    // letting null reach an injection site.
    return Preconditions.checkNotNull(CimBackendModule.cimRetrofit(client, settings, cookieManager, baseUri), "Cannot return null from a non-@Nullable @Provides method");
  }
}
