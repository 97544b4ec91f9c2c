/*
 * Derives a base URI string from the injected Context through ApplicationModule.marktjagdIoBaseUri
 * and rejects a null value before it reaches any consumer.
 */
package com.brivitro.android.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_MarktjagdIoBaseUriFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_MarktjagdIoBaseUriFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The Context is read on each call, so the string is recomputed by the module method every
    // time instead of being held here.
    return marktjagdIoBaseUri(contextProvider.get());
  }

  public static ApplicationModule_MarktjagdIoBaseUriFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_MarktjagdIoBaseUriFactory(contextProvider);
  }

  public static String marktjagdIoBaseUri(Context context) {
    return Preconditions.checkNotNull(ApplicationModule.marktjagdIoBaseUri(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
