/*
 * Fills the twelve injectable fields of an existing QueryFragment from Dagger providers. The
 * constructor, or the equivalent static create, stores one Provider per dependency. injectMembers
 * then calls get() on each provider in a fixed order and passes the result to the matching static
 * inject method, which assigns the fragment's field directly. The static inject methods can also
 * be called on their own to set a single field. Each value is obtained from Provider.get() at
 * injection time, so whether two fragments share an instance depends on how each provider is
 * scoped.
 */
package com.brivitro.android.fragment;

import com.brivitro.android.adapter.StoreAdapter;
import com.sybelix.feature.RuntimeToggles;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.FavoritesManager;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.offers.OfferPresenter;
import com.brivitro.android.offers.OffersLoaderFactory;
import com.brivitro.android.store.QueryStoresLoaderFactory;
import com.brivitro.android.store.StoresPresenterFactory;
import com.brivitro.android.tracking.Mixpanel;
import com.brivitro.android.tracking.OEWATracker;
import com.brivitro.android.tracking.TrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so fields of a QueryFragment that already exists can be
 * filled after it has been constructed.
 */
public final class QueryFragment_MembersInjector
    implements MembersInjector<QueryFragment> {
  /**
   * Providers are kept rather than values, so every injectMembers call asks each provider again
   * instead of reusing the values from an earlier call.
   */
  private final Provider<QueryStoresLoaderFactory> storesLoaderFactoryProvider;

  private final Provider<StoresPresenterFactory> storesPresenterFactoryProvider;

  private final Provider<OffersLoaderFactory> offersLoaderFactoryProvider;

  private final Provider<StoreAdapter> storesPreviewAdapterProvider;

  private final Provider<OfferPresenter> offerPresenterProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<Mixpanel> mixpanelProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<RuntimeToggles> runtimeTogglesProvider;

  private final Provider<OEWATracker> oewaTrackerProvider;

  /**
   * Each parameter has a different Provider type, so passing arguments in the wrong order fails to
   * compile rather than injecting the wrong object.
   */
  public QueryFragment_MembersInjector(
      Provider<QueryStoresLoaderFactory> storesLoaderFactoryProvider,
      Provider<StoresPresenterFactory> storesPresenterFactoryProvider,
      Provider<OffersLoaderFactory> offersLoaderFactoryProvider,
      Provider<StoreAdapter> storesPreviewAdapterProvider,
      Provider<OfferPresenter> offerPresenterProvider,
      Provider<FavoritesManager> favoritesManagerProvider, Provider<Toaster> toasterProvider,
      Provider<LocationManager> locationManagerProvider, Provider<Mixpanel> mixpanelProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider,
      Provider<OEWATracker> oewaTrackerProvider) {
    this.storesLoaderFactoryProvider = storesLoaderFactoryProvider;
    this.storesPresenterFactoryProvider = storesPresenterFactoryProvider;
    this.offersLoaderFactoryProvider = offersLoaderFactoryProvider;
    this.storesPreviewAdapterProvider = storesPreviewAdapterProvider;
    this.offerPresenterProvider = offerPresenterProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.toasterProvider = toasterProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.runtimeTogglesProvider = runtimeTogglesProvider;
    this.oewaTrackerProvider = oewaTrackerProvider;
  }

  /**
   * Static factory that returns the same injector as the constructor and takes the same argument
   * order.
   */
  public static MembersInjector<QueryFragment> create(
      Provider<QueryStoresLoaderFactory> storesLoaderFactoryProvider,
      Provider<StoresPresenterFactory> storesPresenterFactoryProvider,
      Provider<OffersLoaderFactory> offersLoaderFactoryProvider,
      Provider<StoreAdapter> storesPreviewAdapterProvider,
      Provider<OfferPresenter> offerPresenterProvider,
      Provider<FavoritesManager> favoritesManagerProvider, Provider<Toaster> toasterProvider,
      Provider<LocationManager> locationManagerProvider, Provider<Mixpanel> mixpanelProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider,
      Provider<OEWATracker> oewaTrackerProvider) {
    return new QueryFragment_MembersInjector(storesLoaderFactoryProvider, storesPresenterFactoryProvider, offersLoaderFactoryProvider, storesPreviewAdapterProvider, offerPresenterProvider, favoritesManagerProvider, toasterProvider, locationManagerProvider, mixpanelProvider, trackingManagerProvider, runtimeTogglesProvider, oewaTrackerProvider);
  }

  @Override
  public void injectMembers(QueryFragment instance) {
    // Values are fetched one at a time. If a provider's get() throws, the fields assigned before
    // it stay set and the ones after it are left unchanged.
    injectStoresLoaderFactory(instance, storesLoaderFactoryProvider.get());
    injectStoresPresenterFactory(instance, storesPresenterFactoryProvider.get());
    injectOffersLoaderFactory(instance, offersLoaderFactoryProvider.get());
    injectStoresPreviewAdapter(instance, storesPreviewAdapterProvider.get());
    injectOfferPresenter(instance, offerPresenterProvider.get());
    injectFavoritesManager(instance, favoritesManagerProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectMixpanel(instance, mixpanelProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectRuntimeToggles(instance, runtimeTogglesProvider.get());
    injectOewaTracker(instance, oewaTrackerProvider.get());
  }

  /**
   * Writes straight to the field, so QueryFragment's fields must be visible from this package.
   * Whatever value is passed, null included, is stored as given.
   */
  public static void injectStoresLoaderFactory(QueryFragment instance,
      QueryStoresLoaderFactory storesLoaderFactory) {
    instance.storesLoaderFactory = storesLoaderFactory;
  }

  public static void injectStoresPresenterFactory(QueryFragment instance,
      StoresPresenterFactory storesPresenterFactory) {
    instance.storesPresenterFactory = storesPresenterFactory;
  }

  public static void injectOffersLoaderFactory(QueryFragment instance,
      OffersLoaderFactory offersLoaderFactory) {
    instance.offersLoaderFactory = offersLoaderFactory;
  }

  public static void injectStoresPreviewAdapter(QueryFragment instance,
      StoreAdapter storesPreviewAdapter) {
    instance.storesPreviewAdapter = storesPreviewAdapter;
  }

  /**
   * Same direct field assignment as the other inject methods. Any earlier value is overwritten.
   */
  public static void injectOfferPresenter(QueryFragment instance, OfferPresenter offerPresenter) {
    instance.offerPresenter = offerPresenter;
  }

  public static void injectFavoritesManager(QueryFragment instance,
      FavoritesManager favoritesManager) {
    instance.favoritesManager = favoritesManager;
  }

  public static void injectToaster(QueryFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectLocationManager(QueryFragment instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectMixpanel(QueryFragment instance, Mixpanel mixpanel) {
    instance.mixpanel = mixpanel;
  }

  public static void injectTrackingManager(QueryFragment instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectRuntimeToggles(QueryFragment instance, RuntimeToggles runtimeToggles) {
    instance.runtimeToggles = runtimeToggles;
  }

  /**
   * Last field in the injection order, so it is set only if every provider before it returned
   * without throwing.
   */
  public static void injectOewaTracker(QueryFragment instance, OEWATracker oewaTracker) {
    instance.oewaTracker = oewaTracker;
  }
}
