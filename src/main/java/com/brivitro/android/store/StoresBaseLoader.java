/*
 * Base Loader that fetches one store list and caches it for later starts. onStartLoading delivers
 * the cached list or runs the subclass request with the geo string of the last location, filtering
 * off the main thread and delivering on it. Cancel, stop and reset dispose the subscription, and
 * reset also drops the cache; an optional status object is told when a load starts, finishes or
 * fails.
 */
package com.brivitro.android.store;

import android.content.Context;

import androidx.loader.content.Loader;

import com.brivitro.android.entity.Store;
import com.brivitro.android.entity.StoreList;
import com.brivitro.android.entity.StoreResult;
import com.brivitro.android.http.ApiUtils;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.rest.StoreService;
import com.brivitro.android.tracking.Mixpanel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads one list of stores from the StoreService; a failed request delivers null.
 */
public abstract class StoresBaseLoader extends Loader<StoreList> {
    protected static final int PAGE_SIZE = 30;

    private final Mixpanel.ImpressionManager.ContentLoadStatus status;
    protected final StoreService storeService;
    protected final LocationManager locationManager;

    private StoreList stores;
    private Disposable disposable;

    public StoresBaseLoader(Mixpanel.ImpressionManager.ContentLoadStatus status, Context context, StoreService storeService,
                            LocationManager locationManager) {
        super(context);
        this.status = status;
        this.storeService = storeService;
        this.locationManager = locationManager;
    }

    protected abstract Single<StoreResult> request(String geo);

    protected StoreList filter(StoreList stores) {
        return stores;
    }

    /**
     * Linear membership test per store: with ids {5} and stores 5 and 7, keep true gives [5] and
     * keep false gives [7]; an empty ids array with keep true gives an empty list.
     */
    protected static StoreList filter(StoreList stores, long[] ids, boolean keep) {
        StoreList result = new StoreList();
        for (Store store : stores) {
            boolean listed = false;
            for (long id : ids) listed |= id == store.getId();
            if (listed == keep) result.add(store);
        }
        return result;
    }

    @Override
    protected void onStartLoading() {
        // A cached list skips the request; after a failure stores stays null, so the next start
        // fetches again.
        if (stores != null) {
            deliverResult(stores);
            return;
        }

        if (status != null) status.loadStarted();
        // The map, including filter, runs on the io scheduler; a null store list in the result
        // becomes an empty list, so the presenter shows the empty state, not the fallback.
        disposable = request(ApiUtils.getGeo(locationManager.getLastLocation()))
                .map(result -> result.getStores() != null ? filter(result.getStores()) : new StoreList())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (status != null) status.loadFinished();
                    stores = result;
                    deliverResult(stores);
                }, error -> {
                    if (status != null) status.loadFailed();
                    Utils.logThrowable(error, "Error while fetching stores.");
                    deliverResult(null);
                });
    }

    @Override
    protected boolean onCancelLoad() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
            return true;
        }
        return false;
    }

    @Override
    protected void onStopLoading() {
        onCancelLoad();
    }

    @Override
    protected void onReset() {
        onCancelLoad();
        // Dropping the cache makes the first start after a reset request again.
        stores = null;
    }
}
