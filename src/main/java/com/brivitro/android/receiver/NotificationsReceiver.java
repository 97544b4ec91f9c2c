/*
 * On any broadcast, the receiver injects its dependencies and asks the notifications manager to
 * request notifications again; the intent's contents are never read.
 */
package com.brivitro.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brivitro.android.notifications.NotificationsManager;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Refreshes the notification centre when a broadcast says the notifications changed.
 */
public class NotificationsReceiver extends BroadcastReceiver {
    @Inject NotificationsManager notificationsManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The system creates receivers without injection, so this call must run before the field
        // is used.
        AndroidInjection.inject(this, context);
        notificationsManager.requestNotifications();
    }
}
