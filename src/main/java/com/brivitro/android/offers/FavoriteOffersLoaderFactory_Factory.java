package com.brivitro.android.offers;

import android.content.Context;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.FavoritesManager;
import com.brivitro.android.rest.OfferService;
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
public final class FavoriteOffersLoaderFactory_Factory implements Factory<FavoriteOffersLoaderFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<OfferService> offerServiceProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  public FavoriteOffersLoaderFactory_Factory(Provider<Context> contextProvider,
      Provider<OfferService> offerServiceProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider) {
    this.contextProvider = contextProvider;
    this.offerServiceProvider = offerServiceProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
  }

  @Override
  public FavoriteOffersLoaderFactory get() {
    return newInstance(contextProvider, offerServiceProvider, locationManagerProvider, favoritesManagerProvider);
  }

  public static FavoriteOffersLoaderFactory_Factory create(Provider<Context> contextProvider,
      Provider<OfferService> offerServiceProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider) {
    return new FavoriteOffersLoaderFactory_Factory(contextProvider, offerServiceProvider, locationManagerProvider, favoritesManagerProvider);
  }

  public static FavoriteOffersLoaderFactory newInstance(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<OfferService> offerServiceProvider,
      javax.inject.Provider<LocationManager> locationManagerProvider,
      javax.inject.Provider<FavoritesManager> favoritesManagerProvider) {
    return new FavoriteOffersLoaderFactory(contextProvider, offerServiceProvider, locationManagerProvider, favoritesManagerProvider);
  }
}
