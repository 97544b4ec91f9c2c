/*
 * Loads the loyalty coins of one brochure, grouped by page number, by combining the local database
 * with the backend. fetch returns a Single that never emits while loyalty is switched off.
 * Otherwise it starts a background cleanup, may first run a one-time expiry migration, and reads
 * the stored coins. It calls the backend only when nothing is stored or shouldRefresh reports the
 * data as stale. Backend coins are written to the database in one transaction and merged with the
 * stored ones, and then clicked coins are removed. Pages are held in a LongSparseArray keyed by
 * page number, so positions and iteration follow ascending page order.
 */
package com.brivitro.android.loyalty;

import android.annotation.SuppressLint;
import android.database.sqlite.SQLiteDatabase;
import android.util.LongSparseArray;

import androidx.annotation.Nullable;

import com.brivitro.android.entity.Brochure;
import com.sybelix.feature.RuntimeToggles;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.rest.CimService;
import com.brivitro.android.storage.DatabaseHelper;
import com.brivitro.android.storage.LoyaltyCoins;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Contains all loyalty coins of the given brochure.
 */
public class BrochureLoyaltyCoins implements Iterable<List<LoyaltyCoin>> {

    /**
     * When loyalty is off, the returned Single emits neither a value nor an error, so callers must
     * not wait for it to finish. Otherwise the whole chain is subscribed on the io scheduler, so
     * database and network work happen off the caller's thread.
     */
    static Single<BrochureLoyaltyCoins> fetch(Brochure brochure, Settings settings, DatabaseHelper databaseHelper,
                                              CimService cimService, RuntimeToggles runtimeToggles) {
        if (!runtimeToggles.hasLoyalty() || !settings.getBoolean("LOYALTY_COINS_ENABLED")) {
            return Single.never();
        }

        // Fire-and-forget: the fetch does not wait for the cleanup, which can run at the same time
        // as the database read below.
        triggerLoyaltyCoinsCleanup(databaseHelper);

        Single<BrochureLoyaltyCoins> fetchAndMergeWithBrochureCoins = fetchCoinsFromDatabase(brochure.getId(), databaseHelper);

        // andThen runs the migration before the read. The flag is set only after the migration
        // completes, so a failed migration is tried again on the next fetch.
        if (!settings.getBoolean("LOYALTY_COINS_CACHE_EXPIRATION_MIGRATED")) {
            fetchAndMergeWithBrochureCoins = updateExpiresAtFromRefreshAt(databaseHelper)
                    .doOnComplete(() -> settings.setBoolean("LOYALTY_COINS_CACHE_EXPIRATION_MIGRATED", true))
                    .andThen(fetchAndMergeWithBrochureCoins);
        }

        return fetchAndMergeWithBrochureCoins
                        .flatMap(coins -> {
                            // The backend is skipped only when stored pages exist and are still
                            // fresh. For example, zero stored pages always leads to a backend
                            // fetch.
                            if (coins.getPageCount() != 0 && !coins.shouldRefresh()) {
                                return Single.just(coins);
                            }

                            return merge(coins, fetchLoyaltyCoinsFromBackend(brochure, cimService, databaseHelper));
                        })
                .map(coins -> {
                    // Clicked coins are removed after any merge, so they are never passed on to
                    // subscribers. The page lists are changed in place.
                    coins.removeClickedCoins();

                    return coins;
                })
                        .subscribeOn(Schedulers.io());
    }

    private static Completable updateExpiresAtFromRefreshAt(DatabaseHelper databaseHelper) {
        return Completable.fromRunnable(() -> LoyaltyCoins.updateExpiresAtFromRefreshAt(databaseHelper));
    }

    /**
     * Page number mapped to the coins on that page.
     */
    private final LongSparseArray<List<LoyaltyCoin>> coins;

    private BrochureLoyaltyCoins(LongSparseArray<List<LoyaltyCoin>> coins) {
        this.coins = coins;
    }

    /**
     * @return number of pages.
     */
    public int getPageCount() {
        return coins.size();
    }

    /**
     * @return the page number at the given position.
     */
    public long pagePositionAt(int position) {
        // position is an index from 0 to getPageCount() - 1, not a page number. The keys come back
        // in ascending order.
        return coins.keyAt(position);
    }

    /**
     * Return all LoyaltyCoins of the given page.
     */
    public List<LoyaltyCoin> get(long page) {
        // Returns null for a page number that has no entry.
        return coins.get(page);
    }

    @Override
    public Iterator<List<LoyaltyCoin>> iterator() {
        return new PageIterator(coins);
    }

    /**
     * Returns true when no coin has a refreshAt, or when every refreshAt has passed. For example,
     * with refreshAt values of yesterday and tomorrow the result is false; with only yesterday it
     * is true. With no coins at all it is also true.
     */
    private boolean shouldRefresh() {
        Date now = new Date();
        boolean noRefreshAt = true;
        boolean pendingRefreshAt = true;

        for (int index  = 0; index < coins.size(); ++index) {
            List<LoyaltyCoin> coinsPerPage = coins.get(coins.keyAt(index));

            for (LoyaltyCoin coin : coinsPerPage) {
                @Nullable Date refreshAt = coin.refreshAt;

                if (refreshAt != null) {
                    noRefreshAt = false;

                    if (now.before(refreshAt)) {
                        pendingRefreshAt = false;
                    }
                }
            }
        }

        return noRefreshAt || pendingRefreshAt;
    }

