/*
 * Obtains a LocalBroadcastManager for the injected Context via
 * ApplicationModule.localBroadcastManager, with a null check on what that returns.
 */
package com.brivitro.android.modules;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_LocalBroadcastManagerFactory implements Factory<LocalBroadcastManager> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_LocalBroadcastManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalBroadcastManager get() {
    // Nothing is stored here; each get() asks for the Context again and calls the module method
    // again, so whether callers share one manager depends on that method and on any scoping
    // wrapped around this factory.
    return localBroadcastManager(contextProvider.get());
  }

  public static ApplicationModule_LocalBroadcastManagerFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_LocalBroadcastManagerFactory(contextProvider);
  }

  public static LocalBroadcastManager localBroadcastManager(Context context) {
    return Preconditions.checkNotNull(ApplicationModule.localBroadcastManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
