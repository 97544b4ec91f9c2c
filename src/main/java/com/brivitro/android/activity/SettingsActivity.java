/*
 * Shows the app's settings screen: the activity only injects itself and hands a SettingsFragment
 * to the inherited content area, then clears the tracker's next settings-screen referrer when
 * destroyed. The fragment inflates the preference XML and, during onCreatePreferences, wires each
 * special preference to its presenter, toggle or listener. Any shared preference change notifies
 * the backup manager. Both notification checkboxes are refreshed through their presenters on every
 * resume. A chosen daily auto-push limit is sent through the view model and also stored locally.
 */
package com.brivitro.android.activity;

import android.app.backup.BackupManager;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceGroup;

import com.brivitro.android.R;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.preference.DailyAutoPushLimitPreference;
import com.brivitro.android.preference.ExclusiveOffersNotificationsCheckBoxPreference;
import com.brivitro.android.preference.FavoriteStoresNotificationsCheckBoxPreference;
import com.brivitro.android.preference.LanguageSelectPreference;
import com.brivitro.android.presenter.ExclusiveOffersMessagingPresenter;
import com.brivitro.android.presenter.FavoriteStoresMessagingPresenter;
import com.brivitro.android.startup.ActivityLauncher;
import com.brivitro.android.tracking.Tracker;
import com.brivitro.android.view_models.SettingsViewModel;
import com.brivitro.android.widget.LeftPaddingRemovingPreferenceFragment;
import com.sybelix.feature.RuntimeToggles;
import com.sybelix.feature.Toggles;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.misc.Toaster;
import com.sybelix.repository.NotificationRepository;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import dagger.android.support.AndroidSupportInjection;

import kotlin.Unit;

