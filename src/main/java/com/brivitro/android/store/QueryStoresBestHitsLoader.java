/*
 * Runs a store search for a query through the base loader and drops excluded store ids from the
 * result. The request asks for one page from the start, sorted by popularity and then distance,
 * and the base loader applies filter after it.
 */
package com.brivitro.android.store;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.brivitro.android.entity.StoreList;
import com.brivitro.android.entity.StoreResult;
import com.brivitro.android.http.ApiUtils;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.rest.StoreService;
import com.brivitro.android.tracking.Mixpanel;

import io.reactivex.Single;

/**
 * The stores found for a query, most popular first, then nearest; excluded store ids are left out.
 */
@AutoFactory
public class QueryStoresBestHitsLoader extends StoresBaseLoader {
    private final String query;
    private final long[] excluded;

    public QueryStoresBestHitsLoader(@Nullable Mixpanel.ImpressionManager.ContentLoadStatus status, String query, @Nullable long[] excluded,
            @Provided Context context, @Provided StoreService storeService, @Provided LocationManager locationManager) {
        super(status, context, storeService, locationManager);
        this.query = query;
        this.excluded = excluded;
    }

    @Override
    protected Single<StoreResult> request(String geo) {
        // getLimit gets 0 and PAGE_SIZE (30), the same offset-then-size order StoreBaseViewModel
        // uses, so each load asks only for the first page.
        return storeService.getStores(geo, ApiUtils.getLimit(0, PAGE_SIZE), new String[]{"popularity", "distance"}, null, null, null, query, null);
    }

    @Override
    protected StoreList filter(StoreList stores) {
        // A null excluded array returns the list unchanged; otherwise keep false removes every
        // listed id.
        return excluded != null ? filter(stores, excluded, false) : stores;
    }
}
