/*
 * Checks that settings served by the backend are written to the app's default SharedPreferences
 * and change what the start screen shows. Both tests read these preferences through the fields
 * below, before and after the start screen opens. One test edits the backend's settings object in
 * place and sets it back at the end.
 */
package com.brivitro.android.misc;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.brivitro.android.R;
import com.brivitro.android.Screens;
import com.brivitro.android.ShadowGoogleApiAvailability;
import com.brivitro.android.activity.MainActivity;
import com.brivitro.android.location.UserLocation;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGoogleApiAvailability.class)
public class RemoteSettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);

    @Before
    public void setUp() throws Exception {
        Screens.backend();
    }

    private Activity startScreen() {
        MainActivity main = Screens.throughGdpr();
        Screens.allowLocation(main);
        return Screens.next(main);
    }

    @Test
    public void remoteSettingsFromTheBackendSwitchTheToggles() {
        // Precondition: the toggle is off before the app has fetched any settings.
        assertFalse(preferences.getBoolean("AB_OFFER_COLLECTION", false));
        startScreen();
        // Waits until the settings have been fetched; the other two keys arrive with the same
        // settings, so they are checked without further waiting.
        Screens.await(() -> preferences.getBoolean("AB_OFFER_COLLECTION", false));
        assertTrue(preferences.getBoolean("HAS_LOYALTY", false));
        assertTrue(preferences.getString("NOTIFICATIONS_URL", "").endsWith("/notifications/"));
    }

    @Test
    public void aHiddenCompanysBrochuresAreGoneFromThePopularStream() throws Exception {
        JsonObject settings = Screens.backend().settings();
        // Edits the backend's settings before the app starts, so the first fetch already hides
        // company 12.
        settings.add("HIDDEN_COMPANIES", JsonParser.parseString("[12]"));
        try {
            MainActivity main = Screens.throughGdpr();
            Screens.locationManager(main).addLocationIfInValidCountry(new UserLocation(52.52, 13.405, "Berlin", UserLocation.SOURCE_USER));
            // The hidden list is only stored once a location is set, and it is kept as the JSON
            // text "[12]".
            Screens.await(() -> "[12]".equals(preferences.getString("AB_HIDDEN_COMPANIES", null)));
            ShadowDialog.getLatestDialog().findViewById(R.id.popup_location_cancel).performClick();
            Activity start = Screens.next(main);

            // Waiting for one store's name shows that the stream has loaded; only then does the
            // missing Technikwelt entry prove it was filtered out.
            Screens.await(() -> Screens.texts(start).contains("Biohof Grün Kreuzberg"));
            assertTrue(Screens.texts(start).contains("Frischmarkt Mitte"));
            assertFalse(Screens.texts(start).contains("Technikwelt Alexanderplatz"));
        } finally {
            // Restores an empty list even when an assertion fails, so the hidden company does not
            // carry over into later reads of the same settings object.
            settings.add("HIDDEN_COMPANIES", new JsonArray());
        }
    }
}
