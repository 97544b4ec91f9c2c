/*
 * Turns Places SDK autocomplete and place lookups into RxJava streams and checks whether a
 * coordinate lies inside the accepted region. Queries are biased toward a box around the last
 * entry in the location history, or toward the default region box when there is none, and
 * restricted to the country in AUTOCOMPLETE_RESULTS_COUNTRY. An AutocompleteSessionToken is shared
 * between predictionsForQuery and the following forPlaceId call and is cleared once a place fetch
 * succeeds, so the expected order is one or more queries, then a single place lookup. Every
 * request times out after 10 seconds.
 */
package com.brivitro.android.location;

import android.annotation.SuppressLint;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@SuppressWarnings("WeakerAccess")
public class Places {
    /**
     * Applied as the Rx timeout to both prediction and place requests.
     */
    private static final long REQUEST_TIMEOUT = 10; // in seconds
    /**
     * Each box is built from a south-west and a north-east corner in the static block below.
     */
    private static final LatLngBounds BOUNDING_BOX_GERMANY;
    private static final LatLngBounds BOUNDING_BOX_SWITZERLAND;
    private static final LatLngBounds BOUNDING_BOX_AUSTRIA;
    private static final LatLngBounds BOUNDING_BOX_FRANCE;
    private static final LatLngBounds BOUNDING_BOX_ROMANIA;
    private static final LatLngBounds BOUNDING_BOX_BULGARIA;
    private static final LatLngBounds BOUNDING_BOX_HUNGARY;

    /**
     * Built from the corners of the Germany and Austria boxes, so it spans latitude 46.3723 to
     * 55.0991 and longitude 5.8663 to 17.1608.
     */
    private static final LatLngBounds BOUNDING_BOX_GERMANY_AND_AUSTRIA;
    private static final String COUNTRY_CODE_AUSTRIA = "AT";
    /**
     * Passed as the country restriction on every autocomplete request, so predictions outside it
     * are excluded rather than just ranked lower.
     */
    private static final String AUTOCOMPLETE_RESULTS_COUNTRY = "DE";

    static {
        // A LatLngBounds.Builder yields the smallest box containing every included point, so two
        // opposite corners define each box exactly.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(new LatLng(47.2701, 5.8663)); // south-west
        builder.include(new LatLng(55.0991, 15.0419)); // north-east
        BOUNDING_BOX_GERMANY = builder.build();

        builder = new LatLngBounds.Builder();
        builder.include(new LatLng(45.8179, 5.9559)); // south-west
        builder.include(new LatLng(47.8083, 10.4920)); // north-east
        BOUNDING_BOX_SWITZERLAND = builder.build();

        builder = new LatLngBounds.Builder();
        builder.include(new LatLng(46.3723, 9.5307)); // south-west
        builder.include(new LatLng(49.0205, 17.1608)); // north-east
        BOUNDING_BOX_AUSTRIA = builder.build();

        builder = new LatLngBounds.Builder();
        builder.include(new LatLng(41.33, -5.22)); // south-west
        builder.include(new LatLng(51.2, 9.55)); // north-east
        BOUNDING_BOX_FRANCE = builder.build();

        builder = new LatLngBounds.Builder();
        builder.include(new LatLng(43.6708, 20.2417)); // south-west
        builder.include(new LatLng(48.2634, 29.7058)); // north-east
        BOUNDING_BOX_ROMANIA = builder.build();

        builder = new LatLngBounds.Builder();
        builder.include(new LatLng(41.2353, 22.3571)); // south-west
        builder.include(new LatLng(44.2167, 28.8875)); // north-east
        BOUNDING_BOX_BULGARIA = builder.build();

        builder = new LatLngBounds.Builder();
        builder.include(new LatLng(45.7594811061, 16.2022982113)); // south-west
        builder.include(new LatLng(48.6238540716, 22.710531447)); // north-east
        BOUNDING_BOX_HUNGARY = builder.build();

        builder = new LatLngBounds.Builder();
        builder.include(BOUNDING_BOX_GERMANY.northeast);
        builder.include(BOUNDING_BOX_GERMANY.southwest);
        builder.include(BOUNDING_BOX_AUSTRIA.northeast);
        builder.include(BOUNDING_BOX_AUSTRIA.southwest);
        BOUNDING_BOX_GERMANY_AND_AUSTRIA = builder.build();
    }

    private final PlacesClient client;
    private final LocationHistory locationHistory;
    /**
     * Null until the first query; reused for every later query until a place fetch succeeds, which
     * groups those calls into one autocomplete session.
     */
    private AutocompleteSessionToken autocompleteSessionToken;

