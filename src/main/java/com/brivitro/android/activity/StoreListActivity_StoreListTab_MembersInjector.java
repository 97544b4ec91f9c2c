package com.brivitro.android.activity;

import com.brivitro.android.adapter.StoreAdapter;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.store.CompanyStoresPreviewLoaderFactory;
import com.brivitro.android.store.QueryStoresBestHitsLoaderFactory;
import com.brivitro.android.store.QueryStoresNearByLoaderFactory;
import com.brivitro.android.store.QueryStoresNowOpenLoaderFactory;
import com.brivitro.android.store.QueryStoresWithOffersLoaderFactory;
import com.brivitro.android.store.StoresPresenterFactory;
import com.brivitro.android.tracking.TrackingManager;
import com.sybelix.use_case.StoreUseCase;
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
public final class StoreListActivity_StoreListTab_MembersInjector implements MembersInjector<StoreListActivity.StoreListTab> {
  private final Provider<CompanyStoresPreviewLoaderFactory> companyStoresLoaderFactoryProvider;

  private final Provider<QueryStoresBestHitsLoaderFactory> bestHitsLoaderFactoryProvider;

  private final Provider<QueryStoresNearByLoaderFactory> nearByLoaderFactoryProvider;

  private final Provider<QueryStoresNowOpenLoaderFactory> nowOpenLoaderFactoryProvider;

  private final Provider<QueryStoresWithOffersLoaderFactory> withOffersLoaderFactoryProvider;

  private final Provider<StoresPresenterFactory> storesPresenterFactoryProvider;

  private final Provider<StoreAdapter> storeAdapterProvider;

  private final Provider<StoreUseCase> storeUsecaseProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<Toaster> toasterProvider;

