/*
 * Loads a short preview list of one company's stores. The base loader supplies the geo string and
 * runs the request; this class only picks between a location-aware and a plain store query, both
 * limited by size and the company id.
 */
package com.brivitro.android.store;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.brivitro.android.entity.StoreResult;
import com.brivitro.android.http.ApiUtils;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.rest.StoreService;
import com.brivitro.android.tracking.Mixpanel;

import io.reactivex.Single;

/**
 * The first size stores of a company, nearest first when the location is known.
 */
@AutoFactory
public class CompanyStoresPreviewLoader extends StoresBaseLoader {
    private final Long companyId;
    private final int size;

    public CompanyStoresPreviewLoader(@Nullable Mixpanel.ImpressionManager.ContentLoadStatus status, Long companyId, int size,
            @Provided Context context, @Provided StoreService storeService, @Provided LocationManager locationManager) {
        super(status, context, storeService, locationManager);
        this.companyId = companyId;
        this.size = size;
    }

    @Override
    protected Single<StoreResult> request(String geo) {
        String limit = ApiUtils.getLimit(0, size);
        // With a null geo the plain getStores call is used instead of getNearStores, with the same
        // limit and company id.
        return geo != null ? storeService.getNearStores(geo, limit, companyId, null) : storeService.getStores(limit, companyId, null);
    }
}
