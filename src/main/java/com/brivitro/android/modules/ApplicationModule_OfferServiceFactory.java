/*
 * Supplies an OfferService by passing a Retrofit from its provider to
 * ApplicationModule.offerService, turning a null result into a NullPointerException.
 */
package com.brivitro.android.modules;

import com.brivitro.android.rest.OfferService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_OfferServiceFactory implements Factory<OfferService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_OfferServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OfferService get() {
    // The Retrofit is fetched again on every call, so the service follows whichever Retrofit
    // binding was handed to create, and nothing is cached in this class.
    return offerService(retrofitProvider.get());
  }

  public static ApplicationModule_OfferServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_OfferServiceFactory(retrofitProvider);
  }

  public static OfferService offerService(Retrofit retrofit) {
    return Preconditions.checkNotNull(ApplicationModule.offerService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
