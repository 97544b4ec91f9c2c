package com.brivitro.android.store;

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
public final class StoresPresenterFactory_Factory implements Factory<StoresPresenterFactory> {
  private final Provider<StoreHelper> storeHelperProvider;

  public StoresPresenterFactory_Factory(Provider<StoreHelper> storeHelperProvider) {
    this.storeHelperProvider = storeHelperProvider;
  }

  @Override
  public StoresPresenterFactory get() {
    return newInstance(storeHelperProvider);
  }

  public static StoresPresenterFactory_Factory create(Provider<StoreHelper> storeHelperProvider) {
    return new StoresPresenterFactory_Factory(storeHelperProvider);
  }

  public static StoresPresenterFactory newInstance(
      javax.inject.Provider<StoreHelper> storeHelperProvider) {
    return new StoresPresenterFactory(storeHelperProvider);
  }
}
