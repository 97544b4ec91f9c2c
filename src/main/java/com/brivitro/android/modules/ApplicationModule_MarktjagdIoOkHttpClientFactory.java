/*
 * Produces an OkHttpClient from another OkHttpClient plus an ApiInterceptor and a
 * HideCompaniesInterceptor, all taken from providers, by delegating to
 * ApplicationModule.marktjagdIoOkHttpClient. Input and output share one type, so clientProvider
 * must come from a different binding, such as ApplicationModule_OkHttpClientFactory; if it were
 * this factory, get() would call itself without end.
 */
package com.brivitro.android.modules;

import com.brivitro.android.http.ApiInterceptor;
import com.brivitro.android.http.HideCompaniesInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApplicationModule_MarktjagdIoOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ApiInterceptor> apiInterceptorProvider;

  private final Provider<HideCompaniesInterceptor> hideCompaniesInterceptorProvider;

  public ApplicationModule_MarktjagdIoOkHttpClientFactory(Provider<OkHttpClient> clientProvider,
      Provider<ApiInterceptor> apiInterceptorProvider,
      Provider<HideCompaniesInterceptor> hideCompaniesInterceptorProvider) {
    this.clientProvider = clientProvider;
    this.apiInterceptorProvider = apiInterceptorProvider;
    this.hideCompaniesInterceptorProvider = hideCompaniesInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments resolve left to right: base client, then the API interceptor, then the
    // hide-companies interceptor; a null result from the module becomes a NullPointerException.
    return marktjagdIoOkHttpClient(clientProvider.get(), apiInterceptorProvider.get(), hideCompaniesInterceptorProvider.get());
  }

  public static ApplicationModule_MarktjagdIoOkHttpClientFactory create(
      Provider<OkHttpClient> clientProvider, Provider<ApiInterceptor> apiInterceptorProvider,
      Provider<HideCompaniesInterceptor> hideCompaniesInterceptorProvider) {
    return new ApplicationModule_MarktjagdIoOkHttpClientFactory(clientProvider, apiInterceptorProvider, hideCompaniesInterceptorProvider);
  }

  public static OkHttpClient marktjagdIoOkHttpClient(OkHttpClient client,
      ApiInterceptor apiInterceptor, HideCompaniesInterceptor hideCompaniesInterceptor) {
    return Preconditions.checkNotNull(ApplicationModule.marktjagdIoOkHttpClient(client, apiInterceptor, hideCompaniesInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
