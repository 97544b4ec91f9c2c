package com.brivitro.android.next_brochure_view;

import com.brivitro.android.brochure.BrochureLoaderFactory;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.loyalty.LoyaltyBackend;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.rest.OfferService;
import com.brivitro.android.storage.DatabaseHelper;
import com.brivitro.android.tracking.Mixpanel;
import com.brivitro.android.tracking.PageImpressionManager;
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
public final class BrochureFragment_MembersInjector implements MembersInjector<BrochureFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<BrochureLoaderFactory> brochureLoaderFactoryProvider;

  private final Provider<NextRelatedBrochureLoaderFactory> nextRelatedBrochureLoaderFactoryProvider;

  private final Provider<RuntimeToggles> runtimeTogglesProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<LoyaltyBackend> loyaltyBackendProvider;

  private final Provider<Mixpanel> mixpanelProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<OfferService> offerServiceProvider;

  private final Provider<PageImpressionManager> pageImpressionManagerProvider;

  public BrochureFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<BrochureLoaderFactory> brochureLoaderFactoryProvider,
      Provider<NextRelatedBrochureLoaderFactory> nextRelatedBrochureLoaderFactoryProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider, Provider<Settings> settingsProvider,
      Provider<LoyaltyBackend> loyaltyBackendProvider, Provider<Mixpanel> mixpanelProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<OfferService> offerServiceProvider,
      Provider<PageImpressionManager> pageImpressionManagerProvider) {
    this.toasterProvider = toasterProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.brochureLoaderFactoryProvider = brochureLoaderFactoryProvider;
    this.nextRelatedBrochureLoaderFactoryProvider = nextRelatedBrochureLoaderFactoryProvider;
    this.runtimeTogglesProvider = runtimeTogglesProvider;
    this.settingsProvider = settingsProvider;
    this.loyaltyBackendProvider = loyaltyBackendProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.offerServiceProvider = offerServiceProvider;
    this.pageImpressionManagerProvider = pageImpressionManagerProvider;
  }

  public static MembersInjector<BrochureFragment> create(Provider<Toaster> toasterProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<BrochureLoaderFactory> brochureLoaderFactoryProvider,
      Provider<NextRelatedBrochureLoaderFactory> nextRelatedBrochureLoaderFactoryProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider, Provider<Settings> settingsProvider,
      Provider<LoyaltyBackend> loyaltyBackendProvider, Provider<Mixpanel> mixpanelProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<OfferService> offerServiceProvider,
      Provider<PageImpressionManager> pageImpressionManagerProvider) {
    return new BrochureFragment_MembersInjector(toasterProvider, databaseHelperProvider, brochureLoaderFactoryProvider, nextRelatedBrochureLoaderFactoryProvider, runtimeTogglesProvider, settingsProvider, loyaltyBackendProvider, mixpanelProvider, trackingManagerProvider, locationManagerProvider, offerServiceProvider, pageImpressionManagerProvider);
  }

  @Override
  public void injectMembers(BrochureFragment instance) {
    injectToaster(instance, toasterProvider.get());
    injectDatabaseHelper(instance, databaseHelperProvider.get());
    injectBrochureLoaderFactory(instance, brochureLoaderFactoryProvider.get());
    injectNextRelatedBrochureLoaderFactory(instance, nextRelatedBrochureLoaderFactoryProvider.get());
    injectRuntimeToggles(instance, runtimeTogglesProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectLoyaltyBackend(instance, loyaltyBackendProvider.get());
    injectMixpanel(instance, mixpanelProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectOfferService(instance, offerServiceProvider.get());
    injectPageImpressionManager(instance, pageImpressionManagerProvider.get());
  }

  @InjectedFieldSignature("com.brivitro.android.next_brochure_view.BrochureFragment.toaster")
  public static void injectToaster(BrochureFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("com.brivitro.android.next_brochure_view.BrochureFragment.databaseHelper")
  public static void injectDatabaseHelper(BrochureFragment instance,
      DatabaseHelper databaseHelper) {
    instance.databaseHelper = databaseHelper;
  }

  @InjectedFieldSignature("com.brivitro.android.next_brochure_view.BrochureFragment.brochureLoaderFactory")
  public static void injectBrochureLoaderFactory(BrochureFragment instance,
      BrochureLoaderFactory brochureLoaderFactory) {
    instance.brochureLoaderFactory = brochureLoaderFactory;
  }

  @InjectedFieldSignature("com.brivitro.android.next_brochure_view.BrochureFragment.nextRelatedBrochureLoaderFactory")
  public static void injectNextRelatedBrochureLoaderFactory(BrochureFragment instance,
      NextRelatedBrochureLoaderFactory nextRelatedBrochureLoaderFactory) {
    instance.nextRelatedBrochureLoaderFactory = nextRelatedBrochureLoaderFactory;
  }

  @InjectedFieldSignature("com.brivitro.android.next_brochure_view.BrochureFragment.runtimeToggles")
  public static void injectRuntimeToggles(BrochureFragment instance,
      RuntimeToggles runtimeToggles) {
    instance.runtimeToggles = runtimeToggles;
  }

  @InjectedFieldSignature("com.brivitro.android.next_brochure_view.BrochureFragment.settings")
  public static void injectSettings(BrochureFragment instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("com.brivitro.android.next_brochure_view.BrochureFragment.loyaltyBackend")
  public static void injectLoyaltyBackend(BrochureFragment instance,
      LoyaltyBackend loyaltyBackend) {
    instance.loyaltyBackend = loyaltyBackend;
  }

  @InjectedFieldSignature("com.brivitro.android.next_brochure_view.BrochureFragment.mixpanel")
  public static void injectMixpanel(BrochureFragment instance, Mixpanel mixpanel) {
    instance.mixpanel = mixpanel;
  }

  @InjectedFieldSignature("com.brivitro.android.next_brochure_view.BrochureFragment.trackingManager")
  public static void injectTrackingManager(BrochureFragment instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  @InjectedFieldSignature("com.brivitro.android.next_brochure_view.BrochureFragment.locationManager")
  public static void injectLocationManager(BrochureFragment instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  @InjectedFieldSignature("com.brivitro.android.next_brochure_view.BrochureFragment.offerService")
  public static void injectOfferService(BrochureFragment instance, OfferService offerService) {
    instance.offerService = offerService;
  }

  @InjectedFieldSignature("com.brivitro.android.next_brochure_view.BrochureFragment.pageImpressionManager")
  public static void injectPageImpressionManager(BrochureFragment instance,
      PageImpressionManager pageImpressionManager) {
    instance.pageImpressionManager = pageImpressionManager;
  }
}