    public Places(LocationHistory locationHistory, PlacesClient client) {
        this.locationHistory = locationHistory;
        this.client = client;
    }

    /**
     * Flattens the returned list into an Observable, so an empty prediction list completes without
     * emitting any item.
     */
    Observable<AutocompletePrediction> predictionsForQuery(String query) {
        //noinspection Convert2MethodRef
        return Single.<List<AutocompletePrediction>>create(e -> fetchForQuery(e, query))
                .timeout(REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .flattenAsObservable(p -> p);
    }

    Single<UserLocation> forPrediction(AutocompletePrediction prediction) {
        return forPlaceId(prediction.getPlaceId());
    }

    Single<UserLocation> forPlaceId(String placeId) {
        //noinspection Convert2MethodRef
        return Single.<UserLocation>create(e -> fetchPlace(e, placeId))
                .timeout(REQUEST_TIMEOUT, TimeUnit.SECONDS);
    }

    /**
     * Only the Germany box is consulted; for example 48.1, 11.6 is inside, while 45.0, 10.0 is
     * outside because its latitude is below 47.2701.
     */
    boolean isLocationInValidCountry(double latitude, double longitude) {
        LatLng point = new LatLng(latitude, longitude);
        return getBoundingBox().contains(point);
    }

    private void fetchForQuery(SingleEmitter<List<AutocompletePrediction>> emitter, String query) {
        final LatLngBounds bounds = getHintBounds();

        // Created lazily so a session starts with the first query after the previous session
        // ended.
        if (autocompleteSessionToken == null) {
            autocompleteSessionToken = AutocompleteSessionToken.newInstance();
        }

        // The token passed here is the same one fetchPlace later attaches, linking the queries and
        // the place lookup.
        fetchForQueryAndCountry(query, AUTOCOMPLETE_RESULTS_COUNTRY, bounds,  autocompleteSessionToken)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        emitter.onSuccess(task.getResult().getAutocompletePredictions());
                    } else if (task.getException() != null) {
                        emitter.tryOnError(task.getException());
                    } else {
                        emitter.tryOnError(new RuntimeException("Failed to predictions: unavailable"));
                    }
                });
    }

    @SuppressLint("MissingPermission")
    private Task<FindAutocompletePredictionsResponse> fetchForQueryAndCountry(String query, String country, LatLngBounds bounds, AutocompleteSessionToken sessionToken) {
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setQuery(query)
                .setLocationBias(RectangularBounds.newInstance(bounds))
                .setCountry(country)
                .setTypeFilter(TypeFilter.GEOCODE)
                .setSessionToken(sessionToken)
                .build();

        return client.findAutocompletePredictions(request);
    }

    private void fetchPlace(SingleEmitter<UserLocation> emitter, String placeId) {
        // LAT_LNG and ADDRESS are read in getLocationForPlace; a request without them would leave
        // those values unavailable.
        List<Place.Field> fields = Arrays.asList(Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);

        // If no query has run since the last successful fetch, the token attached here is null.
        FetchPlaceRequest request = FetchPlaceRequest.builder(placeId, fields)
                .setSessionToken(autocompleteSessionToken)
                .build();

        client.fetchPlace(request).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // Clearing the token ends the session, so the next query creates a new one; a
                // failed fetch keeps the session for a retry.
                autocompleteSessionToken = null;
                emitter.onSuccess(getLocationForPlace(task.getResult().getPlace(), 0));
            } else if (task.getException() != null) {
                emitter.tryOnError(task.getException());
            } else {
                emitter.tryOnError(new RuntimeException("Failed to place: unavailable"));
            }
        });
    }

    /**
     * With a last location of 48.1, 11.6 the hint box spans latitude 47.1 to 49.1 and longitude
     * 10.6 to 12.6, one degree on each side.
     */
    private LatLngBounds getHintBounds() {
        UserLocation location = locationHistory.getLast();

        if (location == null) {
            return getBoundingBox();
        }

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(new LatLng(location.getLatitude() - 1, location.getLongitude() - 1)); // south-west
        builder.include(new LatLng(location.getLatitude() + 1, location.getLongitude() + 1)); // north-east
        return builder.build();
    }

    /**
     * The place's address string becomes the UserLocation's label; fetchPlace always passes 0 as
     * the accuracy.
     */
    private UserLocation getLocationForPlace(Place place, int accuracy) {
        final LatLng latLng = place.getLatLng();
        return new UserLocation(latLng.latitude, latLng.longitude, place.getAddress().toString(), accuracy);
    }

    /**
     * Single point of truth for the region used both as the default hint bounds and for the
     * validity check.
     */
    private static LatLngBounds getBoundingBox() {
        return BOUNDING_BOX_GERMANY;
    }
}
