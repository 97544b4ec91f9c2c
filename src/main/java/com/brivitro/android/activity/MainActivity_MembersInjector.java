/*
 * Fills the dependency fields of a MainActivity from thirteen javax.inject Providers. The
 * providers are captured once, through the constructor or the static create factory, and kept in
 * final fields. Each call to injectMembers asks every provider for a value with get() and passes
 * it to a matching static inject method that assigns one field on the activity. Those static
 * methods can also be called on their own to set a single field without building the injector.
 */
package com.brivitro.android.activity;

import com.checkitmobile.cimTracker.CimTrackerEventClient;
import com.brivitro.android.misc.RemoteSettings;
import com.brivitro.android.notifications.SystemNotificationsManager;
import com.brivitro.android.popup.GDPRPopup;
import com.brivitro.android.product_stack.ProductStackManager;
import com.brivitro.android.startup.ActivityLauncher;
import com.brivitro.android.startup.StartupPresenterFactory;
import com.brivitro.android.tracking.Tracker;
import com.sybelix.feature.RuntimeToggles;
import com.sybelix.feature.Toggles;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.misc.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements dagger.MembersInjector because Android, not the injector, constructs the activity.
 * Dependencies therefore cannot arrive through a constructor and are written into fields after the
 * instance exists.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Providers are stored instead of values, so each injectMembers call gets its objects from get()
   * at that moment. Whether that is a new or a shared instance depends on how each type is bound.
   */
  private final Provider<RemoteSettings> remoteSettingsProvider;

  private final Provider<StartupPresenterFactory> startupPresenterFactoryProvider;

  private final Provider<RuntimeToggles> runtimeTogglesProvider;

  private final Provider<GDPRPopup> gdprPopupProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<CimTrackerEventClient> cimTrackerEventClientProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * Supplies the SystemNotificationsManager that ends up in the activity field named manager, not
   * notificationsManager.
   */
  private final Provider<SystemNotificationsManager> managerProvider;

  private final Provider<ActivityLauncher> activityLauncherProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<ProductStackManager> productStackManagerProvider;

  private final Provider<Toaster> toasterProvider;

  /**
   * Only stores the providers and calls no get(), so nothing is created until injectMembers runs.
   * There is no null check, so a null provider surfaces only later as a NullPointerException
   * inside injectMembers.
   */
  public MainActivity_MembersInjector(
      Provider<RemoteSettings> remoteSettingsProvider,
      Provider<StartupPresenterFactory> startupPresenterFactoryProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider,
      Provider<GDPRPopup> gdprPopupProvider,
      Provider<Settings> settingsProvider,
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider,
      Provider<Tracker> trackerProvider,
      Provider<SystemNotificationsManager> managerProvider,
      Provider<ActivityLauncher> activityLauncherProvider,
      Provider<Toggles> togglesProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<ProductStackManager> productStackManagerProvider,
      Provider<Toaster> toasterProvider) {
    this.remoteSettingsProvider = remoteSettingsProvider;
    this.startupPresenterFactoryProvider = startupPresenterFactoryProvider;
    this.runtimeTogglesProvider = runtimeTogglesProvider;
    this.gdprPopupProvider = gdprPopupProvider;
    this.settingsProvider = settingsProvider;
    this.cimTrackerEventClientProvider = cimTrackerEventClientProvider;
    this.trackerProvider = trackerProvider;
    this.managerProvider = managerProvider;
    this.activityLauncherProvider = activityLauncherProvider;
    this.togglesProvider = togglesProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.productStackManagerProvider = productStackManagerProvider;
    this.toasterProvider = toasterProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the interface type. All
   * thirteen parameter types differ, so passing providers in the wrong order fails to compile
   * instead of wiring the wrong object.
   */
  public static MembersInjector<MainActivity> create(
      Provider<RemoteSettings> remoteSettingsProvider,
      Provider<StartupPresenterFactory> startupPresenterFactoryProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider,
      Provider<GDPRPopup> gdprPopupProvider,
      Provider<Settings> settingsProvider,
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider,
      Provider<Tracker> trackerProvider,
      Provider<SystemNotificationsManager> managerProvider,
      Provider<ActivityLauncher> activityLauncherProvider,
      Provider<Toggles> togglesProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<ProductStackManager> productStackManagerProvider,
      Provider<Toaster> toasterProvider) {
    return new MainActivity_MembersInjector(remoteSettingsProvider, startupPresenterFactoryProvider, runtimeTogglesProvider, gdprPopupProvider, settingsProvider, cimTrackerEventClientProvider, trackerProvider, managerProvider, activityLauncherProvider, togglesProvider, locationManagerProvider, productStackManagerProvider, toasterProvider);
  }

  /**
   * Resolves and assigns in declaration order. If a provider's get() throws, the fields assigned
   * before it stay set and the later ones stay unassigned, leaving the activity partly injected.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectRemoteSettings(instance, remoteSettingsProvider.get());
    injectStartupPresenterFactory(instance, startupPresenterFactoryProvider.get());
    injectRuntimeToggles(instance, runtimeTogglesProvider.get());
    injectGdprPopup(instance, gdprPopupProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectCimTrackerEventClient(instance, cimTrackerEventClientProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectManager(instance, managerProvider.get());
    injectActivityLauncher(instance, activityLauncherProvider.get());
    injectToggles(instance, togglesProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectProductStackManager(instance, productStackManagerProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  /**
   * Writes the field directly, which works because MainActivity is in this same package and the
   * field is not private. Making a target field private would break these assignments.
   */
  public static void injectRemoteSettings(MainActivity instance,
      RemoteSettings remoteSettings) {
    instance.remoteSettings = remoteSettings;
  }

  public static void injectStartupPresenterFactory(MainActivity instance,
      StartupPresenterFactory startupPresenterFactory) {
    instance.startupPresenterFactory = startupPresenterFactory;
  }

  public static void injectRuntimeToggles(MainActivity instance,
      RuntimeToggles runtimeToggles) {
    instance.runtimeToggles = runtimeToggles;
  }

  public static void injectGdprPopup(MainActivity instance, GDPRPopup gdprPopup) {
    instance.gdprPopup = gdprPopup;
  }

  public static void injectSettings(MainActivity instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectCimTrackerEventClient(MainActivity instance,
      CimTrackerEventClient cimTrackerEventClient) {
    instance.cimTrackerEventClient = cimTrackerEventClient;
  }

  public static void injectTracker(MainActivity instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Named after the field manager, not after its type, so the method name is injectManager.
   */
  public static void injectManager(MainActivity instance, SystemNotificationsManager manager) {
    instance.manager = manager;
  }

  public static void injectActivityLauncher(MainActivity instance,
      ActivityLauncher activityLauncher) {
    instance.activityLauncher = activityLauncher;
  }

  public static void injectToggles(MainActivity instance, Toggles toggles) {
    instance.toggles = toggles;
  }

  public static void injectLocationManager(MainActivity instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectProductStackManager(MainActivity instance,
      ProductStackManager productStackManager) {
    instance.productStackManager = productStackManager;
  }

  public static void injectToaster(MainActivity instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
