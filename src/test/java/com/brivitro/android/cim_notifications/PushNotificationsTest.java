/*
 * Drives the app's push handling under Robolectric, from message to notification to what a tap
 * opens. Each test builds a message intent with push(), hands it to FirebaseMessagingService, then
 * reads the notifications the shadow NotificationManager recorded and the pending intents saved
 * behind them. All tests share the application from RuntimeEnvironment and the backend reached
 * through Screens.backend(); the token test stops that backend and restarts it on port 18080 to
 * force a failed upload. The helpers row() and bold() read the notification list's RecyclerView
 * and tell read rows from unread ones by whether the title is bold.
 */
package com.brivitro.android.cim_notifications;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.graphics.Typeface;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.android.R;

import com.brivitro.android.Screens;
import com.brivitro.android.ShadowGoogleApiAvailability;
import com.brivitro.android.activity.MainActivity;
import com.brivitro.android.activity.startscreen.StartscreenActivity;
import com.brivitro.android.brochure.BrochureActivity;
import com.brivitro.android.notifications.NotificationsActivity;
import com.brivitro.android.offer_collection.GalraTraActivity;
import com.brivitro.android.receiver.NotificationDeletedReceiver;
import com.brivitro.android.storage.DatabaseHelper;
import com.brivitro.android.webview.ResultViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGoogleApiAvailability.class)
public class PushNotificationsTest {
    /**
     * Robolectric's application for the running test, used as the context for intents,
     * preferences, the database and system services.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Touches the backend before every test; any test that stops it restarts it on port 18080
        // in a finally block, so later tests find it running.
        Screens.backend();
    }

    /** Hands a message to the app's messaging service the way the host delivers it. */
    private FirebaseMessagingService push(String... keyValues) {
        // The intent targets the service class so that buildService delivers it as the started
        // command, with the message fields as string extras.
        Intent message = new Intent(app, FirebaseMessagingService.class);
        // keyValues alternate key and value, so an odd count reads past the end and throws
        // ArrayIndexOutOfBoundsException. With no arguments the loop is skipped and an empty
        // message is sent, which the token test uses just to get a service instance.
        for (int i = 0; i < keyValues.length; i += 2) message.putExtra(keyValues[i], keyValues[i + 1]);
        // create() then startCommand(0, 1) runs onStartCommand with flags 0 and start id 1; get()
        // returns the live service so callers can read fields such as settings.
        return Robolectric.buildService(FirebaseMessagingService.class, message).create().startCommand(0, 1).get();
    }

    /**
     * Every notification posted to the shadow NotificationManager during this test.
     */
    private List<Notification> shown() {
        return shadowOf(notificationManager()).getAllNotifications();
    }

