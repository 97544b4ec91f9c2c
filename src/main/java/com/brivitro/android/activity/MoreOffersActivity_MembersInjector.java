package com.brivitro.android.activity;

import com.brivitro.android.misc.Permissions;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.offers.BrochureLoaderFactory;
import com.brivitro.android.offers.FavoriteOffersLoaderFactory;
import com.brivitro.android.offers.ProductLoaderFactory;
import com.brivitro.android.popup.PopupControl;
import com.brivitro.android.startup.ActivityLauncher;
import com.brivitro.android.tracking.Mixpanel;
import com.brivitro.android.tracking.OEWATracker;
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
public final class MoreOffersActivity_MembersInjector implements MembersInjector<MoreOffersActivity> {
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

  private final Provider<BrochureLoaderFactory> brochureLoaderFactoryProvider;

  private final Provider<ProductLoaderFactory> productLoaderFactoryProvider;

  private final Provider<FavoriteOffersLoaderFactory> favoriteOffersLoaderFactoryProvider;

  private final Provider<OEWATracker> oewaTrackerProvider;

  private final Provider<TrackingManager> trackingManagerProvider2;

  private final Provider<RuntimeToggles> runtimeTogglesProvider2;

  private final Provider<Toaster> toasterProvider2;

  public MoreOffersActivity_MembersInjector(Provider<Toggles> togglesProvider,
      Provider<Settings> settingsProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<PopupControl> popupControlProvider, Provider<Toaster> toasterProvider,
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider,
      Provider<Permissions> permissionsProvider, Provider<Settings> settingsProvider2,
      Provider<Mixpanel> mixpanelProvider, Provider<TrackingManager> trackingManagerProvider,
      Provider<Tracker> trackerProvider, Provider<ActivityLauncher> activityLauncherProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider,
      Provider<SearchbarFactory> searchbarFactoryProvider,
      Provider<BrochureLoaderFactory> brochureLoaderFactoryProvider,
      Provider<ProductLoaderFactory> productLoaderFactoryProvider,
      Provider<FavoriteOffersLoaderFactory> favoriteOffersLoaderFactoryProvider,
      Provider<OEWATracker> oewaTrackerProvider, Provider<TrackingManager> trackingManagerProvider2,
      Provider<RuntimeToggles> runtimeTogglesProvider2, Provider<Toaster> toasterProvider2) {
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
    this.brochureLoaderFactoryProvider = brochureLoaderFactoryProvider;
    this.productLoaderFactoryProvider = productLoaderFactoryProvider;
    this.favoriteOffersLoaderFactoryProvider = favoriteOffersLoaderFactoryProvider;
    this.oewaTrackerProvider = oewaTrackerProvider;
    this.trackingManagerProvider2 = trackingManagerProvider2;
    this.runtimeTogglesProvider2 = runtimeTogglesProvider2;
    this.toasterProvider2 = toasterProvider2;
  }

  public static MembersInjector<MoreOffersActivity> create(Provider<Toggles> togglesProvider,
      Provider<Settings> settingsProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<PopupControl> popupControlProvider, Provider<Toaster> toasterProvider,
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider,
      Provider<Permissions> permissionsProvider, Provider<Settings> settingsProvider2,
      Provider<Mixpanel> mixpanelProvider, Provider<TrackingManager> trackingManagerProvider,
      Provider<Tracker> trackerProvider, Provider<ActivityLauncher> activityLauncherProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider,
      Provider<SearchbarFactory> searchbarFactoryProvider,
      Provider<BrochureLoaderFactory> brochureLoaderFactoryProvider,
      Provider<ProductLoaderFactory> productLoaderFactoryProvider,
      Provider<FavoriteOffersLoaderFactory> favoriteOffersLoaderFactoryProvider,
      Provider<OEWATracker> oewaTrackerProvider, Provider<TrackingManager> trackingManagerProvider2,
      Provider<RuntimeToggles> runtimeTogglesProvider2, Provider<Toaster> toasterProvider2) {
    return new MoreOffersActivity_MembersInjector(togglesProvider, settingsProvider, fragmentInjectorProvider, popupControlProvider, toasterProvider, cimTrackerEventClientProvider, permissionsProvider, settingsProvider2, mixpanelProvider, trackingManagerProvider, trackerProvider, activityLauncherProvider, runtimeTogglesProvider, searchbarFactoryProvider, brochureLoaderFactoryProvider, productLoaderFactoryProvider, favoriteOffersLoaderFactoryProvider, oewaTrackerProvider, trackingManagerProvider2, runtimeTogglesProvider2, toasterProvider2);
  }

  @Override
  public void injectMembers(MoreOffersActivity instance) {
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
    SimpleActivity_MembersInjector.injectRuntimeToggles(instance, runtimeTogglesProvider.get());
    SimpleActivity_MembersInjector.injectSearchbarFactory(instance, searchbarFactoryProvider.get());
    injectBrochureLoaderFactory(instance, brochureLoaderFactoryProvider.get());
    injectProductLoaderFactory(instance, productLoaderFactoryProvider.get());
    injectFavoriteOffersLoaderFactory(instance, favoriteOffersLoaderFactoryProvider.get());
    injectOewaTracker(instance, oewaTrackerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider2.get());
    injectRuntimeToggles(instance, runtimeTogglesProvider2.get());
    injectToaster(instance, toasterProvider2.get());
  }

  @InjectedFieldSignature("com.brivitro.android.activity.MoreOffersActivity.brochureLoaderFactory")
  public static void injectBrochureLoaderFactory(MoreOffersActivity instance,
      BrochureLoaderFactory brochureLoaderFactory) {
    instance.brochureLoaderFactory = brochureLoaderFactory;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.MoreOffersActivity.productLoaderFactory")
  public static void injectProductLoaderFactory(MoreOffersActivity instance,
      ProductLoaderFactory productLoaderFactory) {
    instance.productLoaderFactory = productLoaderFactory;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.MoreOffersActivity.favoriteOffersLoaderFactory")
  public static void injectFavoriteOffersLoaderFactory(MoreOffersActivity instance,
      FavoriteOffersLoaderFactory favoriteOffersLoaderFactory) {
    instance.favoriteOffersLoaderFactory = favoriteOffersLoaderFactory;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.MoreOffersActivity.oewaTracker")
  public static void injectOewaTracker(MoreOffersActivity instance, OEWATracker oewaTracker) {
    instance.oewaTracker = oewaTracker;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.MoreOffersActivity.trackingManager")
  public static void injectTrackingManager(MoreOffersActivity instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.MoreOffersActivity.runtimeToggles")
  public static void injectRuntimeToggles(MoreOffersActivity instance,
      RuntimeToggles runtimeToggles) {
    instance.runtimeToggles = runtimeToggles;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.MoreOffersActivity.toaster")
  public static void injectToaster(MoreOffersActivity instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
