package com.brivitro.android.activity;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.Permissions;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.notifications.NotificationsManager;
import com.brivitro.android.popup.PopupControl;
import com.brivitro.android.startup.ActivityLauncher;
import com.brivitro.android.tracking.Mixpanel;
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
public final class NavigationMenuActivity_MembersInjector implements MembersInjector<NavigationMenuActivity> {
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

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  private final Provider<NotificationsManager> notificationsManagerProvider;

  private final Provider<Toggles> togglesProvider2;

  private final Provider<RuntimeToggles> runtimeTogglesProvider;

  private final Provider<Mixpanel> mixpanelProvider2;

  public NavigationMenuActivity_MembersInjector(Provider<Toggles> togglesProvider,
      Provider<Settings> settingsProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<PopupControl> popupControlProvider, Provider<Toaster> toasterProvider,
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider,
      Provider<Permissions> permissionsProvider, Provider<Settings> settingsProvider2,
      Provider<Mixpanel> mixpanelProvider, Provider<TrackingManager> trackingManagerProvider,
      Provider<Tracker> trackerProvider, Provider<ActivityLauncher> activityLauncherProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider,
      Provider<NotificationsManager> notificationsManagerProvider,
      Provider<Toggles> togglesProvider2, Provider<RuntimeToggles> runtimeTogglesProvider,
      Provider<Mixpanel> mixpanelProvider2) {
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
    this.locationManagerProvider = locationManagerProvider;
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
    this.togglesProvider2 = togglesProvider2;
    this.runtimeTogglesProvider = runtimeTogglesProvider;
    this.mixpanelProvider2 = mixpanelProvider2;
  }

  public static MembersInjector<NavigationMenuActivity> create(Provider<Toggles> togglesProvider,
      Provider<Settings> settingsProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<PopupControl> popupControlProvider, Provider<Toaster> toasterProvider,
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider,
      Provider<Permissions> permissionsProvider, Provider<Settings> settingsProvider2,
      Provider<Mixpanel> mixpanelProvider, Provider<TrackingManager> trackingManagerProvider,
      Provider<Tracker> trackerProvider, Provider<ActivityLauncher> activityLauncherProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider,
      Provider<NotificationsManager> notificationsManagerProvider,
      Provider<Toggles> togglesProvider2, Provider<RuntimeToggles> runtimeTogglesProvider,
      Provider<Mixpanel> mixpanelProvider2) {
    return new NavigationMenuActivity_MembersInjector(togglesProvider, settingsProvider, fragmentInjectorProvider, popupControlProvider, toasterProvider, cimTrackerEventClientProvider, permissionsProvider, settingsProvider2, mixpanelProvider, trackingManagerProvider, trackerProvider, activityLauncherProvider, locationManagerProvider, localBroadcastManagerProvider, notificationsManagerProvider, togglesProvider2, runtimeTogglesProvider, mixpanelProvider2);
  }

  @Override
  public void injectMembers(NavigationMenuActivity instance) {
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
    injectLocationManager(instance, locationManagerProvider.get());
    injectLocalBroadcastManager(instance, localBroadcastManagerProvider.get());
    injectNotificationsManager(instance, notificationsManagerProvider.get());
    injectToggles(instance, togglesProvider2.get());
    injectRuntimeToggles(instance, runtimeTogglesProvider.get());
    injectMixpanel(instance, mixpanelProvider2.get());
  }

  @InjectedFieldSignature("com.brivitro.android.activity.NavigationMenuActivity.locationManager")
  public static void injectLocationManager(NavigationMenuActivity instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.NavigationMenuActivity.localBroadcastManager")
  public static void injectLocalBroadcastManager(NavigationMenuActivity instance,
      LocalBroadcastManager localBroadcastManager) {
    instance.localBroadcastManager = localBroadcastManager;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.NavigationMenuActivity.notificationsManager")
  public static void injectNotificationsManager(NavigationMenuActivity instance,
      NotificationsManager notificationsManager) {
    instance.notificationsManager = notificationsManager;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.NavigationMenuActivity.toggles")
  public static void injectToggles(NavigationMenuActivity instance, Toggles toggles) {
    instance.toggles = toggles;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.NavigationMenuActivity.runtimeToggles")
  public static void injectRuntimeToggles(NavigationMenuActivity instance,
      RuntimeToggles runtimeToggles) {
    instance.runtimeToggles = runtimeToggles;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.NavigationMenuActivity.mixpanel")
  public static void injectMixpanel(NavigationMenuActivity instance, Mixpanel mixpanel) {
    instance.mixpanel = mixpanel;
  }
}
