package com.brivitro.android.tracking;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.brivitro.android.App;

import javax.inject.Inject;

/**
 * Tracks a heartbeat, a sign that the app is still installed and running.
 */
public class HeartbeatService extends JobIntentService {
    @Inject TrackingManager trackingManager;

    @Override
    public void onCreate() {
        App.injectService(this);
        super.onCreate();
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        trackingManager.track(new Track("heartbeat"));
    }
}
