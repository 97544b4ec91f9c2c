/*
 * Dagger Factory that makes a QueryStoresBestHitsLoaderFactory from three providers. Get builds a
 * new instance on each call and passes the providers themselves rather than their values. The
 * context, store service and location manager are therefore fetched only when the built factory's
 * create runs.
 */
package com.brivitro.android.store;

import android.content.Context;

import com.brivitro.android.location.LocationManager;
import com.brivitro.android.rest.StoreService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueryStoresBestHitsLoaderFactory_Factory implements Factory<QueryStoresBestHitsLoaderFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<StoreService> storeServiceProvider;

  private final Provider<LocationManager> locationManagerProvider;

  /**
   * Stores the providers without checks; a null one surfaces as a NullPointerException when get
   * runs the checking constructor.
   */
  public QueryStoresBestHitsLoaderFactory_Factory(Provider<Context> contextProvider, Provider<StoreService> storeServiceProvider, Provider<LocationManager> locationManagerProvider) {  
    this.contextProvider = contextProvider;
    this.storeServiceProvider = storeServiceProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override 
  public QueryStoresBestHitsLoaderFactory get() {  
    // A fresh factory per call, sharing the same three providers.
    return new QueryStoresBestHitsLoaderFactory(
        contextProvider, storeServiceProvider, locationManagerProvider);
  }

  /**
   * Static entry point that wraps the providers in a new Factory.
   */
  public static QueryStoresBestHitsLoaderFactory_Factory create(Provider<Context> contextProvider, Provider<StoreService> storeServiceProvider, Provider<LocationManager> locationManagerProvider) {  
    return new QueryStoresBestHitsLoaderFactory_Factory(contextProvider, storeServiceProvider, locationManagerProvider);
  }

  /**
   * Builds the target directly, skipping the Factory wrapper; the same constructor checks apply.
   */
  public static QueryStoresBestHitsLoaderFactory newInstance(Provider<Context> contextProvider, Provider<StoreService> storeServiceProvider, Provider<LocationManager> locationManagerProvider) {  
    return new QueryStoresBestHitsLoaderFactory(contextProvider, storeServiceProvider, locationManagerProvider);
  }
}
