package com.brivitro.android.activity;

import com.brivitro.android.brochure.MissedBrochures;
import com.brivitro.android.misc.AppSettings;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.rest.CimService;
import com.brivitro.android.startup.ActivityLauncher;
import com.brivitro.android.storage.DatabaseHelper;
import com.brivitro.android.tracking.Tracker;
import com.checkitmobile.cimTracker.CimTrackerEventClient;
import com.sybelix.feature.Toggles;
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
public final class DebugActivity_SettingsFragment_MembersInjector implements MembersInjector<DebugActivity.SettingsFragment> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<CimService> cimServiceProvider;

  private final Provider<CimTrackerEventClient> cimTrackerEventClientProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<ActivityLauncher> activityLauncherProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<MissedBrochures> missedBrochuresProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<Toggles> togglesProvider;

  public DebugActivity_SettingsFragment_MembersInjector(Provider<AppSettings> appSettingsProvider,
      Provider<CimService> cimServiceProvider,
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider,
      Provider<Settings> settingsProvider, Provider<ActivityLauncher> activityLauncherProvider,
      Provider<Toaster> toasterProvider, Provider<DatabaseHelper> databaseHelperProvider,
      Provider<MissedBrochures> missedBrochuresProvider, Provider<Tracker> trackerProvider,
      Provider<Toggles> togglesProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.cimServiceProvider = cimServiceProvider;
    this.cimTrackerEventClientProvider = cimTrackerEventClientProvider;
    this.settingsProvider = settingsProvider;
    this.activityLauncherProvider = activityLauncherProvider;
    this.toasterProvider = toasterProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.missedBrochuresProvider = missedBrochuresProvider;
    this.trackerProvider = trackerProvider;
    this.togglesProvider = togglesProvider;
  }

  public static MembersInjector<DebugActivity.SettingsFragment> create(
      Provider<AppSettings> appSettingsProvider, Provider<CimService> cimServiceProvider,
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider,
      Provider<Settings> settingsProvider, Provider<ActivityLauncher> activityLauncherProvider,
      Provider<Toaster> toasterProvider, Provider<DatabaseHelper> databaseHelperProvider,
      Provider<MissedBrochures> missedBrochuresProvider, Provider<Tracker> trackerProvider,
      Provider<Toggles> togglesProvider) {
    return new DebugActivity_SettingsFragment_MembersInjector(appSettingsProvider, cimServiceProvider, cimTrackerEventClientProvider, settingsProvider, activityLauncherProvider, toasterProvider, databaseHelperProvider, missedBrochuresProvider, trackerProvider, togglesProvider);
  }

  @Override
  public void injectMembers(DebugActivity.SettingsFragment instance) {
    injectAppSettings(instance, appSettingsProvider.get());
    injectCimService(instance, cimServiceProvider.get());
    injectCimTrackerEventClient(instance, cimTrackerEventClientProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectActivityLauncher(instance, activityLauncherProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectDatabaseHelper(instance, databaseHelperProvider.get());
    injectMissedBrochures(instance, missedBrochuresProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectToggles(instance, togglesProvider.get());
  }

  @InjectedFieldSignature("com.brivitro.android.activity.DebugActivity.SettingsFragment.appSettings")
  public static void injectAppSettings(DebugActivity.SettingsFragment instance,
      AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.DebugActivity.SettingsFragment.cimService")
  public static void injectCimService(DebugActivity.SettingsFragment instance,
      CimService cimService) {
    instance.cimService = cimService;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.DebugActivity.SettingsFragment.cimTrackerEventClient")
  public static void injectCimTrackerEventClient(DebugActivity.SettingsFragment instance,
      CimTrackerEventClient cimTrackerEventClient) {
    instance.cimTrackerEventClient = cimTrackerEventClient;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.DebugActivity.SettingsFragment.settings")
  public static void injectSettings(DebugActivity.SettingsFragment instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.DebugActivity.SettingsFragment.activityLauncher")
  public static void injectActivityLauncher(DebugActivity.SettingsFragment instance,
      ActivityLauncher activityLauncher) {
    instance.activityLauncher = activityLauncher;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.DebugActivity.SettingsFragment.toaster")
  public static void injectToaster(DebugActivity.SettingsFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.DebugActivity.SettingsFragment.databaseHelper")
  public static void injectDatabaseHelper(DebugActivity.SettingsFragment instance,
      DatabaseHelper databaseHelper) {
    instance.databaseHelper = databaseHelper;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.DebugActivity.SettingsFragment.missedBrochures")
  public static void injectMissedBrochures(DebugActivity.SettingsFragment instance,
      MissedBrochures missedBrochures) {
    instance.missedBrochures = missedBrochures;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.DebugActivity.SettingsFragment.tracker")
  public static void injectTracker(DebugActivity.SettingsFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.DebugActivity.SettingsFragment.toggles")
  public static void injectToggles(DebugActivity.SettingsFragment instance, Toggles toggles) {
    instance.toggles = toggles;
  }
}
