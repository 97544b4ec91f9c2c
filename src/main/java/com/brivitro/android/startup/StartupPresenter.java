package com.brivitro.android.startup;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.brivitro.android.misc.Permissions;

import timber.log.Timber;

/**
 * Runs the steps between the splash and the start screen: the location permission, then the Play
 * services check, then the start screen.
 */
public class StartupPresenter {
    /**
     * The request code LocationManager.requestLocationPermission(Activity) uses.
     */
    private static final int LOCATION_PERMISSION_REQUEST = 2;

    private final ActivityLauncher activityLauncher;
    private final Context context;
    private final Permissions permissions;
    private View view;

    StartupPresenter(ActivityLauncher activityLauncher, Context context, Permissions permissions) {
        this.activityLauncher = activityLauncher;
        this.context = context;
        this.permissions = permissions;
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
        if (requestCode != LOCATION_PERMISSION_REQUEST) return;
        checkPlayServices();
    }

    public void onPlayServicesResolutionResult(int resultCode) {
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
            activityLauncher.startscreenActivity().start();
        } else if (availability.isUserResolvableError(result)) {
            view.showGooglePlayServicesErrorDialog(availability, result);
        } else {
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

        void resolvePlayServicesError(PendingIntent pendingIntent) throws IntentSender.SendIntentException;

        void informNoPlayServices();
    }
}
