// Stand-in for Google Cloud Messaging network manager (not served): keeps scheduled tasks in memory.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A start intent carrying a "tag" extra runs that task on a worker thread.
 */
public abstract class GcmTaskService extends Service {
    public void onInitializeTasks() {
    }

    public abstract int onRunTask(TaskParams params);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final String tag = intent != null ? intent.getStringExtra("tag") : null;
        if (tag == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        new Thread(() -> {
            onRunTask(new TaskParams(tag));
            stopSelf(startId);
        }).start();
        return START_NOT_STICKY;
    }
}
