package com.brivitro.android.adapter;

import com.brivitro.android.misc.FavoritesManager;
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
public final class StoreAdapter_Factory implements Factory<StoreAdapter> {
  private final Provider<FavoritesManager> favoritesManagerProvider;

  public StoreAdapter_Factory(Provider<FavoritesManager> favoritesManagerProvider) {
    this.favoritesManagerProvider = favoritesManagerProvider;
  }

  @Override
  public StoreAdapter get() {
    return newInstance(favoritesManagerProvider.get());
  }

  public static StoreAdapter_Factory create(Provider<FavoritesManager> favoritesManagerProvider) {
    return new StoreAdapter_Factory(favoritesManagerProvider);
  }

  public static StoreAdapter newInstance(FavoritesManager favoritesManager) {
    return new StoreAdapter(favoritesManager);
  }
}
