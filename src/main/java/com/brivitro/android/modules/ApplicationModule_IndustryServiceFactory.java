/*
 * Supplies an IndustryService by passing a Retrofit from its provider to
 * ApplicationModule.industryService and refusing a null result.
 */
package com.brivitro.android.modules;

import com.brivitro.android.rest.IndustryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_IndustryServiceFactory implements Factory<IndustryService> {
  /**
   * Which Retrofit arrives here is fixed by the caller of create, since the JSON, main and portal
   * Retrofit factories in this package all share the Retrofit type.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_IndustryServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IndustryService get() {
    return industryService(retrofitProvider.get());
  }

  public static ApplicationModule_IndustryServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_IndustryServiceFactory(retrofitProvider);
  }

  public static IndustryService industryService(Retrofit retrofit) {
    return Preconditions.checkNotNull(ApplicationModule.industryService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
