/*
 * Derives the portal API base URI string from the injected Context through
 * ApplicationModule.portalApiBaseUri, throwing NullPointerException if that yields null.
 */
package com.brivitro.android.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_PortalApiBaseUriFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_PortalApiBaseUriFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The value is not cached; each get() reads the Context and calls the module method again.
    return portalApiBaseUri(contextProvider.get());
  }

  public static ApplicationModule_PortalApiBaseUriFactory create(Provider<Context> contextProvider) {
    return new ApplicationModule_PortalApiBaseUriFactory(contextProvider);
  }

  public static String portalApiBaseUri(Context context) {
    return Preconditions.checkNotNull(ApplicationModule.portalApiBaseUri(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
