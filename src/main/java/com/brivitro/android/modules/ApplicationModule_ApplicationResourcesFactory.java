/*
 * Dagger factory for localized Resources. get takes a Context from its provider and passes it to
 * the module's static applicationResources, so every call localizes again from the current
 * context.
 */
package com.brivitro.android.modules;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ApplicationResourcesFactory implements Factory<Resources> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_ApplicationResourcesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return applicationResources(contextProvider.get());
  }

  public static ApplicationModule_ApplicationResourcesFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_ApplicationResourcesFactory(contextProvider);
  }

  public static Resources applicationResources(Context context) {
    // A null Resources result is rejected with a NullPointerException that carries this message.
    return Preconditions.checkNotNull(ApplicationModule.applicationResources(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
