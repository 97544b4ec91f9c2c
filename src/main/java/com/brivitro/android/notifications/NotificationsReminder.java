/*
 * Maps each notification list from NotificationsManager to the number of entries whose isSeen() is
 * false. It also starts NotificationsActivity from whatever Context the caller passes in.
 */
package com.brivitro.android.notifications;

import android.content.Context;
import android.content.Intent;

import com.brivitro.android.entity.Notification;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Tells a screen how many notifications the user hasn't seen yet and opens the notification
 * centre.
 */
public class NotificationsReminder {
    private final NotificationsManager notificationsManager;

    @Inject
    public NotificationsReminder(NotificationsManager notificationsManager) {
        this.notificationsManager = notificationsManager;
    }

    /**
     * Each list the manager emits becomes one count, so subscribers get a new number whenever the
     * list is re-emitted; errors pass through map unchanged.
     */
    public Observable<Integer> unseenCount() {
        return notificationsManager.getNotifications().map(NotificationsReminder::countUnseen);
    }

    public void open(Context context) {
        context.startActivity(new Intent(context, NotificationsActivity.class));
    }

    /**
     * Example: three notifications with seen flags true, false and false give 2, and an empty list
     * gives 0.
     */
    private static int countUnseen(List<Notification> notifications) {
        int count = 0;
        for (Notification n : notifications) {
            if (!n.isSeen()) count++;
        }
        return count;
    }
}
