package com.brivitro.android.activity;

import com.brivitro.android.misc.Permissions;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.popup.PopupControl;
import com.brivitro.android.startup.ActivityLauncher;
import com.brivitro.android.tracking.Mixpanel;
import com.brivitro.android.tracking.Tracker;
import com.brivitro.android.tracking.TrackingManager;
import com.checkitmobile.cimTracker.CimTrackerEventClient;
import com.sybelix.base.SharedBaseActivity_MembersInjector;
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
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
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

  public BaseActivity_MembersInjector(Provider<Toggles> togglesProvider,
      Provider<Settings> settingsProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<PopupControl> popupControlProvider, Provider<Toaster> toasterProvider,
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider,
      Provider<Permissions> permissionsProvider, Provider<Settings> settingsProvider2,
      Provider<Mixpanel> mixpanelProvider, Provider<TrackingManager> trackingManagerProvider,
      Provider<Tracker> trackerProvider, Provider<ActivityLauncher> activityLauncherProvider) {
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
  }

  public static MembersInjector<BaseActivity> create(Provider<Toggles> togglesProvider,
      Provider<Settings> settingsProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<PopupControl> popupControlProvider, Provider<Toaster> toasterProvider,
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider,
      Provider<Permissions> permissionsProvider, Provider<Settings> settingsProvider2,
      Provider<Mixpanel> mixpanelProvider, Provider<TrackingManager> trackingManagerProvider,
      Provider<Tracker> trackerProvider, Provider<ActivityLauncher> activityLauncherProvider) {
    return new BaseActivity_MembersInjector(togglesProvider, settingsProvider, fragmentInjectorProvider, popupControlProvider, toasterProvider, cimTrackerEventClientProvider, permissionsProvider, settingsProvider2, mixpanelProvider, trackingManagerProvider, trackerProvider, activityLauncherProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    SharedBaseActivity_MembersInjector.injectToggles(instance, togglesProvider.get());
    SharedBaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    SharedBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectPopupControl(instance, popupControlProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectCimTrackerEventClient(instance, cimTrackerEventClientProvider.get());
    injectPermissions(instance, permissionsProvider.get());
    injectSettings(instance, settingsProvider2.get());
    injectMixpanel(instance, mixpanelProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectActivityLauncher(instance, activityLauncherProvider.get());
  }

  @InjectedFieldSignature("com.brivitro.android.activity.BaseActivity.popupControl")
  public static void injectPopupControl(BaseActivity instance, PopupControl popupControl) {
    instance.popupControl = popupControl;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.BaseActivity.toaster")
  public static void injectToaster(BaseActivity instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.BaseActivity.cimTrackerEventClient")
  public static void injectCimTrackerEventClient(BaseActivity instance,
      CimTrackerEventClient cimTrackerEventClient) {
    instance.cimTrackerEventClient = cimTrackerEventClient;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.BaseActivity.permissions")
  public static void injectPermissions(BaseActivity instance, Permissions permissions) {
    instance.permissions = permissions;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.BaseActivity.settings")
  public static void injectSettings(BaseActivity instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.BaseActivity.mixpanel")
  public static void injectMixpanel(BaseActivity instance, Mixpanel mixpanel) {
    instance.mixpanel = mixpanel;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.BaseActivity.trackingManager")
  public static void injectTrackingManager(BaseActivity instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.BaseActivity.tracker")
  public static void injectTracker(BaseActivity instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.BaseActivity.activityLauncher")
  public static void injectActivityLauncher(BaseActivity instance,
      ActivityLauncher activityLauncher) {
    instance.activityLauncher = activityLauncher;
  }
}
