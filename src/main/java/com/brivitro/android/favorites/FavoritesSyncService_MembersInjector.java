package com.brivitro.android.favorites;

import com.brivitro.android.misc.FavoritesManager;
import com.brivitro.android.rest.OfferService;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;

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
public final class FavoritesSyncService_MembersInjector implements MembersInjector<FavoritesSyncService> {
  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<OfferService> offerServiceProvider;

  public FavoritesSyncService_MembersInjector(Provider<FavoritesManager> favoritesManagerProvider,
      Provider<OfferService> offerServiceProvider) {
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.offerServiceProvider = offerServiceProvider;
  }

  public static MembersInjector<FavoritesSyncService> create(
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<OfferService> offerServiceProvider) {
    return new FavoritesSyncService_MembersInjector(favoritesManagerProvider, offerServiceProvider);
  }

  @Override
  public void injectMembers(FavoritesSyncService instance) {
    injectFavoritesManager(instance, favoritesManagerProvider.get());
    injectOfferService(instance, offerServiceProvider.get());
  }

  @InjectedFieldSignature("com.brivitro.android.favorites.FavoritesSyncService.favoritesManager")
  public static void injectFavoritesManager(FavoritesSyncService instance,
      FavoritesManager favoritesManager) {
    instance.favoritesManager = favoritesManager;
  }

  @InjectedFieldSignature("com.brivitro.android.favorites.FavoritesSyncService.offerService")
  public static void injectOfferService(FavoritesSyncService instance, OfferService offerService) {
    instance.offerService = offerService;
  }
}
