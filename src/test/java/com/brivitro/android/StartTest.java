/*
 * Checks that a first start reaches the start screen whether location is allowed or declined. Also
 * checks that a forced update whose check fails still ends at the privacy dialog.
 * Screens.throughGdpr and Screens.allowLocation answer the popups in the order the app shows them.
 * A remote setting changed in a test is removed in a finally block, so later tests get the
 * defaults.
 */
package com.brivitro.android;

import android.app.Activity;
import android.app.Dialog;
import android.preference.PreferenceManager;

import com.brivitro.android.activity.MainActivity;
import com.brivitro.android.activity.startscreen.StartscreenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGoogleApiAvailability.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        Screens.backend();
    }

    @Test
    public void startGoesThroughGdprAndLocationToTheStartScreen() {
        // Screens.throughGdpr leaves the app at the location popup, which the next call answers.
        MainActivity main = Screens.throughGdpr();
        Screens.allowLocation(main);

        Activity start = Screens.next(main);
        assertTrue(start instanceof StartscreenActivity);
    }

    @Test
    public void declinedLocationIsRememberedAndTheStartScreenStillOpens() {
        MainActivity main = Screens.throughGdpr();
        // After consent, the latest dialog is the location popup, so its cancel button is the one
        // clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_location_cancel).performClick();

        // A decline must be stored as status 2. The default of 0 makes a missing key fail the
        // assertion too.
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(main)
                .getInt("FOREGROUND_LOCATION_POPUP_STATUS", 0));
        assertTrue(Screens.next(main) instanceof StartscreenActivity);
    }

    @Test
    public void withForceUpdateOnTheFailingUpdateCheckStillLeadsToThePrivacyPopup() throws Exception {
        // Robolectric has no Play Store, so the update info request fails.
        Screens.backend().settings().addProperty("FORCE_UPDATE", true);
        try {
            // The first start stores the remote setting; the next start acts on it.
            ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
            // The first start is destroyed only once it has saved HAS_FORCE_UPDATE, because the
            // second start has to find that stored flag.
            Screens.await(() -> PreferenceManager.getDefaultSharedPreferences(first.get())
                    .getBoolean("HAS_FORCE_UPDATE", false));
            first.destroy();

            // The dialog from before the second start is kept, so the wait accepts only a newer
            // dialog, and that dialog must also be showing.
            Dialog before = Screens.dialog();
            Robolectric.buildActivity(MainActivity.class).setup();
            Screens.await(() -> Screens.dialog() != before && Screens.dialog().isShowing());
            assertNotNull(Screens.dialog().findViewById(R.id.gdpr_confirm));
        } finally {
            // Removing the key in finally restores the default settings even when an assertion or
            // wait fails.
            Screens.backend().settings().remove("FORCE_UPDATE");
        }
    }
}
