/*
 * Builds the request for each page of a product list. It chooses among four endpoints, depending
 * on whether a store is set and whether getGeo returns a value, and reports load start, finish and
 * failure to a content-load status. Page offsets and sizes come from the base getLimit.
 */
package com.brivitro.android.offers;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.brivitro.android.entity.OfferList;
import com.brivitro.android.entity.OfferResult;
import com.brivitro.android.entity.Store;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.rest.OfferService;
import com.brivitro.android.tracking.Mixpanel;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads pages of products near the user, or of one store when a store is given.
 */
@AutoFactory
public class ProductLoader extends OffersBaseLoader {
    private final Mixpanel.ImpressionManager.ContentLoadStatus status;
    private final Store store;

    public ProductLoader(Mixpanel.ImpressionManager.ContentLoadStatus status, @Nullable @Sort String sort, @Nullable @Order String order, @Nullable Store store,
                          @Provided Context context, @Provided OfferService offerService, @Provided LocationManager locationManager) {
        super(context, offerService, locationManager, sort, order);
        this.status = status;
        this.store = store;
    }

    @Override
    protected Single<OfferList> fetchPage(int page) {
        final Single<OfferResult> request;
        if (store == null) {
            String geo = getGeo(0);
            // Without a store, a radius of 0 is used, and a null geo falls back to the request
            // without location.
            request = geo != null ? offerService.getProductsWithStore(getLimit(page), geo, sort)
                    : offerService.getProducts(getLimit(page), sort);
        } else {
            // A store's own products don't depend on the distance.
            String geo = getGeo(-1);
            request = geo != null ? offerService.getProductsWithStoreByStore(store.getId(), getLimit(page), geo, sort)
                    : offerService.getProductsByStore(store.getId(), getLimit(page), sort);
        }
        // The start is reported when the request is built, before subscription. Disposal before
        // completion reports neither finish nor failure.
        status.loadStarted();
        // Subscribing on the io scheduler keeps the request from starting on the caller's thread.
        return request.map(OfferResult::getOffers)
                .doOnSuccess(offers -> status.loadFinished())
                .doOnError(error -> status.loadFailed())
                .subscribeOn(Schedulers.io());
    }
}
