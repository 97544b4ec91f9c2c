/*
 * Builds a LocationManager from the application Context and a Permissions object, each pulled from
 * its provider on every get(), and passes them to ApplicationModule.locationManager, throwing
 * NullPointerException if that returns null.
 */
package com.brivitro.android.modules;

import android.content.Context;

import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.Permissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_LocationManagerFactory implements Factory<LocationManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Permissions> permissionsProvider;

  public ApplicationModule_LocationManagerFactory(Provider<Context> contextProvider,
      Provider<Permissions> permissionsProvider) {
    this.contextProvider = contextProvider;
    this.permissionsProvider = permissionsProvider;
  }

  @Override
  public LocationManager get() {
    // The Context is fetched before the Permissions object; this factory holds no location state,
    // so a LocationHistory built on it gets whatever instance this call yields.
    return locationManager(contextProvider.get(), permissionsProvider.get());
  }

  public static ApplicationModule_LocationManagerFactory create(
      Provider<Context> contextProvider, Provider<Permissions> permissionsProvider) {
    return new ApplicationModule_LocationManagerFactory(contextProvider, permissionsProvider);
  }

  public static LocationManager locationManager(Context context, Permissions permissions) {
    return Preconditions.checkNotNull(ApplicationModule.locationManager(context, permissions), "Cannot return null from a non-@Nullable @Provides method");
  }
}
