/*
 * Moves through startup using callbacks from its View. attachView() either asks for the location
 * permission or goes straight to checkPlayServices(), and each permission or resolution callback
 * re-enters that check. On success the check opens the start screen and passes any data URI from
 * the view's intent to AppUriMatcher. Otherwise it asks the view to show a dialog, send a
 * resolution, or report that Play services are missing. The View reference is the only mutable
 * state, and callbacks that arrive after detachView() do nothing.
 */
package com.brivitro.android.startup;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.brivitro.android.misc.Permissions;
import com.brivitro.android.uri_matching.ActivityNavigationUriMatcherListenerFactory;
import com.brivitro.android.uri_matching.AppUriMatcher;

import timber.log.Timber;

/**
 * Runs the steps between the splash and the start screen: the location permission, then the Play
 * services check, then the start screen, and above it the screen of the app link the view was
 * started with.
 */
public class StartupPresenter {
    /**
     * The request code LocationManager.requestLocationPermission(Activity) uses.
     */
    private static final int LOCATION_PERMISSION_REQUEST = 2;

    private final ActivityLauncher activityLauncher;
    private final Context context;
    private final Permissions permissions;
    private final AppUriMatcher appUriMatcher;
    private final ActivityNavigationUriMatcherListenerFactory listenerFactory;
    /**
     * Null before attachView() and after detachView(); checkPlayServices() returns at once while
     * it is null.
     */
    private View view;

    StartupPresenter(ActivityLauncher activityLauncher, Context context, Permissions permissions,
                     AppUriMatcher appUriMatcher, ActivityNavigationUriMatcherListenerFactory listenerFactory) {
        this.activityLauncher = activityLauncher;
        this.context = context;
        this.permissions = permissions;
        this.appUriMatcher = appUriMatcher;
        this.listenerFactory = listenerFactory;
    }

    public void attachView(View view) {
        this.view = view;

        if (permissions.hasLocationPermission()) {
            checkPlayServices();
        } else {
            view.requestLocationPermission();
        }
    }

    public void detachView() {
        view = null;
    }

    /**
     * The app runs without a location too; the start screen asks for one later.
     */
    public void locationRequestrejected() {
        checkPlayServices();
    }

    public void onRequestPermissionResult(int requestCode, int[] grantResults) {
        // grantResults is never read, so a granted and a denied permission both move on to the
        // Play services check.
        if (requestCode != LOCATION_PERMISSION_REQUEST) return;
        checkPlayServices();
    }

    public void onPlayServicesResolutionResult(int resultCode) {
        // Success re-runs the whole check instead of assuming the service is now available.
        if (resultCode == Activity.RESULT_OK) {
            checkPlayServices();
        } else if (view != null) {
            view.informNoPlayServices();
        }
    }

    private void checkPlayServices() {
        if (view == null) return;

        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        int result = availability.isGooglePlayServicesAvailable(context);

        if (result == ConnectionResult.SUCCESS) {
            // Started without an Activity, so with a new task; the link, if any, is matched only
            // after this.
            activityLauncher.startscreenActivity().start();
            Uri link = view.getIntent().getData();
            if (link != null) appUriMatcher.parse(link, listenerFactory.create(context));
        } else if (availability.isUserResolvableError(result)) {
            view.showGooglePlayServicesErrorDialog(availability, result);
        } else {
            // Other errors still try a resolution intent from Play services, using request code 0.
            PendingIntent resolution = availability.getErrorResolutionPendingIntent(context, result, 0);
            if (resolution == null) {
                view.informNoPlayServices();
                return;
            }
            try {
                view.resolvePlayServicesError(resolution);
            } catch (IntentSender.SendIntentException e) {
                Timber.e(e);
                view.informNoPlayServices();
            }
        }
    }

    public interface View {
        void requestLocationPermission();

        void showGooglePlayServicesErrorDialog(GoogleApiAvailability googleApiAvailability, int returnCode);

        /**
         * The exception is declared so that the presenter can catch a failed send.
         */
        void resolvePlayServicesError(PendingIntent pendingIntent) throws IntentSender.SendIntentException;

        void informNoPlayServices();

        Intent getIntent();
    }
}
