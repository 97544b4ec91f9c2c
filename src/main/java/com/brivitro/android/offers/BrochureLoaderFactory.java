/*
 * Creates BrochureLoader objects. The constructor keeps three providers. Each create call pulls a
 * fresh context, offer service and location manager from them and passes these on with the
 * caller's status, sort, order and store.
 */
package com.brivitro.android.offers;

import android.content.Context;
import com.brivitro.android.entity.Store;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.rest.OfferService;
import com.brivitro.android.tracking.Mixpanel;
import javax.inject.Provider;

/**
 * Builds BrochureLoader instances from caller values plus dependencies taken from the providers on each create() call.
 */
public final class BrochureLoaderFactory {
    private final Provider<Context> contextProvider;
    private final Provider<OfferService> offerServiceProvider;
    private final Provider<LocationManager> locationManagerProvider;

    public BrochureLoaderFactory(Provider<Context> contextProvider, Provider<OfferService> offerServiceProvider, Provider<LocationManager> locationManagerProvider) {
        // A null provider fails here, at construction, with its index in the message.
        this.contextProvider = checkNotNull(contextProvider, 1);
        this.offerServiceProvider = checkNotNull(offerServiceProvider, 2);
        this.locationManagerProvider = checkNotNull(locationManagerProvider, 3);
    }

    /**
     * Only the provided values are checked; status, sort, order and store pass through as given,
     * so a null store yields a nearby-brochures loader.
     */
    public BrochureLoader create(Mixpanel.ImpressionManager.ContentLoadStatus status, String sort, String order, Store store) {
        return new BrochureLoader(
                status,
                sort,
                order,
                store,
                checkNotNull(contextProvider.get(), 5),
                checkNotNull(offerServiceProvider.get(), 6),
                checkNotNull(locationManagerProvider.get(), 7));
    }

    private static <T> T checkNotNull(T reference, int argumentIndex) {
        // Throws NullPointerException carrying the index, and otherwise returns the same reference
        // so the check can sit inline.
        if (reference == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                    + argumentIndex);
        }
        return reference;
    }
}
