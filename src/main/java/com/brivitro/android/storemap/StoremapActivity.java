/*
 * Shows one store's card under a map of nearby stores. The store from the intent reaches the
 * screen through the view model's LiveData, whose observer calls showStore; marker taps feed new
 * stores back through the same path. Each time the camera stops, nearby stores are fetched, given
 * pins and added as markers, capped at a hundred with the oldest evicted, and updateSelection then
 * gives the current store the dark pin. The map arrives asynchronously, so map work is skipped
 * until onMapReady sets map.
 */
package com.brivitro.android.storemap;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.tabs.TabLayout;
import com.brivitro.android.R;
import com.brivitro.android.activity.SimpleActivity;
import com.brivitro.android.entity.OfferResult;
import com.brivitro.android.entity.Store;
import com.brivitro.android.entity.StoreResult;
import com.brivitro.android.http.ApiUtils;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.view_models.ViewModelFactory;
import com.sybelix.use_case.BrochureUseCase;
import com.sybelix.use_case.ProductUseCase;
import com.sybelix.use_case.StoreUseCase;

import dagger.android.AndroidInjection;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * A store on the map with the stores around it, and its card: infos and offers tabs. Tapping
 * another marker shows that store.
 */
public class StoremapActivity extends SimpleActivity implements GoogleMap.OnMarkerClickListener {
    public static final String ARG_STORE = "store";

    /**
     * Both the marker cap and the page size of each nearby-stores request, so one fetch alone can
     * fill the set.
     */
    private static final int MAX_MARKERS = 100;
    private static final int OFFERS_LIMIT = 20;
    private static final float ZOOM = 15f;

    @Inject StoreUseCase storeUsecase;
    @Inject BrochureUseCase brochureUsecase;
    @Inject ProductUseCase productUsecase;
    @Inject LocationManager locationManager;

    /**
     * Markers in insertion order; adding the 101st evicts the oldest, and the removed()
     * subscription in onCreate takes it off the map.
     */
    private final ObservableLifoSet<StoreMarker> markers = new ObservableLifoSet<>(MAX_MARKERS);
    private final LocationMap locationMap = new LocationMap();
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Kept apart from disposables so that loadOffers can cancel the previous store's request when
     * a new store is shown.
     */
    private Disposable offersDisposable;

    private StoreMapViewModel viewModel;
    private StorePinFactory storePinFactory;
    private GoogleMap map;
    private Store currentStore;

    private TextView title;
    private TextView address;
    private StorecardInfosTabView infosTab;
    private StorecardOffersTabView offersTab;