public class SettingsActivity extends SimpleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate, so injected fields are already set when the
        // base classes' onCreate runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        // Uses the Fragment overload, which replaces R.id.content with the fragment and skips the
        // transaction if the activity is finishing, destroyed or has already saved its state.
        setContentView(new SettingsFragment());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears the referrer so a later settings screen view does not reuse the one set for this
        // visit.
        tracker.setNextSettingScreenViewReferrer(null);
    }

    public static class SettingsFragment extends LeftPaddingRemovingPreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {
        @Inject ExclusiveOffersMessagingPresenter exclusiveOffersMessagingPresenter;
        @Inject FavoriteStoresMessagingPresenter favoriteStoresMessagingPresenter;
        @Inject Settings settings;
        @Inject Toaster toaster;
        /**
         * Passed to the view model, which is built with it in onCreate.
         */
        @Inject String userUuid;
        @Inject Toggles toggles;
        @Inject RuntimeToggles runtimeToggles;
        @Inject Tracker tracker;
        @Inject ActivityLauncher activityLauncher;
        @Inject NotificationRepository notificationRepository;

        /**
         * Built in onCreate through a factory wrapping a ready instance; ViewModelProvider returns
         * the instance it already stores for this fragment if there is one, so the freshly built
         * one is only used the first time.
         */
        private SettingsViewModel settingsViewModel;
        private Toolbar toolbar;
        /**
         * Set in onCreatePreferences before this fragment registers as listener, so
         * onSharedPreferenceChanged always finds it set.
         */
        private BackupManager backupManager;
        /** Counts number of clicks of the toolbar. Every 10th click bring the user to the debug
         * screen. */
        private int toolbarClickCount = 0;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            // Injection and the view model come before super.onCreate so they are ready when
            // onCreatePreferences runs during fragment creation and uses the injected presenters
            // and toggles.
            AndroidSupportInjection.inject(this);
            settingsViewModel = new ViewModelProvider(this, new SettingsViewModel.ViewModelFactory(
                    new SettingsViewModel(notificationRepository, userUuid, settings)))
                    .get(SettingsViewModel.class);
            super.onCreate(savedInstanceState);
        }

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            addPreferencesFromResource(R.xml.preferences);
            backupManager = new BackupManager(getContext());

            // The toolbar belongs to the hosting activity's layout and may be null, which
            // initDebugScreenHook checks.
            toolbar = getActivity().findViewById(R.id.toolbar);

            // Paired with the unregister call in onDestroy; without that pairing the listener
            // would keep firing after the fragment is gone.
            getPreferenceManager().getSharedPreferences()
                    .registerOnSharedPreferenceChangeListener(this);

            // These steps need the inflated preference hierarchy and the toolbar, so they run
            // after both are obtained.
            initDebugScreenHook();
            initFavoriteStoresMessagingPreference();
            initExclusiveOffersMessagingPreference();
            initLanguageSelect();
            initDailyAutoPushLimit();
        }

        private void initExclusiveOffersMessagingPreference() {
            // Looks the checkbox up by its preference key and hands it to the presenter, which
            // drives its state from then on.
            exclusiveOffersMessagingPresenter.attachView((ExclusiveOffersNotificationsCheckBoxPreference) findPreference(
                    "de.marktjagd.android.Settings.MESSAGING_GENERAL_ENABLED"));
        }

        @Override
        public void onResume() {
            super.onResume();

            tracker.screenView("settings");
            // Refreshes both checkboxes on every resume, so a change made while the screen was
            // hidden is picked up.
            exclusiveOffersMessagingPresenter.toggleStateAsPerNotificationPermission();
            favoriteStoresMessagingPresenter.toggleStateAsPerNotificationPermission();
        }

        @Override
        public void onDestroy() {
            getPreferenceManager().getSharedPreferences()
                    .unregisterOnSharedPreferenceChangeListener(this);
            super.onDestroy();
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            // Fires for any key, so every preference change notifies the backup manager that app
            // data changed.
            backupManager.dataChanged();
        }

        private void initDebugScreenHook() {
            // Normal Users should not find the debug settings.
            // To get to them 10 clicks on the toolbar are necessary.
            if (toolbar == null) return;
            // The count is never reset, so the debug screen opens on clicks 10, 20, 30 and so on;
            // click 15 does nothing because 15 % 10 is 5.
            toolbar.setOnClickListener(v -> {
                toolbarClickCount++;
                if (toolbarClickCount % 10 == 0) {
                    activityLauncher.debugActivity().start();
                }
            });
        }

        private void initFavoriteStoresMessagingPreference() {
            favoriteStoresMessagingPresenter.attachView((FavoriteStoresNotificationsCheckBoxPreference)
                    findPreference("de.marktjagd.android.Settings.MESSAGING_FAVORITE_STORES_ENABLED"));
        }

        private void initLanguageSelect() {
            // The category stays only when the language switcher toggle is on; otherwise it is
            // removed from the screen.
            PreferenceCategory languageCategory = findPreference(getString(R.string.pref_category_languages_key));
            if (toggles.hasLanguageSwitcher()) {
                // Expects the language selector to be the category's first child.
                LanguageSelectPreference languageSelectPreference = (LanguageSelectPreference) languageCategory.getPreference(0);
                if (toggles.hasEnglishSupport()) {
                    languageSelectPreference.setLanguageLayout(true);
                } else {
                    languageSelectPreference.setLanguageLayout(false);
                }
                // The language is stored and tracked before the app is restarted with the
                // settings, so the restart sees the new value.
                languageSelectPreference.setLanguageSelectedListener(lang -> {
                    settings.setPreferredLanguage(lang);
                    trackLanguageChanges(lang);
                    Utils.restartApp(getContext(), settings);
                });
            } else {
                getPreferenceScreen().removePreference(languageCategory);
            }
        }

        private void initDailyAutoPushLimit() {
            PreferenceCategory dailyAutoPushLimitCategory = findPreference(getString(R.string.pref_category_daily_limit_key));
            // Each guard returns quietly: a missing category, or a first child that is not a
            // DailyAutoPushLimitPreference, leaves the screen as inflated.
            if (dailyAutoPushLimitCategory == null) return;
            Preference dailyAutoPuschLimitCategoryPreference = dailyAutoPushLimitCategory.getPreference(0);
            if (!(dailyAutoPuschLimitCategoryPreference instanceof DailyAutoPushLimitPreference))
                return;
            if (!runtimeToggles.hasDailyAutoPushLimit()) {
                getPreferenceScreen().removePreference(dailyAutoPushLimitCategory);
            } else {
                DailyAutoPushLimitPreference dailyAutoPushLimitPreference = (DailyAutoPushLimitPreference) dailyAutoPuschLimitCategoryPreference;
                // The value read here is captured by the listener and passed as oldLimit on each
                // selection.
                String oldLimit = settings.getString("PREFERRED_DAILY_AUTO_PUSH_LIMIT");
                dailyAutoPushLimitPreference.setCurrentLimit(oldLimit);
                dailyAutoPushLimitPreference.setDailyAutoPushLimitSelectedListener(newLimit -> {
                    onSaveDailyAutoPushLimit(newLimit, dailyAutoPushLimitPreference, oldLimit);
                });
            }
        }

        private void onSaveDailyAutoPushLimit(String newLimit, DailyAutoPushLimitPreference caller, String oldLimit) {
            // The view model reports errors through this callback, which must return Unit because
            // it is a Kotlin function type.
            settingsViewModel.updateDailyAutoPushLimit(newLimit, oldLimit, errorMessage -> {
                onError(caller, errorMessage);
                return Unit.INSTANCE;
            });
            // Stored locally right after the update is started, without waiting for its outcome.
            settings.setPreferredDailyAutoPushLimit(newLimit);
        }

        /**
         * Presents the user with a toast, indicating there was an error while communicating with the server.
         */
        private void onError(DailyAutoPushLimitPreference caller, String oldLimit) {
            // The callback can arrive after the screen is gone, so nothing is reset or shown when
            // the activity is missing, destroyed or finishing.
            if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing())
                return; // fail silently
            caller.reset(oldLimit);
            toaster.showLong(R.string.notification_network_failure);
        }

        private void trackLanguageChanges(String lang) {
            // Only the codes en and de are tracked, and only with English support on; the
            // comparison ignores case, so EN counts too.
            if (toggles.hasEnglishSupport()) {
                if (lang.equalsIgnoreCase("en")) {
                    tracker.userAppEvent("settings.english.toggle", "state", "selected");
                }
                if (lang.equalsIgnoreCase("de")) {
                    tracker.userAppEvent("settings.german.toggle", "state", "selected");
                }
            }
        }
    }
}
