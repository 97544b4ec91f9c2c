/*
 * Supplies a StoreService to the dependency graph: get() pulls a Retrofit from the injected
 * provider and passes it to ApplicationModule.storeService, which builds the service from it.
 */
package com.brivitro.android.modules;

import com.brivitro.android.rest.StoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_StoreServiceFactory implements Factory<StoreService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_StoreServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StoreService get() {
    // The Retrofit is requested again on every get() call, and this factory caches nothing, so
    // reuse of one service depends on how the factory is scoped where it is wired.
    return storeService(retrofitProvider.get());
  }

  public static ApplicationModule_StoreServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_StoreServiceFactory(retrofitProvider);
  }

  public static StoreService storeService(Retrofit retrofit) {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null.
    return Preconditions.checkNotNull(ApplicationModule.storeService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
