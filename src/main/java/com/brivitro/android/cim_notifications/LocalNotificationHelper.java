/*
 * Builds, posts and tracks one local notification per call. Texts, image URLs and intents go
 * through a fresh CimNotificationBuilder, whose build() downloads any images on the calling
 * thread, and the result is posted under that builder's id, so successive calls appear as separate
 * notifications. Afterwards the destination intent's extras decide whether a push or a geo SHOWN
 * event is logged.
 */
package com.brivitro.android.cim_notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.checkitmobile.cimTracker.CimTrackerEventClient;
import com.brivitro.android.R;
import com.brivitro.android.tracking.Mixpanel;

import okhttp3.OkHttpClient;

import timber.log.Timber;

public class LocalNotificationHelper {
    private static final String TAG = "LocalNotifHelper: ";

    private final OkHttpClient okHttpClient;
    private final Mixpanel mixpanel;
    private final CimTrackerEventClient cimTrackerEventClient;
    private final Context context;

    public LocalNotificationHelper(Context context, OkHttpClient okHttpClient,
                                   Mixpanel mixpanel, CimTrackerEventClient cimTrackerEventClient) {
        this.context = context;
        this.okHttpClient = okHttpClient;
        this.mixpanel = mixpanel;
        this.cimTrackerEventClient = cimTrackerEventClient;
    }

    /**
     * Create and show the local notification and track it as shown
     */
    public void showLocalNotification(String title, String teaser, String message, String largeIconUrl,
                                      String bigPictureIconUrl, Intent destinationIntent,
                                      CimNotificationBuilder.OnBuildDeleteIntent onBuildDeleteIntent) {
        // Without a destination intent nothing is built, shown or tracked.
        if (destinationIntent == null) {
            Timber.w("%s Missing destinationIntent", TAG);
            return;
        }

        if (title == null) {
            // Only null falls back to the app name; an empty title passes this check and is then
            // ignored by setTitle, leaving no content title.
            title = context.getString(R.string.app_name);
        }

        CimNotificationBuilder builder = new CimNotificationBuilder(context, okHttpClient)
                .setTitle(title)
                .setTicker(teaser)
                .setBigPictureUrl(bigPictureIconUrl)
                .setMessage(message)
                .setContentIntent(destinationIntent)
                .setDeleteIntent(onBuildDeleteIntent)
                .setLargeIconUrl(largeIconUrl);

        // Blocks while images download, so this method must run off the main thread.
        Notification notification = builder.build();

        // Builder ids differ per builder, so this posts a new notification rather than replacing
        // an earlier one.
        showNotification(context, builder.getNotificationId(), notification);

        String logTerm = destinationIntent.getStringExtra("com.brivitro.android.TrackingTerm");
        String logAdd1 = destinationIntent.getStringExtra("com.brivitro.android.TrackingAdd1");
        String logAdd2 = destinationIntent.getStringExtra("com.brivitro.android.TrackingAdd2");

        // Push takes priority when both flags are set; with neither, the notification is shown but
        // not tracked.
        if (destinationIntent.getBooleanExtra("com.brivitro.android.FromPushNotification", false)) {
            String action = "NOTIF_APN";
            cimTrackerEventClient.trackSystemEvent(action, "SHOWN", logAdd1, logTerm, logAdd2);
        } else if (destinationIntent.getBooleanExtra("com.brivitro.android.FromGeoNotification", false)) {
            String action = "NOTIF_GEO";
            cimTrackerEventClient.trackSystemEvent(action, "SHOWN", logAdd1, logTerm, logAdd2);
        }
    }
    /**
     * Send the local notification to the user
     */
    private static void showNotification(Context context, int id, Notification notification) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(id, notification);
    }
}
