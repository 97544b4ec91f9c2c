/*
 * Supplies OEWATracker for Dagger. get reads the Toggles provider on each call and builds a new
 * tracker, while newInstance takes the toggles directly.
 */
package com.brivitro.android.tracking;

import com.sybelix.feature.Toggles;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OEWATracker_Factory implements Factory<OEWATracker> {
  private final Provider<Toggles> togglesProvider;

  public OEWATracker_Factory(Provider<Toggles> togglesProvider) {
    this.togglesProvider = togglesProvider;
  }

  @Override
  public OEWATracker get() {
    return new OEWATracker(togglesProvider.get());
  }

  public static OEWATracker_Factory create(Provider<Toggles> togglesProvider) {
    return new OEWATracker_Factory(togglesProvider);
  }

  public static OEWATracker newInstance(Toggles toggles) {
    return new OEWATracker(toggles);
  }
}
