/*
 * Builds RelatedOffersLoader instances for a product id from five injected providers (context,
 * offer service, location manager, toaster, runtime toggles). Each provider is null-checked once
 * in the constructor and then resolved again on every create call. A null provider or a null
 * provided instance throws NullPointerException, and the number passed with each check only labels
 * the exception message.
 */
package com.brivitro.android.product;

import android.content.Context;

import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.rest.OfferService;
import com.sybelix.feature.RuntimeToggles;

import javax.inject.Inject;
import javax.inject.Provider;

public final class RelatedOffersLoaderFactory {
    private final Provider<Context> contextProvider;
    private final Provider<OfferService> offerServiceProvider;
    private final Provider<LocationManager> locationManagerProvider;
    private final Provider<Toaster> toasterProvider;
    private final Provider<RuntimeToggles> runtimeTogglesProvider;

    @Inject
    public RelatedOffersLoaderFactory(Provider<Context> contextProvider, Provider<OfferService> offerServiceProvider, Provider<LocationManager> locationManagerProvider, Provider<Toaster> toasterProvider, Provider<RuntimeToggles> runtimeTogglesProvider) {
        // A null provider fails here at construction time, so create never sees one.
        this.contextProvider = checkNotNull(contextProvider, 1);
        this.offerServiceProvider = checkNotNull(offerServiceProvider, 2);
        this.locationManagerProvider = checkNotNull(locationManagerProvider, 3);
        this.toasterProvider = checkNotNull(toasterProvider, 4);
        this.runtimeTogglesProvider = checkNotNull(runtimeTogglesProvider, 5);
    }

    /**
     * productId is a primitive and needs no check; the other five arguments come from get() on
     * every call.
     */
    public RelatedOffersLoader create(long productId) {
        return new RelatedOffersLoader(productId, checkNotNull(contextProvider.get(), 2), checkNotNull(offerServiceProvider.get(), 3), checkNotNull(locationManagerProvider.get(), 4), checkNotNull(toasterProvider.get(), 5), checkNotNull(runtimeTogglesProvider.get(), 6));
    }

    /**
     * Returns its argument so checks can sit inline in assignments and constructor calls.
     */
    private static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
        }
        return reference;
    }
}
