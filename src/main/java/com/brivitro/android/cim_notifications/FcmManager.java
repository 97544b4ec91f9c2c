/*
 * Keeps the device's FCM token registered with the CIM backend. A token from the OS is posted to
 * the server, then saved in Settings with the app version code, and a registration event is
 * tracked. Posting happens only when the token differs from the stored one, the last post failed,
 * or a resend is forced; each outcome updates a failure flag that triggers a retry on the next
 * send. With no token available, registration is queued through RegistrationIntentService instead.
 */
package com.brivitro.android.cim_notifications;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.checkitmobile.cimTracker.CimTrackerEventClient;
import com.brivitro.android.components.CimBackendScope;
import com.brivitro.android.misc.AppSettings;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.rest.CimService;

import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

/**
 * This class is responsible for handling
 * FCM token storage / sending token to backend
 * <p>
 * Register FCM token at CI backend service
 * and keep it up-to-date
 */
@CimBackendScope
public class FcmManager {
    private static final String TAG = "FcmManager";

    private final AppSettings appSettings;
    private final CimTrackerEventClient cimTrackerEventClient;
    private final Context context;
    private final CimService cimService;
    private final Settings settings;

    public FcmManager(Context context, Settings settings, CimTrackerEventClient cimTrackerEventClient,
                      CimService cimService, AppSettings appSettings) {
        this.context = context;
        this.settings = settings;
        this.cimTrackerEventClient = cimTrackerEventClient;
        this.cimService = cimService;
        this.appSettings = appSettings;
    }

    /**
     * This method is for updating backend server with the token.
     *
     * @param token FCM registration result from OS
     */
    public void storeFCMToken(String token) {
        // The stored version code is narrowed to int when saved below.
        long versionCode = settings.getLong("de.marktjagd.android.Settings.VERSION_CODE");

        Timber.d("FcmManager: Saving FCM token on app version " + versionCode);

        // Must run before the token is stored: sendFCMToken compares against the stored value, so
        // storing first would make a new token look unchanged and skip the post unless the last
        // attempt had failed.
        sendFCMToken(token, false);

        settings.setString("GCM_REGISTRATION_ID", token);
        settings.setInt("GCM_APP_VERSION", (int) versionCode);

        cimTrackerEventClient.trackSystemEvent("APN_REGISTER", "SUCCESS", null);
    }

    /**
     * forced resend (independent of changes)
     */
    public void resendFCMToken() {
        sendFCMToken(getStoredFCMToken(), true);
    }

    public void sendFCMToken() {
        sendFCMToken(getStoredFCMToken(), false);
    }

    @SuppressLint("CheckResult")
    private void sendFCMToken(String fcmToken, boolean force) {
        if (TextUtils.isEmpty(fcmToken)) {
            // No token to send yet, so registration is queued instead of posting.
            RegistrationIntentService.enqueue(context);
            return;
        }

        boolean lastRegistrationFailed = settings.getBoolean("LAST_GCM_REGISTRATION_FAILED");

        if (!fcmToken.equals(getStoredFCMToken()) || lastRegistrationFailed || force) {
            // Cookies for the current host are set before the request is made.
            appSettings.setDefaultCookiesForCurrentHost();
            // Runs on the io scheduler; the returned Disposable is discarded, hence the
            // CheckResult suppression. The flag written in either branch is read by the next send.
            cimService.postSaveToken(fcmToken)
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> {
                        settings.setBoolean("LAST_GCM_REGISTRATION_FAILED", false);
                    }, throwable -> {
                        Utils.logThrowable(throwable, "Failed to save FCM token to server");
                        settings.setBoolean("LAST_GCM_REGISTRATION_FAILED", true);
                    });
        }
    }

    private String getStoredFCMToken() {
        return settings.getString("GCM_REGISTRATION_ID");
    }

    public static String getLibraryVersion() {
        return "10.4.0-10584-20190605075711";
    }
}
