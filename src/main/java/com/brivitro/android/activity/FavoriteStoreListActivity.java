/*
 * Shows the user's favourite stores, reloading them whenever the set of favourite ids emits.
 * onCreate injects dependencies, wires the adapter's click listeners and subscribes to the id
 * stream. Each id set is fetched near the last known location, and showStores switches between the
 * list and the empty text. All subscriptions share one CompositeDisposable, which onDestroy
 * disposes.
 */
package com.brivitro.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.android.R;
import com.brivitro.android.adapter.StoreAdapter;
import com.brivitro.android.entity.StoreList;
import com.brivitro.android.http.ApiUtils;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.FavoritesManager;
import com.brivitro.android.storemap.StoremapActivity;
import com.sybelix.use_case.StoreUseCase;

import dagger.android.AndroidInjection;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The user's favourite stores, refreshed whenever a store is added or removed.
 */
public class FavoriteStoreListActivity extends SimpleActivity {
    @Inject FavoritesManager favoritesManager;
    @Inject StoreUseCase storeUsecase;
    @Inject LocationManager locationManager;
    @Inject StoreAdapter storeAdapter;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private RecyclerView list;
    private TextView empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injects before super.onCreate so every @Inject field is set before anything below uses
        // it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_store_list_tab);

        list = findViewById(R.id.store_list);
        empty = findViewById(R.id.store_list_empty);
        empty.setText(R.string.favorite_stores_empty);
        // The shared layout's progress indicator is hidden on this screen.
        findViewById(R.id.store_list_progress).setVisibility(View.GONE);

        storeAdapter.setStoreClickListener(store -> StoremapActivity.showStore(this, store, null));
        // The toggle result is ignored and only errors are reported; the list changes only through
        // the favoredStoresIds subscription below.
        storeAdapter.setFavoriteStoreClickListener(store -> disposables.add(
                favoritesManager.toggle(store, locationManager.getLastLocation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(favored -> { }, toaster::informUserOfRequestError)));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(storeAdapter);

        // switchMapSingle drops a fetch still in flight when new ids arrive, so an older response
        // cannot replace a newer one. An empty set skips the request. A failed fetch is reported
        // and turned into Single.never(), so the outer stream stays subscribed. For example, if
        // the fetch for ids {3, 7} fails, the previous list stays on screen.
        disposables.add(favoritesManager.favoredStoresIds()
                .switchMapSingle(ids -> ids.isEmpty()
                        ? Single.just(new StoreList())
                        : storeUsecase.getStoresById(new ArrayList<>(ids), ApiUtils.getGeo(locationManager.getLastLocation()))
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnError(toaster::informUserOfRequestError)
                                .onErrorResumeNext(Single.never()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showStores, toaster::informUserOfRequestError));
    }

    @Override
    protected void onDestroy() {
        // Disposing stops pending callbacks from touching the views of a destroyed activity.
        disposables.dispose();
        super.onDestroy();
    }

    private void showStores(StoreList stores) {
        // Exactly one of the empty text and the list is visible.
        empty.setVisibility(stores.isEmpty() ? View.VISIBLE : View.GONE);
        list.setVisibility(stores.isEmpty() ? View.GONE : View.VISIBLE);
        storeAdapter.setStores(stores);
    }
}
