/*
 * Supplies a String user identifier read through ApplicationModule.userUUID from the Settings that
 * the provider yields, rejecting null.
 */
package com.brivitro.android.modules;

import com.brivitro.android.misc.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_UserUUIDFactory implements Factory<String> {
  private final Provider<Settings> settingsProvider;

  public ApplicationModule_UserUUIDFactory(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public String get() {
    // The value is recomputed from Settings on every get(), so a change stored in Settings can
    // show up in later calls.
    return userUUID(settingsProvider.get());
  }

  public static ApplicationModule_UserUUIDFactory create(Provider<Settings> settingsProvider) {
    return new ApplicationModule_UserUUIDFactory(settingsProvider);
  }

  public static String userUUID(Settings settings) {
    return Preconditions.checkNotNull(ApplicationModule.userUUID(settings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
