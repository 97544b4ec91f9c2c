/*
 * Builds QueryStoresLoader instances from a status, query, excluded ids and target page plus a
 * context, store service and location manager. Those three come from injected providers and are
 * read again on each create call. Providers are checked once in the constructor; the query and
 * each provider's current value are checked on every create.
 */
package com.brivitro.android.store;

import android.content.Context;

import com.brivitro.android.location.LocationManager;
import com.brivitro.android.rest.StoreService;
import com.brivitro.android.tracking.Mixpanel;

import javax.inject.Provider;

public final class QueryStoresLoaderFactory {
    private final Provider<Context> contextProvider;
    private final Provider<StoreService> storeServiceProvider;
    private final Provider<LocationManager> locationManagerProvider;

    public QueryStoresLoaderFactory(Provider<Context> contextProvider, Provider<StoreService> storeServiceProvider,
            Provider<LocationManager> locationManagerProvider) {
        // Indices 1 to 3 follow the constructor's parameter order.
        this.contextProvider = checkNotNull(contextProvider, 1);
        this.storeServiceProvider = checkNotNull(storeServiceProvider, 2);
        this.locationManagerProvider = checkNotNull(locationManagerProvider, 3);
    }

    /**
     * With four per-call parameters, the query is index 2 and the provider values are indices 5 to
     * 7. Status, excluded and targetPage pass unchecked, so targetPage may reach the loader as
     * null.
     */
    public QueryStoresLoader create(Mixpanel.ImpressionManager.ContentLoadStatus status, String query, long[] excluded,
            Integer targetPage) {
        return new QueryStoresLoader(
                status,
                checkNotNull(query, 2),
                excluded,
                targetPage,
                checkNotNull(contextProvider.get(), 5),
                checkNotNull(storeServiceProvider.get(), 6),
                checkNotNull(locationManagerProvider.get(), 7));
    }

    /**
     * Returns reference unchanged or throws a NullPointerException naming the index; a null store
     * service reports index 6.
     */
    private static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                    + argumentIndex);
        }
        return reference;
    }
}
