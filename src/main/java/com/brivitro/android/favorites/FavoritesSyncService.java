/*
 * A WorkManager worker that asks the offer service, for each favourite store, how many offers are
 * visible since the store was last visited, then saves that total and the check time. scheduleNow
 * enqueues it as unique work that needs a connected network. doWork injects its own fields from
 * the application's Dagger injector and then calls the service synchronously, which is possible
 * because a Worker already runs off the main thread.
 */
package com.brivitro.android.favorites;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.brivitro.android.http.ApiUtils;
import com.brivitro.android.misc.FavoritesManager;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.rest.OfferService;
import com.brivitro.android.storage.FavoriteStore;

import java.util.Date;

import javax.inject.Inject;

import dagger.android.HasAndroidInjector;

/**
 * Brings the favourite stores' new-offer counts up to date once, as soon as the network allows.
 */
public class FavoritesSyncService extends Worker {
    /**
     * The unique work name; using the same name each time is what lets REPLACE cancel the earlier
     * request.
     */
    private static final String NAME = "com.brivitro.android.favorites.FavoritesSyncService";

    @Inject FavoritesManager favoritesManager;
    @Inject OfferService offerService;

    public FavoritesSyncService(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    public static void scheduleNow(WorkManager workManager) {
        // REPLACE cancels any unfinished request under this name, a running one included, and
        // enqueues this one.
        workManager.enqueueUniqueWork(NAME, ExistingWorkPolicy.REPLACE,
                new OneTimeWorkRequest.Builder(FavoritesSyncService.class)
                        .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                        .build());
    }

    @NonNull
    @Override
    public Result doWork() {
        ((HasAndroidInjector) getApplicationContext()).androidInjector().inject(this);

        // One timestamp for the whole run, so every store gets the same checked-at value.
        Date now = new Date();
        // Formatted with the API's date format and passed with each store's visit time to
        // getVisibleFrom.
        String nowString = ApiUtils.getDateFormat().format(now);
        try {
            for (FavoriteStore store : favoritesManager.getFavoriteStores()) {
                // Only the total is used; blockingGet waits for the call on this worker thread and
                // throws a failed call as a RuntimeException.
                long total = offerService.getOffersByStoreIdSince(store.getId(),
                        ApiUtils.getVisibleFrom(store.getVisitedAt(), nowString), ApiUtils.getLimit(0, 0))
                        .blockingGet().getOffers().getTotal();
                favoritesManager.setNewOffersCount(store.getId(), total);
                favoritesManager.setCheckedAt(store.getId(), now);
            }
        } catch (RuntimeException e) {
            Utils.logThrowable(e, "Failed to sync favorite stores");
            // Any runtime failure ends the run and asks WorkManager to retry; stores updated
            // before it keep their new values, and the retry checks every store again.
            return Result.retry();
        }
        return Result.success();
    }
}
