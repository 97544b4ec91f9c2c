/*
 * Runs as a WorkManager job that rebuilds a notification payload from the job's input data and
 * hands it to SystemNotificationsManager to post.
 */
package com.brivitro.android.notifications;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.brivitro.android.dagger.ComponentProvider;

import javax.inject.Inject;

/**
 * Shows a notification whose payload asked for a delay, once the delay has passed.
 */
public class DelayedNotificationWorker extends Worker {

    @Inject SystemNotificationsManager systemNotificationsManager;

    public DelayedNotificationWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        // WorkManager builds the worker itself, so the field is injected here, before doWork can
        // run.
        ComponentProvider.injectWorker(this);
    }

    @NonNull
    @Override
    public Result doWork() {
        systemNotificationsManager.notify(SystemNotificationsManager.Payload.fromWorkData(getInputData()));
        // Success tells WorkManager the job is done and not to retry it.
        return Result.success();
    }
}
