package com.brivitro.android.next_brochure_view;

import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.FavoritesManager;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.rest.StoreService;
import com.brivitro.android.tracking.TrackingManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;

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
public final class BrochureStoremap_MembersInjector implements MembersInjector<BrochureStoremap> {
  private final Provider<StoreService> storeServiceProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  public BrochureStoremap_MembersInjector(Provider<StoreService> storeServiceProvider,
      Provider<TrackingManager> trackingManagerProvider, Provider<Toaster> toasterProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider) {
    this.storeServiceProvider = storeServiceProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.toasterProvider = toasterProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
  }

  public static MembersInjector<BrochureStoremap> create(
      Provider<StoreService> storeServiceProvider,
      Provider<TrackingManager> trackingManagerProvider, Provider<Toaster> toasterProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider) {
    return new BrochureStoremap_MembersInjector(storeServiceProvider, trackingManagerProvider, toasterProvider, locationManagerProvider, favoritesManagerProvider);
  }

  @Override
  public void injectMembers(BrochureStoremap instance) {
    injectStoreService(instance, storeServiceProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectFavoritesManager(instance, favoritesManagerProvider.get());
  }

  @InjectedFieldSignature("com.brivitro.android.next_brochure_view.BrochureStoremap.storeService")
  public static void injectStoreService(BrochureStoremap instance, StoreService storeService) {
    instance.storeService = storeService;
  }

  @InjectedFieldSignature("com.brivitro.android.next_brochure_view.BrochureStoremap.trackingManager")
  public static void injectTrackingManager(BrochureStoremap instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  @InjectedFieldSignature("com.brivitro.android.next_brochure_view.BrochureStoremap.toaster")
  public static void injectToaster(BrochureStoremap instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("com.brivitro.android.next_brochure_view.BrochureStoremap.locationManager")
  public static void injectLocationManager(BrochureStoremap instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  @InjectedFieldSignature("com.brivitro.android.next_brochure_view.BrochureStoremap.favoritesManager")
  public static void injectFavoritesManager(BrochureStoremap instance,
      FavoritesManager favoritesManager) {
    instance.favoritesManager = favoritesManager;
  }
}
