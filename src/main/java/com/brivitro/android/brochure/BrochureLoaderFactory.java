/*
 * Builds BrochureLoader instances from a caller-given context and id, taking an OfferService and a
 * LocationManager from providers. The providers are queried on every create call. Any null
 * argument or provided value fails at once with an index naming which one it was.
 */
package com.brivitro.android.brochure;

import android.content.Context;

import com.brivitro.android.location.LocationManager;
import com.brivitro.android.rest.OfferService;

import javax.inject.Provider;

public final class BrochureLoaderFactory {
    private final Provider<OfferService> offerServiceProvider;
    private final Provider<LocationManager> locationManagerProvider;

    public BrochureLoaderFactory(Provider<OfferService> offerServiceProvider,
        Provider<LocationManager> locationManagerProvider) {
        this.offerServiceProvider =
            checkNotNull(offerServiceProvider, 1);
        this.locationManagerProvider =
            checkNotNull(locationManagerProvider, 2);
    }

    public BrochureLoader create(Context context, long id) {
        // Indices 1, 3 and 4 label the context, service and location manager in the null message;
        // the id is a primitive and needs no check.
        return new BrochureLoader(
            checkNotNull(context, 1), id,
            checkNotNull(offerServiceProvider.get(), 3),
            checkNotNull(locationManagerProvider.get(), 4));
    }

    /**
     * Returns the reference unchanged, or throws NullPointerException carrying the argument index.
     */
    private static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
        }
        return reference;
    }
}
