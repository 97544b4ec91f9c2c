package com.brivitro.android.activity;

import com.brivitro.android.misc.Permissions;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.popup.PopupControl;
import com.brivitro.android.startup.ActivityLauncher;
import com.brivitro.android.tracking.Mixpanel;
import com.brivitro.android.tracking.Tracker;
import com.brivitro.android.tracking.TrackingManager;
import com.brivitro.android.widget.SearchbarFactory;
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
public final class SimpleActivity_MembersInjector implements MembersInjector<SimpleActivity> {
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

  private final Provider<RuntimeToggles> runtimeTogglesProvider;

  private final Provider<SearchbarFactory> searchbarFactoryProvider;

  public SimpleActivity_MembersInjector(Provider<Toggles> togglesProvider,
      Provider<Settings> settingsProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<PopupControl> popupControlProvider, Provider<Toaster> toasterProvider,
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider,
      Provider<Permissions> permissionsProvider, Provider<Settings> settingsProvider2,
      Provider<Mixpanel> mixpanelProvider, Provider<TrackingManager> trackingManagerProvider,
      Provider<Tracker> trackerProvider, Provider<ActivityLauncher> activityLauncherProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider,
      Provider<SearchbarFactory> searchbarFactoryProvider) {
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
    this.runtimeTogglesProvider = runtimeTogglesProvider;
    this.searchbarFactoryProvider = searchbarFactoryProvider;
  }

  public static MembersInjector<SimpleActivity> create(Provider<Toggles> togglesProvider,
      Provider<Settings> settingsProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<PopupControl> popupControlProvider, Provider<Toaster> toasterProvider,
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider,
      Provider<Permissions> permissionsProvider, Provider<Settings> settingsProvider2,
      Provider<Mixpanel> mixpanelProvider, Provider<TrackingManager> trackingManagerProvider,
      Provider<Tracker> trackerProvider, Provider<ActivityLauncher> activityLauncherProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider,
      Provider<SearchbarFactory> searchbarFactoryProvider) {
    return new SimpleActivity_MembersInjector(togglesProvider, settingsProvider, fragmentInjectorProvider, popupControlProvider, toasterProvider, cimTrackerEventClientProvider, permissionsProvider, settingsProvider2, mixpanelProvider, trackingManagerProvider, trackerProvider, activityLauncherProvider, runtimeTogglesProvider, searchbarFactoryProvider);
  }

  @Override
  public void injectMembers(SimpleActivity instance) {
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
    injectRuntimeToggles(instance, runtimeTogglesProvider.get());
    injectSearchbarFactory(instance, searchbarFactoryProvider.get());
  }

  @InjectedFieldSignature("com.brivitro.android.activity.SimpleActivity.runtimeToggles")
  public static void injectRuntimeToggles(SimpleActivity instance, RuntimeToggles runtimeToggles) {
    instance.runtimeToggles = runtimeToggles;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.SimpleActivity.searchbarFactory")
  public static void injectSearchbarFactory(SimpleActivity instance,
      SearchbarFactory searchbarFactory) {
    instance.searchbarFactory = searchbarFactory;
  }
}
