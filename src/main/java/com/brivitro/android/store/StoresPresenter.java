/*
 * Routes a loader's store list to its View in one of three states and toggles favorites through
 * StoreHelper under the event name given at creation. attachView must run first, since showStores
 * calls the view directly; each toggle's Disposable is collected in one CompositeDisposable.
 */
package com.brivitro.android.store;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.brivitro.android.entity.Store;
import com.brivitro.android.entity.StoreList;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Shows a loaded store list, its empty state or its failure, and toggles favourite stores.
 */
@AutoFactory
public class StoresPresenter {
    private final String favoriteTrackingEvent;
    private final StoreHelper storeHelper;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private View view;

    public StoresPresenter(String favoriteTrackingEvent, @Provided StoreHelper storeHelper) {
        this.favoriteTrackingEvent = favoriteTrackingEvent;
        this.storeHelper = storeHelper;
    }

    public void attachView(View view) {
        this.view = view;
        // The view gets a back reference to this presenter as it is attached.
        view.setStoresPresenter(this);
    }

    /**
     * Null, as delivered by a failed loader, shows the fallback.
     */
    public void showStores(StoreList stores) {
        if (stores == null) {
            view.showStoresFallback();
        } else if (stores.isEmpty()) {
            view.showNoStoresAvailable();
        } else {
            view.showStores(stores);
        }
    }

    public void favorStore(Store store) {
        disposables.add(storeHelper.toggleStoreFavorite(store, favoriteTrackingEvent));
    }

    public interface View {
        void showStores(StoreList stores);

        void showNoStoresAvailable();

        void showStoresFallback();

        void setStoresPresenter(StoresPresenter presenter);
    }
}
