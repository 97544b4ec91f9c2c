/*
 * Dagger factory that produces QueryStoresNearByLoaderFactory instances from three injected
 * providers for the context, the store service and the location manager. The providers are stored
 * as given and passed on unresolved, so no dependency is obtained when this factory or its product
 * is built, and each get call constructs a new product with no caching.
 */
package com.brivitro.android.store;

import android.content.Context;

import com.brivitro.android.location.LocationManager;
import com.brivitro.android.rest.StoreService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueryStoresNearByLoaderFactory_Factory implements Factory<QueryStoresNearByLoaderFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<StoreService> storeServiceProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public QueryStoresNearByLoaderFactory_Factory(Provider<Context> contextProvider,
      Provider<StoreService> storeServiceProvider, Provider<LocationManager> locationManagerProvider) {
    this.contextProvider = contextProvider;
    this.storeServiceProvider = storeServiceProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public QueryStoresNearByLoaderFactory get() {
    // Goes through newInstance so injection and direct construction share one path; two get calls
    // return two distinct objects that share the same providers.
    return newInstance(contextProvider, storeServiceProvider, locationManagerProvider);
  }

  public static QueryStoresNearByLoaderFactory_Factory create(Provider<Context> contextProvider,
      Provider<StoreService> storeServiceProvider, Provider<LocationManager> locationManagerProvider) {
    return new QueryStoresNearByLoaderFactory_Factory(contextProvider, storeServiceProvider, locationManagerProvider);
  }

  public static QueryStoresNearByLoaderFactory newInstance(Provider<Context> contextProvider,
      Provider<StoreService> storeServiceProvider, Provider<LocationManager> locationManagerProvider) {
    return new QueryStoresNearByLoaderFactory(contextProvider, storeServiceProvider, locationManagerProvider);
  }
}
