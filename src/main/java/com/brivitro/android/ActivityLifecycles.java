/*
 * Works out when the whole app enters or leaves the foreground by counting activities between
 * onStart and onStop, and passes each resume and pause on to the page impression tracker. The
 * tracker, Mixpanel, session and CIM clients are set once in the constructor. The only state that
 * changes is the started-activity count, which links onActivityStarted and onActivityStopped, so
 * those two callbacks must stay balanced.
 */
package com.brivitro.android;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.checkitmobile.cimTracker.CimTrackerEventClient;
import com.brivitro.android.tracking.Mixpanel;
import com.brivitro.android.tracking.PageImpressionManager;
import com.brivitro.android.tracking.SessionManager;

/**
 * Runs the tracking that follows the activities: page impressions while an activity is resumed,
 * and the session while any activity is started. Tracked events are sent when the app goes to the
 * background.
 */
public class ActivityLifecycles implements Application.ActivityLifecycleCallbacks {
    private final PageImpressionManager pageImpressionManager;
    private final CimTrackerEventClient cimTrackerEventClient;
    private final Mixpanel mixpanel;
    private final SessionManager sessionManager;

    /**
     * Going from screen A to screen B starts B before A stops, so the count goes 1, 2, 1 and never
     * reaches zero. Switching screens therefore keeps the session open.
     */
    private int startedActivities = 0;

    public ActivityLifecycles(PageImpressionManager pageImpressionManager, CimTrackerEventClient cimTrackerEventClient,
                              Mixpanel mixpanel, SessionManager sessionManager) {
        this.pageImpressionManager = pageImpressionManager;
        this.cimTrackerEventClient = cimTrackerEventClient;
        this.mixpanel = mixpanel;
        this.sessionManager = sessionManager;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment compares the old value, so only the step from 0 to 1 reports the
        // foreground.
        if (startedActivities++ == 0) {
            sessionManager.onForeground();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        pageImpressionManager.startPageImpression(activity);
        // The Mixpanel impression is keyed by activity class. It is closed only when the last
        // activity stops, while the page impression closes on every pause.
        mixpanel.impressions().startFor(activity.getClass());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        pageImpressionManager.finishPageImpression(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The pre-decrement makes only the step from 1 to 0 count as going to the background. The
        // session ends, the open Mixpanel impression is finished, and queued CIM events are sent
        // at once.
        if (--startedActivities == 0) {
            sessionManager.onBackground();
            mixpanel.impressions().finishCurrent();
            cimTrackerEventClient.submitEventsImmediately();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
