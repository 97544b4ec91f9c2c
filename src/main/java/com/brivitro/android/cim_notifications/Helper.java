package com.brivitro.android.cim_notifications;

import android.content.Intent;

import com.checkitmobile.cimTracker.CimTrackerEventClient;

/**
 * Notification click tracking from the extras a notification's intent carries.
 */
public final class Helper {
    private Helper() {}

    /**
     * TrackingType is "<action>_<event>", e.g. NOTIF_APN_CLICK. The extra is removed, so an intent
     * delivered again is not counted twice.
     */
    public static void trackNotificationClick(Intent intent, CimTrackerEventClient cimTrackerEventClient) {
        String type = intent.getStringExtra("com.brivitro.android.TrackingType");
        if (type == null) return;
        intent.removeExtra("com.brivitro.android.TrackingType");

        int split = type.lastIndexOf('_');
        cimTrackerEventClient.trackUserEvent(
                type.substring(0, split),
                type.substring(split + 1),
                intent.getStringExtra("com.brivitro.android.TrackingAdd1"),
                intent.getStringExtra("com.brivitro.android.TrackingTerm"),
                intent.getStringExtra("com.brivitro.android.TrackingAdd2"));
    }
}
