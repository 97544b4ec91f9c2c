/*
 * Wraps Google Play location services in RxJava Singles so callers get one device location or one
 * location-settings check, each failing with a timeout after REQUEST_TIMEOUT seconds. locate runs
 * fetchLocation on each subscription: it checks permissions first, then either reads the last
 * known fix or requests a single fresh update, and reports null or failed results as errors.
 * fetchSettings runs doFetchSettings, which asks the settings client whether the device can
 * satisfy a high-accuracy request. Both paths build their LocationRequest through
 * getLocationRequest.
 */
package com.brivitro.android.location;

import android.content.Context;
import android.location.Location;

import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.brivitro.android.misc.Permissions;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.concurrent.TimeUnit;

public class Locator {
    /**
     * Used both as the Rx timeout for each Single and, converted to 30000 ms, as the max wait time
     * of every LocationRequest built here.
     */
    private static final long REQUEST_TIMEOUT = 30; // in seconds

    private final Context context;
    private final Permissions permissions;

    public Locator(Context context, Permissions permissions) {
        // Keeping the application context rather than the one passed in means this object never
        // retains a shorter-lived context such as an Activity.
        this.context = context.getApplicationContext();
        this.permissions = permissions;
    }

    /**
     * Lazy: nothing is requested until subscription, and each subscriber triggers a separate
     * fetch; with no result after 30 s the Single errors with a TimeoutException.
     */
    Single<Location> locate() {
        //noinspection Convert2MethodRef
        return Single.<Location>create(emitter -> fetchLocation(emitter))
                .timeout(REQUEST_TIMEOUT, TimeUnit.SECONDS);
    }

    /**
     * Same lazy, per-subscription pattern and 30 s timeout as locate, but for the settings check.
     */
    Single<LocationSettingsResponse> fetchSettings() {
        //noinspection Convert2MethodRef
        return Single.<LocationSettingsResponse>create(emitter -> doFetchSettings(emitter))
                .timeout(REQUEST_TIMEOUT, TimeUnit.SECONDS);
    }

    /**
     * Fails fast through tryOnError when a precondition is missing, so Play services are never
     * contacted in that case.
     */
    private void fetchLocation(SingleEmitter<Location> emitter) {
        if (!permissions.hasLocationPermission()) {
            emitter.tryOnError(new RuntimeException("Can't connect to location services without location permission!"));
            return;
        }

        if (!permissions.hasLocationProvidersEnabled()) {
            emitter.tryOnError(new RuntimeException("Can't locate without location providers available!"));
            return;
        }

        final FusedLocationProviderClient fused = LocationServices.getFusedLocationProviderClient(context);

        // If a location is available, the last known fix is read directly; otherwise a single
        // update is requested first, and the location it delivers is used.
        fused.getLocationAvailability().continueWithTask(task -> {
            // A failed availability task is treated like "no location available" and falls through
            // to requesting a fresh update.
            if (task.isSuccessful() && task.getResult().isLocationAvailable()) {
                // The last location task can succeed with a null result; the final listener turns
                // that into an error.
                return fused.getLastLocation(); // or null
            }

            final TaskCompletionSource<Location> source = new TaskCompletionSource<>();
            final LocationCallback callback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult result) {
                    // Unregistering on the first result plus numUpdates of 1 keeps this a
                    // single-shot request, and trySetResult ignores any later delivery.
                    fused.removeLocationUpdates(this);
                    source.trySetResult(result.getLastLocation()); // or null
                }
            };
            final Task<Void> request = fused.requestLocationUpdates(getLocationRequest(), callback, Looper.getMainLooper());
            // Disposing the Single, including disposal by the timeout, unregisters the callback so
            // updates stop.
            emitter.setCancellable(() -> fused.removeLocationUpdates(callback));

            return request
                    .continueWithTask(t -> {
                        // Success here only means the request was registered; the returned task
                        // completes later, when the callback supplies a location.
                        if (t.isSuccessful()) {
                            return source.getTask();
                        }

                        if (t.getException() != null) {
                            throw t.getException();
                        }

                        throw new RuntimeException("Failed to get a location: unavailable");
                    });
        }).addOnCompleteListener(task -> {
            // A successful task with a null location is not emitted as success; it reaches the
            // generic "unavailable" error below.
            if (task.isSuccessful()) {
                final Location location = task.getResult();

                if (location != null) {
                    emitter.onSuccess(location);
                    return;
                }
            }

            if (task.getException() != null) {
                emitter.tryOnError(task.getException());
            } else {
                emitter.tryOnError(new RuntimeException("Failed to get a location: unavailable"));
            }
        });
    }

    private void doFetchSettings(SingleEmitter<LocationSettingsResponse> emitter) {
        LocationRequest locationRequest = getLocationRequest();
        // Raises priority only on this copy, so the settings check asks about high accuracy while
        // locate uses the request's default priority.
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        LocationSettingsRequest request = builder.build();

        // Failure due to unmet settings arrives as the task's exception and is forwarded
        // unchanged, so callers can inspect it.
        LocationServices.getSettingsClient(context).checkLocationSettings(request)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        final LocationSettingsResponse response = task.getResult();
                        if (response != null) {
                            emitter.onSuccess(response);
                            return;
                        }
                    }

                    if (task.getException() != null) {
                        emitter.tryOnError(task.getException());
                    } else {
                        emitter.tryOnError(new RuntimeException("Could not fetch location settings: unavailable"));
                    }
                });
    }

    /**
     * A fresh request per call, so changes such as the priority set in doFetchSettings never leak
     * into other requests.
     */
    private static LocationRequest getLocationRequest() {
        LocationRequest request = LocationRequest.create();
        request.setMaxWaitTime(TimeUnit.SECONDS.toMillis(REQUEST_TIMEOUT));
        request.setNumUpdates(1);

        return request;
    }
}
