/*
 * Creates a Settings object for the injected Context via ApplicationModule.settings, with a null
 * check that throws NullPointerException on a null return.
 */
package com.brivitro.android.modules;

import android.content.Context;

import com.brivitro.android.misc.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_SettingsFactory implements Factory<Settings> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_SettingsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Settings get() {
    // The module method is called again on each get(), so a single shared Settings depends on
    // scoping applied outside this factory.
    return settings(contextProvider.get());
  }

  public static ApplicationModule_SettingsFactory create(Provider<Context> contextProvider) {
    return new ApplicationModule_SettingsFactory(contextProvider);
  }

  public static Settings settings(Context context) {
    return Preconditions.checkNotNull(ApplicationModule.settings(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