    @Test
    public void pushWithExternalUrlShowsNotificationThatOpensTheUrl() throws Exception {
        String url = "https://shop.example/angebote?ogOpen=external";
        push("term", "grill", "title", "Grillsaison", "teaser", "Die Grillangebote sind da", "url", url);

        // One push gives exactly one notification; the message's title and teaser become its
        // content title and text.
        Notification notification = shown().get(0);
        assertEquals("Grillsaison", shadowOf(notification).getContentTitle().toString());
        assertEquals("Die Grillangebote sind da", shadowOf(notification).getContentText().toString());
        // Dismissing the notification fires NotificationDeletedReceiver with the message's term,
        // here "grill".
        Intent delete = shadowOf(notification.deleteIntent).getSavedIntent();
        assertEquals(NotificationDeletedReceiver.class.getName(), delete.getComponent().getClassName());
        assertEquals("grill", delete.getStringExtra("term"));

        // A url carrying ogOpen=external sends the tap to OgOpenReceiver rather than to an
        // activity.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(OgOpenReceiver.class.getName(), open.getComponent().getClassName());
        // Calling onReceive directly with the saved intent has the same effect as tapping the
        // notification.
        new OgOpenReceiver().onReceive(app, open);
        Intent view = shadowOf(app).getNextStartedActivity();
        // The receiver starts an ACTION_VIEW activity for the full url, query string included.
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());
    }

    @Test
    public void pushIsDroppedWhenTheUserSwitchedNotificationsOff() {
        // commit() writes synchronously, so the switch is stored before the push arrives.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("de.marktjagd.android.Settings.MESSAGING_GENERAL_ENABLED", false).commit();
        push("term", "grill", "title", "Grillsaison", "teaser", "Die Grillangebote sind da");
        assertTrue(shown().isEmpty());
    }

    @Test
    public void newTokenReachesTheBackendAndIsResentOnlyWhenChangedOrFailed() throws Exception {
        RegistrationIntentService service = Robolectric.buildService(RegistrationIntentService.class).create().get();
        // onHandleWork runs on a worker thread and is joined, so the test goes on only after the
        // registration work has returned.
        Thread worker = new Thread(() -> service.onHandleWork(new Intent(app, RegistrationIntentService.class)));
        worker.start();
        worker.join();
        // An empty push yields a messaging service whose settings expose the preferences the
        // registration wrote.
        SharedPreferences settings = push().settings.getSharedPreferences();
        assertFalse(settings.getString("GCM_REGISTRATION_ID", "").isEmpty());
        // The backend reply arrives later, so the test first waits for the flag to exist and only
        // then expects false.
        Screens.await(() -> settings.contains("LAST_GCM_REGISTRATION_FAILED"));
        assertFalse(settings.getBoolean("LAST_GCM_REGISTRATION_FAILED", true));

        Screens.backend().stop();
        try {
            // With the backend stopped, storing a token that differs from the saved one must try
            // an upload and set the failure flag.
            service.fcmManager.storeFCMToken("changed-token");
            Screens.await(() -> settings.getBoolean("LAST_GCM_REGISTRATION_FAILED", false));
        } finally {
            // Restarted in finally so that a timed-out wait does not leave the backend down for
            // the following tests.
            Screens.backend().start(18080);
        }
        // The token is unchanged now, but the last upload failed, so it is sent again and success
        // clears the flag.
        service.fcmManager.storeFCMToken("changed-token");
        Screens.await(() -> !settings.getBoolean("LAST_GCM_REGISTRATION_FAILED", true));
    }

    @Test
    public void theStartScreensReminderOpensTheStandInsNotificationsAndKeepsTheReadState() {
        MainActivity main = Screens.throughGdpr();
        Screens.dialog().findViewById(R.id.popup_location_cancel).performClick();
        StartscreenActivity start = (StartscreenActivity) Screens.next(main);
        push("term", "weekend", "title", "Wochenende", "teaser", "Neue Prospekte für dein Wochenende");
        // The notification must name a channel that actually exists on the NotificationManager.
        assertNotNull(notificationManager().getNotificationChannel(shown().get(0).getChannelId()));

        Screens.await(() -> start.findViewById(R.id.notifications_reminder_text) != null);
        start.findViewById(R.id.notifications_reminder_text).performClick();
        Activity list = Screens.next(start);
        // Unread rows show their title in bold; the test waits until both titles are listed before
        // checking.
        Screens.await(() -> Screens.texts(list).containsAll(Arrays.asList("Willkommen", "Grillsaison")));
        assertTrue(bold(list, "Grillsaison"));
        // Tapping the row marks only that notification read; the other stays bold.
        row(list, "Grillsaison").performClick();
        Screens.await(() -> !bold(list, "Grillsaison"));
        assertTrue(bold(list, "Willkommen"));

        // A fresh NotificationsActivity reads the state again, so the read state has to be stored,
        // not just held by the first screen.
        Activity again = Screens.launch(NotificationsActivity.class, new Intent(start, NotificationsActivity.class));
        Screens.await(() -> Screens.texts(again).contains("Grillsaison"));
        assertFalse(bold(again, "Grillsaison"));
        // Row 2 of notification_status must hold 1 in its read column.
        assertEquals(1, DatabaseUtils.longForQuery(new DatabaseHelper(app).getReadableDatabase(),
                "SELECT read FROM notification_status WHERE _id = 2", null));
    }

    @Test
    public void pushesWithoutNotificationIdEachOpenTheirOwnUrlInTheAppOverTheStartScreen() {
        push("term", "grill", "title", "Grillsaison", "teaser", "Die Grillangebote sind da", "url", "https://shop.example/grill");
        // Neither message carries a notification id, so each should get a notification of its own.
        push("term", "garten", "title", "Gartenzeit", "teaser", "Alles für den Garten", "url", "https://shop.example/garten");

        for (Notification notification : shown()) {
            String title = shadowOf(notification).getContentTitle().toString();
            // The saved intents form a back stack; its last two entries are the start screen and
            // then the result view.
            Intent[] open = shadowOf(notification.contentIntent).getSavedIntents();
            assertEquals(StartscreenActivity.class.getName(), open[open.length - 2].getComponent().getClassName());
            assertEquals(ResultViewActivity.class.getName(), open[open.length - 1].getComponent().getClassName());
            // Each result view gets the url of its own message under the SearchUrl extra, so the
            // two do not share one pending intent.
            assertEquals(title.equals("Grillsaison") ? "https://shop.example/grill" : "https://shop.example/garten",
                    open[open.length - 1].getStringExtra("com.brivitro.android.SearchUrl"));
        }
        // Two notifications remain, so the second push did not replace the first.
        assertEquals(2, shown().size());
    }

    @Test
    public void pushWithBrochureLinkOpensTheDefaultViewerAboveTheStartScreenWhichReopensALayoutBrochureInTheOfferCollection() {
        String link = "brivitro://brochure?brochure_id=1000";
        // The brivitro scheme resolves to MainActivity, which is what the notification's last
        // intent launches.
        assertEquals(MainActivity.class.getName(), app.getPackageManager()
                .resolveActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), 0).activityInfo.name);
        push("term", "kw", "title", "Wochenangebote", "teaser", "Die neuen Wochenangebote", "url", link);

        Intent[] open = shadowOf(shown().get(0).contentIntent).getSavedIntents();
        // The last saved intent is passed through the GDPR flow, as a launch from the notification
        // would be.
        MainActivity main = Screens.throughGdpr(open[open.length - 1]);
        Screens.dialog().findViewById(R.id.popup_location_cancel).performClick();
        Activity viewer = Screens.next(main);
        // describe() supplies the failure message when another activity opened.
        assertTrue(Screens.describe(viewer), viewer instanceof BrochureActivity);
        // Wochenangebote, the stand-in's brochure with a layout, while the remote settings turn the offer collection on.
        Screens.await(viewer::isFinishing);
        // The viewer finishes itself and hands over to the offer collection.
        Activity collection = Screens.next(viewer);
        assertTrue(Screens.describe(collection), collection instanceof GalraTraActivity);
        // MainActivity also queued the start screen, which stays beneath the viewer.
        assertEquals(StartscreenActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Loaded: the collection's blocks replace the loading indicator.
        Screens.await(() -> collection.findViewById(R.id.loading_indicator).getVisibility() == View.GONE);
        // The collection stays open after loading instead of closing itself.
        assertFalse(collection.isFinishing());
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The row of the notification list that shows the given title. */
    private static View row(Activity list, String title) {
        // Only children currently attached to the RecyclerView are searched, so a title scrolled
        // out of view raises the AssertionError.
        RecyclerView items = list.findViewById(R.id.notifications);
        for (int i = 0; i < items.getChildCount(); i++) {
            if (Screens.texts(items.getChildAt(i)).contains(title)) return items.getChildAt(i);
        }
        throw new AssertionError(title + " not listed");
    }

    private static boolean bold(Activity list, String title) {
        Typeface typeface = row(list, title).<TextView>findViewById(R.id.notification_title).getTypeface();
        // A null typeface counts as not bold, and only a style of exactly BOLD counts, so
        // BOLD_ITALIC would read as not bold.
        return typeface != null && typeface.getStyle() == Typeface.BOLD;
    }
}
