package com.brivitro.android.activity.startscreen;

import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.FavoritesManager;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.startup.ActivityLauncher;
import com.brivitro.android.store.StoreHelper;
import com.brivitro.android.tracking.PageImpressionManager;
import com.brivitro.android.tracking.Tracker;
import com.sybelix.feature.RuntimeToggles;
import com.sybelix.use_case.OfferUseCase;
import com.sybelix.use_case.ProductUseCase;
import com.sybelix.use_case.StoreUseCase;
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
public final class NearbyFragment_MembersInjector implements MembersInjector<NearbyFragment> {
  private final Provider<OfferUseCase> offerUsecaseProvider;

  private final Provider<ProductUseCase> productUsecaseProvider;

  private final Provider<StoreUseCase> storeUsecaseProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<RuntimeToggles> runtimeTogglesProvider;

  private final Provider<PageImpressionManager> pageImpressionManagerProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  private final Provider<ActivityLauncher> activityLauncherProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<Tracker> trackerProvider;

  public NearbyFragment_MembersInjector(Provider<OfferUseCase> offerUsecaseProvider,
      Provider<ProductUseCase> productUsecaseProvider, Provider<StoreUseCase> storeUsecaseProvider,
      Provider<LocationManager> locationManagerProvider, Provider<Settings> settingsProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider,
      Provider<PageImpressionManager> pageImpressionManagerProvider,
      Provider<StoreHelper> storeHelperProvider,
      Provider<ActivityLauncher> activityLauncherProvider,
      Provider<FavoritesManager> favoritesManagerProvider, Provider<Tracker> trackerProvider) {
    this.offerUsecaseProvider = offerUsecaseProvider;
    this.productUsecaseProvider = productUsecaseProvider;
    this.storeUsecaseProvider = storeUsecaseProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.settingsProvider = settingsProvider;
    this.runtimeTogglesProvider = runtimeTogglesProvider;
    this.pageImpressionManagerProvider = pageImpressionManagerProvider;
    this.storeHelperProvider = storeHelperProvider;
    this.activityLauncherProvider = activityLauncherProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<NearbyFragment> create(Provider<OfferUseCase> offerUsecaseProvider,
      Provider<ProductUseCase> productUsecaseProvider, Provider<StoreUseCase> storeUsecaseProvider,
      Provider<LocationManager> locationManagerProvider, Provider<Settings> settingsProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider,
      Provider<PageImpressionManager> pageImpressionManagerProvider,
      Provider<StoreHelper> storeHelperProvider,
      Provider<ActivityLauncher> activityLauncherProvider,
      Provider<FavoritesManager> favoritesManagerProvider, Provider<Tracker> trackerProvider) {
    return new NearbyFragment_MembersInjector(offerUsecaseProvider, productUsecaseProvider, storeUsecaseProvider, locationManagerProvider, settingsProvider, runtimeTogglesProvider, pageImpressionManagerProvider, storeHelperProvider, activityLauncherProvider, favoritesManagerProvider, trackerProvider);
  }

  @Override
  public void injectMembers(NearbyFragment instance) {
    injectOfferUsecase(instance, offerUsecaseProvider.get());
    injectProductUsecase(instance, productUsecaseProvider.get());
    injectStoreUsecase(instance, storeUsecaseProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectRuntimeToggles(instance, runtimeTogglesProvider.get());
    injectPageImpressionManager(instance, pageImpressionManagerProvider.get());
    injectStoreHelper(instance, storeHelperProvider.get());
    injectActivityLauncher(instance, activityLauncherProvider.get());
    injectFavoritesManager(instance, favoritesManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.brivitro.android.activity.startscreen.NearbyFragment.offerUsecase")
  public static void injectOfferUsecase(NearbyFragment instance, OfferUseCase offerUsecase) {
    instance.offerUsecase = offerUsecase;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.startscreen.NearbyFragment.productUsecase")
  public static void injectProductUsecase(NearbyFragment instance, ProductUseCase productUsecase) {
    instance.productUsecase = productUsecase;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.startscreen.NearbyFragment.storeUsecase")
  public static void injectStoreUsecase(NearbyFragment instance, StoreUseCase storeUsecase) {
    instance.storeUsecase = storeUsecase;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.startscreen.NearbyFragment.locationManager")
  public static void injectLocationManager(NearbyFragment instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.startscreen.NearbyFragment.settings")
  public static void injectSettings(NearbyFragment instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.startscreen.NearbyFragment.runtimeToggles")
  public static void injectRuntimeToggles(NearbyFragment instance, RuntimeToggles runtimeToggles) {
    instance.runtimeToggles = runtimeToggles;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.startscreen.NearbyFragment.pageImpressionManager")
  public static void injectPageImpressionManager(NearbyFragment instance,
      PageImpressionManager pageImpressionManager) {
    instance.pageImpressionManager = pageImpressionManager;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.startscreen.NearbyFragment.storeHelper")
  public static void injectStoreHelper(NearbyFragment instance, StoreHelper storeHelper) {
    instance.storeHelper = storeHelper;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.startscreen.NearbyFragment.activityLauncher")
  public static void injectActivityLauncher(NearbyFragment instance,
      ActivityLauncher activityLauncher) {
    instance.activityLauncher = activityLauncher;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.startscreen.NearbyFragment.favoritesManager")
  public static void injectFavoritesManager(NearbyFragment instance,
      FavoritesManager favoritesManager) {
    instance.favoritesManager = favoritesManager;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.startscreen.NearbyFragment.tracker")
  public static void injectTracker(NearbyFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
