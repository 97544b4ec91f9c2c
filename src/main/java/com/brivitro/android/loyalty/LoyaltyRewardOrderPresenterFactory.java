/*
 * Builds LoyaltyRewardOrderPresenter instances by pairing caller-given reward data with Settings
 * and CimService drawn from providers on each create call. Null checks give an error naming the
 * index of the missing argument.
 */
package com.brivitro.android.loyalty;

import com.brivitro.android.misc.Settings;
import com.brivitro.android.rest.CimService;

import javax.inject.Provider;

public final class LoyaltyRewardOrderPresenterFactory {
  private final Provider<Settings> settingsProvider;

  private final Provider<CimService> cimServiceProvider;

  public LoyaltyRewardOrderPresenterFactory(Provider<Settings> settingsProvider,
      Provider<CimService> cimServiceProvider) {
    // Indices 1 and 2 identify the provider arguments of this constructor.
    this.settingsProvider = checkNotNull(settingsProvider, 1);
    this.cimServiceProvider = checkNotNull(cimServiceProvider, 2);
  }

  public LoyaltyRewardOrderPresenter create(LoyaltyOverview.Reward reward, boolean available) {
    // The providers are queried on every call, so each presenter gets whatever instance they
    // return then; a null reward reports index 1, a null Settings 3 and a null CimService 4.
    return new LoyaltyRewardOrderPresenter(checkNotNull(reward, 1), available, checkNotNull(settingsProvider.get(), 3), checkNotNull(cimServiceProvider.get(), 4));
  }

  private static <T> T checkNotNull(T instance, int argumentIndex) {
    if (instance == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return instance;
  }
}
