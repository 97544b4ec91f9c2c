/*
 * Builds QueryStoresNowOpenLoader objects by combining per-call arguments (load status, query,
 * store whitelist) with a context, store service and location manager obtained fresh from the
 * providers on every create call. The constructor fails fast on null providers, and create fails
 * on a null query or on a provider that yields null.
 */
package com.brivitro.android.store;

import android.content.Context;

import com.brivitro.android.location.LocationManager;
import com.brivitro.android.rest.StoreService;
import com.brivitro.android.tracking.Mixpanel;

import javax.inject.Provider;

public final class QueryStoresNowOpenLoaderFactory {

	private final Provider<Context> contextProvider;
	private final Provider<StoreService> storeServiceProvider;
	private final Provider<LocationManager> locationManagerProvider;

	public QueryStoresNowOpenLoaderFactory(Provider<Context> contextProvider, Provider<StoreService> storeServiceProvider, Provider<LocationManager> locationManagerProvider) {
		this.contextProvider = checkNotNull(contextProvider, 1);
		this.storeServiceProvider = checkNotNull(storeServiceProvider, 2);
		this.locationManagerProvider = checkNotNull(locationManagerProvider, 3);
	}

	public QueryStoresNowOpenLoader create(Mixpanel.ImpressionManager.ContentLoadStatus contentLoadStatus, String query, long[] storeWhitelist) {
		// Arguments are evaluated left to right, so a null query throws with index 2 before any
		// provider is consulted; contentLoadStatus and storeWhitelist are passed on without a null
		// check.
		return new QueryStoresNowOpenLoader(contentLoadStatus, checkNotNull(query, 2), storeWhitelist, checkNotNull(contextProvider.get(), 4), checkNotNull(storeServiceProvider.get(), 5), checkNotNull(locationManagerProvider.get(), 6));
	}

	// Rejects null for arguments not marked nullable, reporting the argument's index.
	private static <T> T checkNotNull(T reference, int argumentIndex) {
		if (reference == null) {
			throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
		}
		return reference;
	}
}
