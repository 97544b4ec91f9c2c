package com.brivitro.android.activity;

import com.brivitro.android.misc.Settings;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.presenter.ExclusiveOffersMessagingPresenter;
import com.brivitro.android.presenter.FavoriteStoresMessagingPresenter;
import com.brivitro.android.startup.ActivityLauncher;
import com.brivitro.android.tracking.Tracker;
import com.sybelix.feature.RuntimeToggles;
import com.sybelix.feature.Toggles;
import com.sybelix.repository.NotificationRepository;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Named;

@QualifierMetadata("javax.inject.Named")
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
public final class SettingsActivity_SettingsFragment_MembersInjector implements MembersInjector<SettingsActivity.SettingsFragment> {
  private final Provider<ExclusiveOffersMessagingPresenter> exclusiveOffersMessagingPresenterProvider;

  private final Provider<FavoriteStoresMessagingPresenter> favoriteStoresMessagingPresenterProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<String> userUuidProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<RuntimeToggles> runtimeTogglesProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ActivityLauncher> activityLauncherProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public SettingsActivity_SettingsFragment_MembersInjector(
      Provider<ExclusiveOffersMessagingPresenter> exclusiveOffersMessagingPresenterProvider,
      Provider<FavoriteStoresMessagingPresenter> favoriteStoresMessagingPresenterProvider,
      Provider<Settings> settingsProvider, Provider<Toaster> toasterProvider,
      Provider<String> userUuidProvider, Provider<Toggles> togglesProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider, Provider<Tracker> trackerProvider,
      Provider<ActivityLauncher> activityLauncherProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.exclusiveOffersMessagingPresenterProvider = exclusiveOffersMessagingPresenterProvider;
    this.favoriteStoresMessagingPresenterProvider = favoriteStoresMessagingPresenterProvider;
    this.settingsProvider = settingsProvider;
    this.toasterProvider = toasterProvider;
    this.userUuidProvider = userUuidProvider;
    this.togglesProvider = togglesProvider;
    this.runtimeTogglesProvider = runtimeTogglesProvider;
    this.trackerProvider = trackerProvider;
    this.activityLauncherProvider = activityLauncherProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  public static MembersInjector<SettingsActivity.SettingsFragment> create(
      Provider<ExclusiveOffersMessagingPresenter> exclusiveOffersMessagingPresenterProvider,
      Provider<FavoriteStoresMessagingPresenter> favoriteStoresMessagingPresenterProvider,
      Provider<Settings> settingsProvider, Provider<Toaster> toasterProvider,
      Provider<String> userUuidProvider, Provider<Toggles> togglesProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider, Provider<Tracker> trackerProvider,
      Provider<ActivityLauncher> activityLauncherProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new SettingsActivity_SettingsFragment_MembersInjector(exclusiveOffersMessagingPresenterProvider, favoriteStoresMessagingPresenterProvider, settingsProvider, toasterProvider, userUuidProvider, togglesProvider, runtimeTogglesProvider, trackerProvider, activityLauncherProvider, notificationRepositoryProvider);
  }

  @Override
  public void injectMembers(SettingsActivity.SettingsFragment instance) {
    injectExclusiveOffersMessagingPresenter(instance, exclusiveOffersMessagingPresenterProvider.get());
    injectFavoriteStoresMessagingPresenter(instance, favoriteStoresMessagingPresenterProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectUserUuid(instance, userUuidProvider.get());
    injectToggles(instance, togglesProvider.get());
    injectRuntimeToggles(instance, runtimeTogglesProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectActivityLauncher(instance, activityLauncherProvider.get());
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.brivitro.android.activity.SettingsActivity.SettingsFragment.exclusiveOffersMessagingPresenter")
  public static void injectExclusiveOffersMessagingPresenter(
      SettingsActivity.SettingsFragment instance,
      ExclusiveOffersMessagingPresenter exclusiveOffersMessagingPresenter) {
    instance.exclusiveOffersMessagingPresenter = exclusiveOffersMessagingPresenter;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.SettingsActivity.SettingsFragment.favoriteStoresMessagingPresenter")
  public static void injectFavoriteStoresMessagingPresenter(
      SettingsActivity.SettingsFragment instance,
      FavoriteStoresMessagingPresenter favoriteStoresMessagingPresenter) {
    instance.favoriteStoresMessagingPresenter = favoriteStoresMessagingPresenter;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.SettingsActivity.SettingsFragment.settings")
  public static void injectSettings(SettingsActivity.SettingsFragment instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.SettingsActivity.SettingsFragment.toaster")
  public static void injectToaster(SettingsActivity.SettingsFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.SettingsActivity.SettingsFragment.userUuid")
  @Named("uuid")
  public static void injectUserUuid(SettingsActivity.SettingsFragment instance, String userUuid) {
    instance.userUuid = userUuid;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.SettingsActivity.SettingsFragment.toggles")
  public static void injectToggles(SettingsActivity.SettingsFragment instance, Toggles toggles) {
    instance.toggles = toggles;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.SettingsActivity.SettingsFragment.runtimeToggles")
  public static void injectRuntimeToggles(SettingsActivity.SettingsFragment instance,
      RuntimeToggles runtimeToggles) {
    instance.runtimeToggles = runtimeToggles;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.SettingsActivity.SettingsFragment.tracker")
  public static void injectTracker(SettingsActivity.SettingsFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.SettingsActivity.SettingsFragment.activityLauncher")
  public static void injectActivityLauncher(SettingsActivity.SettingsFragment instance,
      ActivityLauncher activityLauncher) {
    instance.activityLauncher = activityLauncher;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.SettingsActivity.SettingsFragment.notificationRepository")
  public static void injectNotificationRepository(SettingsActivity.SettingsFragment instance,
      NotificationRepository notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }
}
