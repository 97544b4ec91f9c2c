package com.brivitro.android.offer_collection;

import com.brivitro.android.location.LocationManager;
import com.brivitro.android.rest.CimService;
import com.brivitro.android.rest.OfferService;
import com.brivitro.android.rest.StoreService;
import com.brivitro.android.tracking.Tracker;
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
public final class GalraTraActivity_Model_MembersInjector implements MembersInjector<GalraTraActivity.Model> {
  private final Provider<OfferService> offerServiceProvider;

  private final Provider<StoreService> storeServiceProvider;

  private final Provider<CimService> cimServiceProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<RuntimeToggles> runtimeTogglesProvider;

  public GalraTraActivity_Model_MembersInjector(Provider<OfferService> offerServiceProvider,
      Provider<StoreService> storeServiceProvider, Provider<CimService> cimServiceProvider,
      Provider<LocationManager> locationManagerProvider, Provider<Tracker> trackerProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider) {
    this.offerServiceProvider = offerServiceProvider;
    this.storeServiceProvider = storeServiceProvider;
    this.cimServiceProvider = cimServiceProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.trackerProvider = trackerProvider;
    this.runtimeTogglesProvider = runtimeTogglesProvider;
  }

  public static MembersInjector<GalraTraActivity.Model> create(
      Provider<OfferService> offerServiceProvider, Provider<StoreService> storeServiceProvider,
      Provider<CimService> cimServiceProvider, Provider<LocationManager> locationManagerProvider,
      Provider<Tracker> trackerProvider, Provider<RuntimeToggles> runtimeTogglesProvider) {
    return new GalraTraActivity_Model_MembersInjector(offerServiceProvider, storeServiceProvider, cimServiceProvider, locationManagerProvider, trackerProvider, runtimeTogglesProvider);
  }

  @Override
  public void injectMembers(GalraTraActivity.Model instance) {
    injectOfferService(instance, offerServiceProvider.get());
    injectStoreService(instance, storeServiceProvider.get());
    injectCimService(instance, cimServiceProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectRuntimeToggles(instance, runtimeTogglesProvider.get());
  }

  @InjectedFieldSignature("com.brivitro.android.offer_collection.GalraTraActivity.Model.offerService")
  public static void injectOfferService(GalraTraActivity.Model instance,
      OfferService offerService) {
    instance.offerService = offerService;
  }

  @InjectedFieldSignature("com.brivitro.android.offer_collection.GalraTraActivity.Model.storeService")
  public static void injectStoreService(GalraTraActivity.Model instance,
      StoreService storeService) {
    instance.storeService = storeService;
  }

  @InjectedFieldSignature("com.brivitro.android.offer_collection.GalraTraActivity.Model.cimService")
  public static void injectCimService(GalraTraActivity.Model instance, CimService cimService) {
    instance.cimService = cimService;
  }

  @InjectedFieldSignature("com.brivitro.android.offer_collection.GalraTraActivity.Model.locationManager")
  public static void injectLocationManager(GalraTraActivity.Model instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  @InjectedFieldSignature("com.brivitro.android.offer_collection.GalraTraActivity.Model.tracker")
  public static void injectTracker(GalraTraActivity.Model instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.brivitro.android.offer_collection.GalraTraActivity.Model.runtimeToggles")
  public static void injectRuntimeToggles(GalraTraActivity.Model instance,
      RuntimeToggles runtimeToggles) {
    instance.runtimeToggles = runtimeToggles;
  }
}
