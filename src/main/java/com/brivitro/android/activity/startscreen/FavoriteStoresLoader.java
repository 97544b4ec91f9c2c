/*
 * Loads the user's favorite stores for an AndroidX Loader. It watches the stream of favored store
 * ids and, on each change, fetches those stores with the last known location, or uses an empty
 * list when there are none. Results arrive on the main thread and are cached so a restart can
 * redeliver them. onStartLoading subscribes once, and stop, cancel and reset each dispose that
 * subscription. The canceled flag makes only a real cancel report deliverCancellation.
 */
package com.brivitro.android.activity.startscreen;

import android.content.Context;

import androidx.loader.content.Loader;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.brivitro.android.entity.Store;
import com.brivitro.android.entity.StoreResult;
import com.brivitro.android.http.ApiUtils;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.FavoritesManager;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.rest.StoreService;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

@AutoFactory
public class FavoriteStoresLoader extends Loader<List<Store>> {
    private final FavoritesManager favoritesManager;
    private final LocationManager locationManager;
    private final StoreService storeService;
    private final Toaster toaster;

    private boolean canceled = false;
    private List<Store> lastStores = null;
    private Disposable disposable;


    public FavoriteStoresLoader(@Provided Context context, @Provided FavoritesManager favoritesManager, @Provided LocationManager locationManager,
                                @Provided StoreService storeService, @Provided Toaster toaster) {
        super(context);
        this.favoritesManager = favoritesManager;
        this.locationManager = locationManager;
        this.storeService = storeService;
        this.toaster = toaster;
    }

    @Override
    protected void onStartLoading() {
        // A live subscription keeps emitting on its own, so a restart only redelivers the cached
        // list, if one has arrived yet, instead of subscribing a second time.
        if (disposable != null) {
            if (lastStores != null) {
                deliverResult(lastStores);
            }
            return;
        }

        disposable = favoritesManager.favoredStoresIds()
            .switchMapSingle(favoredIds -> {
                if (!favoredIds.isEmpty()) {
                    return storeService.getStoresById(favoredIds, ApiUtils.getGeo(locationManager.getLastLocation()))
                        .map(StoreResult::getStores);
                } else {
                    // An empty favorites set skips the network call and yields an empty list.
                    return Single.just(Collections.<Store>emptyList());
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose(() -> {
                // This hook runs on every dispose (stop, cancel, reset); the flag is set just
                // before dispose so that only onCancelLoad reports a cancellation.
                if (canceled) {
                    deliverCancellation();
                }
            })
            .subscribe(stores -> {
                // Cached so that onStartLoading can redeliver it while the subscription is still
                // held.
                lastStores = stores;
                deliverResult(stores);
            }, e -> {
                // On an error the failure is logged and shown to the user; no result is delivered.
                onLoadFailed(e);
            });
    }

    @Override
    protected void onStopLoading() {
        if (disposable != null) {
            // Stopping is not a cancel, so the flag is cleared before dispose. Nulling the field
            // lets the next onStartLoading subscribe afresh.
            canceled = false;
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    protected boolean onCancelLoad() {
        if (disposable != null) {
            canceled = true;
            disposable.dispose();
            disposable = null;
            // Returning true tells the Loader that a load was actually cancelled.
            return true;
        }
        return false;
    }

    @Override
    protected void onReset() {
        canceled = false;
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        // Dropping the cache means a later start delivers nothing until new data arrives.
        lastStores = null;
    }

    private void onLoadFailed(Throwable e) {
        Utils.logThrowable(e, "Failed to fetch stores for favorite stores");
        toaster.informUserOfRequestError(e);
    }
}
