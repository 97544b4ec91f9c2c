/*
 * Supplies UrlService for injection. get() fetches a Retrofit from the provider, and urlService
 * passes it to ApplicationModule.urlService, throwing through Preconditions.checkNotNull when that
 * method returns null.
 */
package com.brivitro.android.dagger.modules;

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
    return urlService(retrofitProvider.get());
  }

  /**
   * create and the constructor do the same thing, and neither calls the provider until get() runs.
   */
  public static ApplicationModule_UrlServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_UrlServiceFactory(retrofitProvider);
  }

  public static UrlService urlService(Retrofit retrofit) {
    return Preconditions.checkNotNull(ApplicationModule.urlService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
