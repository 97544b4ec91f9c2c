/*
 * Supplies a CompanyService by handing a Retrofit from its provider to
 * ApplicationModule.companyService and failing fast if that returns null.
 */
package com.brivitro.android.modules;

import com.brivitro.android.rest.CompanyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_CompanyServiceFactory implements Factory<CompanyService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_CompanyServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CompanyService get() {
    // Each get() runs the whole chain again; no result is cached in this class.
    return companyService(retrofitProvider.get());
  }

  public static ApplicationModule_CompanyServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_CompanyServiceFactory(retrofitProvider);
  }

  public static CompanyService companyService(Retrofit retrofit) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message instead of
    // letting a null service reach an injection site.
    return Preconditions.checkNotNull(ApplicationModule.companyService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
