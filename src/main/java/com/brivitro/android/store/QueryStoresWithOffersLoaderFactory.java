/*
 * Builds QueryStoresWithOffersLoader objects, pairing the caller's load status, query and store
 * whitelist with a context, store service and location manager fetched from the providers on each
 * create call, so each loader receives whatever those providers yield at that moment.
 */
package com.brivitro.android.store;

import android.content.Context;

import com.brivitro.android.location.LocationManager;
import com.brivitro.android.rest.StoreService;
import com.brivitro.android.tracking.Mixpanel;

import javax.inject.Provider;

public final class QueryStoresWithOffersLoaderFactory {

	private final Provider<Context> contextProvider;
	private final Provider<StoreService> storeServiceProvider;
	private final Provider<LocationManager> locationManagerProvider;

	public QueryStoresWithOffersLoaderFactory(Provider<Context> contextProvider, Provider<StoreService> storeServiceProvider, Provider<LocationManager> locationManagerProvider) {
		this.contextProvider = checkNotNull(contextProvider, 1);
		this.storeServiceProvider = checkNotNull(storeServiceProvider, 2);
		this.locationManagerProvider = checkNotNull(locationManagerProvider, 3);
	}

	public QueryStoresWithOffersLoader create(Mixpanel.ImpressionManager.ContentLoadStatus contentLoadStatus, String query, long[] storeWhitelist) {
		// Argument order matters here: the query is checked first, so a null query throws with
		// index 2 before any provider get runs, while a provider yielding null throws with index
		// 4, 5 or 6; load status and whitelist may be null.
		return new QueryStoresWithOffersLoader(contentLoadStatus, checkNotNull(query, 2), storeWhitelist, checkNotNull(contextProvider.get(), 4), checkNotNull(storeServiceProvider.get(), 5), checkNotNull(locationManagerProvider.get(), 6));
	}

	// Rejects null for arguments not marked nullable, reporting the argument's index.
	private static <T> T checkNotNull(T reference, int argumentIndex) {
		if (reference == null) {
			throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
		}
		return reference;
	}
}
