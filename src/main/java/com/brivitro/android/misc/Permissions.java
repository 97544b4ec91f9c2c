/*
 * Answers permission and device-setting questions through a stored application context.
 * isGCFAllowedToRun combines the background location check with a Play Services check and logs
 * which one failed.
 */
package com.brivitro.android.misc;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import timber.log.Timber;

public class Permissions {
    private final Context context;

    public Permissions(@NonNull Context context) {
        // Holding the application context means the helper does not keep an Activity alive.
        this.context = context.getApplicationContext();
    }

    public boolean hasLocationPermission() {
        int result = ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    public boolean hasBackgroundLocationPermission() {
        // Background location became a separate permission in Android Q. On older versions, fine
        // location covers it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            int result = ContextCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            return result == PackageManager.PERMISSION_GRANTED;
        } else {
            // backwards compatibility
            return hasLocationPermission();
        }
    }

    public boolean hasLocationProvidersEnabled() {
        boolean providersEnabled = false;
        try {
            // Any mode other than LOCATION_MODE_OFF counts as enabled. If the setting is missing,
            // the exception is logged and false is returned.
            providersEnabled = android.provider.Settings.Secure.getInt(this.context.getContentResolver(),
                    android.provider.Settings.Secure.LOCATION_MODE)
                    != android.provider.Settings.Secure.LOCATION_MODE_OFF;
        } catch (android.provider.Settings.SettingNotFoundException e) {
            Timber.d(e, "while checking location providers:");
        }

        return providersEnabled;
    }

    public boolean hasCameraPermission() {
        int result = ContextCompat.checkSelfPermission(context,
                Manifest.permission.CAMERA);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Checks all permissions and requirements needed to enable GCF.
     *
     * @return true if all requirements are met
     */
    public boolean isGCFAllowedToRun() {
        boolean run = true;
        String reason = null;

        // Checks run in order and the first failure sets the reason. When both checks pass, the
        // logged reason is null.
        if (!hasBackgroundLocationPermission()) {
            run = false;
            reason = "location permission denied";
        } else if (!Utils.hasGooglePlayServices(context)) {
            run = false;
            reason = "PlayServices unavailable";
        }

        Timber.i("GCF %s. Reason: %s", run ? "enabled" : "disabled", reason);
        return run;
    }
}
