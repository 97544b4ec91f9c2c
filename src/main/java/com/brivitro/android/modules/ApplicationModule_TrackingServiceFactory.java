/*
 * Supplies a TrackingService: get() takes a Retrofit from the provider and turns it into the
 * service through ApplicationModule.trackingService, rejecting a null result.
 */
package com.brivitro.android.modules;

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
    // The Retrofit is fetched anew on each call; no service instance is kept in this factory.
    return trackingService(retrofitProvider.get());
  }

  public static ApplicationModule_TrackingServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_TrackingServiceFactory(retrofitProvider);
  }

  public static TrackingService trackingService(Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(ApplicationModule.trackingService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
