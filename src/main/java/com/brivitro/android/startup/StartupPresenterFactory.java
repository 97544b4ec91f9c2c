/*
 * Holds four providers that are null-checked at construction. On each create() it combines the
 * caller's ActivityLauncher with fresh values from them into a new StartupPresenter. Any null
 * argument or provided value throws NullPointerException carrying its 1-based index.
 */
package com.brivitro.android.startup;

import android.content.Context;

import com.brivitro.android.misc.Permissions;
import com.brivitro.android.uri_matching.ActivityNavigationUriMatcherListenerFactory;
import com.brivitro.android.uri_matching.AppUriMatcher;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds StartupPresenter instances from the per-call launcher, plus dependencies pulled from the
 * injected providers.
 */
public final class StartupPresenterFactory {
  private final Provider<Context> contextProvider;

  private final Provider<Permissions> permissionsProvider;

  private final Provider<AppUriMatcher> appUriMatcherProvider;

  private final Provider<ActivityNavigationUriMatcherListenerFactory> listenerFactoryProvider;

  /**
   * StartupPresenter's constructor is package-private, so code outside this package builds
   * presenters through this injected factory.
   */
  @Inject
  public StartupPresenterFactory(Provider<Context> contextProvider,
      Provider<Permissions> permissionsProvider, Provider<AppUriMatcher> appUriMatcherProvider,
      Provider<ActivityNavigationUriMatcherListenerFactory> listenerFactoryProvider) {
    this.contextProvider = checkNotNull(contextProvider, 1);
    this.permissionsProvider = checkNotNull(permissionsProvider, 2);
    this.appUriMatcherProvider = checkNotNull(appUriMatcherProvider, 3);
    this.listenerFactoryProvider = checkNotNull(listenerFactoryProvider, 4);
  }

  /**
   * The launcher counts as index 1 here, so the context is 2 and the listener factory 5, one more
   * than in the constructor.
   */
  public StartupPresenter create(ActivityLauncher activityLauncher) {
    return new StartupPresenter(
        checkNotNull(activityLauncher, 1),
        checkNotNull(contextProvider.get(), 2),
        checkNotNull(permissionsProvider.get(), 3),
        checkNotNull(appUriMatcherProvider.get(), 4),
        checkNotNull(listenerFactoryProvider.get(), 5));
  }

  /**
   * Returns its argument when non-null, so each check fits inline in an assignment or a call.
   */
  private static <T> T checkNotNull(T provided, int argumentIndex) {
    if (provided == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return provided;
  }
}
