/*
 * Runs a store search for a query, passing true as the last getStores argument, one page from the
 * start, then keeps only whitelisted store ids when a whitelist is set. Sort, hours and the other
 * filters are left null.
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
 * The stores found for a query whose company has offers; a whitelist keeps only those store ids.
 */
@AutoFactory
public class QueryStoresWithOffersLoader extends StoresBaseLoader {
    private final String query;
    private final long[] storeWhitelist;

    public QueryStoresWithOffersLoader(@Nullable Mixpanel.ImpressionManager.ContentLoadStatus status, String query, @Nullable long[] storeWhitelist,
            @Provided Context context, @Provided StoreService storeService, @Provided LocationManager locationManager) {
        super(status, context, storeService, locationManager);
        this.query = query;
        this.storeWhitelist = storeWhitelist;
    }

    @Override
    protected Single<StoreResult> request(String geo) {
        // The limit is offset 0 with PAGE_SIZE, so each load asks for one first page of 30.
        return storeService.getStores(geo, ApiUtils.getLimit(0, PAGE_SIZE), null, null, null, null, query, true);
    }

    @Override
    protected StoreList filter(StoreList stores) {
        // A null whitelist returns the list as loaded; an empty array removes every store, since
        // keep true retains only listed ids.
        return storeWhitelist != null ? filter(stores, storeWhitelist, true) : stores;
    }
}
