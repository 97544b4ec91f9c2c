/*
 * Walks the app's first start under Robolectric and prints what each step shows instead of
 * asserting anything: the main activity, the consent dialog, the location dialog, then the start
 * screen and each of its tabs. Each dialog is read as the latest one shown, so the steps only work
 * in this order.
 */
package com.brivitro.android;

import android.app.Activity;
import android.app.Dialog;

import com.brivitro.android.activity.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start example (README): starts the backend stand-in, launches the app and prints each screen
 * it reaches. Run with -Dtest=StartExample.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGoogleApiAvailability.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        Screens.backend();
        System.out.println("backend stand-in on http://127.0.0.1:18080/");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("screen " + Screens.describe(main));

        Dialog gdpr = ShadowDialog.getLatestDialog();
        System.out.println("popup " + Screens.texts(gdpr.getWindow().getDecorView()));
        gdpr.findViewById(R.id.gdpr_confirm).performClick();
        // The wait accepts only a different latest dialog, so the next step reads the location
        // dialog and not the consent dialog a second time.
        Screens.await(() -> ShadowDialog.getLatestDialog() != gdpr);

        Dialog location = ShadowDialog.getLatestDialog();
        System.out.println("popup " + Screens.texts(location.getWindow().getDecorView()));
        Screens.allowLocation(main);

        Activity start = Screens.next(main);
        TabLayout tabs = start.findViewById(R.id.startscreen_tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).view.performClick();
            // This condition turns true only after three seconds of wall time, so each tab gets
            // that long to load before its texts are printed.
            long until = System.currentTimeMillis() + 3000;
            Screens.await(() -> System.currentTimeMillis() > until);
            System.out.println("tab " + tabs.getTabAt(i).getText() + ": " + Screens.texts(start));
        }
    }
}
