/*
 * Creates FavoriteOffersLoader objects. The constructor checks and keeps four providers. Each
 * create call takes fresh instances from them and combines them with the caller's type, sort and
 * order.
 */
package com.brivitro.android.offers;

import android.content.Context;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.FavoritesManager;
import com.brivitro.android.rest.OfferService;
import javax.inject.Provider;

/**
 * Builds FavoriteOffersLoader instances from caller values plus dependencies taken from the providers on each create() call.
 */
public final class FavoriteOffersLoaderFactory {
    private final Provider<Context> contextProvider;
    private final Provider<OfferService> offerServiceProvider;
    private final Provider<LocationManager> locationManagerProvider;
    private final Provider<FavoritesManager> favoritesManagerProvider;

    public FavoriteOffersLoaderFactory(Provider<Context> contextProvider, Provider<OfferService> offerServiceProvider, Provider<LocationManager> locationManagerProvider, Provider<FavoritesManager> favoritesManagerProvider) {
        // The providers are checked once here, and the values they supply are checked again on
        // every create.
        this.contextProvider = checkNotNull(contextProvider, 1);
        this.offerServiceProvider = checkNotNull(offerServiceProvider, 2);
        this.locationManagerProvider = checkNotNull(locationManagerProvider, 3);
        this.favoritesManagerProvider = checkNotNull(favoritesManagerProvider, 4);
    }

    /**
     * type must be non-null, while sort and order may be null. A provider that returns null fails
     * at create time rather than when the loader later runs.
     */
    public FavoriteOffersLoader create(String type, String sort, String order) {
        return new FavoriteOffersLoader(
                checkNotNull(type, 1),
                sort,
                order,
                checkNotNull(contextProvider.get(), 4),
                checkNotNull(offerServiceProvider.get(), 5),
                checkNotNull(locationManagerProvider.get(), 6),
                checkNotNull(favoritesManagerProvider.get(), 7));
    }

    /**
     * Returns the reference unchanged, which lets each check sit inside the constructor call.
     */
    private static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                    + argumentIndex);
        }
        return reference;
    }
}
