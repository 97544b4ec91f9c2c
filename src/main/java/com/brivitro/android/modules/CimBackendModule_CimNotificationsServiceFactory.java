/*
 * Supplies the CimNotificationsService by taking the "CIM Notifications" Retrofit from the
 * provider and letting CimBackendModule.cimNotificationsService create the interface
 * implementation, rejecting a null result.
 */
package com.brivitro.android.modules;

import com.brivitro.android.rest.CimNotificationsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CimBackendModule_CimNotificationsServiceFactory implements Factory<CimNotificationsService> {
  /**
   * The provider must yield the notifications Retrofit; a provider for the main CIM Retrofit has
   * the same type and would point the service at the wrong base URL.
   */
  private final Provider<Retrofit> retrofitProvider;

  public CimBackendModule_CimNotificationsServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CimNotificationsService get() {
    // This factory itself caches nothing. The module method is marked @CimBackendScope, so the
    // service is meant to be built once per scoped component.
    return cimNotificationsService(retrofitProvider.get());
  }

  public static CimBackendModule_CimNotificationsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CimBackendModule_CimNotificationsServiceFactory(retrofitProvider);
  }

  /**
   * Builds the service straight from a Retrofit that is already resolved, without a provider.
   */
  public static CimNotificationsService cimNotificationsService(Retrofit cimNotificationsRetrofit) {
    return Preconditions.checkNotNull(CimBackendModule.cimNotificationsService(cimNotificationsRetrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
