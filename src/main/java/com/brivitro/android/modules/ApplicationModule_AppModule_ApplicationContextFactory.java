/*
 * Dagger factory that asks an AppModule instance for the App's application context on each get and
 * rejects a null result.
 */
package com.brivitro.android.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_AppModule_ApplicationContextFactory implements Factory<Context> {
  private final ApplicationModule.AppModule module;

  public ApplicationModule_AppModule_ApplicationContextFactory(ApplicationModule.AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return applicationContext(module);
  }

  public static ApplicationModule_AppModule_ApplicationContextFactory create(ApplicationModule.AppModule module) {
    return new ApplicationModule_AppModule_ApplicationContextFactory(module);
  }

  public static Context applicationContext(ApplicationModule.AppModule instance) {
    // A null context from the module raises a NullPointerException here, before any object
    // receives it.
    return Preconditions.checkNotNull(instance.applicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
