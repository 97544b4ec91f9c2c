package com.brivitro.android.storemap;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.Marker;
import com.brivitro.android.entity.Store;

/**
 * A store's marker on the map with the store's own pin, kept to restore it after selection.
 */
public class StoreMarker {
    public final Store store;
    public final Marker marker;
    public final BitmapDescriptor icon;
    public boolean selected;

    public StoreMarker(Store store, Marker marker, BitmapDescriptor icon) {
        this.store = store;
        this.marker = marker;
        this.icon = icon;
    }

    public void remove() {
        marker.remove();
    }
}
