/*
 * Refreshes the count of new offers for each favorite store once a day. setup schedules a
 * persisted periodic task under a fixed tag, and onInitializeTasks calls it again when the
 * scheduler asks for tasks to be set up. Each run sends one offer request per favorite store on
 * the IO scheduler and waits on a latch until every request has finished. A success writes the
 * offer total and the check time back through the favorites manager; a failure is only logged.
 */
package com.brivitro.android.favorites.check;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.PeriodicTask;
import com.google.android.gms.gcm.TaskParams;
import com.brivitro.android.App;
import com.brivitro.android.http.ApiUtils;
import com.brivitro.android.misc.FavoritesManager;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.rest.OfferService;
import com.brivitro.android.storage.FavoriteStore;

import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.concurrent.CountDownLatch;

public final class FavoritesCheckService extends GcmTaskService {
    private static final String TAG =
            "com.brivitro.android.favorites.check.FavoritesCheckService";
    /**
     * Period in seconds: 24 × 60 × 60 = 86400.
     */
    private static final int PERIOD = 24 * 60 * 60; // Once a day

    FavoritesManager favoritesManager;
    OfferService offerService;
    private final DateFormat dateFormat = ApiUtils.getDateFormat();


    public static void setup(final Context context) {
        PeriodicTask.Builder builder = new PeriodicTask.Builder();
        builder.setTag(TAG);
        builder.setService(FavoritesCheckService.class);
        builder.setPeriod(PERIOD);
        builder.setRequiredNetwork(0);
        builder.setPersisted(true);
        // Replaces a task already scheduled under TAG instead of adding a second one.
        builder.setUpdateCurrent(true);

        PeriodicTask task = builder.build();

        GcmNetworkManager.getInstance(context).schedule(task);
    }

    @Override
    public void onCreate() {
        // Dependencies are injected before super.onCreate, so the fields are set ahead of the base
        // class setup.
        App.injectService(this);
        super.onCreate();
    }

    @Override
    public void onInitializeTasks() {
        super.onInitializeTasks();

        // Scheduled tasks can be dropped, for example after an app update, so the periodic task is
        // registered again here.
        setup(getApplicationContext());
    }

    @Override
    public int onRunTask(TaskParams taskParams) {
        updateAllNewOfferCounts();

        // The requests below finish before the result is reported; an interrupted wait is retried.
        return Thread.currentThread().isInterrupted()
                ? GcmNetworkManager.RESULT_RESCHEDULE : GcmNetworkManager.RESULT_SUCCESS;
    }

    @SuppressLint("CheckResult")
    private void updateAllNewOfferCounts() {
        Collection<FavoriteStore> stores = favoritesManager.getFavoriteStores();
        // The same instant is formatted for the request and stored as the check time.
        Date now = new Date();
        String nowString = dateFormat.format(now);
        String limit = ApiUtils.getLimit(0, 0);
        // There is one count per store; with no favorites the latch starts at zero and await
        // returns at once.
        CountDownLatch latch = new CountDownLatch(stores.size());

        for (FavoriteStore store : stores) {
            offerService.getOffersByStoreIdSince(store.getId(),
                    ApiUtils.getVisibleFrom(store.getVisitedAt(), nowString),
                    limit
            )
            .subscribeOn(Schedulers.io())
            .doFinally(latch::countDown)
            .subscribe(offerResult -> {
                // Runs on the IO thread once per store that answers successfully; failed stores
                // keep their old count and check time.
                favoritesManager.setNewOffersCount(store.getId(),
                        offerResult.getOffers().getTotal());
                favoritesManager.setCheckedAt(store.getId(), now);
            }, e -> Utils.logThrowable(e, "Failed to update favorite store offers"));
        }

        try {
            latch.await();
        } catch (InterruptedException e) {
            // Sets the interrupt flag again so onRunTask sees it and asks for a reschedule.
            Thread.currentThread().interrupt();
        }
    }
}
