/*
 * Holds the notification list in a BehaviorSubject that every change republishes, so a new
 * subscriber gets the latest list at once. requestNotifications fetches from the backend, merges
 * the flags stored in the database and drops hidden entries. The mark and hide methods write to
 * the database first and then republish the held list rather than refetching.
 */
package com.brivitro.android.notifications;

import com.brivitro.android.components.CimBackendScope;
import com.brivitro.android.entity.Notification;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.rest.CimNotificationsService;
import com.brivitro.android.storage.DatabaseHelper;
import com.brivitro.android.storage.NotificationStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The notification centre: the user's notifications from the backend with their read, seen and
 * hidden flags. Hidden ones are left out.
 */
@CimBackendScope
public class NotificationsManager {
    private final CimNotificationsService cimNotificationsService;
    private final DatabaseHelper db;
    private final Settings settings;
    /**
     * Has no value until the first emission; current() reads that as an empty list.
     */
    private final BehaviorSubject<List<Notification>> notifications = BehaviorSubject.create();

    @Inject
    public NotificationsManager(CimNotificationsService cimNotificationsService, DatabaseHelper db, Settings settings) {
        this.cimNotificationsService = cimNotificationsService;
        this.db = db;
        this.settings = settings;
    }

    public Observable<List<Notification>> getNotifications() {
        return notifications;
    }

    /**
     * Fetches the list anew, bypassing the HTTP cache, and publishes it once the flags are read. A
     * failed fetch publishes the list held so far.
     */
    public void requestNotifications() {
        // Runs on the io scheduler. populate turns the list into a stream of entries with their
        // stored flags, which are filtered and gathered back into one list.
        cimNotificationsService.getNotifications(settings.getUserUuid(), "no-cache")
                .flatMapObservable(list -> NotificationStatus.populate(db, list))
                .filter(n -> !n.isHidden())
                .toList()
                .subscribeOn(Schedulers.io())
                .subscribe(notifications::onNext, e -> {
                    Utils.logThrowable(e, "Failed to fetch notifications");
                    // Republishing on failure still gives subscribers an emission, such as the one
                    // that stops a refresh spinner.
                    publish();
                });
    }

    /**
     * Matches by term against the held list, and each match is written and republished on its own.
     * Nothing happens when no entry matches or before the first fetch.
     */
    public void markAsRead(String term) {
        for (Notification n : current()) {
            if (term.equals(n.getTerm())) {
                NotificationStatus.markAsRead(db, n).subscribe(this::publish);
            }
        }
    }

    public void markAsRead(Notification notification) {
        NotificationStatus.markAsRead(db, notification).subscribe(this::publish);
    }

    public void markAsSeen(List<Notification> list) {
        NotificationStatus.markAsSeen(db, list).subscribe(this::publish);
    }

    public void hide(Notification notification) {
        // After the database write completes, the entry is removed from a copy by equals; the
        // other entries keep their order.
        NotificationStatus.hide(db, Collections.singletonList(notification)).subscribe(() -> {
            List<Notification> list = new ArrayList<>(current());
            list.remove(notification);
            notifications.onNext(list);
        });
    }

    private List<Notification> current() {
        // getValue is null before any emission.
        List<Notification> list = notifications.getValue();
        return list != null ? list : Collections.emptyList();
    }

    private void publish() {
        notifications.onNext(current());
    }
}
