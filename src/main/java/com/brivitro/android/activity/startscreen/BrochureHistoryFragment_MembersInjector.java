package com.brivitro.android.activity.startscreen;

import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.rest.OfferService;
import com.brivitro.android.storage.DatabaseHelper;
import com.brivitro.android.tracking.Mixpanel;
import com.brivitro.android.tracking.OEWATracker;
import com.brivitro.android.tracking.TrackingManager;
import com.sybelix.feature.RuntimeToggles;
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
public final class BrochureHistoryFragment_MembersInjector implements MembersInjector<BrochureHistoryFragment> {
  private final Provider<OfferService> offerServiceProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<Mixpanel> mixpanelProvider;

  private final Provider<OEWATracker> oewaTrackerProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<RuntimeToggles> runtimeTogglesProvider;

  public BrochureHistoryFragment_MembersInjector(Provider<OfferService> offerServiceProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<TrackingManager> trackingManagerProvider, Provider<Mixpanel> mixpanelProvider,
      Provider<OEWATracker> oewaTrackerProvider, Provider<Toaster> toasterProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider) {
    this.offerServiceProvider = offerServiceProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.oewaTrackerProvider = oewaTrackerProvider;
    this.toasterProvider = toasterProvider;
    this.runtimeTogglesProvider = runtimeTogglesProvider;
  }

  public static MembersInjector<BrochureHistoryFragment> create(
      Provider<OfferService> offerServiceProvider, Provider<DatabaseHelper> databaseHelperProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<TrackingManager> trackingManagerProvider, Provider<Mixpanel> mixpanelProvider,
      Provider<OEWATracker> oewaTrackerProvider, Provider<Toaster> toasterProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider) {
    return new BrochureHistoryFragment_MembersInjector(offerServiceProvider, databaseHelperProvider, locationManagerProvider, trackingManagerProvider, mixpanelProvider, oewaTrackerProvider, toasterProvider, runtimeTogglesProvider);
  }

  @Override
  public void injectMembers(BrochureHistoryFragment instance) {
    injectOfferService(instance, offerServiceProvider.get());
    injectDatabaseHelper(instance, databaseHelperProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectMixpanel(instance, mixpanelProvider.get());
    injectOewaTracker(instance, oewaTrackerProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectRuntimeToggles(instance, runtimeTogglesProvider.get());
  }

  @InjectedFieldSignature("com.brivitro.android.activity.startscreen.BrochureHistoryFragment.offerService")
  public static void injectOfferService(BrochureHistoryFragment instance,
      OfferService offerService) {
    instance.offerService = offerService;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.startscreen.BrochureHistoryFragment.databaseHelper")
  public static void injectDatabaseHelper(BrochureHistoryFragment instance,
      DatabaseHelper databaseHelper) {
    instance.databaseHelper = databaseHelper;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.startscreen.BrochureHistoryFragment.locationManager")
  public static void injectLocationManager(BrochureHistoryFragment instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.startscreen.BrochureHistoryFragment.trackingManager")
  public static void injectTrackingManager(BrochureHistoryFragment instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.startscreen.BrochureHistoryFragment.mixpanel")
  public static void injectMixpanel(BrochureHistoryFragment instance, Mixpanel mixpanel) {
    instance.mixpanel = mixpanel;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.startscreen.BrochureHistoryFragment.oewaTracker")
  public static void injectOewaTracker(BrochureHistoryFragment instance, OEWATracker oewaTracker) {
    instance.oewaTracker = oewaTracker;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.startscreen.BrochureHistoryFragment.toaster")
  public static void injectToaster(BrochureHistoryFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.startscreen.BrochureHistoryFragment.runtimeToggles")
  public static void injectRuntimeToggles(BrochureHistoryFragment instance,
      RuntimeToggles runtimeToggles) {
    instance.runtimeToggles = runtimeToggles;
  }
}
