/*
 * Builds three Android framework services from the injected Context; the generated
 * NotificationsModule_*Factory classes call these static methods and reject a null result with
 * checkNotNullFromProvides.
 */
package com.brivitro.android.modules;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;
import androidx.work.WorkManager;

import dagger.Module;
import dagger.Provides;

/**
 * The system services SystemNotificationsManager posts and schedules notifications with.
 */
@Module
public class NotificationsModule {

    @Provides
    static NotificationManagerCompat notificationManagerCompat(Context context) {
        return NotificationManagerCompat.from(context);
    }

    @Provides
    static NotificationManager notificationManager(Context context) {
        // getSystemService returns Object, hence the cast; a null here fails that factory check.
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Provides
    static WorkManager workManager(Context context) {
        return WorkManager.getInstance(context);
    }
}
