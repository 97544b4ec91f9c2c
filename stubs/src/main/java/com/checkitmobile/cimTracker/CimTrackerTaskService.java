// Stand-in for the proprietary CIM tracker library (not served): only the members the app calls.
package com.checkitmobile.cimTracker;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/**
 * Submits the pending events of the injected client when its task runs.
 */
public class CimTrackerTaskService extends GcmTaskService {
    @Inject public CimTrackerEventClient cimTrackerEventClient;

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public int onRunTask(TaskParams taskParams) {
        cimTrackerEventClient.submitEventsImmediately();
        return GcmNetworkManager.RESULT_SUCCESS;
    }
}
