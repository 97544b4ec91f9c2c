/*
 * Builds QueryStoresNearByLoader instances from a status, query and excluded ids plus a context,
 * store service and location manager. Those three come from injected providers and are read again
 * on each create call. Providers are checked once in the constructor; the query and each
 * provider's current value are checked on every create.
 */
package com.brivitro.android.store;

import android.content.Context;

import com.brivitro.android.location.LocationManager;
import com.brivitro.android.rest.StoreService;
import com.brivitro.android.tracking.Mixpanel;

import javax.inject.Provider;

public final class QueryStoresNearByLoaderFactory {
    private final Provider<Context> contextProvider;
    private final Provider<StoreService> storeServiceProvider;
    private final Provider<LocationManager> locationManagerProvider;

    public QueryStoresNearByLoaderFactory(Provider<Context> contextProvider, Provider<StoreService> storeServiceProvider,
            Provider<LocationManager> locationManagerProvider) {
        // Indices 1 to 3 follow the constructor's parameter order.
        this.contextProvider = checkNotNull(contextProvider, 1);
        this.storeServiceProvider = checkNotNull(storeServiceProvider, 2);
        this.locationManagerProvider = checkNotNull(locationManagerProvider, 3);
    }

    /**
     * Query is index 2 and checked. Status and the excluded array pass unchecked, so a null
     * reaches the loader. Provider values are checked as indices 4 to 6.
     */
    public QueryStoresNearByLoader create(Mixpanel.ImpressionManager.ContentLoadStatus status, String query, long[] excluded) {
        return new QueryStoresNearByLoader(
                status,
                checkNotNull(query, 2),
                excluded,
                checkNotNull(contextProvider.get(), 4),
                checkNotNull(storeServiceProvider.get(), 5),
                checkNotNull(locationManagerProvider.get(), 6));
    }

    /**
     * Returns reference unchanged or throws a NullPointerException naming the index; a null
     * location manager reports index 6.
     */
    private static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                    + argumentIndex);
        }
        return reference;
    }
}
