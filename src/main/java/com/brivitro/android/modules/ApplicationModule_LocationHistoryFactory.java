/*
 * Creates a LocationHistory on top of a LocationManager supplied by a provider, delegating to
 * ApplicationModule.locationHistory and failing fast on null.
 */
package com.brivitro.android.modules;

import com.brivitro.android.location.LocationHistory;
import com.brivitro.android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_LocationHistoryFactory implements Factory<LocationHistory> {
  /**
   * When wired to ApplicationModule_LocationManagerFactory, this provider builds the manager from
   * a Context and Permissions, so asking for a history can set off that whole chain.
   */
  private final Provider<LocationManager> locationManagerProvider;

  public ApplicationModule_LocationHistoryFactory(
      Provider<LocationManager> locationManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public LocationHistory get() {
    return locationHistory(locationManagerProvider.get());
  }

  public static ApplicationModule_LocationHistoryFactory create(
      Provider<LocationManager> locationManagerProvider) {
    return new ApplicationModule_LocationHistoryFactory(locationManagerProvider);
  }

  public static LocationHistory locationHistory(LocationManager locationManager) {
    return Preconditions.checkNotNull(ApplicationModule.locationHistory(locationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
