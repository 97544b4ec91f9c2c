/*
 * Runs TrackingManager.submitPendingTracks as JobIntentService work, queued by schedule under the
 * fixed job id 3001. onCreate injects trackingManager before calling super.onCreate, so the field
 * is already set by the time onHandleWork runs.
 */
package com.brivitro.android.tracking;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.brivitro.android.App;

import javax.inject.Inject;

/**
 * Sends the stored tracks in the background.
 */
public class TrackingsSubmissionService extends JobIntentService {
    private static final int JOB_ID = 3001;

    @Inject TrackingManager trackingManager;

    public static void schedule(Context context) {
        enqueueWork(context, TrackingsSubmissionService.class, JOB_ID, new Intent(context, TrackingsSubmissionService.class));
    }

    @Override
    public void onCreate() {
        App.injectService(this);
        super.onCreate();
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        trackingManager.submitPendingTracks();
    }
}
