/*
 * Supplies a String visitor id, derived by ApplicationModule.visitorId from the Settings instance
 * the provider yields, with a null result rejected.
 */
package com.brivitro.android.modules;

import com.brivitro.android.misc.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_VisitorIdFactory implements Factory<String> {
  private final Provider<Settings> settingsProvider;

  public ApplicationModule_VisitorIdFactory(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public String get() {
    // Each get() reads Settings again, so the id is not fixed by this factory.
    return visitorId(settingsProvider.get());
  }

  public static ApplicationModule_VisitorIdFactory create(Provider<Settings> settingsProvider) {
    return new ApplicationModule_VisitorIdFactory(settingsProvider);
  }

  public static String visitorId(Settings settings) {
    return Preconditions.checkNotNull(ApplicationModule.visitorId(settings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
