package com.brivitro.android.storemap;

import com.google.android.gms.maps.model.LatLng;
import com.brivitro.android.entity.Store;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Places stores on the map so that no two share a spot: a store at an occupied position is moved
 * a little east until the spot is free.
 */
public class LocationMap {
    private static final double OFFSET = 0.0001;

    private final Map<Store, LatLng> spots = new HashMap<>();

    public LatLng addAndGetFreeSpot(Store store) {
        LatLng spot = spots.get(store);
        if (spot != null) return spot;

        spot = new LatLng(store.getLatitude(), store.getLongitude());
        while (isTaken(spot, spots.values())) {
            spot = new LatLng(spot.latitude, spot.longitude + OFFSET);
        }
        spots.put(store, spot);
        return spot;
    }

    public void remove(Store store) {
        spots.remove(store);
    }

    private static boolean isTaken(LatLng spot, Collection<LatLng> taken) {
        for (LatLng other : taken) {
            if (Math.abs(other.latitude - spot.latitude) < OFFSET / 2
                    && Math.abs(other.longitude - spot.longitude) < OFFSET / 2) {
                return true;
            }
        }
        return false;
    }
}
