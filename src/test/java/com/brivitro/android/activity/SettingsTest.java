/*
 * Covers the settings, debug and about screens: a language switch that restarts the app, a failed
 * daily-limit save that rolls back, the debug screen reached by ten toolbar taps, and the about
 * screen's legal pages. Navigation follows the app's real intents: started takes the intent a
 * screen launched, and launch builds the activity class that intent names. The preferences used
 * are the app's default ones. The default locale is saved with the test instance and restored
 * after each test, so a switched language does not carry into later tests.
 */
package com.brivitro.android.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.brivitro.android.R;
import com.brivitro.android.Screens;
import com.brivitro.android.ShadowGoogleApiAvailability;

import backend.StubBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGoogleApiAvailability.class)
public class SettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * These are the same default preferences the app writes, so the assertions see its stored
     * choices directly.
     */
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);

    /**
     * Captured when the test instance is made, before the test body runs, so tearDown can put it
     * back.
     */
    private final Locale locale = Locale.getDefault();

    @Before
    public void setUp() throws Exception {
        Screens.backend();
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    /** The next activity started from the given one or, for the app's launcher, from the application. */
    private static Intent started(Activity from) {
        // Robolectric records a start on the context that made it, so a start made through the
        // application context shows up only in the application's queue.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Activity launch(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Screens.launch(type, intent);
    }

    @Test
    public void switchingTheLanguageRestartsTheAppInThatLanguage() throws Exception {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = controller.get();
        ((RadioButton) settings.findViewById(R.id.language_german)).performClick();

        assertEquals("de", preferences.getString("PREFERRED_LANGUAGE", null));
        Intent restart = started(settings);
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(settings.isFinishing());
        // The old screen is destroyed before the relaunch, so the new MainActivity is built only
        // from the stored preference.
        controller.destroy();

        Activity main = launch(restart);
        // The relaunched activity's configuration must carry "de", which shows that the stored
        // language is applied when the app starts.
        assertEquals("de", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void failingDailyLimitSaveKeepsTheOldLimit() throws Exception {
        // The limit is enabled and preset to the default value, so the value a failed save must
        // keep is known beforehand.
        preferences.edit().putBoolean("HAS_DAILY_AUTO_PUSH_LIMIT", true)
                .putString("PREFERRED_DAILY_AUTO_PUSH_LIMIT", app.getString(R.string.daily_push_limit_default_value)).commit();
        SettingsActivity settings = Screens.launch(SettingsActivity.class, new Intent(app, SettingsActivity.class));

        // Stopping the backend makes the save request fail. It is restarted in finally, so later
        // tests still have a backend even if the wait times out.
        Screens.backend().stop();
        try {
            ((RadioButton) settings.findViewById(R.id.more_frequent_button)).performClick();
            // After the failing save, the stored limit must still be the default value.
            Screens.await(() -> app.getString(R.string.daily_push_limit_default_value)
                    .equals(preferences.getString("PREFERRED_DAILY_AUTO_PUSH_LIMIT", null)));
        } finally {
            Screens.backend().start(18080);
        }
        // Once the save has failed, the default button must be checked again and the tapped button
        // unchecked, so the screen matches the kept value.
        Screens.await(() -> ((RadioButton) settings.findViewById(R.id.default_button)).isChecked());
        assertTrue(!((RadioButton) settings.findViewById(R.id.more_frequent_button)).isChecked());
    }

    @Test
    public void tenTapsOnTheToolbarOpenTheDebugScreenWhoseEndpointChangeMovesCimCalls() throws Exception {
        SettingsActivity settings = Screens.launch(SettingsActivity.class, new Intent(app, SettingsActivity.class));
        // Nine taps must start nothing, which shows the debug screen opens only on the tenth tap.
        for (int i = 0; i < 9; i++) settings.findViewById(R.id.toolbar).performClick();
        assertEquals(null, started(settings));
        settings.findViewById(R.id.toolbar).performClick();

        DebugActivity debug = (DebugActivity) launch(started(settings));
        DebugActivity.SettingsFragment fragment = (DebugActivity.SettingsFragment)
                debug.getSupportFragmentManager().findFragmentById(R.id.content);
        // Before any change, the summary shows the cim path on the first backend.
        assertEquals("http://127.0.0.1:18080/cim/", fragment.findPreference("endpoint_url").getSummary().toString());

        // The preference dialog is opened directly, and the main looper is idled so the dialog
        // fragment is attached before it is looked up by its tag.
        fragment.onDisplayPreferenceDialog(fragment.findPreference("endpoint_url"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) debug.getSupportFragmentManager()
                .findFragmentByTag("android.support.v7.preference.PreferenceFragment.DIALOG");
        // The dialog's EditText is found by a depth-first walk of its view tree.
        EditText endpoint = findEditText(dialog.getDialog().getWindow().getDecorView());
        // A second StubBackend started here supplies the new base URL that is typed into the
        // dialog.
        StubBackend other = new StubBackend();
        String otherBase = other.start();
        endpoint.setText(otherBase + "cim/");
        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(otherBase + "cim/", fragment.findPreference("endpoint_url").getSummary().toString());
        try {
            // Fetching settings through the fragment's cimService shows that calls now reach the
            // new endpoint: NOTIFICATIONS_URL must sit under the second backend's base. The second
            // backend is stopped in finally whether or not this passes.
            assertEquals(otherBase + "notifications/", fragment.cimService.getSettings().blockingGet().NOTIFICATIONS_URL);
        } finally {
            other.stop();
        }
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * EditText found. It returns null when the tree holds none.
     */
    private static EditText findEditText(android.view.View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText found = findEditText(g.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aboutScreenOpensImprintAndPrivacyPages() throws Exception {
        AboutActivity about = Screens.launch(AboutActivity.class, new Intent(app, AboutActivity.class));
        // Each link must start an activity whose WebView loads the matching German legal page.
        about.findViewById(R.id.about_imprint).performClick();
        Activity imprint = launch(started(about));
        assertEquals("https://legal-docs.example/de/imprint.html",
                shadowOf((WebView) imprint.findViewById(R.id.web)).getLastLoadedUrl());

        about.findViewById(R.id.about_privacy).performClick();
        Activity privacy = launch(started(about));
        assertEquals("https://legal-docs.example/de/privacy.html",
                shadowOf((WebView) privacy.findViewById(R.id.web)).getLastLoadedUrl());
    }
}
