/*
 * Broadcast receiver that, on each broadcast, first injects its dependencies and then reads
 * whether the intent came from a push notification. It checks the geo notification flag only when
 * the push flag is absent or false.
 */
package com.brivitro.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brivitro.android.tracking.Mixpanel;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class NotificationDeletedReceiver extends BroadcastReceiver {
    public static final String ARG_URL = "url";
    public static final String ARG_TERM = "term";

    @Inject Mixpanel mixpanel;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Must run before anything else in the method so that the mixpanel field is set.
        AndroidInjection.inject(this, context);

        if (!intent.getBooleanExtra("com.brivitro.android.FromPushNotification", false)) {
            intent.getBooleanExtra("com.brivitro.android.FromGeoNotification", false);
        }
    }
}
