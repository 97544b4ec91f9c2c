/*
 * Forwards each received broadcast intent to SystemNotificationsManager.onDismiss.
 */
package com.brivitro.android.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Delete intent of the notifications SystemNotificationsManager posts.
 */
public class NotificationDismissedReceiver extends BroadcastReceiver {

    @Inject SystemNotificationsManager systemNotificationsManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A receiver has no earlier lifecycle hook, so injection must run here before the field is
        // used.
        AndroidInjection.inject(this, context);
        systemNotificationsManager.onDismiss(intent);
    }
}
