/*
 * Builds the Retrofit instance for dependency injection from an OkHttpClient and a base URI that
 * come from two providers. get() pulls both values and hands them to the static
 * marktjagdIoRetrofit, which delegates to ApplicationModule and rejects a null result.
 */
package com.brivitro.android.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApplicationModule_MarktjagdIoRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> baseUriProvider;

  public ApplicationModule_MarktjagdIoRetrofitFactory(Provider<OkHttpClient> clientProvider,
      Provider<String> baseUriProvider) {
    this.clientProvider = clientProvider;
    this.baseUriProvider = baseUriProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are queried on every call, so each get() passes their current values to the
    // module method.
    return marktjagdIoRetrofit(clientProvider.get(), baseUriProvider.get());
  }

  public static ApplicationModule_MarktjagdIoRetrofitFactory create(
      Provider<OkHttpClient> clientProvider, Provider<String> baseUriProvider) {
    return new ApplicationModule_MarktjagdIoRetrofitFactory(clientProvider, baseUriProvider);
  }

  public static Retrofit marktjagdIoRetrofit(OkHttpClient client, String baseUri) {
    return Preconditions.checkNotNull(
        ApplicationModule.marktjagdIoRetrofit(client, baseUri), "Cannot return null from a non-@Nullable @Provides method");
  }
}
