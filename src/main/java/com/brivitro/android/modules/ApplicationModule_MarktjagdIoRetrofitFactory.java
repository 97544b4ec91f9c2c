/*
 * Builds a Retrofit from an OkHttpClient and a base URI string supplied by providers, delegating
 * to ApplicationModule.marktjagdIoRetrofit with a null check on the result.
 */
package com.brivitro.android.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApplicationModule_MarktjagdIoRetrofitFactory implements Factory<Retrofit> {
  /**
   * Same parameter shape as the JSON and portal Retrofit factories; only the module method and the
   * providers passed to create set them apart, so swapping those providers changes which client
   * and base URI this Retrofit uses.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> baseUriProvider;

  public ApplicationModule_MarktjagdIoRetrofitFactory(Provider<OkHttpClient> clientProvider,
      Provider<String> baseUriProvider) {
    this.clientProvider = clientProvider;
    this.baseUriProvider = baseUriProvider;
  }

  @Override
  public Retrofit get() {
    return marktjagdIoRetrofit(clientProvider.get(), baseUriProvider.get());
  }

  public static ApplicationModule_MarktjagdIoRetrofitFactory create(
      Provider<OkHttpClient> clientProvider, Provider<String> baseUriProvider) {
    return new ApplicationModule_MarktjagdIoRetrofitFactory(clientProvider, baseUriProvider);
  }

  public static Retrofit marktjagdIoRetrofit(OkHttpClient client, String baseUri) {
    return Preconditions.checkNotNull(ApplicationModule.marktjagdIoRetrofit(client, baseUri), "Cannot return null from a non-@Nullable @Provides method");
  }
}
