/*
 * Toggles a store's favorite state through FavoritesManager and reports the outcome. The new state
 * is tracked on the main thread with the store id; a failure is logged and shown to the user
 * instead. The returned Disposable lets the caller cancel a pending toggle.
 */
package com.brivitro.android.store;

import com.brivitro.android.entity.Store;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.FavoritesManager;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.tracking.Tracker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Toggles a store's favourite state and tracks the change under the caller's event name.
 */
public class StoreHelper {
    private final FavoritesManager favoritesManager;
    private final LocationManager locationManager;
    private final Tracker tracker;
    private final Toaster toaster;

    @Inject
    public StoreHelper(FavoritesManager favoritesManager, LocationManager locationManager, Tracker tracker, Toaster toaster) {
        this.favoritesManager = favoritesManager;
        this.locationManager = locationManager;
        this.tracker = tracker;
        this.toaster = toaster;
    }

    public Disposable toggleStoreFavorite(Store store, String trackingEvent) {
        // The last known location at call time is passed with the store; the tracked event carries
        // "storeid" and "favored" pairs, favored being the value the toggle emits.
        return favoritesManager.toggle(store, locationManager.getLastLocation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(favored -> tracker.userAppEvent(trackingEvent, "storeid", store.getId(), "favored", favored), throwable -> {
                    Utils.logThrowable(throwable, "Failed to toggle favorite store");
                    toaster.informUserOfRequestError(throwable);
                });
    }
}
