// Stand-in for the Places SDK for Android (not served at a version with this API): autocomplete finds the cities of the backend stand-in's data file.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

public abstract class FetchPlaceResponse {
    public abstract Place getPlace();
}
