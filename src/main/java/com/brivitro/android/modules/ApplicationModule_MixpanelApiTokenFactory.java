/*
 * Reads a token string for the injected Context through ApplicationModule.mixpanelApiToken and
 * throws NullPointerException rather than hand out null.
 */
package com.brivitro.android.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * As a plain Factory<String> it matches the base URI factories by type, so only the wiring that
 * calls create keeps the token apart from a URI.
 */
public final class ApplicationModule_MixpanelApiTokenFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_MixpanelApiTokenFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return mixpanelApiToken(contextProvider.get());
  }

  public static ApplicationModule_MixpanelApiTokenFactory create(Provider<Context> contextProvider) {
    return new ApplicationModule_MixpanelApiTokenFactory(contextProvider);
  }

  public static String mixpanelApiToken(Context context) {
    return Preconditions.checkNotNull(ApplicationModule.mixpanelApiToken(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
