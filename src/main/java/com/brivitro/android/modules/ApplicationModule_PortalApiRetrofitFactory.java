/*
 * Builds a Retrofit from an OkHttpClient and a base URI string, both taken from providers, by
 * delegating to ApplicationModule.portalApiRetrofit and rejecting a null result.
 */
package com.brivitro.android.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApplicationModule_PortalApiRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  /**
   * Nothing in the type ties this to the portal base URI factory; the caller of create must pass
   * the right String provider, since a token string or another base URI has the same type.
   */
  private final Provider<String> baseUriProvider;

  public ApplicationModule_PortalApiRetrofitFactory(Provider<OkHttpClient> clientProvider,
      Provider<String> baseUriProvider) {
    this.clientProvider = clientProvider;
    this.baseUriProvider = baseUriProvider;
  }

  @Override
  public Retrofit get() {
    return portalApiRetrofit(clientProvider.get(), baseUriProvider.get());
  }

  public static ApplicationModule_PortalApiRetrofitFactory create(
      Provider<OkHttpClient> clientProvider, Provider<String> baseUriProvider) {
    return new ApplicationModule_PortalApiRetrofitFactory(clientProvider, baseUriProvider);
  }

  public static Retrofit portalApiRetrofit(OkHttpClient client, String baseUri) {
    return Preconditions.checkNotNull(ApplicationModule.portalApiRetrofit(client, baseUri), "Cannot return null from a non-@Nullable @Provides method");
  }
}
