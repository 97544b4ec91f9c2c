/*
 * Runs app startup behind a splash screen that stays up until some UI must be shown. onCreate
 * injects dependencies and starts background work such as remote settings, ads and product stack.
 * Once the window is attached, an optional force-update check either shows an update popup or
 * moves on to the GDPR popup. When that popup is done, a StartupPresenter is created and drives
 * the rest of startup through the View callbacks below, which show location, Play Services or
 * error dialogs. Each dialog path first releases the splash, and after the GDPR step is done the
 * activity finishes as soon as it stops.
 */
package com.brivitro.android.activity;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreen;

import com.checkitmobile.cimTracker.CimTrackerEventClient;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.brivitro.android.R;
import com.brivitro.android.dagger.ComponentProvider;
import com.brivitro.android.misc.RemoteSettings;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.notifications.SystemNotificationsManager;
import com.brivitro.android.popup.GDPRPopup;
import com.brivitro.android.popup.LocationUserInfoPopup;
import com.brivitro.android.popup.PopUpActionListener;
import com.brivitro.android.product_stack.ProductStackManager;
import com.brivitro.android.startup.ActivityLauncher;
import com.brivitro.android.startup.StartupPresenter;
import com.brivitro.android.startup.StartupPresenterFactory;
import com.brivitro.android.tracking.Tracker;
import com.brivitro.android.widget.GDPRNoticeView;
import com.sybelix.feature.RuntimeToggles;
import com.sybelix.feature.Toggles;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.misc.Toaster;
import com.sybelix.popup.ForceUpdatePopup;

import kotlin.Unit;

import timber.log.Timber;

