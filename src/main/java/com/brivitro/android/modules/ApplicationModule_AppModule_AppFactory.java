/*
 * Dagger factory that returns the App held by an AppModule instance; it needs that instance
 * because app() is not static.
 */
package com.brivitro.android.modules;

import com.brivitro.android.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_AppModule_AppFactory implements Factory<App> {
  private final ApplicationModule.AppModule module;

  public ApplicationModule_AppModule_AppFactory(ApplicationModule.AppModule module) {
    this.module = module;
  }

  @Override
  public App get() {
    return app(module);
  }

  public static ApplicationModule_AppModule_AppFactory create(ApplicationModule.AppModule module) {
    return new ApplicationModule_AppModule_AppFactory(module);
  }

  public static App app(ApplicationModule.AppModule instance) {
    // Throws a NullPointerException here if the module holds a null App.
    return Preconditions.checkNotNull(instance.app(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