  public StoreListActivity_StoreListTab_MembersInjector(
      Provider<CompanyStoresPreviewLoaderFactory> companyStoresLoaderFactoryProvider,
      Provider<QueryStoresBestHitsLoaderFactory> bestHitsLoaderFactoryProvider,
      Provider<QueryStoresNearByLoaderFactory> nearByLoaderFactoryProvider,
      Provider<QueryStoresNowOpenLoaderFactory> nowOpenLoaderFactoryProvider,
      Provider<QueryStoresWithOffersLoaderFactory> withOffersLoaderFactoryProvider,
      Provider<StoresPresenterFactory> storesPresenterFactoryProvider,
      Provider<StoreAdapter> storeAdapterProvider, Provider<StoreUseCase> storeUsecaseProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<TrackingManager> trackingManagerProvider, Provider<Toaster> toasterProvider) {
    this.companyStoresLoaderFactoryProvider = companyStoresLoaderFactoryProvider;
    this.bestHitsLoaderFactoryProvider = bestHitsLoaderFactoryProvider;
    this.nearByLoaderFactoryProvider = nearByLoaderFactoryProvider;
    this.nowOpenLoaderFactoryProvider = nowOpenLoaderFactoryProvider;
    this.withOffersLoaderFactoryProvider = withOffersLoaderFactoryProvider;
    this.storesPresenterFactoryProvider = storesPresenterFactoryProvider;
    this.storeAdapterProvider = storeAdapterProvider;
    this.storeUsecaseProvider = storeUsecaseProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<StoreListActivity.StoreListTab> create(
      Provider<CompanyStoresPreviewLoaderFactory> companyStoresLoaderFactoryProvider,
      Provider<QueryStoresBestHitsLoaderFactory> bestHitsLoaderFactoryProvider,
      Provider<QueryStoresNearByLoaderFactory> nearByLoaderFactoryProvider,
      Provider<QueryStoresNowOpenLoaderFactory> nowOpenLoaderFactoryProvider,
      Provider<QueryStoresWithOffersLoaderFactory> withOffersLoaderFactoryProvider,
      Provider<StoresPresenterFactory> storesPresenterFactoryProvider,
      Provider<StoreAdapter> storeAdapterProvider, Provider<StoreUseCase> storeUsecaseProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<TrackingManager> trackingManagerProvider, Provider<Toaster> toasterProvider) {
    return new StoreListActivity_StoreListTab_MembersInjector(companyStoresLoaderFactoryProvider, bestHitsLoaderFactoryProvider, nearByLoaderFactoryProvider, nowOpenLoaderFactoryProvider, withOffersLoaderFactoryProvider, storesPresenterFactoryProvider, storeAdapterProvider, storeUsecaseProvider, locationManagerProvider, trackingManagerProvider, toasterProvider);
  }

  @Override
  public void injectMembers(StoreListActivity.StoreListTab instance) {
    injectCompanyStoresLoaderFactory(instance, companyStoresLoaderFactoryProvider.get());
    injectBestHitsLoaderFactory(instance, bestHitsLoaderFactoryProvider.get());
    injectNearByLoaderFactory(instance, nearByLoaderFactoryProvider.get());
    injectNowOpenLoaderFactory(instance, nowOpenLoaderFactoryProvider.get());
    injectWithOffersLoaderFactory(instance, withOffersLoaderFactoryProvider.get());
    injectStoresPresenterFactory(instance, storesPresenterFactoryProvider.get());
    injectStoreAdapter(instance, storeAdapterProvider.get());
    injectStoreUsecase(instance, storeUsecaseProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("com.brivitro.android.activity.StoreListActivity.StoreListTab.companyStoresLoaderFactory")
  public static void injectCompanyStoresLoaderFactory(StoreListActivity.StoreListTab instance,
      CompanyStoresPreviewLoaderFactory companyStoresLoaderFactory) {
    instance.companyStoresLoaderFactory = companyStoresLoaderFactory;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.StoreListActivity.StoreListTab.bestHitsLoaderFactory")
  public static void injectBestHitsLoaderFactory(StoreListActivity.StoreListTab instance,
      QueryStoresBestHitsLoaderFactory bestHitsLoaderFactory) {
    instance.bestHitsLoaderFactory = bestHitsLoaderFactory;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.StoreListActivity.StoreListTab.nearByLoaderFactory")
  public static void injectNearByLoaderFactory(StoreListActivity.StoreListTab instance,
      QueryStoresNearByLoaderFactory nearByLoaderFactory) {
    instance.nearByLoaderFactory = nearByLoaderFactory;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.StoreListActivity.StoreListTab.nowOpenLoaderFactory")
  public static void injectNowOpenLoaderFactory(StoreListActivity.StoreListTab instance,
      QueryStoresNowOpenLoaderFactory nowOpenLoaderFactory) {
    instance.nowOpenLoaderFactory = nowOpenLoaderFactory;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.StoreListActivity.StoreListTab.withOffersLoaderFactory")
  public static void injectWithOffersLoaderFactory(StoreListActivity.StoreListTab instance,
      QueryStoresWithOffersLoaderFactory withOffersLoaderFactory) {
    instance.withOffersLoaderFactory = withOffersLoaderFactory;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.StoreListActivity.StoreListTab.storesPresenterFactory")
  public static void injectStoresPresenterFactory(StoreListActivity.StoreListTab instance,
      StoresPresenterFactory storesPresenterFactory) {
    instance.storesPresenterFactory = storesPresenterFactory;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.StoreListActivity.StoreListTab.storeAdapter")
  public static void injectStoreAdapter(StoreListActivity.StoreListTab instance,
      StoreAdapter storeAdapter) {
    instance.storeAdapter = storeAdapter;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.StoreListActivity.StoreListTab.storeUsecase")
  public static void injectStoreUsecase(StoreListActivity.StoreListTab instance,
      StoreUseCase storeUsecase) {
    instance.storeUsecase = storeUsecase;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.StoreListActivity.StoreListTab.locationManager")
  public static void injectLocationManager(StoreListActivity.StoreListTab instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.StoreListActivity.StoreListTab.trackingManager")
  public static void injectTrackingManager(StoreListActivity.StoreListTab instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.StoreListActivity.StoreListTab.toaster")
  public static void injectToaster(StoreListActivity.StoreListTab instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
