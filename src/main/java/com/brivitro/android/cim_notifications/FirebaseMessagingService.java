/*
 * Receives FCM data messages and turns each one into either a shown notification or a silent URL
 * callback. Dependencies are injected in onCreate before anything else runs. A message passes
 * filters for uninstall-tracking and loyalty pings, a required term and the user's notification
 * opt-in. One without a teaser is silent and only has its URL dispatched through the URI matcher,
 * while one with a teaser is shown via LocalNotificationHelper and triggers a notifications
 * refresh. The tap intent carries tracking extras that the helper reads back to log the SHOWN
 * event.
 */
package com.brivitro.android.cim_notifications;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.checkitmobile.cimTracker.CimTrackerEventClient;
import com.google.firebase.messaging.RemoteMessage;
import com.brivitro.android.App;
import com.brivitro.android.activity.MainActivity;
import com.brivitro.android.components.CimBackendScope;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.notifications.NotificationsManager;
import com.brivitro.android.receiver.NotificationDeletedReceiver;
import com.brivitro.android.tracking.Mixpanel;
import com.brivitro.android.uri_matching.AppUriMatcher;
import com.brivitro.android.uri_matching.SilentCallbackUriMatcherListenerFactory;
import com.brivitro.android.webview.ResultViewActivity;

import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Listener for push notifications (called by FCM library outside of app context)
 */
public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {

    @CimBackendScope
    @Inject NotificationsManager notificationsManager;
    @Inject LocalNotificationHelper localNotificationHelper;
    @Inject CimTrackerEventClient cimTrackerEventClient;
    @Inject Mixpanel mixpanel;
    @Inject SilentCallbackUriMatcherListenerFactory silentCallbackUriMatcherListenerFactory;
    @Inject Settings settings;
    @Inject AppUriMatcher uriMatcher;

    @Override
    public void onCreate() {
        // Injection precedes super.onCreate so the fields are set before any callback can use
        // them.
        App.injectService(this);

        super.onCreate();
    }

    @Override
    public void onNewToken(String token) {
        // The token argument is unused; RegistrationIntentService is queued to obtain and store
        // it.
        RegistrationIntentService.enqueue(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        if (data == null) {
            return;
        }

        // Messages carrying either uninstall-tracking key are dropped without a banner or
        // tracking.
        if (data.get("af-uinstall-tracking") != null) {
            return;
        }

        if (data.get("af-uninstall-tracking") != null) {
            return;
        }

        // Only the exact value true drops the message; any other value lets it continue.
        if (data.get("loyalty_check_achievements") != null && data.get("loyalty_check_achievements").equals("true")) {
            return;
        }

        String url = data.get("url");
        final String term = data.get("term");
        final String teaser = data.get("teaser");

        // A term is required; without one nothing is shown or tracked.
        if (TextUtils.isEmpty(term)) {
            return;
        }

        if (!settings.isAllowingNotifications()) {
            // the user does not want to receive notifications -> do not show a banner
            cimTrackerEventClient.trackSystemEvent("NOTIF_CLIENTBLOCK", (String) null, "apn", data.get("term"), (Map) null);
            Timber.i("Ignoring received FCM notification : opted-out");
            return;
        }

        // An empty teaser still counts as visible; only a missing one makes the message silent.
        boolean isSilent = teaser == null; // true if the notification is silent -> no banner shown to the user

        if (isSilent) {
            if (url != null) { // call the url if given
                Uri uri = Uri.parse(url);

                if (uriMatcher.hasValidScheme(uri)) {
                    // Only URIs that pass hasValidScheme are parsed; any other URL is ignored.
                    uriMatcher.parse(uri, silentCallbackUriMatcherListenerFactory.create(this, uri));
                }
            }
        } else {
            sendNotification(data);

            notificationsManager.requestNotifications();
        }
    }

    /**
     * Create the local notification for the received push message
     */
    private void sendNotification(final Map<String, String> data) {
        final Intent destinationIntent = getDestinationIntent(data);
        String title = data.get("title");
        // The teaser is used as both ticker and message text.
        String term = data.get("teaser");
        String largeIconUrl = data.get("large_icon_url");
        String bigPictureIconUrl = data.get("big_picture_url");
        String url = data.get("url");
        String logTerm = data.get("term");

        // Broadcast sent when the notification is dismissed, carrying url and term; its request
        // code is the notification id, so each notification gets its own PendingIntent.
        Intent intent = new Intent(this, NotificationDeletedReceiver.class);
        intent.putExtra("com.brivitro.android.FromPushNotification", true);
        intent.putExtra("url", url);
        intent.putExtra("term", logTerm);

        localNotificationHelper.showLocalNotification(title, term, term, largeIconUrl, bigPictureIconUrl, destinationIntent, (notificationId) ->
                PendingIntent.getBroadcast(getApplicationContext(), notificationId, intent, 0));
    }

    private Intent getDestinationIntent(Map<String, String> data) {
        Intent intent;

        String urlString = data.get("url");

        Uri url = null;

        if (urlString != null) {
            url = Uri.parse(urlString);
        }

        // A URI that passes hasValidScheme opens MainActivity as a view of that URI; anything else
        // opens ResultViewActivity with the raw string as its search URL.
        boolean appLink = uriMatcher.hasValidScheme(url);

        String ogOpen = null;
        if (appLink) {
            intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.setData(url);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            intent = new Intent(this, ResultViewActivity.class);
            intent.setAction("com.brivitro.android.PRODUCTSUMMARY");
            intent.putExtra("com.brivitro.android.SearchUrl", urlString);
        }

        if (url != null) {
            // Uri.getQueryParameter throws on opaque URIs, so it is only called on hierarchical
            // ones.
            if (url.isHierarchical()) {
                ogOpen = url.getQueryParameter("ogOpen");
            }

            // ogOpen=external replaces the chosen intent with one for OgOpenReceiver, which
            // CimNotificationBuilder recognises by class name and sends as a broadcast.
            if (ogOpen != null && ogOpen.equals("external")) {
                intent = new Intent(this, OgOpenReceiver.class);
                intent.putExtra("data", urlString);
            }
        }

        // LocalNotificationHelper reads these extras back for SHOWN tracking, and
        // FromPushNotification selects its NOTIF_APN branch.
        intent.putExtra("com.brivitro.android.TrackingType", "NOTIF_APN_CLICK");
        intent.putExtra("com.brivitro.android.TrackingUrl", data.get("url"));
        intent.putExtra("com.brivitro.android.TrackingAdd1", data.get("additional1"));
        intent.putExtra("com.brivitro.android.TrackingAdd2", data.get("additional2"));
        intent.putExtra("com.brivitro.android.TrackingTerm", data.get("term"));

        intent.putExtra("com.brivitro.android.FromPushNotification", true);

        return intent;
    }

}
