package com.brivitro.android.cim_notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.checkitmobile.cimTracker.CimTrackerEventClient;
import com.brivitro.android.tracking.Mixpanel;

import dagger.android.AndroidInjection;

/**
 * A BroadcastReceiver for the "Open" button on notifications.
 */
public class OgOpenReceiver extends BroadcastReceiver {

    public static final String ARG_DATA = "data";

    Mixpanel mixpanel;

    CimTrackerEventClient cimTrackerEventClient;

    /**
     * Receives a broadcast Intent and launches the open action
     *
     * @param context The context attached to the intent
     * @param intent  The received broadcasted intent
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Without a target URI there is nothing to open, so return before injecting or tracking
        // anything.
        if (!intent.hasExtra(ARG_DATA))
            return;

        // Injection must happen before the tracking clients below are used. Receivers are not
        // injected automatically.
        AndroidInjection.inject(this, context);

        boolean fromPush = intent.getBooleanExtra("com.brivitro.android.FromPushNotification", false);
        if (!fromPush)
            intent.getBooleanExtra("com.brivitro.android.FromGeoNotification", false);
        // Track the click before starting the activity, so it is recorded even if the launch
        // fails.
        Helper.trackNotificationClick(intent, cimTrackerEventClient);

        /*
         * When the user clicks the "Open" button on a notification, we launch a new intent to handle
         * the action they've clicked.
         */
        Intent launchIntent = new Intent(Intent.ACTION_VIEW);
        launchIntent.setData(Uri.parse(intent.getStringExtra(ARG_DATA)));
        // A receiver has no activity task of its own, so starting an activity from it needs
        // NEW_TASK.
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(launchIntent);
    }
}
