/*
 * Creates OffersLoader instances. Each create call passes the caller's filter values straight
 * through and takes a fresh context, offer service and location manager from the providers. Only
 * the providers, and the values they return, are checked for null; the caller's values are not.
 */
package com.brivitro.android.offers;

import android.content.Context;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.rest.OfferService;
import com.brivitro.android.tracking.Mixpanel;
import javax.inject.Provider;

/**
 * Builds OffersLoader instances from caller values plus dependencies taken from the providers on each create() call.
 */
public final class OffersLoaderFactory {
    private final Provider<Context> contextProvider;
    private final Provider<OfferService> offerServiceProvider;
    private final Provider<LocationManager> locationManagerProvider;

    public OffersLoaderFactory(Provider<Context> contextProvider, Provider<OfferService> offerServiceProvider, Provider<LocationManager> locationManagerProvider) {
        // Indices 1 to 3 number the constructor's provider arguments in the null-check message.
        this.contextProvider = checkNotNull(contextProvider, 1);
        this.offerServiceProvider = checkNotNull(offerServiceProvider, 2);
        this.locationManagerProvider = checkNotNull(locationManagerProvider, 3);
    }

    public OffersLoader create(Mixpanel.ImpressionManager.ContentLoadStatus status, String search, Long storeId, Long companyId, long[] industryIds, Long relatedProductId, String type, String sort, String order, int pageSize) {
        // Indices 11 to 13 are the positions of the context, service and location manager in
        // OffersLoader's constructor, after its ten caller values. A provider that returns null
        // throws a NullPointerException naming that index.
        return new OffersLoader(
                status,
                search,
                storeId,
                companyId,
                industryIds,
                relatedProductId,
                type,
                sort,
                order,
                pageSize,
                checkNotNull(contextProvider.get(), 11),
                checkNotNull(offerServiceProvider.get(), 12),
                checkNotNull(locationManagerProvider.get(), 13));
    }

    private static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                    + argumentIndex);
        }
        return reference;
    }
}
