package com.brivitro.android.tracking;

import android.app.Activity;

import com.checkitmobile.cimTracker.CimTrackerEventClient;

import java.util.Map;
import java.util.WeakHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps at most one running page impression per activity and sends it to the CIM tracker with its
 * duration in seconds when it is finished.
 */
@Singleton
public class PageImpressionManager {
    private final CimTrackerEventClient cimTrackerEventClient;
    private final Map<Activity, PageImpression> impressions = new WeakHashMap<>();

    @Inject
    public PageImpressionManager(CimTrackerEventClient cimTrackerEventClient) {
        this.cimTrackerEventClient = cimTrackerEventClient;
    }

    public synchronized boolean hasPageImpression(Activity activity) {
        return impressions.containsKey(activity);
    }

    public synchronized void startPageImpression(Activity activity) {
        impressions.put(activity, new PageImpression(null, null, null));
    }

    /**
     * Changes the running impression of the activity; does nothing when there is none.
     */
    public synchronized void updatePageImpression(Activity activity, String page, String additional1, String additional2) {
        PageImpression impression = impressions.get(activity);
        if (impression != null) {
            impression.page = page;
            impression.additional1 = additional1;
            impression.additional2 = additional2;
        }
    }

    /**
     * Finishes the running impression of the activity and starts a new one. A running impression
     * that never got any data is dropped instead.
     */
    public synchronized void replacePageImpression(Activity activity, String page, String additional1, String additional2) {
        PageImpression running = impressions.get(activity);
        if (running != null && running.page == null && running.additional1 == null && running.additional2 == null) {
            impressions.remove(activity);
        }
        finishPageImpression(activity);
        impressions.put(activity, new PageImpression(page, additional1, additional2));
    }

    public synchronized void finishPageImpression(Activity activity) {
        PageImpression impression = impressions.remove(activity);
        if (impression != null) {
            long seconds = (System.currentTimeMillis() - impression.startedAt) / 1000;
            String page = impression.page != null ? impression.page : activity.getClass().getSimpleName();
            cimTrackerEventClient.trackSystemEvent("PAGE_IMPRESSION", page,
                    impression.additional1, String.valueOf(seconds), impression.additional2);
        }
    }

    private static class PageImpression {
        final long startedAt = System.currentTimeMillis();
        String page;
        String additional1;
        String additional2;

        PageImpression(String page, String additional1, String additional2) {
            this.page = page;
            this.additional1 = additional1;
            this.additional2 = additional2;
        }
    }
}
