package com.brivitro.android;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import com.brivitro.android.activity.MainActivity;
import com.brivitro.android.activity.startscreen.StartscreenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGoogleApiAvailability.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        Screens.backend();
    }

    private MainActivity throughGdpr() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog gdpr = ShadowDialog.getLatestDialog();
        gdpr.findViewById(R.id.gdpr_confirm).performClick();
        Screens.await(() -> ShadowDialog.getLatestDialog() != gdpr);
        return main;
    }

    @Test
    public void startGoesThroughGdprAndLocationToTheStartScreen() {
        MainActivity main = throughGdpr();
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_location_ok).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        main.onRequestPermissionsResult(2, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});

        Activity start = Screens.next(main);
        assertTrue(start instanceof StartscreenActivity);
    }

    @Test
    public void declinedLocationIsRememberedAndTheStartScreenStillOpens() {
        MainActivity main = throughGdpr();
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_location_cancel).performClick();

        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(main)
                .getInt("FOREGROUND_LOCATION_POPUP_STATUS", 0));
        assertTrue(Screens.next(main) instanceof StartscreenActivity);
    }
}
