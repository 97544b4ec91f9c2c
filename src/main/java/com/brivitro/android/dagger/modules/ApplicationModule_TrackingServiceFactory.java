/*
 * Supplies TrackingService for injection. get() obtains a Retrofit from its provider and passes it
 * to trackingService, which calls ApplicationModule.trackingService and fails through
 * Preconditions.checkNotNull if that method returns null.
 */
package com.brivitro.android.dagger.modules;

import com.brivitro.android.rest.TrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_TrackingServiceFactory implements Factory<TrackingService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_TrackingServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrackingService get() {
    return trackingService(retrofitProvider.get());
  }

  public static ApplicationModule_TrackingServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_TrackingServiceFactory(retrofitProvider);
  }

  public static TrackingService trackingService(Retrofit retrofit) {
    // The null check turns a null from the module method into an exception with the message below,
    // so null is never injected.
    return Preconditions.checkNotNull(ApplicationModule.trackingService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
