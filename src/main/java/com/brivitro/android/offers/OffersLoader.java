/*
 * Builds the request for each page of a filtered offers list. It picks the endpoint with location
 * or the one without, depending on whether getGeo returns a value, and reports load start, finish
 * and failure to a content-load status. The sort string, service and getGeo come from the base
 * loader.
 */
package com.brivitro.android.offers;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.brivitro.android.entity.OfferList;
import com.brivitro.android.entity.OfferResult;
import com.brivitro.android.http.ApiUtils;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.rest.OfferService;
import com.brivitro.android.tracking.Mixpanel;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads pages of offers filtered by search, store, company, industries or a related product;
 * each page holds pageSize offers.
 */
@AutoFactory
public class OffersLoader extends OffersBaseLoader {
    private final Mixpanel.ImpressionManager.ContentLoadStatus status;
    private final String search;
    private final Long storeId;
    private final Long companyId;
    private final long[] industryIds;
    private final Long relatedProductId;
    private final String type;
    private final int pageSize;

    public OffersLoader(Mixpanel.ImpressionManager.ContentLoadStatus status, @Nullable String search, @Nullable Long storeId,
                        @Nullable Long companyId, @Nullable long[] industryIds, @Nullable Long relatedProductId, @Nullable String type,
                        @Nullable @Sort String sort, @Nullable @Order String order, int pageSize,
                        @Provided Context context, @Provided OfferService offerService, @Provided LocationManager locationManager) {
        super(context, offerService, locationManager, sort, order);
        this.status = status;
        this.search = search;
        this.storeId = storeId;
        this.companyId = companyId;
        this.industryIds = industryIds;
        this.relatedProductId = relatedProductId;
        this.type = type;
        this.pageSize = pageSize;
    }

    @Override
    protected Single<OfferList> fetchPage(int page) {
        // A store's own offers don't depend on the distance.
        String geo = getGeo(storeId != null ? -1 : 0);
        // Offsets use this loader's pageSize; for example, page 2 with pageSize 20 asks for offset
        // 40 and count 20.
        String limit = ApiUtils.getLimit(page * pageSize, pageSize);
        // When getGeo returns null, the request without location is used; both requests carry the
        // same filters, limit and sort.
        Single<OfferResult> request = geo != null
                ? offerService.getOffersWithStoreAndCompany(storeId, industryIds, companyId, search, relatedProductId, type, limit, geo, sort)
                : offerService.getOffersWithCompany(storeId, industryIds, companyId, search, relatedProductId, type, limit, sort);
        // The start is reported when the request is built, before anyone subscribes. A request
        // disposed before it ends reports neither finish nor failure.
        status.loadStarted();
        // Subscribing on the io scheduler keeps the request from starting on the caller's thread.
        return request.map(OfferResult::getOffers)
                .doOnSuccess(offers -> status.loadFinished())
                .doOnError(error -> status.loadFailed())
                .subscribeOn(Schedulers.io());
    }
}
