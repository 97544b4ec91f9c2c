package com.brivitro.android.activity.startscreen;

import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.FavoritesManager;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.notifications.NotificationsReminder;
import com.brivitro.android.shoppinglist.ShoppingListManager;
import com.brivitro.android.slider.ForYouSectionOffersSliderPresenterFactory;
import com.brivitro.android.startup.ActivityLauncher;
import com.brivitro.android.tracking.Tracker;
import com.sybelix.feature.RuntimeToggles;
import com.sybelix.feature.Toggles;
import com.sybelix.use_case.BrochureUseCase;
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
public final class BrochurestreamTabFragment_MembersInjector implements MembersInjector<BrochurestreamTabFragment> {
  private final Provider<BrochureUseCase> brochureUsecaseProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<AdPresenterFactory> adPresenterFactoryProvider;

  private final Provider<ActivityLauncher> activityLauncherProvider;

  private final Provider<ShoppingListManager> shoppingListManagerProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<NotificationsReminder> notificationsReminderProvider;

  private final Provider<RuntimeToggles> runtimeTogglesProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<ForYouSectionOffersSliderPresenterFactory> forYouSectionOffersSliderPresenterFactoryProvider;

  private final Provider<TopDealSectionPresenterFactory> topDealSectionPresenterFactoryProvider;

  public BrochurestreamTabFragment_MembersInjector(
      Provider<BrochureUseCase> brochureUsecaseProvider,
      Provider<LocationManager> locationManagerProvider, Provider<Tracker> trackerProvider,
      Provider<Toaster> toasterProvider, Provider<AdPresenterFactory> adPresenterFactoryProvider,
      Provider<ActivityLauncher> activityLauncherProvider,
      Provider<ShoppingListManager> shoppingListManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider, Provider<Settings> settingsProvider,
      Provider<NotificationsReminder> notificationsReminderProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider, Provider<Toggles> togglesProvider,
      Provider<ForYouSectionOffersSliderPresenterFactory> forYouSectionOffersSliderPresenterFactoryProvider,
      Provider<TopDealSectionPresenterFactory> topDealSectionPresenterFactoryProvider) {
    this.brochureUsecaseProvider = brochureUsecaseProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.trackerProvider = trackerProvider;
    this.toasterProvider = toasterProvider;
    this.adPresenterFactoryProvider = adPresenterFactoryProvider;
    this.activityLauncherProvider = activityLauncherProvider;
    this.shoppingListManagerProvider = shoppingListManagerProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.settingsProvider = settingsProvider;
    this.notificationsReminderProvider = notificationsReminderProvider;
    this.runtimeTogglesProvider = runtimeTogglesProvider;
    this.togglesProvider = togglesProvider;
    this.forYouSectionOffersSliderPresenterFactoryProvider = forYouSectionOffersSliderPresenterFactoryProvider;
    this.topDealSectionPresenterFactoryProvider = topDealSectionPresenterFactoryProvider;
  }

  public static MembersInjector<BrochurestreamTabFragment> create(
      Provider<BrochureUseCase> brochureUsecaseProvider,
      Provider<LocationManager> locationManagerProvider, Provider<Tracker> trackerProvider,
      Provider<Toaster> toasterProvider, Provider<AdPresenterFactory> adPresenterFactoryProvider,
      Provider<ActivityLauncher> activityLauncherProvider,
      Provider<ShoppingListManager> shoppingListManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider, Provider<Settings> settingsProvider,
      Provider<NotificationsReminder> notificationsReminderProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider, Provider<Toggles> togglesProvider,
      Provider<ForYouSectionOffersSliderPresenterFactory> forYouSectionOffersSliderPresenterFactoryProvider,
      Provider<TopDealSectionPresenterFactory> topDealSectionPresenterFactoryProvider) {
    return new BrochurestreamTabFragment_MembersInjector(brochureUsecaseProvider, locationManagerProvider, trackerProvider, toasterProvider, adPresenterFactoryProvider, activityLauncherProvider, shoppingListManagerProvider, favoritesManagerProvider, settingsProvider, notificationsReminderProvider, runtimeTogglesProvider, togglesProvider, forYouSectionOffersSliderPresenterFactoryProvider, topDealSectionPresenterFactoryProvider);
  }

