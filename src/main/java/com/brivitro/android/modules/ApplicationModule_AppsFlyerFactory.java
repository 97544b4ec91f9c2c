/*
 * Dagger factory for the AppsFlyer binding. It reads the user UUID, the App and the Context from
 * their providers and hands them to ApplicationModule.appsFlyer, which configures the tracking
 * library and starts it. get does no caching, so each call repeats that setup.
 */
package com.brivitro.android.modules;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.brivitro.android.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_AppsFlyerFactory implements Factory<AppsFlyerLib> {
  /**
   * Must yield the uuid-qualified string; a plain Provider<String> carries no qualifier, so
   * passing the matching provider is up to the caller.
   */
  private final Provider<String> userUUIDProvider;

  private final Provider<App> appProvider;

  private final Provider<Context> contextProvider;

  public ApplicationModule_AppsFlyerFactory(Provider<String> userUUIDProvider,
      Provider<App> appProvider, Provider<Context> contextProvider) {
    this.userUUIDProvider = userUUIDProvider;
    this.appProvider = appProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppsFlyerLib get() {
    return appsFlyer(userUUIDProvider.get(), appProvider.get(), contextProvider.get());
  }

  public static ApplicationModule_AppsFlyerFactory create(Provider<String> userUUIDProvider,
      Provider<App> appProvider, Provider<Context> contextProvider) {
    return new ApplicationModule_AppsFlyerFactory(userUUIDProvider, appProvider, contextProvider);
  }

  public static AppsFlyerLib appsFlyer(String userUUID, App app, Context context) {
    // A null AppsFlyerLib from the module is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(ApplicationModule.appsFlyer(userUUID, app, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
