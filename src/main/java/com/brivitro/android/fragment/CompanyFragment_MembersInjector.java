/*
 * Injects a CompanyFragment's dependencies by filling its fields from twelve providers, one per
 * dependency. The constructor, or the static create, stores the providers without calling them.
 * injectMembers then calls each provider's get in a fixed order and passes the value to the
 * matching static inject method, which writes one package-visible field of the fragment. Providers
 * are queried on every injectMembers call, so whether two fragments share an instance depends on
 * each provider's scope, not on this class.
 */
package com.brivitro.android.fragment;

import com.brivitro.android.adapter.StoreAdapter;
import com.sybelix.feature.RuntimeToggles;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.offers.OfferPresenter;
import com.brivitro.android.offers.OffersLoaderFactory;
import com.brivitro.android.rest.OfferService;
import com.brivitro.android.store.CompanyStoresPreviewLoaderFactory;
import com.brivitro.android.store.StoresPresenterFactory;
import com.brivitro.android.tracking.Mixpanel;
import com.brivitro.android.tracking.OEWATracker;
import com.brivitro.android.tracking.TrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Plugs into Dagger's MembersInjector contract, so the framework can fill an already constructed
 * fragment instead of creating one.
 */
public final class CompanyFragment_MembersInjector implements MembersInjector<CompanyFragment> {
  /**
   * Providers are kept instead of resolved values, so no dependency is created until injectMembers
   * runs.
   */
  private final Provider<StoreAdapter> storeAdapterProvider;

  private final Provider<StoresPresenterFactory> storesPresenterFactoryProvider;

  private final Provider<OfferPresenter> offerPresenterProvider;

  private final Provider<OffersLoaderFactory> offersLoaderFactoryProvider;

  private final Provider<CompanyStoresPreviewLoaderFactory> storesLoaderFactoryProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<Mixpanel> mixpanelProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<RuntimeToggles> runtimeTogglesProvider;

  private final Provider<OfferService> offerServiceProvider;

  private final Provider<OEWATracker> oewaTrackerProvider;

  /**
   * Only stores the providers and never calls get, so building the injector has no side effects.
   * The parameter order must match create.
   */
  public CompanyFragment_MembersInjector(
      Provider<StoreAdapter> storeAdapterProvider,
      Provider<StoresPresenterFactory> storesPresenterFactoryProvider,
      Provider<OfferPresenter> offerPresenterProvider,
      Provider<OffersLoaderFactory> offersLoaderFactoryProvider,
      Provider<CompanyStoresPreviewLoaderFactory> storesLoaderFactoryProvider,
      Provider<Toaster> toasterProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<Mixpanel> mixpanelProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider,
      Provider<OfferService> offerServiceProvider,
      Provider<OEWATracker> oewaTrackerProvider) {
    this.storeAdapterProvider = storeAdapterProvider;
    this.storesPresenterFactoryProvider = storesPresenterFactoryProvider;
    this.offerPresenterProvider = offerPresenterProvider;
    this.offersLoaderFactoryProvider = offersLoaderFactoryProvider;
    this.storesLoaderFactoryProvider = storesLoaderFactoryProvider;
    this.toasterProvider = toasterProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.runtimeTogglesProvider = runtimeTogglesProvider;
    this.offerServiceProvider = offerServiceProvider;
    this.oewaTrackerProvider = oewaTrackerProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor. Each provider has a distinct generic
   * type, so passing arguments in the wrong order fails to compile instead of silently swapping
   * dependencies.
   */
  public static MembersInjector<CompanyFragment> create(
      Provider<StoreAdapter> storeAdapterProvider,
      Provider<StoresPresenterFactory> storesPresenterFactoryProvider,
      Provider<OfferPresenter> offerPresenterProvider,
      Provider<OffersLoaderFactory> offersLoaderFactoryProvider,
      Provider<CompanyStoresPreviewLoaderFactory> storesLoaderFactoryProvider,
      Provider<Toaster> toasterProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<Mixpanel> mixpanelProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider,
      Provider<OfferService> offerServiceProvider,
      Provider<OEWATracker> oewaTrackerProvider) {
    return new CompanyFragment_MembersInjector(storeAdapterProvider,
        storesPresenterFactoryProvider, offerPresenterProvider, offersLoaderFactoryProvider,
        storesLoaderFactoryProvider, toasterProvider, locationManagerProvider, mixpanelProvider,
        trackingManagerProvider, runtimeTogglesProvider, offerServiceProvider,
        oewaTrackerProvider);
  }

  @Override
  public void injectMembers(CompanyFragment instance) {
    injectStoreAdapter(instance, storeAdapterProvider.get());
    injectStoresPresenterFactory(instance, storesPresenterFactoryProvider.get());
    injectOfferPresenter(instance, offerPresenterProvider.get());
    injectOffersLoaderFactory(instance, offersLoaderFactoryProvider.get());
    injectStoresLoaderFactory(instance, storesLoaderFactoryProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectMixpanel(instance, mixpanelProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectRuntimeToggles(instance, runtimeTogglesProvider.get());
    injectOfferService(instance, offerServiceProvider.get());
    injectOewaTracker(instance, oewaTrackerProvider.get());
  }

  /**
   * Each static inject method assigns straight to a CompanyFragment field, so those fields must
   * stay non-private and in this package. There is no null check, so a null value is stored as
   * given.
   */
  public static void injectStoreAdapter(CompanyFragment instance, StoreAdapter storeAdapter) {
    instance.storeAdapter = storeAdapter;
  }

  public static void injectStoresPresenterFactory(CompanyFragment instance,
      StoresPresenterFactory storesPresenterFactory) {
    instance.storesPresenterFactory = storesPresenterFactory;
  }

  public static void injectOfferPresenter(CompanyFragment instance, OfferPresenter offerPresenter) {
    instance.offerPresenter = offerPresenter;
  }

  public static void injectOffersLoaderFactory(CompanyFragment instance,
      OffersLoaderFactory offersLoaderFactory) {
    instance.offersLoaderFactory = offersLoaderFactory;
  }

  /**
   * Fills the fragment's storesLoaderFactory field with a CompanyStoresPreviewLoaderFactory. The
   * field name and the type name differ, so match them by parameter, not by name.
   */
  public static void injectStoresLoaderFactory(CompanyFragment instance,
      CompanyStoresPreviewLoaderFactory storesLoaderFactory) {
    instance.storesLoaderFactory = storesLoaderFactory;
  }

  public static void injectToaster(CompanyFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectLocationManager(CompanyFragment instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectMixpanel(CompanyFragment instance, Mixpanel mixpanel) {
    instance.mixpanel = mixpanel;
  }

  public static void injectTrackingManager(CompanyFragment instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectRuntimeToggles(CompanyFragment instance,
      RuntimeToggles runtimeToggles) {
    instance.runtimeToggles = runtimeToggles;
  }

  public static void injectOfferService(CompanyFragment instance, OfferService offerService) {
    instance.offerService = offerService;
  }

  /**
   * Last in injectMembers' order, so a failure in any earlier provider leaves oewaTracker unset.
   */
  public static void injectOewaTracker(CompanyFragment instance, OEWATracker oewaTracker) {
    instance.oewaTracker = oewaTracker;
  }
}
