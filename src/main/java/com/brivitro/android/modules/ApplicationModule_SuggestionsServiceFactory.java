/*
 * Supplies a SuggestionsService: each get() takes a Retrofit from the provider, hands it to
 * ApplicationModule.suggestionsService and rejects a null result.
 */
package com.brivitro.android.modules;

import com.brivitro.android.rest.SuggestionsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_SuggestionsServiceFactory implements Factory<SuggestionsService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_SuggestionsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SuggestionsService get() {
    // Nothing is cached here, so two get() calls make two calls into the module method.
    return suggestionsService(retrofitProvider.get());
  }

  public static ApplicationModule_SuggestionsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_SuggestionsServiceFactory(retrofitProvider);
  }

  /**
   * The static form lets generated component code build the service from a Retrofit it already
   * holds, without going through a provider.
   */
  public static SuggestionsService suggestionsService(Retrofit retrofit) {
    return Preconditions.checkNotNull(ApplicationModule.suggestionsService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
