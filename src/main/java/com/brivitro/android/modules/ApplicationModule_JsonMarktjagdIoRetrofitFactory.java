/*
 * Produces a Retrofit from an OkHttpClient and a base URI string, both pulled from providers, by
 * delegating to ApplicationModule.jsonMarktjagdIoRetrofit and rejecting null.
 */
package com.brivitro.android.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApplicationModule_JsonMarktjagdIoRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  /**
   * Typed only as String, so the wiring that calls create decides whether this receives a base URI
   * or another String binding from this package, such as the token factory.
   */
  private final Provider<String> baseUriProvider;

  public ApplicationModule_JsonMarktjagdIoRetrofitFactory(Provider<OkHttpClient> clientProvider,
      Provider<String> baseUriProvider) {
    this.clientProvider = clientProvider;
    this.baseUriProvider = baseUriProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are read on every call, the client before the base URI.
    return jsonMarktjagdIoRetrofit(clientProvider.get(), baseUriProvider.get());
  }

  public static ApplicationModule_JsonMarktjagdIoRetrofitFactory create(
      Provider<OkHttpClient> clientProvider, Provider<String> baseUriProvider) {
    return new ApplicationModule_JsonMarktjagdIoRetrofitFactory(clientProvider, baseUriProvider);
  }

  public static Retrofit jsonMarktjagdIoRetrofit(OkHttpClient client, String baseUri) {
    return Preconditions.checkNotNull(ApplicationModule.jsonMarktjagdIoRetrofit(client, baseUri), "Cannot return null from a non-@Nullable @Provides method");
  }
}
