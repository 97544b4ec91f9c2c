package com.brivitro.android.cim_notifications;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.brivitro.android.Screens;
import com.brivitro.android.ShadowGoogleApiAvailability;
import com.brivitro.android.receiver.NotificationDeletedReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGoogleApiAvailability.class)
public class PushNotificationsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Screens.backend();
    }

    /** Hands a message to the app's messaging service the way the host delivers it. */
    private FirebaseMessagingService push(String... keyValues) {
        Intent message = new Intent(app, FirebaseMessagingService.class);
        for (int i = 0; i < keyValues.length; i += 2) message.putExtra(keyValues[i], keyValues[i + 1]);
        return Robolectric.buildService(FirebaseMessagingService.class, message).create().startCommand(0, 1).get();
    }

    private List<Notification> shown() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void pushWithExternalUrlShowsNotificationThatOpensTheUrl() throws Exception {
        String url = "https://shop.example/angebote?ogOpen=external";
        push("term", "grill", "title", "Grillsaison", "teaser", "Die Grillangebote sind da", "url", url);

        Notification notification = shown().get(0);
        assertEquals("Grillsaison", shadowOf(notification).getContentTitle().toString());
        assertEquals("Die Grillangebote sind da", shadowOf(notification).getContentText().toString());
        Intent delete = shadowOf(notification.deleteIntent).getSavedIntent();
        assertEquals(NotificationDeletedReceiver.class.getName(), delete.getComponent().getClassName());
        assertEquals("grill", delete.getStringExtra("term"));

        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(OgOpenReceiver.class.getName(), open.getComponent().getClassName());
        new OgOpenReceiver().onReceive(app, open);
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());
    }

    @Test
    public void pushIsDroppedWhenTheUserSwitchedNotificationsOff() {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("de.marktjagd.android.Settings.MESSAGING_GENERAL_ENABLED", false).commit();
        push("term", "grill", "title", "Grillsaison", "teaser", "Die Grillangebote sind da");
        assertTrue(shown().isEmpty());
    }

    @Test
    public void newTokenReachesTheBackendAndIsResentOnlyWhenChangedOrFailed() throws Exception {
        RegistrationIntentService service = Robolectric.buildService(RegistrationIntentService.class).create().get();
        Thread worker = new Thread(() -> service.onHandleWork(new Intent(app, RegistrationIntentService.class)));
        worker.start();
        worker.join();
        SharedPreferences settings = push().settings.getSharedPreferences();
        assertFalse(settings.getString("GCM_REGISTRATION_ID", "").isEmpty());
        Screens.await(() -> settings.contains("LAST_GCM_REGISTRATION_FAILED"));
        assertFalse(settings.getBoolean("LAST_GCM_REGISTRATION_FAILED", true));

        Screens.backend().stop();
        try {
            service.fcmManager.storeFCMToken("changed-token");
            Screens.await(() -> settings.getBoolean("LAST_GCM_REGISTRATION_FAILED", false));
        } finally {
            Screens.backend().start(18080);
        }
        service.fcmManager.storeFCMToken("changed-token");
        Screens.await(() -> !settings.getBoolean("LAST_GCM_REGISTRATION_FAILED", true));
    }
}
