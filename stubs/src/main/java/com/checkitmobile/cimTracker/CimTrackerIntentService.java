// Stand-in for the proprietary CIM tracker library (not served): only the members the app calls.
package com.checkitmobile.cimTracker;

import android.app.IntentService;
import android.content.Intent;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/**
 * Submits the pending events of the injected client.
 */
public class CimTrackerIntentService extends IntentService {
    @Inject public CimTrackerEventClient cimTrackerEventClient;

    public CimTrackerIntentService() {
        super("CimTrackerIntentService");
    }

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        cimTrackerEventClient.submitEventsImmediately();
    }
}