  @Override
  public void injectMembers(BrochurestreamTabFragment instance) {
    injectBrochureUsecase(instance, brochureUsecaseProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectAdPresenterFactory(instance, adPresenterFactoryProvider.get());
    injectActivityLauncher(instance, activityLauncherProvider.get());
    injectShoppingListManager(instance, shoppingListManagerProvider.get());
    injectFavoritesManager(instance, favoritesManagerProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectNotificationsReminder(instance, notificationsReminderProvider.get());
    injectRuntimeToggles(instance, runtimeTogglesProvider.get());
    injectToggles(instance, togglesProvider.get());
    injectForYouSectionOffersSliderPresenterFactory(instance, forYouSectionOffersSliderPresenterFactoryProvider.get());
    injectTopDealSectionPresenterFactory(instance, topDealSectionPresenterFactoryProvider.get());
  }

  @InjectedFieldSignature("com.brivitro.android.activity.startscreen.BrochurestreamTabFragment.brochureUsecase")
  public static void injectBrochureUsecase(BrochurestreamTabFragment instance,
      BrochureUseCase brochureUsecase) {
    instance.brochureUsecase = brochureUsecase;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.startscreen.BrochurestreamTabFragment.locationManager")
  public static void injectLocationManager(BrochurestreamTabFragment instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.startscreen.BrochurestreamTabFragment.tracker")
  public static void injectTracker(BrochurestreamTabFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.startscreen.BrochurestreamTabFragment.toaster")
  public static void injectToaster(BrochurestreamTabFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.startscreen.BrochurestreamTabFragment.adPresenterFactory")
  public static void injectAdPresenterFactory(BrochurestreamTabFragment instance,
      AdPresenterFactory adPresenterFactory) {
    instance.adPresenterFactory = adPresenterFactory;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.startscreen.BrochurestreamTabFragment.activityLauncher")
  public static void injectActivityLauncher(BrochurestreamTabFragment instance,
      ActivityLauncher activityLauncher) {
    instance.activityLauncher = activityLauncher;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.startscreen.BrochurestreamTabFragment.shoppingListManager")
  public static void injectShoppingListManager(BrochurestreamTabFragment instance,
      ShoppingListManager shoppingListManager) {
    instance.shoppingListManager = shoppingListManager;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.startscreen.BrochurestreamTabFragment.favoritesManager")
  public static void injectFavoritesManager(BrochurestreamTabFragment instance,
      FavoritesManager favoritesManager) {
    instance.favoritesManager = favoritesManager;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.startscreen.BrochurestreamTabFragment.settings")
  public static void injectSettings(BrochurestreamTabFragment instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.startscreen.BrochurestreamTabFragment.notificationsReminder")
  public static void injectNotificationsReminder(BrochurestreamTabFragment instance,
      NotificationsReminder notificationsReminder) {
    instance.notificationsReminder = notificationsReminder;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.startscreen.BrochurestreamTabFragment.runtimeToggles")
  public static void injectRuntimeToggles(BrochurestreamTabFragment instance,
      RuntimeToggles runtimeToggles) {
    instance.runtimeToggles = runtimeToggles;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.startscreen.BrochurestreamTabFragment.toggles")
  public static void injectToggles(BrochurestreamTabFragment instance, Toggles toggles) {
    instance.toggles = toggles;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.startscreen.BrochurestreamTabFragment.forYouSectionOffersSliderPresenterFactory")
  public static void injectForYouSectionOffersSliderPresenterFactory(
      BrochurestreamTabFragment instance,
      ForYouSectionOffersSliderPresenterFactory forYouSectionOffersSliderPresenterFactory) {
    instance.forYouSectionOffersSliderPresenterFactory = forYouSectionOffersSliderPresenterFactory;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.startscreen.BrochurestreamTabFragment.topDealSectionPresenterFactory")
  public static void injectTopDealSectionPresenterFactory(BrochurestreamTabFragment instance,
      TopDealSectionPresenterFactory topDealSectionPresenterFactory) {
    instance.topDealSectionPresenterFactory = topDealSectionPresenterFactory;
  }
}
