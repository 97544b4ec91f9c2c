/*
 * Fills and schedules the product stack. fetchData asks for up to 30 products with stores near the
 * last known location, on an io thread, stores their ids, and then calls scheduleForToday on the
 * same thread. scheduleForToday picks at most five products for today, and only if today has none
 * yet, so several fetches on one day keep the first day's selection. Failures are only logged.
 */
package com.brivitro.android.product_stack;

import android.annotation.SuppressLint;

import com.brivitro.android.http.ApiUtils;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.storage.DatabaseHelper;
import com.sybelix.product_stack.ProductInteraction;
import com.sybelix.storage.ProductIntraction;
import com.sybelix.use_case.ProductUseCase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.schedulers.Schedulers;

/**
 * Keeps the products of the product stack: products near the user are stored once, and each day
 * a few products not yet viewed are scheduled for that day.
 */
public class ProductStackManager {
    /**
     * Used as the limit passed with offset 0, so one fetch covers the first page of 30.
     */
    private static final int PRODUCTS_PER_FETCH = 30;
    private static final int PRODUCTS_PER_DAY = 5;

    private final ProductUseCase productUseCase;
    private final LocationManager locationManager;
    private final DatabaseHelper databaseHelper;

    @Inject
    public ProductStackManager(ProductUseCase productUseCase, LocationManager locationManager, DatabaseHelper databaseHelper) {
        this.productUseCase = productUseCase;
        this.locationManager = locationManager;
        this.databaseHelper = databaseHelper;
    }

    /**
     * The subscription is not kept, so a started fetch cannot be cancelled and its result reaches
     * no caller.
     */
    @SuppressLint("CheckResult")
    public void fetchData() {
        productUseCase.getProductsWithStore(ApiUtils.getLimit(0, PRODUCTS_PER_FETCH),
                ApiUtils.getGeo(locationManager.getLastLocation()), null)
                .subscribeOn(Schedulers.io())
                .subscribe(offers -> {
                    List<Long> ids = new ArrayList<>();
                    for (var offer : offers) {
                        ids.add(offer.getId());
                    }
                    // Ids are stored before scheduling, so newly fetched products can already be
                    // picked today.
                    ProductIntraction.INSTANCE.insetProducts(databaseHelper, ids);
                    scheduleForToday();
                }, e -> Utils.logThrowable(e, "Failed to fetch product stack"));
    }

    /**
     * Unviewed products of earlier days come first, then products never scheduled.
     */
    private void scheduleForToday() {
        ProductIntraction store = ProductIntraction.INSTANCE;
        // Any product already scheduled for today means the day is set and nothing changes.
        if (!store.getAllTodayProduct(databaseHelper).isEmpty()) return;
        List<ProductInteraction> candidates = new ArrayList<>(store.getAllLastScheduledProduct(databaseHelper));
        candidates.addAll(store.getProductsNotScheduledYet(databaseHelper));
        List<Long> ids = new ArrayList<>();
        // min caps the pick at five: three leftovers and ten new products give the three leftovers
        // plus two new; with no candidates an empty list is passed on.
        for (ProductInteraction product : candidates.subList(0, Math.min(PRODUCTS_PER_DAY, candidates.size()))) {
            ids.add(product.getId());
        }
        store.scheduleDataForToday(databaseHelper, ids);
    }
}
