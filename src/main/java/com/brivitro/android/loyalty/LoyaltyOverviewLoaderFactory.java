/*
 * Builds LoyaltyOverviewLoader instances, pairing a caller-given load status with a Context and a
 * CimService fetched from providers on each create call. The provider references are null-checked
 * once at construction and their values on every create. loadStatus is passed through unchecked.
 */
package com.brivitro.android.loyalty;

import android.content.Context;

import com.brivitro.android.rest.CimService;
import com.brivitro.android.tracking.Mixpanel;

import javax.inject.Provider;

public final class LoyaltyOverviewLoaderFactory {
  private final Provider<Context> contextProvider;

  private final Provider<CimService> cimServiceProvider;

  public LoyaltyOverviewLoaderFactory(
      Provider<Context> contextProvider,
      Provider<CimService> cimServiceProvider) {
    contextProvider = checkNotNull(contextProvider, 1);
    this.contextProvider = (Provider<Context>) contextProvider;
    cimServiceProvider = checkNotNull(cimServiceProvider, 2);
    this.cimServiceProvider = (Provider<CimService>) cimServiceProvider;
  }

  public LoyaltyOverviewLoader create(Mixpanel.ImpressionManager.ContentLoadStatus loadStatus) {
    // Each loader gets whatever the providers return at creation time, not values captured
    // earlier.
    Context context = checkNotNull(contextProvider.get(), 2);
    CimService cimService = checkNotNull(cimServiceProvider.get(), 3);
    return new LoyaltyOverviewLoader(loadStatus, context, cimService);
  }

  /**
   * Throws NullPointerException naming the argument index; otherwise returns the reference
   * unchanged so it can be assigned inline.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
