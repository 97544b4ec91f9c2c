package com.brivitro.android.startup;

import android.content.Context;
import com.brivitro.android.misc.Permissions;
import com.brivitro.android.uri_matching.ActivityNavigationUriMatcherListenerFactory;
import com.brivitro.android.uri_matching.AppUriMatcher;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class StartupPresenterFactory_Factory implements Factory<StartupPresenterFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<Permissions> permissionsProvider;

  private final Provider<AppUriMatcher> appUriMatcherProvider;

  private final Provider<ActivityNavigationUriMatcherListenerFactory> listenerFactoryProvider;

  public StartupPresenterFactory_Factory(Provider<Context> contextProvider,
      Provider<Permissions> permissionsProvider, Provider<AppUriMatcher> appUriMatcherProvider,
      Provider<ActivityNavigationUriMatcherListenerFactory> listenerFactoryProvider) {
    this.contextProvider = contextProvider;
    this.permissionsProvider = permissionsProvider;
    this.appUriMatcherProvider = appUriMatcherProvider;
    this.listenerFactoryProvider = listenerFactoryProvider;
  }

  @Override
  public StartupPresenterFactory get() {
    return newInstance(contextProvider, permissionsProvider, appUriMatcherProvider, listenerFactoryProvider);
  }

  public static StartupPresenterFactory_Factory create(Provider<Context> contextProvider,
      Provider<Permissions> permissionsProvider, Provider<AppUriMatcher> appUriMatcherProvider,
      Provider<ActivityNavigationUriMatcherListenerFactory> listenerFactoryProvider) {
    return new StartupPresenterFactory_Factory(contextProvider, permissionsProvider, appUriMatcherProvider, listenerFactoryProvider);
  }

  public static StartupPresenterFactory newInstance(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Permissions> permissionsProvider,
      javax.inject.Provider<AppUriMatcher> appUriMatcherProvider,
      javax.inject.Provider<ActivityNavigationUriMatcherListenerFactory> listenerFactoryProvider) {
    return new StartupPresenterFactory(contextProvider, permissionsProvider, appUriMatcherProvider, listenerFactoryProvider);
  }
}
