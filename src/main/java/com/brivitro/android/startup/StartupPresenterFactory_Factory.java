package com.brivitro.android.startup;

import android.content.Context;
import com.brivitro.android.misc.Permissions;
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

  public StartupPresenterFactory_Factory(Provider<Context> contextProvider,
      Provider<Permissions> permissionsProvider) {
    this.contextProvider = contextProvider;
    this.permissionsProvider = permissionsProvider;
  }

  @Override
  public StartupPresenterFactory get() {
    return newInstance(contextProvider, permissionsProvider);
  }

  public static StartupPresenterFactory_Factory create(Provider<Context> contextProvider,
      Provider<Permissions> permissionsProvider) {
    return new StartupPresenterFactory_Factory(contextProvider, permissionsProvider);
  }

  public static StartupPresenterFactory newInstance(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Permissions> permissionsProvider) {
    return new StartupPresenterFactory(contextProvider, permissionsProvider);
  }
}
