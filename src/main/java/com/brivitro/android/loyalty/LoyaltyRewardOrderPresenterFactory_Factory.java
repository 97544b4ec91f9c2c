/*
 * Dagger Factory that supplies LoyaltyRewardOrderPresenterFactory instances, handing the Settings
 * and CimService providers on unchanged so they are queried later, once per presenter.
 */
package com.brivitro.android.loyalty;

import com.brivitro.android.misc.Settings;
import com.brivitro.android.rest.CimService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyRewardOrderPresenterFactory_Factory implements Factory<LoyaltyRewardOrderPresenterFactory> {
  private final Provider<Settings> settingsProvider;

  private final Provider<CimService> cimServiceProvider;

  public LoyaltyRewardOrderPresenterFactory_Factory(Provider<Settings> settingsProvider,
      Provider<CimService> cimServiceProvider) {
    // No null check here; a null provider fails later in the LoyaltyRewardOrderPresenterFactory
    // constructor with index 1 or 2.
    this.settingsProvider = settingsProvider;
    this.cimServiceProvider = cimServiceProvider;
  }

  @Override
  public LoyaltyRewardOrderPresenterFactory get() {
    return new LoyaltyRewardOrderPresenterFactory(settingsProvider, cimServiceProvider);
  }

  /**
   * Static entry point that only wraps the providers; nothing is built until get() is called.
   */
  public static LoyaltyRewardOrderPresenterFactory_Factory create(
      Provider<Settings> settingsProvider, Provider<CimService> cimServiceProvider) {
    return new LoyaltyRewardOrderPresenterFactory_Factory(settingsProvider, cimServiceProvider);
  }

  /**
   * Builds a presenter factory directly without an intermediate Factory object.
   */
  public static LoyaltyRewardOrderPresenterFactory newInstance(Provider<Settings> settingsProvider,
      Provider<CimService> cimServiceProvider) {
    return new LoyaltyRewardOrderPresenterFactory(settingsProvider, cimServiceProvider);
  }
}
