/*
 * Supplies LoyaltyOverviewLoaderFactory to the dependency graph. It hands over the Provider
 * objects themselves rather than their values, so Context and CimService are resolved only when a
 * loader is created.
 */
package com.brivitro.android.loyalty;

import android.content.Context;

import com.brivitro.android.rest.CimService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyOverviewLoaderFactory_Factory implements Factory<LoyaltyOverviewLoaderFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<CimService> cimServiceProvider;

  public LoyaltyOverviewLoaderFactory_Factory(Provider<Context> contextProvider,
      Provider<CimService> cimServiceProvider) {
    this.contextProvider = contextProvider;
    this.cimServiceProvider = cimServiceProvider;
  }

  @Override
  public LoyaltyOverviewLoaderFactory get() {
    // Returns a new factory on every call; any sharing depends on how this Factory is scoped by
    // whoever holds it.
    return newInstance(contextProvider, cimServiceProvider);
  }

  public static LoyaltyOverviewLoaderFactory_Factory create(Provider<Context> contextProvider,
      Provider<CimService> cimServiceProvider) {
    return new LoyaltyOverviewLoaderFactory_Factory(contextProvider, cimServiceProvider);
  }

  /**
   * Static path for building the factory directly from given providers; get above delegates to it.
   */
  public static LoyaltyOverviewLoaderFactory newInstance(Provider<Context> contextProvider,
      Provider<CimService> cimServiceProvider) {
    return new LoyaltyOverviewLoaderFactory(contextProvider, cimServiceProvider);
  }
}
