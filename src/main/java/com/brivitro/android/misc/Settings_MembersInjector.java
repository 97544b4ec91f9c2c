/*
 * Dagger member injector that sets the toggles field of a Settings instance. injectMembers asks
 * the provider for a Toggles value on each call, and injectToggles assigns a given value directly.
 */
package com.brivitro.android.misc;

import com.sybelix.feature.Toggles;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Settings_MembersInjector implements MembersInjector<Settings> {
  private final Provider<Toggles> togglesProvider;

  public Settings_MembersInjector(Provider<Toggles> togglesProvider) {
    this.togglesProvider = togglesProvider;
  }

  public static MembersInjector<Settings> create(Provider<Toggles> togglesProvider) {
    return new Settings_MembersInjector(togglesProvider);
  }

  @Override
  public void injectMembers(Settings instance) {
    injectToggles(instance, togglesProvider.get());
  }

  public static void injectToggles(Settings instance, Toggles toggles) {
    instance.toggles = toggles;
  }
}
