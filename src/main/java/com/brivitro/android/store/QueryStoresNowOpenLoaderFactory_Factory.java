/*
 * Dagger factory that produces QueryStoresNowOpenLoaderFactory instances, passing its three
 * providers through unresolved so that dependencies are fetched only when a loader is created.
 * Each get call builds a new product, and neither create nor the constructor checks the providers.
 */
package com.brivitro.android.store;

import android.content.Context;

import com.brivitro.android.location.LocationManager;
import com.brivitro.android.rest.StoreService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueryStoresNowOpenLoaderFactory_Factory implements Factory<QueryStoresNowOpenLoaderFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<StoreService> storeServiceProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public QueryStoresNowOpenLoaderFactory_Factory(Provider<Context> contextProvider,
      Provider<StoreService> storeServiceProvider, Provider<LocationManager> locationManagerProvider) {
    this.contextProvider = contextProvider;
    this.storeServiceProvider = storeServiceProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public QueryStoresNowOpenLoaderFactory get() {
    return newInstance(contextProvider, storeServiceProvider, locationManagerProvider);
  }

  public static QueryStoresNowOpenLoaderFactory_Factory create(Provider<Context> contextProvider,
      Provider<StoreService> storeServiceProvider, Provider<LocationManager> locationManagerProvider) {
    return new QueryStoresNowOpenLoaderFactory_Factory(contextProvider, storeServiceProvider, locationManagerProvider);
  }

  public static QueryStoresNowOpenLoaderFactory newInstance(Provider<Context> contextProvider,
      Provider<StoreService> storeServiceProvider, Provider<LocationManager> locationManagerProvider) {
    // The product's constructor rejects null providers, so a null passed to create here only
    // surfaces on get, as a NullPointerException with index 1 for the context, 2 for the store
    // service or 3 for the location manager.
    return new QueryStoresNowOpenLoaderFactory(contextProvider, storeServiceProvider, locationManagerProvider);
  }
}
