/*
 * Supplies a UrlService by taking a Retrofit from the provider and passing it to
 * ApplicationModule.urlService, failing with a NullPointerException if the module returns null.
 */
package com.brivitro.android.modules;

import com.brivitro.android.rest.UrlService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_UrlServiceFactory implements Factory<UrlService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_UrlServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UrlService get() {
    // Each call asks the provider again; this factory holds no built service.
    return urlService(retrofitProvider.get());
  }

  public static ApplicationModule_UrlServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_UrlServiceFactory(retrofitProvider);
  }

  /**
   * Callable directly with a Retrofit, bypassing the provider.
   */
  public static UrlService urlService(Retrofit retrofit) {
    return Preconditions.checkNotNull(ApplicationModule.urlService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
