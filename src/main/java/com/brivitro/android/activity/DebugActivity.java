/*
 * Shows a developer settings screen by hosting a preference fragment built from the pref_debug
 * XML. The fragment fills preference summaries from Settings and from library version calls, and
 * wires click and change handlers that copy IDs to the clipboard, open debug pages, flush
 * tracking, or store edited values. A SharedPreferences listener watches for changes to the
 * server_base key, resets the backend component, re-injects the fragment's fields and refreshes
 * the endpoint summary. Every preference change also asks BackupManager to schedule a backup.
 */
package com.brivitro.android.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.backup.BackupManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.checkitmobile.cimTracker.CimTrackerEventClient;
import com.checkitmobile.cimTracker.VersionInfo;
import com.checkitmobile.geocampaignframework.Geo;
import com.google.android.gms.ads.MobileAds;
import com.brivitro.android.App;
import com.brivitro.android.R;
import com.brivitro.android.brochure.MissedBrochures;
import com.brivitro.android.components.CimBackendScope;
import com.brivitro.android.cim_notifications.FcmManager;
import com.brivitro.android.misc.AppSettings;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.preference.ChangeBackendEndpointPreference;
import com.brivitro.android.startup.ActivityLauncher;
import com.brivitro.android.tracking.Tracker;
import com.sybelix.feature.Toggles;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.rest.CimService;
import com.brivitro.android.storage.DatabaseHelper;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

