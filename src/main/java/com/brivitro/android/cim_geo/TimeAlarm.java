package com.brivitro.android.cim_geo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brivitro.android.misc.Utils;
import com.brivitro.android.notifications.SystemNotificationsManager;

import dagger.android.AndroidInjection;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Fires when a geo notification's time has come and shows the notification the intent carries.
 */
public class TimeAlarm extends BroadcastReceiver {
    @Inject SystemNotificationsManager systemNotificationsManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        AndroidInjection.inject(this, context);

        SystemNotificationsManager.Payload payload = SystemNotificationsManager.Payload.fromIntent(intent);
        if (payload == null) return;

        // notify downloads the notification images, so it runs off the main thread.
        PendingResult result = goAsync();
        Completable.fromAction(() -> systemNotificationsManager.notify(payload))
                .subscribeOn(Schedulers.io())
                .doFinally(result::finish)
                .subscribe(() -> {}, e -> Utils.logThrowable(e, "Failed to show timed notification"));
    }
}
