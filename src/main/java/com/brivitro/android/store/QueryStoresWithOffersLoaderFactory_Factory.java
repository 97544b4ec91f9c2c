/*
 * Dagger factory that creates QueryStoresWithOffersLoaderFactory instances from three stored
 * providers and hands them on without resolving them, so no context, store service or location
 * manager is obtained until a loader is requested.
 */
package com.brivitro.android.store;

import android.content.Context;

import com.brivitro.android.location.LocationManager;
import com.brivitro.android.rest.StoreService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueryStoresWithOffersLoaderFactory_Factory implements Factory<QueryStoresWithOffersLoaderFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<StoreService> storeServiceProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public QueryStoresWithOffersLoaderFactory_Factory(Provider<Context> contextProvider,
      Provider<StoreService> storeServiceProvider, Provider<LocationManager> locationManagerProvider) {
    this.contextProvider = contextProvider;
    this.storeServiceProvider = storeServiceProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public QueryStoresWithOffersLoaderFactory get() {
    // Each call builds a fresh product through newInstance, with no caching between calls.
    return newInstance(contextProvider, storeServiceProvider, locationManagerProvider);
  }

  public static QueryStoresWithOffersLoaderFactory_Factory create(Provider<Context> contextProvider,
      Provider<StoreService> storeServiceProvider, Provider<LocationManager> locationManagerProvider) {
    return new QueryStoresWithOffersLoaderFactory_Factory(contextProvider, storeServiceProvider, locationManagerProvider);
  }

  public static QueryStoresWithOffersLoaderFactory newInstance(Provider<Context> contextProvider,
      Provider<StoreService> storeServiceProvider, Provider<LocationManager> locationManagerProvider) {
    // Create accepts null providers, but the product's constructor rejects them, so the failure
    // appears at get time with argument index 1, 2 or 3.
    return new QueryStoresWithOffersLoaderFactory(contextProvider, storeServiceProvider, locationManagerProvider);
  }
}
