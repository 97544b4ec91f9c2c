// Stand-in for the Places SDK for Android (not served at a version with this API): autocomplete finds the cities of the backend stand-in's data file.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public abstract class Place {
    public abstract String getAddress();

    public abstract LatLng getLatLng();

    public enum Field {
        ADDRESS,
        LAT_LNG,
        NAME
    }
}
