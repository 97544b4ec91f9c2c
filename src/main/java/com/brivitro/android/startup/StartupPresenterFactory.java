package com.brivitro.android.startup;

import android.content.Context;

import com.brivitro.android.misc.Permissions;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds StartupPresenter instances from the per-call launcher, plus dependencies pulled from the
 * injected providers.
 */
public final class StartupPresenterFactory {
  private final Provider<Context> contextProvider;

  private final Provider<Permissions> permissionsProvider;

  @Inject
  public StartupPresenterFactory(Provider<Context> contextProvider,
      Provider<Permissions> permissionsProvider) {
    this.contextProvider = checkNotNull(contextProvider, 1);
    this.permissionsProvider = checkNotNull(permissionsProvider, 2);
  }

  public StartupPresenter create(ActivityLauncher activityLauncher) {
    return new StartupPresenter(
        checkNotNull(activityLauncher, 1),
        checkNotNull(contextProvider.get(), 2),
        checkNotNull(permissionsProvider.get(), 3));
  }

  private static <T> T checkNotNull(T provided, int argumentIndex) {
    if (provided == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return provided;
  }
}
