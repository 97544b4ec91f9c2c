package com.brivitro.android.store;

import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.FavoritesManager;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.tracking.Tracker;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class StoreHelper_Factory implements Factory<StoreHelper> {
  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<Toaster> toasterProvider;

  public StoreHelper_Factory(Provider<FavoritesManager> favoritesManagerProvider,
      Provider<LocationManager> locationManagerProvider, Provider<Tracker> trackerProvider,
      Provider<Toaster> toasterProvider) {
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.trackerProvider = trackerProvider;
    this.toasterProvider = toasterProvider;
  }

  @Override
  public StoreHelper get() {
    return newInstance(favoritesManagerProvider.get(), locationManagerProvider.get(), trackerProvider.get(), toasterProvider.get());
  }

  public static StoreHelper_Factory create(Provider<FavoritesManager> favoritesManagerProvider,
      Provider<LocationManager> locationManagerProvider, Provider<Tracker> trackerProvider,
      Provider<Toaster> toasterProvider) {
    return new StoreHelper_Factory(favoritesManagerProvider, locationManagerProvider, trackerProvider, toasterProvider);
  }

  public static StoreHelper newInstance(FavoritesManager favoritesManager,
      LocationManager locationManager, Tracker tracker, Toaster toaster) {
    return new StoreHelper(favoritesManager, locationManager, tracker, toaster);
  }
}
