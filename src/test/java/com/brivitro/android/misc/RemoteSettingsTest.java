package com.brivitro.android.misc;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import com.brivitro.android.R;
import com.brivitro.android.Screens;
import com.brivitro.android.ShadowGoogleApiAvailability;
import com.brivitro.android.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog gdpr = ShadowDialog.getLatestDialog();
        gdpr.findViewById(R.id.gdpr_confirm).performClick();
        Screens.await(() -> ShadowDialog.getLatestDialog() != gdpr);
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_location_ok).performClick();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        main.onRequestPermissionsResult(2, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        return Screens.next(main);
    }

    @Test
    public void remoteSettingsFromTheBackendSwitchTheToggles() {
        assertFalse(preferences.getBoolean("AB_OFFER_COLLECTION", false));
        startScreen();
        Screens.await(() -> preferences.getBoolean("AB_OFFER_COLLECTION", false));
        assertTrue(preferences.getBoolean("HAS_LOYALTY", false));
        assertTrue(preferences.getString("NOTIFICATIONS_URL", "").endsWith("/notifications/"));
    }
}
