// Stand-in for Google Cloud Messaging network manager (not served): keeps scheduled tasks in memory.
package com.google.android.gms.gcm;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class GcmNetworkManager {
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_RESCHEDULE = 1;

    private static GcmNetworkManager instance;

    private final Map<String, PeriodicTask> scheduledTasks = new HashMap<>();

    private GcmNetworkManager() { }

    public static synchronized GcmNetworkManager getInstance(Context context) {
        if (instance == null) {
            instance = new GcmNetworkManager();
        }
        return instance;
    }

    /**
     * A task whose tag is already scheduled replaces it only when it is set to update the current
     * one.
     */
    public synchronized void schedule(PeriodicTask task) {
        if (task.isUpdateCurrent() || !scheduledTasks.containsKey(task.getTag())) {
            scheduledTasks.put(task.getTag(), task);
        }
    }
}
