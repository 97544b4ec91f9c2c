package com.brivitro.android.activity.startscreen;

import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.FavoritesManager;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.shoppinglist.ShoppingListManager;
import com.brivitro.android.tracking.Tracker;
import com.sybelix.feature.RuntimeToggles;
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
public final class FavoriteBrochureStreamTabFragment_MembersInjector implements MembersInjector<FavoriteBrochureStreamTabFragment> {
  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<ShoppingListManager> shoppingListManagerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<RuntimeToggles> runtimeTogglesProvider;

  public FavoriteBrochureStreamTabFragment_MembersInjector(
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<LocationManager> locationManagerProvider, Provider<Settings> settingsProvider,
      Provider<ShoppingListManager> shoppingListManagerProvider, Provider<Tracker> trackerProvider,
      Provider<Toaster> toasterProvider, Provider<RuntimeToggles> runtimeTogglesProvider) {
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.settingsProvider = settingsProvider;
    this.shoppingListManagerProvider = shoppingListManagerProvider;
    this.trackerProvider = trackerProvider;
    this.toasterProvider = toasterProvider;
    this.runtimeTogglesProvider = runtimeTogglesProvider;
  }

  public static MembersInjector<FavoriteBrochureStreamTabFragment> create(
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<LocationManager> locationManagerProvider, Provider<Settings> settingsProvider,
      Provider<ShoppingListManager> shoppingListManagerProvider, Provider<Tracker> trackerProvider,
      Provider<Toaster> toasterProvider, Provider<RuntimeToggles> runtimeTogglesProvider) {
    return new FavoriteBrochureStreamTabFragment_MembersInjector(favoritesManagerProvider, locationManagerProvider, settingsProvider, shoppingListManagerProvider, trackerProvider, toasterProvider, runtimeTogglesProvider);
  }

  @Override
  public void injectMembers(FavoriteBrochureStreamTabFragment instance) {
    injectFavoritesManager(instance, favoritesManagerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectShoppingListManager(instance, shoppingListManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectRuntimeToggles(instance, runtimeTogglesProvider.get());
  }

  @InjectedFieldSignature("com.brivitro.android.activity.startscreen.FavoriteBrochureStreamTabFragment.favoritesManager")
  public static void injectFavoritesManager(FavoriteBrochureStreamTabFragment instance,
      FavoritesManager favoritesManager) {
    instance.favoritesManager = favoritesManager;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.startscreen.FavoriteBrochureStreamTabFragment.locationManager")
  public static void injectLocationManager(FavoriteBrochureStreamTabFragment instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.startscreen.FavoriteBrochureStreamTabFragment.settings")
  public static void injectSettings(FavoriteBrochureStreamTabFragment instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.startscreen.FavoriteBrochureStreamTabFragment.shoppingListManager")
  public static void injectShoppingListManager(FavoriteBrochureStreamTabFragment instance,
      ShoppingListManager shoppingListManager) {
    instance.shoppingListManager = shoppingListManager;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.startscreen.FavoriteBrochureStreamTabFragment.tracker")
  public static void injectTracker(FavoriteBrochureStreamTabFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.startscreen.FavoriteBrochureStreamTabFragment.toaster")
  public static void injectToaster(FavoriteBrochureStreamTabFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.startscreen.FavoriteBrochureStreamTabFragment.runtimeToggles")
  public static void injectRuntimeToggles(FavoriteBrochureStreamTabFragment instance,
      RuntimeToggles runtimeToggles) {
    instance.runtimeToggles = runtimeToggles;
  }
}
