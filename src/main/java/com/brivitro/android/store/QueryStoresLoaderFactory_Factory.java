/*
 * Dagger Factory that makes a QueryStoresLoaderFactory from three providers. Get builds a new
 * instance on each call and passes the providers themselves rather than their values. Resolution
 * of the context, service and location manager is left to each create call of the built factory.
 */
package com.brivitro.android.store;

import android.content.Context;

import com.brivitro.android.location.LocationManager;
import com.brivitro.android.rest.StoreService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueryStoresLoaderFactory_Factory implements Factory<QueryStoresLoaderFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<StoreService> storeServiceProvider;

  private final Provider<LocationManager> locationManagerProvider;

  /**
   * Stores the providers without checks; a null one surfaces as a NullPointerException when get
   * runs the checking constructor.
   */
  public QueryStoresLoaderFactory_Factory(Provider<Context> contextProvider, Provider<StoreService> storeServiceProvider, Provider<LocationManager> locationManagerProvider) {  
    this.contextProvider = contextProvider;
    this.storeServiceProvider = storeServiceProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override 
  public QueryStoresLoaderFactory get() {  
    // A fresh factory per call, sharing the same three providers.
    return new QueryStoresLoaderFactory(
        contextProvider, storeServiceProvider, locationManagerProvider);
  }

  /**
   * Static entry point that wraps the providers in a new Factory.
   */
  public static QueryStoresLoaderFactory_Factory create(Provider<Context> contextProvider, Provider<StoreService> storeServiceProvider, Provider<LocationManager> locationManagerProvider) {  
    return new QueryStoresLoaderFactory_Factory(contextProvider, storeServiceProvider, locationManagerProvider);
  }

  /**
   * Builds the target directly, skipping the Factory wrapper; the same constructor checks apply.
   */
  public static QueryStoresLoaderFactory newInstance(Provider<Context> contextProvider, Provider<StoreService> storeServiceProvider, Provider<LocationManager> locationManagerProvider) {  
    return new QueryStoresLoaderFactory(contextProvider, storeServiceProvider, locationManagerProvider);
  }
}