    public static void showStore(Context context, Store store, @Nullable Bundle options) {
        context.startActivity(new Intent(context, StoremapActivity.class).putExtra(ARG_STORE, store), options);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the injected fields are set before any
        // base-class setup runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_storemap);

        storePinFactory = new StorePinFactory(getResources());
        // An evicted marker frees its spot in locationMap, so a later store at the same
        // coordinates is not pushed east, and it is removed from the map.
        markers.removed().subscribe(marker -> {
            locationMap.remove(marker.store);
            marker.remove();
        });

        title = findViewById(R.id.storemap_store_title);
        address = findViewById(R.id.storemap_store_address);
        infosTab = new StorecardInfosTabView(this);
        offersTab = new StorecardOffersTabView(this);
        FrameLayout tabContent = findViewById(R.id.storemap_tab_content);
        tabContent.addView(infosTab);
        tabContent.addView(offersTab);
        // The infos view shows first; the listener below toggles the two views by tab position 0
        // or 1.
        offersTab.setVisibility(View.GONE);
        // Both links open the offer list for whichever store is current at tap time;
        // activityLauncher is an inherited injected field.
        offersTab.setMoreSingleOffersClickListener(() -> activityLauncher.offerListActivityForStore(currentStore).start());
        offersTab.setMoreBrochuresClickListener(() -> activityLauncher.offerListActivityForStore(currentStore).start());

        TabLayout tabs = findViewById(R.id.storemap_tabs);
        tabs.addTab(tabs.newTab().setText(R.string.storemap_tab_infos));
        tabs.addTab(tabs.newTab().setText(R.string.storemap_tab_offers));
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                infosTab.setVisibility(tab.getPosition() == 0 ? View.VISIBLE : View.GONE);
                offersTab.setVisibility(tab.getPosition() == 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        viewModel = new ViewModelProvider(this, new ViewModelFactory(new StoreMapViewModel(storeUsecase, toaster)))
                .get(StoreMapViewModel.class);
        // Null values are ignored, so the card keeps the last store shown.
        viewModel.getStore().observe(this, store -> {
            if (store != null) showStore(store);
        });

        Store store = getIntent().getParcelableExtra(ARG_STORE);
        viewModel.loadStore(store != null ? store.getId() : -1, store);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // map stays null until this callback, so showStore leaves camera and selection work to
        // onMapReady and the first camera-idle load.
        mapFragment.getMapAsync(this::onMapReady);
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        if (offersDisposable != null) offersDisposable.dispose();
        super.onDestroy();
    }

    private void showStore(Store store) {
        currentStore = store;
        // Same preference as the pin letter: the company title when present, else the store's own
        // title.
        setTitle(store.getCompany() != null && store.getCompany().title != null ? store.getCompany().title : store.getTitle());
        title.setText(store.getTitle());
        address.setText(store.getFormattedAddress().getAddressLinesConcat(", "));
        infosTab.setStore(store);
        loadOffers(store);
        // Before the map is ready this is skipped and onMapReady centres on currentStore instead.
        // Animating the camera ends in a camera-idle event, which reloads nearby stores.
        if (map != null) {
            map.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(store.getLatitude(), store.getLongitude())));
            updateSelection();
        }
    }

    /**
     * The store's brochures and its products, shown together once both have arrived.
     */
    private void loadOffers(Store store) {
        // Cancels the previous store's request so its late result cannot overwrite this store's
        // offers.
        if (offersDisposable != null) offersDisposable.dispose();
        offersTab.removeOffers();
        offersTab.showLoadingStubs();
        String geo = ApiUtils.getGeo(locationManager.getLastLocation());
        // Offset 0, at most 20 items per request.
        String limit = ApiUtils.getLimit(0, OFFERS_LIMIT);
        // zip emits only when both requests succeed; if either fails, the other's result is
        // dropped, the error is logged and the tab leaves its loading state with the list emptied
        // above.
        offersDisposable = Single.zip(
                brochureUsecase.getBrochuresWithStoreAndCompanyByStore(store.getId(), limit, geo, null),
                productUsecase.getNewProductsByStore(store.getId(), geo, limit),
                (OfferResult brochures, OfferResult products) -> Pair.create(brochures, products))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(offers -> {
                    offersTab.setOffers(offers);
                    offersTab.showOffers();
                }, throwable -> {
                    Utils.logThrowable(throwable, "Failed to fetch store offers");
                    offersTab.showOffers();
                });
    }

    private void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.setOnMarkerClickListener(this);
        // Fires whenever camera movement ends, including after the initial moveCamera below and
        // after each animateCamera in showStore.
        map.setOnCameraIdleListener(this::loadStoresAroundCamera);
        if (currentStore != null) {
            // Jumps straight to zoom 15 without animation; if the store has not arrived yet,
            // showStore centres it later at the current zoom.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(currentStore.getLatitude(), currentStore.getLongitude()), ZOOM));
        }
    }

    private void loadStoresAroundCamera() {
        LatLng target = map.getCameraPosition().target;
        // One request per camera stop, within ApiUtils.GEO_MAX_RADIUS of the camera target, for up
        // to 100 stores.
        disposables.add(storeUsecase.getNearStores(ApiUtils.getGeo(target.latitude, target.longitude, ApiUtils.GEO_MAX_RADIUS),
                ApiUtils.getLimit(0, MAX_MARKERS), null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flattenAsObservable(StoreResult::getStores)
                .flatMapSingle(store -> storePinFactory.makePin(store)
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(icon -> {
                            addStoreMarker(store, icon);
                            return store;
                        }))
                .toList()
                .subscribe(stores -> updateSelection(),
                        throwable -> Utils.logThrowable(throwable, "Couldn't fetch stores")));
    }

    private void addStoreMarker(Store store, BitmapDescriptor icon) {
        // Linear scan by Store.equals; a store already shown keeps its marker and spot, so
        // refetching the same area adds nothing.
        for (StoreMarker storeMarker : markers) {
            if (storeMarker.store.equals(store)) return;
        }
        // addAndGetFreeSpot may shift the position east of the store's coordinates when another
        // marker already sits there.
        Marker marker = map.addMarker(new MarkerOptions()
                .position(locationMap.addAndGetFreeSpot(store))
                .icon(icon));
        marker.setTag(store);
        // May evict the oldest marker, which the onCreate subscription then removes from the map.
        markers.add(new StoreMarker(store, marker, icon));
    }

    private void updateSelection() {
        for (StoreMarker storeMarker : markers) {
            boolean selected = storeMarker.store.equals(currentStore);
            // Only markers whose state changes are touched, so repeated calls cost just the scan.
            if (selected == storeMarker.selected) continue;
            storeMarker.selected = selected;
            storeMarker.marker.setIcon(selected ? storePinFactory.getSelectedStorePin() : storeMarker.icon);
            // Z-index 1 draws the selected pin above overlapping neighbours; deselected markers
            // get back their own lettered icon.
            storeMarker.marker.setZIndex(selected ? 1 : 0);
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Store store = (Store) marker.getTag();
        // Tapping the current store does nothing; the tag set in addStoreMarker names the store,
        // and another store goes through the view model, whose observer calls showStore.
        if (store != null && !store.equals(currentStore)) {
            viewModel.loadStore(store.getId(), store);
        }
        // Returning true consumes the tap, so the map neither opens an info window nor moves the
        // camera by itself; showStore does the moving.
        return true;
    }
}
