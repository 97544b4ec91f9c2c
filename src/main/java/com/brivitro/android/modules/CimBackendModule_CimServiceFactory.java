/*
 * Builds a CimService by taking a Retrofit from its provider and passing it to
 * CimBackendModule.cimService, rejecting a null result.
 */
package com.brivitro.android.modules;

import com.brivitro.android.rest.CimService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CimBackendModule_CimServiceFactory implements Factory<CimService> {
  private final Provider<Retrofit> retrofitProvider;

  public CimBackendModule_CimServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CimService get() {
    return cimService(retrofitProvider.get());
  }

  public static CimBackendModule_CimServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new CimBackendModule_CimServiceFactory(retrofitProvider);
  }

  public static CimService cimService(Retrofit retrofit) {
    // The null check turns a null service from the module into an immediate NullPointerException
    // that carries this message.
    return Preconditions.checkNotNull(CimBackendModule.cimService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