    /**
     * Here this holds the backend coins and otherCoins the stored ones. Stored pages are copied
     * into new lists first, then backend coins that are not already present by equals are
     * appended. For example, stored page 2 [a,b] and backend pages 2 [b,c] and 5 [d] give page 2
     * [a,b,c] and page 5 [d].
     */
    private BrochureLoyaltyCoins merge(BrochureLoyaltyCoins otherCoins) {
        LongSparseArray<List<LoyaltyCoin>> mergedCoins = new LongSparseArray<>();

        for (int otherIndex = 0; otherIndex < otherCoins.coins.size(); ++otherIndex) {
            long pagePosition = otherCoins.coins.keyAt(otherIndex);

            mergedCoins.put(pagePosition, new ArrayList<>(otherCoins.coins.get(pagePosition)));
        }

        for (int index  = 0; index < coins.size(); ++index) {
            long pagePosition = coins.keyAt(index);
            List<LoyaltyCoin> existingCoinsPerPage = mergedCoins.get(pagePosition);
            List<LoyaltyCoin> coinsPerPage = existingCoinsPerPage != null ? existingCoinsPerPage : new ArrayList<>();

            for (LoyaltyCoin mostRecentCoin : coins.get(pagePosition)) {
                if (!coinsPerPage.contains(mostRecentCoin)) {
                    coinsPerPage.add(mostRecentCoin);
                }
            }

            mergedCoins.put(pagePosition, coinsPerPage);
        }

        return new BrochureLoyaltyCoins(mergedCoins);
    }

    private void removeClickedCoins() {
        // Loops through PageIterator, which visits the pages in ascending page order.
        for (List<LoyaltyCoin> coinsPerPage : this) {
            Iterator<LoyaltyCoin> iterator = coinsPerPage.iterator();

            while (iterator.hasNext()) {
                if (iterator.next().clicked) {
                    iterator.remove();
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private static void triggerLoyaltyCoinsCleanup(DatabaseHelper databaseHelper) {
        // The returned Disposable is dropped, so nothing can cancel the cleanup. Errors are only
        // logged.
        Completable.fromAction(() -> LoyaltyCoins.cleanup(databaseHelper))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {}, e -> Utils.logThrowable(e, "Failed to cleanup loyalty coins"));
    }

    /**
     * Calls merge on the fetched result with the stored coins as the argument, which puts the
     * stored coins first within each page.
     */
    private static Single<BrochureLoyaltyCoins> merge(BrochureLoyaltyCoins coins, Single<BrochureLoyaltyCoins> otherCoins) {
        return otherCoins.map(fetchedCoins -> fetchedCoins.merge(coins));
    }

    /**
     * Fetch all loyalty coins of the given Brochure using the local database.
     */
    private static Single<BrochureLoyaltyCoins> fetchCoinsFromDatabase(long brochureId, DatabaseHelper databaseHelper) {
        // fromCallable delays the database read until someone subscribes.
        return Single.fromCallable(() ->
                new BrochureLoyaltyCoins(LoyaltyCoins.fetch(databaseHelper, brochureId)));
    }

    /**
     * Fetch all loyalty coins of the given Brochure from the backend.
     */
    private static Single<BrochureLoyaltyCoins> fetchLoyaltyCoinsFromBackend(
            Brochure brochure, CimService cimService, DatabaseHelper databaseHelper) {
        return cimService.getLoyaltyCoins(brochure.getId())
                .map(coinsPages -> {
                    LongSparseArray<List<LoyaltyCoin>> coins = new LongSparseArray<>();
                    // The transaction makes all inserts and updates commit together. If anything
                    // throws before setTransactionSuccessful, endTransaction rolls the changes
                    // back and the Single reports the error.
                    SQLiteDatabase db = databaseHelper.getWritableDatabase();

                    db.beginTransaction();
                    try {

                    for (LoyaltyCoinsPage coinsPage : coinsPages) {
                        List<LoyaltyCoin> coinsPerPage = coinsPage.getCoins(brochure);

                        // If the response contains the same page number twice, the later page
                        // replaces the earlier one here, but the coins of both are still written
                        // to the database.
                        coins.put(coinsPage.page, coinsPerPage);

                        for (LoyaltyCoin coin : coinsPerPage) {
                            // Coins that are already stored only get their refreshAt updated.
                            if (!LoyaltyCoins.exists(databaseHelper, coin)) {
                                LoyaltyCoins.insert(databaseHelper, coin);
                            } else {
                                LoyaltyCoins.updateRefreshAt(databaseHelper, coin);
                            }
                        }
                    }

                    db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }

                    return new BrochureLoyaltyCoins(coins);
                });
    }

    /**
     * Iterates over all Brochure pages.
     */
    private static class PageIterator implements Iterator<List<LoyaltyCoin>> {

        /**
         * Walks the map's entries by index, in ascending page order.
         */
        private final LongSparseArray<List<LoyaltyCoin>> coins;
        private int index;


        public PageIterator(LongSparseArray<List<LoyaltyCoin>> coins) {
            this.coins = coins;

            // Starts at -1, so the first next() moves to entry 0 and hasNext stays false for an
            // empty map.
            index = -1;
        }

        @Override
        public boolean hasNext() {
            return index + 1 < coins.size();
        }

        @Override
        public List<LoyaltyCoin> next() {
            ++index;

            // Turns the current index into its page number, then looks that page up to return its
            // list.
            return coins.get(getCurrentPage());
        }

        public long getCurrentPage() {
            return coins.keyAt(index);
        }
    }
}