public class MainActivity extends AppCompatActivity implements StartupPresenter.View,
        GDPRPopup.OnGDPRPopupListener, PopUpActionListener {

    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    StartupPresenterFactory startupPresenterFactory;
    CimTrackerEventClient cimTrackerEventClient;
    LocationManager locationManager;
    ProductStackManager productStackManager;
    SystemNotificationsManager manager;
    Settings settings;
    ActivityLauncher activityLauncher;
    com.brivitro.android.tracking.Tracker tracker;
    Toaster toaster;
    RemoteSettings remoteSettings;
    GDPRPopup gdprPopup;
    RuntimeToggles runtimeToggles;
    Toggles toggles;

    private StartupPresenter startupPresenter;
    private boolean popupPending = true;

    private ForceUpdatePopup forceUpdatePopup;
    private SplashScreen splashScreen;
    private AppUpdateManager appUpdateManager;
    private ActivityResultLauncher<IntentSenderRequest> activityResultLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keep condition set next always returns true, so the splash stays up until
        // removeDefaultSplashScreen swaps it for one that returns false.
        splashScreen = SplashScreen.installSplashScreen(this);
        showDefaultSplashScreen();
        setContentView(R.layout.activity_main);

        // Must come before the next lines, which already use the injected manager, remoteSettings,
        // runtimeToggles and locationManager.
        ComponentProvider.getInstance(this).getCimBackendComponent().getAndroidInjector().inject(this);

        manager.createNotificationChannel();
        remoteSettings.fetch();

        if (runtimeToggles.hasDfpBanners()) {
            MobileAds.initialize(this);
        }

        // Product stack data is fetched only when the feature is on and a location is already
        // known.
        if (runtimeToggles.hasProductStack() && locationManager.hasLocation()) {
            productStackManager.fetchData();
        }

        trackAppSessionLanguage();

        appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());
        // registerForActivityResult has to be called before the activity reaches STARTED, which is
        // why the launcher is created here and not when an update begins.
        activityResultLauncher = getActivityResultLauncher();
        Utils.updateAppConfiguration(this);
    }

    private ActivityResultLauncher<IntentSenderRequest> getActivityResultLauncher() {
        return registerForActivityResult(
                new ActivityResultContracts.StartIntentSenderForResult(),
                result -> {
                    if (result.getResultCode() != RESULT_OK) {
                        Timber.e("Update flow failed!");
                    } else {
                        Timber.i("Update successfully");
                    }
                });
    }

    /**
     * The result arrives asynchronously. An available immediate update shows the force-update
     * popup; no update, or a failed request, falls through to the GDPR popup so startup is never
     * blocked by the check.
     */
    void checkForAppUpdate() {
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (isUpdateAvailable(appUpdateInfo)) {
                showPopupForUpdate();
            } else {
                showGdprPopup();
            }
        }).addOnFailureListener(e -> {
            Timber.e(e, "Update info request failed");
            showGdprPopup();
        });
    }

    private boolean isUpdateAvailable(AppUpdateInfo appUpdateInfo) {
        // Both conditions must hold: an update that is available but not allowed as IMMEDIATE
        // returns false, and the flow goes on to the GDPR popup.
        return appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE);
    }

    void showPopupForUpdate() {
        // The splash is removed first; while its keep condition is true, the popup would stay
        // hidden behind it.
        removeDefaultSplashScreen();
        forceUpdatePopup = new ForceUpdatePopup(this,
                () -> {
                    startAppUpdate();
                    return Unit.INSTANCE;
                });

        forceUpdatePopup.showDialog();
    }

    private void startAppUpdate() {
        // Update info is fetched again at click time; if the update is no longer available, only a
        // toast is shown and the popup's outcome is left to ForceUpdatePopup.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (isUpdateAvailable(appUpdateInfo)) {
                // The outcome comes back through activityResultLauncher, which only logs success
                // or failure.
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    activityResultLauncher,
                    AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build());
            } else {
                toaster.showLong(R.string.something_went_wrong);
            }
        });
    }

    private void showDefaultSplashScreen() {
        // Guards calls made before installSplashScreen has set the field.
        if (splashScreen == null) return;
        splashScreen.setKeepOnScreenCondition(() -> true);
    }

    private void removeDefaultSplashScreen() {
        if (splashScreen == null) return;
        splashScreen.setKeepOnScreenCondition(() -> false);
    }

    private void trackAppSessionLanguage() {
        String lang = settings.getCurrentLocale().getLanguage();

        // The session language is tracked only when English support is toggled on.
        if (toggles.hasEnglishSupport()) {
            tracker.systemAppEvent("app.session.language", "lang", lang);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Runs here instead of in onCreate, so the popups are shown once the activity has a
        // window.
        if (runtimeToggles.hasForceUpdate()) {
            checkForAppUpdate();
        } else {
            showGdprPopup();
        }
    }

    private void showGdprPopup() {
        gdprPopup.show(getLayoutInflater(), this, this);
    }

    @Override protected void onStop() {
        // The presenter is detached and dropped so it stops calling back into a stopped view, and
        // a later onGDPRPopupDone creates a new one.
        if (startupPresenter != null) {
            startupPresenter.detachView();
            startupPresenter = null;
        }
        // Until the GDPR step is done, the activity survives being stopped; after it, stopping
        // ends the activity.
        if (! popupPending) {
            finish();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Open dialogs are dismissed so they are not left attached to a destroyed activity window.
        if (forceUpdatePopup != null) {
            forceUpdatePopup.dismiss();
        }

        if(gdprPopup != null ) {
            gdprPopup.dismiss();
        }

        super.onDestroy();
    }

    @Override
    public void onGDPRPopupConfirmed(GDPRNoticeView view) {
        view.accept(settings, cimTrackerEventClient, tracker);
    }

    @Override
    public void onGDPRPopupDone() {
        // The null check keeps a repeated done callback from creating and attaching a second
        // presenter.
        if (startupPresenter == null) {
            startupPresenter = startupPresenterFactory.create(activityLauncher);
            startupPresenter.attachView(this);
        }
        popupPending = false;
    }

    private void showForegroundLocationAccessPopUp() {
        LocationUserInfoPopup locationUserInfoPopup = new LocationUserInfoPopup(this, new LocationUserInfoPopup.PopUpCallback() {
            @Override
            public void okClicked() {
                LocationManager.requestLocationPermission(MainActivity.this);
            }

            @Override
            public void cancelClicked() {
                // Storing 2 makes later requestLocationPermission calls skip this popup; the
                // presenter is told of the rejection in either case.
                settings.setInt("FOREGROUND_LOCATION_POPUP_STATUS", 2);
                startupPresenter.locationRequestrejected();
            }
        }, true);

        locationUserInfoPopup.showDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results go straight to the presenter, so a presenter must be attached when
        // the system delivers them.
        startupPresenter.onRequestPermissionResult(requestCode, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for the Play Services request code go to the presenter; both the error
        // dialog and resolvePlayServicesError use that code.
        if (requestCode == PLAY_SERVICES_RESOLUTION_REQUEST)
            startupPresenter.onPlayServicesResolutionResult(resultCode);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void requestLocationPermission() {
        // status 2 means the user already rejected the location popup
        if (settings.getInt("FOREGROUND_LOCATION_POPUP_STATUS") != 2) {
            removeDefaultSplashScreen();
            showForegroundLocationAccessPopUp();
        } else {
            startupPresenter.locationRequestrejected();
        }
    }

    @Override
    public void showGooglePlayServicesErrorDialog(GoogleApiAvailability googleApiAvailability, int returnCode) {
        removeDefaultSplashScreen();
        googleApiAvailability.getErrorDialog(this, returnCode, PLAY_SERVICES_RESOLUTION_REQUEST).show();
    }

    @Override
    public void resolvePlayServicesError(PendingIntent pendingIntent) throws IntentSender.SendIntentException {
        // The result of the resolution intent returns to onActivityResult under
        // PLAY_SERVICES_RESOLUTION_REQUEST; passing zero for the fill-in intent and all flags
        // leaves the sender unchanged.
        startIntentSenderForResult(
                pendingIntent.getIntentSender(), PLAY_SERVICES_RESOLUTION_REQUEST,
                null, 0, 0, 0);
    }

    @Override
    public void informNoPlayServices() {
        removeDefaultSplashScreen();
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.no_play_services_error, getString(R.string.app_name)))
                .setNeutralButton(android.R.string.ok, (dialog, which) -> finish())
                .show();
    }

    @Override
    public void onPopUpShown(String popUpName) {
        // Any popup that reports itself as shown releases the splash so it is not hidden behind
        // it.
        removeDefaultSplashScreen();
    }
}
