/*
 * Dagger Factory that makes a CompanyStoresPreviewLoaderFactory from three providers. Get builds a
 * new instance on each call and hands over the providers themselves rather than their values.
 * Nothing is resolved until the built factory's create runs, which calls each provider again per
 * loader.
 */
package com.brivitro.android.store;

import android.content.Context;

import com.brivitro.android.location.LocationManager;
import com.brivitro.android.rest.StoreService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyStoresPreviewLoaderFactory_Factory implements Factory<CompanyStoresPreviewLoaderFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<StoreService> storeServiceProvider;

  private final Provider<LocationManager> locationManagerProvider;

  /**
   * Stores the providers without checks; a null one surfaces as a NullPointerException when get
   * runs the checking constructor.
   */
  public CompanyStoresPreviewLoaderFactory_Factory(Provider<Context> contextProvider, Provider<StoreService> storeServiceProvider, Provider<LocationManager> locationManagerProvider) {  
    this.contextProvider = contextProvider;
    this.storeServiceProvider = storeServiceProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override 
  public CompanyStoresPreviewLoaderFactory get() {  
    // A fresh factory per call, sharing the same three providers.
    return new CompanyStoresPreviewLoaderFactory(
        contextProvider, storeServiceProvider, locationManagerProvider);
  }

  /**
   * Static entry point that wraps the providers in a new Factory.
   */
  public static CompanyStoresPreviewLoaderFactory_Factory create(Provider<Context> contextProvider, Provider<StoreService> storeServiceProvider, Provider<LocationManager> locationManagerProvider) {  
    return new CompanyStoresPreviewLoaderFactory_Factory(contextProvider, storeServiceProvider, locationManagerProvider);
  }

  /**
   * Builds the target directly, skipping the Factory wrapper; the same constructor checks apply.
   */
  public static CompanyStoresPreviewLoaderFactory newInstance(Provider<Context> contextProvider, Provider<StoreService> storeServiceProvider, Provider<LocationManager> locationManagerProvider) {  
    return new CompanyStoresPreviewLoaderFactory(contextProvider, storeServiceProvider, locationManagerProvider);
  }
}