public class DebugActivity extends SimpleActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a configuration change the fragment manager restores the existing fragment into
        // R.id.content, so a new one is added only on a fresh start; otherwise two copies would be
        // stacked.
        if (getSupportFragmentManager().findFragmentById(R.id.content) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.content, new SettingsFragment())
                    .commit();
        }

        Utils.withoutStrictMode(() -> MobileAds.initialize(this));
    }

    /**
     * Also acts as the start-screen callback, so nested PreferenceScreens open inside this same
     * fragment instead of needing a new one.
     */
    public static class SettingsFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener,
            PreferenceFragmentCompat.OnPreferenceStartScreenCallback {

        AppSettings appSettings;

        @CimBackendScope
        CimService cimService;

        CimTrackerEventClient cimTrackerEventClient;

        Settings settings;
        ActivityLauncher activityLauncher;
        Toaster toaster;
        DatabaseHelper databaseHelper;
        MissedBrochures missedBrochures;
        Tracker tracker;
        Toggles toggles;

        /**
         * Created in onCreatePreferences and used by onSharedPreferenceChanged, so that callback
         * depends on onCreatePreferences having run first.
         */
        private BackupManager backupManager;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            // Injection runs before super.onCreate because PreferenceFragmentCompat.onCreate calls
            // onCreatePreferences, which reads settings, toaster and the other fields straight
            // away.
            AndroidSupportInjection.inject(this);
            super.onCreate(savedInstanceState);
        }

        /**
         * The lint suppression covers the flush handler below, whose subscribe() result (a
         * Disposable) is not kept.
         */
        @SuppressLint("CheckResult")
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            backupManager = new BackupManager(getContext());
            getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
            setPreferencesFromResource(R.xml.pref_debug, rootKey);

            // Returning false reports the click as not handled after the debug activity has been
            // started.
            findPreference("go_to_gcf_debug_button").setOnPreferenceClickListener((Preference geoDebugActivity) -> {
                activityLauncher.geoDebugActivity().start();
                return false;
            });

            // Shows the opt-in flag as the text "true" or "false".
            findPreference("geo_sdk_status").setSummary(String.valueOf(Geo.instance().hasOptedIn()));

            {
                EditTextPreference p = findPreference("geoserver_definitions_base");
                String geoserverDefinitionsBase = settings.getString("GEOSERVER_DEFINITIONS_BASE");
                p.setSummary(geoserverDefinitionsBase);
                p.setText(geoserverDefinitionsBase);
                // Returning false stops the preference from saving newValue itself; the value goes
                // to Settings under GEOSERVER_DEFINITIONS_BASE, and the summary and text are
                // updated by hand so the screen still shows it.
                p.setOnPreferenceChangeListener((Preference pp, Object newValue) -> {
                    settings.setString("GEOSERVER_DEFINITIONS_BASE", (String) newValue);
                    p.setSummary((String) newValue);
                    p.setText((String) newValue);
                    return false;
                });
            }

            {
                EditTextPreference p = findPreference("edit_uuid_field");
                String uuid = settings.getUserUuid();
                p.setSummary(uuid);
                p.setText(uuid);
                // The new UUID is saved at once; the dialog only chooses whether to restart now
                // via Utils.restartApp, and Cancel leaves the saved value in place. As above,
                // false keeps the preference from persisting the value itself.
                p.setOnPreferenceChangeListener((Preference pp, Object newValue) -> {
                    settings.setUserUuid((String) newValue);
                    new AlertDialog.Builder(getActivity())
                            .setMessage("Restart app?")
                            .setPositiveButton("OK", (DialogInterface dialog, int which) -> Utils.restartApp(getContext(), settings))
                            .setNegativeButton("Cancel", null)
                            .show();
                    return false;
                });
            }

            {
                Preference p = findPreference("visitor_id");
                // Read once while the screen is built, so both the summary and the copied text
                // keep this value until the screen is rebuilt.
                String visitorId = settings.getVisitorId();
                p.setSummary(visitorId);
                p.setOnPreferenceClickListener((Preference pp) -> {
                    ((ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE))
                            .setPrimaryClip(ClipData.newPlainText("visitorId", visitorId));
                    toaster.showShort("VisitorId has been copied to the clipboard!");
                    return true;
                });
            }

            {
                Preference p = findPreference("user_id");
                // String.valueOf turns whatever getUserId returns into text for both the summary
                // and the clipboard.
                String userId = String.valueOf(settings.getUserId());
                p.setSummary(userId);
                p.setOnPreferenceClickListener((Preference pp) -> {
                    ((ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE))
                            .setPrimaryClip(ClipData.newPlainText("User ID", userId));
                    toaster.showShort("User ID has been copied to the clipboard!");
                    return true;
                });
            }

            {
                Preference p = findPreference("fcm_token");
                // The FCM token is read from the GCM_REGISTRATION_ID setting and, like the IDs
                // above, is captured once for both summary and clipboard.
                String fcmToken = settings.getString("GCM_REGISTRATION_ID");
                p.setSummary(fcmToken);
                p.setOnPreferenceClickListener((Preference pp) -> {
                    ((ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE))
                            .setPrimaryClip(ClipData.newPlainText("fcm token", fcmToken));
                    toaster.showShort("FCM token has been copied to the clipboard!");
                    return true;
                });
            }

            // Fixed text, whereas the three library versions below are read at runtime.
            findPreference("app_version").setSummary("55.2 (24218)");
            findPreference("tracking_version").setSummary(VersionInfo.getLibraryVersion());
            findPreference("notifications_version").setSummary(FcmManager.getLibraryVersion());
            findPreference("gcf_version").setSummary(Geo.version());

            // Only the initial summary; onSharedPreferenceChanged updates it when server_base
            // changes.
            findPreference("endpoint_url").setSummary(settings.getString("server_base"));

            findPreference("barcoo_debug").setOnPreferenceClickListener((Preference b) -> {
                // path() replaces the base URL's path with /debug, and the query parameters
                // describe this install: UUID, platform, app revision, locale tag, app key, build
                // type and SDK level.
                Uri.Builder uriBuilder = Uri.parse(settings.getString("server_base")).buildUpon()
                        .path("/debug")
                        .appendQueryParameter("uuid", settings.getUserUuid())
                        .appendQueryParameter("platform", "android")
                        .appendQueryParameter("revision", appSettings.getAppVersionNumber())
                        .appendQueryParameter("locale", Utils.languageTag(settings.getCurrentLocale()))
                        .appendQueryParameter("app_key", "marktjagd")
                        .appendQueryParameter("build_type", "release")
                        .appendQueryParameter("os", String.valueOf(Build.VERSION.SDK_INT));

                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(uriBuilder.build());
                startActivity(i);
                return true;
            });

            findPreference("flush_tracks_now").setOnPreferenceClickListener((Preference clicked) -> {
                // Steps run in order on an io thread: tracker events are submitted, pending tracks
                // are flushed, then missed brochures are sent. A failure in any step skips the
                // rest.
                Completable.fromAction(() -> {
                    cimTrackerEventClient.submitEventsImmediately();
                    tracker.flushPendingTracks();
                })
                        .andThen(missedBrochures.sendMissedBrochures())
                        .subscribeOn(Schedulers.io())
                        .doOnError(t -> {
                            // The error is shown to the user and logged, and onErrorComplete then
                            // swallows it, so the bare subscribe() never receives an error it has
                            // no handler for.
                            toaster.informUserOfRequestError(t);
                            Utils.logThrowable(t, "Failed to force flush tracks!");
                        })
                        .onErrorComplete()
                        .subscribe();
                return true;
            });

            {
                PreferenceScreen dfpDebug = findPreference("dfp_debug");
                // Each child of the dfp_debug screen opens the Mobile Ads debug menu, with the
                // child's title passed as the ad unit ID; a screen with no children gets no
                // handlers.
                for (int i = 0; i < dfpDebug.getPreferenceCount(); i++) {
                    Preference pref = dfpDebug.getPreference(i);
                    pref.setOnPreferenceClickListener(preference -> {
                        MobileAds.openDebugMenu(getContext(), preference.getTitle().toString());
                        return true;
                    });
                }
            }
        }

        @Override
        public void onDisplayPreferenceDialog(Preference preference) {
            // ChangeBackendEndpointPreference gets its own dialog fragment, targeted at this
            // fragment so the dialog can reach it; every other preference type uses the library's
            // default dialog.
            if (preference instanceof ChangeBackendEndpointPreference) {
                ChangeBackendEndpointPreference.ChangeBackendEndpointPreferenceFragment
                        fragment = ChangeBackendEndpointPreference
                        .ChangeBackendEndpointPreferenceFragment
                        .newInstance(preference);
                fragment.setTargetFragment(this, 0);
                fragment.show(getFragmentManager(), "android.support.v7.preference" +
                        ".PreferenceFragment.DIALOG");
            }
            else {
                super.onDisplayPreferenceDialog(preference);
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            // Registered while the screen is visible and removed in onPause, so server_base
            // changes made while the fragment is paused do not trigger re-injection here.
            getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onPause() {
            getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
            super.onPause();
        }

        @Override
        public void onDestroy() {
            getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
            super.onDestroy();
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            // re-inject dependencies if the endpoint changes.
            if (key.equals("server_base")) {
                ((App) getActivity().getApplication()).resetCimBackendComponent();
                AndroidSupportInjection.inject(this);
                Preference endPoint = findPreference("endpoint_url");
                endPoint.setSummary(sharedPreferences.getString("server_base", appSettings.getBaseUrl()));
            }

            // Runs for every key, not just server_base, so each debug change marks the app's data
            // as needing backup.
            backupManager.dataChanged();
        }

        @Override
        public boolean onPreferenceStartScreen(PreferenceFragmentCompat preferenceFragmentCompat, PreferenceScreen preferenceScreen) {
            // Swaps the nested screen into this fragment in place; returning true tells the
            // library the navigation was handled.
            preferenceFragmentCompat.setPreferenceScreen(preferenceScreen);
            return true;
        }

        /**
         * Returning this makes PreferenceFragmentCompat deliver onPreferenceStartScreen to this
         * fragment.
         */
        @Override public Fragment getCallbackFragment() {
            return this;
        }
    }
}
