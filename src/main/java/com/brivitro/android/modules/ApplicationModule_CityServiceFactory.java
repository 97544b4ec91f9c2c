/*
 * Supplies a CityService by pulling a Retrofit from its provider and handing it to
 * ApplicationModule.cityService, rejecting a null result.
 */
package com.brivitro.android.modules;

import com.brivitro.android.rest.CityService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_CityServiceFactory implements Factory<CityService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_CityServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CityService get() {
    // The provider is asked again on every call and nothing is kept here, so any sharing of the
    // Retrofit or the service depends on the provider passed in.
    return cityService(retrofitProvider.get());
  }

  public static ApplicationModule_CityServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_CityServiceFactory(retrofitProvider);
  }

  public static CityService cityService(Retrofit retrofit) {
    return Preconditions.checkNotNull(ApplicationModule.cityService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
