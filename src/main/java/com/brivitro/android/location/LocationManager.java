package com.brivitro.android.location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.brivitro.android.entity.City;
import com.brivitro.android.entity.Store;
import com.brivitro.android.http.ApiUtils;
import com.brivitro.android.misc.Permissions;
import com.sybelix.misc.Preconditions;
import com.brivitro.android.rest.CityService;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LocationManager {
    private final LocationHistory history;
    private final Locator locator;
    private final Places places;
    private Geocoder geocoder;

    public LocationManager(LocationHistory history, Locator locator, Places places, Geocoder geocoder) {
        this.history = history;
        this.locator = locator;
        this.places = places;
        this.geocoder = geocoder;
    }

    @Deprecated
    public static boolean hasLocationProvidersEnabled(Context context) {
        return new Permissions(context).hasLocationProvidersEnabled();
    }

    @Deprecated
    public static boolean hasLocationPermission(Context context) {
        return new Permissions(context).hasLocationPermission();
    }

    @Deprecated
    public static boolean hasBackgroundLocationPermission(Context context) {
        return new Permissions(context).hasBackgroundLocationPermission();
    }

    public static void requestLocationPermission(Activity activity) {
        // Uses request code 2 by default; activities that check the result must expect that code.
        requestLocationPermission(activity, 2);
    }

    public static void requestLocationPermission(Activity activity, int requestCode) {
        // Only fine location is requested here. Background location is requested separately.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, requestCode);
    }

    public static void requestLocationBackgroundPermission(Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, requestCode);
    }

    /**
     * Returns false and leaves the history untouched when the location is outside a valid country.
     */
    public boolean addLocationIfInValidCountry(UserLocation userLocation) {
        Preconditions.checkNotNull(userLocation);

        if (!isLocationInValidCountry(userLocation)) {
            return false;
        }
        getHistory().add(userLocation);
        return true;
    }

    public Single<LocationSettingsResponse> fetchLocationSettings() {
        return locator.fetchSettings().subscribeOn(Schedulers.io());
    }

    public boolean hasLocation() {
        return !history.isEmpty();
    }

    public LocationHistory getHistory() {
        return history;
    }

    public UserLocation getLastLocation() {
        return history.getLast();
    }

    public Single<Location> locate() {
        return locator.locate().subscribeOn(Schedulers.io());
    }

    public Single<UserLocation> locateWithAddress() {
        // The 2 given here becomes the source of the resulting UserLocation. Locations built from
        // a city use 4.
        return locate().compose(withAddress(2));
    }

    public Single<UserLocation> locateWithHistory() {
        return locateWithAddress().compose(withHistory());
    }

    public Single<UserLocation> locateUser() {
        return locator.locate()
                .compose(withAddress(2))
                .subscribeOn(Schedulers.io());
    }

    public Single<UserLocation> locateUserWithHistory() {
        return locateUser().compose(withHistory());
    }

    /**
     * Returns the latest location of the history if it has a user source.
     */
    public Single<UserLocation> recentUserLocationFromHistory() {
        // Errors when the history is empty, and also, via toSingle, when the latest entry has no
        // user source. Older entries are never searched.
        return history.latest().filter(UserLocation::hasUserSource).toSingle();
    }


    /**
     * This transformer will insert the location into the history if it is in a valid country.
     */
    public SingleTransformer<UserLocation, UserLocation> withHistory() {
        // Side effect only: locations outside a valid country still pass downstream, they are just
        // not recorded.
        return source -> source.doOnSuccess((UserLocation location) -> {
            if (isLocationInValidCountry(location)) {
                getHistory().accept(location);
            }
        });
    }

    /**
     * This transformer will turn a {@link Location} into a {@link UserLocation} using a
     * {@link Geocoder} to determine its address.
     * @param source Source of this UserLocation.
     */
    @SuppressWarnings("unused")
    public SingleTransformer<Location, UserLocation> withAddress(int source) {
        // The lambda parameter is named source1 so it does not shadow the int source that is
        // passed on.
        return source1 -> source1
                .flatMap((Location location) -> addressForLocation(location, source))
                .subscribeOn(Schedulers.io());
    }

    /**
     * This transformer will fallback to the last entry in the location history in case of an error.
     * There will be no retry to the source after the error has been encountered.
     */
    public SingleTransformer<UserLocation, UserLocation> fallbackToHistory() {
        // latest() is lazy, so the history is read when the error happens, not when the
        // transformer is built.
        return source -> source.onErrorResumeNext(history.latest());
    }

    /**
     * This transformer will turn a single store into a UserLocation.
     * @param cityService CityService
     */
    public SingleTransformer<Store, UserLocation> addressForStore(final CityService cityService) {
        // The result carries the geocoded address of the city's coordinates, not of the store's
        // own coordinates.
        return source -> source.compose(cityForStore(cityService)).compose(addressForCity());
    }

    /**
     * This transformer will turn a single City into a UserLocation.
     */
    public SingleTransformer<City, UserLocation> addressForCity() {
        return source -> source
                .flatMap((City city) -> addressForLocation(city.latitude, city.longitude, 4))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Determines whether a UserLocation is located in a valid country.
     * @return true if the location is in a valid country, false otherwise.
     */
    public boolean isLocationInValidCountry(UserLocation location) {
        return places.isLocationInValidCountry(location.getLatitude(), location.getLongitude());
    }

    public Observable<AutocompletePrediction> predictionsForQuery(String query) {
        return places.predictionsForQuery(query);
    }

    public Single<UserLocation> locationForPrediction(AutocompletePrediction prediction) {
        return places.forPrediction(prediction).subscribeOn(Schedulers.io());
    }

    private boolean isInBoundingBox(LatLngBounds boundingBox) {
        UserLocation currentLocation = getLastLocation();

        // False when the history is empty.
        return currentLocation != null
                && boundingBox.contains(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
    }

    private SingleTransformer<Store, City> cityForStore(final CityService cityService) {
        return source -> source.flatMap((Store store) ->
            cityService.getCityByLocationSingle("DE", ApiUtils.getGeo(store.getLatitude(), store.getLongitude()))
                    .subscribeOn(Schedulers.io())
                    .map(cityResult -> {
                        // Only the first city is used. An empty result fails the Single.
                        if (cityResult.cities.isEmpty()) {
                            throw new RuntimeException("The store is outside a city!");
                        }

                        return cityResult.cities.get(0);
                    })
        );
    }

    /**
     * Uses {@link #geocoder} to convert a {@link Location} into a {@link UserLocation}.
     * Errors are reported if no address is found for the location.
     * @param location The Location to resolve.
     * @param source Source of the resulting UserLocation.
     */
    private Single<UserLocation> addressForLocation(Location location, int source) {
        return addressForLocation(location.getLatitude(), location.getLongitude(), source);
    }

    private Single<UserLocation> addressForLocation(final double latitude, final double longitude, final int source) {
        return Single.create(singleEmitter -> {
            // A blocking call; callers subscribe on io. An exception thrown here is passed on as
            // the Single's error.
            List<Address> list = geocoder.getFromLocation(latitude, longitude, 1);

            if (!list.isEmpty()) {
                StringBuilder buffer = new StringBuilder();
                Address address = list.get(0);

                // The upper bound is inclusive. Lines "A" and "B" join to "A, B", and no lines
                // give an empty string.
                for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                    if (buffer.length() > 0) {
                        buffer.append(", ");
                    }

                    buffer.append(address.getAddressLine(i));
                }

                singleEmitter.onSuccess(new UserLocation(latitude, longitude, buffer.toString(), source));
            } else {
                // tryOnError does not raise an undeliverable error when the subscriber has already
                // disposed.
                singleEmitter.tryOnError(new RuntimeException("Couldn't fetch address for location"));
            }
        });
    }
}
