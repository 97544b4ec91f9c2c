package com.brivitro.android.favorites.check;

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
public final class FavoritesCheckService_MembersInjector implements MembersInjector<FavoritesCheckService> {
  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<OfferService> offerServiceProvider;

  public FavoritesCheckService_MembersInjector(Provider<FavoritesManager> favoritesManagerProvider,
      Provider<OfferService> offerServiceProvider) {
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.offerServiceProvider = offerServiceProvider;
  }

  public static MembersInjector<FavoritesCheckService> create(
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<OfferService> offerServiceProvider) {
    return new FavoritesCheckService_MembersInjector(favoritesManagerProvider, offerServiceProvider);
  }

  @Override
  public void injectMembers(FavoritesCheckService instance) {
    injectFavoritesManager(instance, favoritesManagerProvider.get());
    injectOfferService(instance, offerServiceProvider.get());
  }

  @InjectedFieldSignature("com.brivitro.android.favorites.check.FavoritesCheckService.favoritesManager")
  public static void injectFavoritesManager(FavoritesCheckService instance,
      FavoritesManager favoritesManager) {
    instance.favoritesManager = favoritesManager;
  }

  @InjectedFieldSignature("com.brivitro.android.favorites.check.FavoritesCheckService.offerService")
  public static void injectOfferService(FavoritesCheckService instance, OfferService offerService) {
    instance.offerService = offerService;
  }
}
