package com.sybelix.repository;

import com.brivitro.android.rest.StoreService;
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
public final class StoreRepository_Factory implements Factory<StoreRepository> {
  private final Provider<StoreService> storeServiceProvider;

  public StoreRepository_Factory(Provider<StoreService> storeServiceProvider) {
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public StoreRepository get() {
    return newInstance(storeServiceProvider.get());
  }

  public static StoreRepository_Factory create(Provider<StoreService> storeServiceProvider) {
    return new StoreRepository_Factory(storeServiceProvider);
  }

  public static StoreRepository newInstance(StoreService storeService) {
    return new StoreRepository(storeService);
  }
}
