package com.brivitro.android.offer_collection;

import com.brivitro.android.activity.BaseActivity_MembersInjector;
import com.brivitro.android.misc.Permissions;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.popup.PopupControl;
import com.brivitro.android.startup.ActivityLauncher;
import com.brivitro.android.storage.DatabaseHelper;
import com.brivitro.android.tracking.Mixpanel;
import com.brivitro.android.tracking.PageImpressionManager;
import com.brivitro.android.tracking.Tracker;
import com.brivitro.android.tracking.TrackingManager;
import com.checkitmobile.cimTracker.CimTrackerEventClient;
import com.sybelix.base.SharedBaseActivity_MembersInjector;
import com.sybelix.feature.RuntimeToggles;
import com.sybelix.feature.Toggles;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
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
public final class GalraTraActivity_MembersInjector implements MembersInjector<GalraTraActivity> {
  private final Provider<Toggles> togglesProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final Provider<PopupControl> popupControlProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<CimTrackerEventClient> cimTrackerEventClientProvider;

  private final Provider<Permissions> permissionsProvider;

  private final Provider<Settings> settingsProvider2;

  private final Provider<Mixpanel> mixpanelProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ActivityLauncher> activityLauncherProvider;

  private final Provider<Settings> settingsProvider3;

  private final Provider<Toggles> togglesProvider2;

  private final Provider<RuntimeToggles> runtimeTogglesProvider;

  private final Provider<Tracker> trackerProvider2;

  private final Provider<PageImpressionManager> pageImpressionManagerProvider;

  private final Provider<ActivityLauncher> activityLauncherProvider2;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  public GalraTraActivity_MembersInjector(Provider<Toggles> togglesProvider,
      Provider<Settings> settingsProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<PopupControl> popupControlProvider, Provider<Toaster> toasterProvider,
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider,
      Provider<Permissions> permissionsProvider, Provider<Settings> settingsProvider2,
      Provider<Mixpanel> mixpanelProvider, Provider<TrackingManager> trackingManagerProvider,
      Provider<Tracker> trackerProvider, Provider<ActivityLauncher> activityLauncherProvider,
      Provider<Settings> settingsProvider3, Provider<Toggles> togglesProvider2,
      Provider<RuntimeToggles> runtimeTogglesProvider, Provider<Tracker> trackerProvider2,
      Provider<PageImpressionManager> pageImpressionManagerProvider,
      Provider<ActivityLauncher> activityLauncherProvider2,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.togglesProvider = togglesProvider;
    this.settingsProvider = settingsProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.popupControlProvider = popupControlProvider;
    this.toasterProvider = toasterProvider;
    this.cimTrackerEventClientProvider = cimTrackerEventClientProvider;
    this.permissionsProvider = permissionsProvider;
    this.settingsProvider2 = settingsProvider2;
    this.mixpanelProvider = mixpanelProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.trackerProvider = trackerProvider;
    this.activityLauncherProvider = activityLauncherProvider;
    this.settingsProvider3 = settingsProvider3;
    this.togglesProvider2 = togglesProvider2;
    this.runtimeTogglesProvider = runtimeTogglesProvider;
    this.trackerProvider2 = trackerProvider2;
    this.pageImpressionManagerProvider = pageImpressionManagerProvider;
    this.activityLauncherProvider2 = activityLauncherProvider2;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  public static MembersInjector<GalraTraActivity> create(Provider<Toggles> togglesProvider,
      Provider<Settings> settingsProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<PopupControl> popupControlProvider, Provider<Toaster> toasterProvider,
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider,
      Provider<Permissions> permissionsProvider, Provider<Settings> settingsProvider2,
      Provider<Mixpanel> mixpanelProvider, Provider<TrackingManager> trackingManagerProvider,
      Provider<Tracker> trackerProvider, Provider<ActivityLauncher> activityLauncherProvider,
      Provider<Settings> settingsProvider3, Provider<Toggles> togglesProvider2,
      Provider<RuntimeToggles> runtimeTogglesProvider, Provider<Tracker> trackerProvider2,
      Provider<PageImpressionManager> pageImpressionManagerProvider,
      Provider<ActivityLauncher> activityLauncherProvider2,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new GalraTraActivity_MembersInjector(togglesProvider, settingsProvider, fragmentInjectorProvider, popupControlProvider, toasterProvider, cimTrackerEventClientProvider, permissionsProvider, settingsProvider2, mixpanelProvider, trackingManagerProvider, trackerProvider, activityLauncherProvider, settingsProvider3, togglesProvider2, runtimeTogglesProvider, trackerProvider2, pageImpressionManagerProvider, activityLauncherProvider2, databaseHelperProvider);
  }

  @Override
  public void injectMembers(GalraTraActivity instance) {
    SharedBaseActivity_MembersInjector.injectToggles(instance, togglesProvider.get());
    SharedBaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    SharedBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectPopupControl(instance, popupControlProvider.get());
    BaseActivity_MembersInjector.injectToaster(instance, toasterProvider.get());
    BaseActivity_MembersInjector.injectCimTrackerEventClient(instance, cimTrackerEventClientProvider.get());
    BaseActivity_MembersInjector.injectPermissions(instance, permissionsProvider.get());
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider2.get());
    BaseActivity_MembersInjector.injectMixpanel(instance, mixpanelProvider.get());
    BaseActivity_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider.get());
    BaseActivity_MembersInjector.injectActivityLauncher(instance, activityLauncherProvider.get());
    injectSettings(instance, settingsProvider3.get());
    injectToggles(instance, togglesProvider2.get());
    injectRuntimeToggles(instance, runtimeTogglesProvider.get());
    injectTracker(instance, trackerProvider2.get());
    injectPageImpressionManager(instance, pageImpressionManagerProvider.get());
    injectActivityLauncher(instance, activityLauncherProvider2.get());
    injectDatabaseHelper(instance, databaseHelperProvider.get());
  }

  @InjectedFieldSignature("com.brivitro.android.offer_collection.GalraTraActivity.settings")
  public static void injectSettings(GalraTraActivity instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("com.brivitro.android.offer_collection.GalraTraActivity.toggles")
  public static void injectToggles(GalraTraActivity instance, Toggles toggles) {
    instance.toggles = toggles;
  }

  @InjectedFieldSignature("com.brivitro.android.offer_collection.GalraTraActivity.runtimeToggles")
  public static void injectRuntimeToggles(GalraTraActivity instance,
      RuntimeToggles runtimeToggles) {
    instance.runtimeToggles = runtimeToggles;
  }

  @InjectedFieldSignature("com.brivitro.android.offer_collection.GalraTraActivity.tracker")
  public static void injectTracker(GalraTraActivity instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.brivitro.android.offer_collection.GalraTraActivity.pageImpressionManager")
  public static void injectPageImpressionManager(GalraTraActivity instance,
      PageImpressionManager pageImpressionManager) {
    instance.pageImpressionManager = pageImpressionManager;
  }

  @InjectedFieldSignature("com.brivitro.android.offer_collection.GalraTraActivity.activityLauncher")
  public static void injectActivityLauncher(GalraTraActivity instance,
      ActivityLauncher activityLauncher) {
    instance.activityLauncher = activityLauncher;
  }

  @InjectedFieldSignature("com.brivitro.android.offer_collection.GalraTraActivity.databaseHelper")
  public static void injectDatabaseHelper(GalraTraActivity instance,
      DatabaseHelper databaseHelper) {
    instance.databaseHelper = databaseHelper;
  }
}
