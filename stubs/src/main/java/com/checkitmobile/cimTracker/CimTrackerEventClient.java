// Stand-in for the proprietary CIM tracker library (not served): only the members the app calls.
package com.checkitmobile.cimTracker;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps tracked events in memory; submitting hands them off by clearing the queue.
 */
@Singleton
public class CimTrackerEventClient {
    private final TrackerSettingsProviderInterface settingsProvider;
    private final List<List<Object>> pendingEvents = new ArrayList<>();

    @Inject
    public CimTrackerEventClient(TrackerSettingsProviderInterface settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    public void trackUserEvent(String type, String action, String... values) {
        add("user", type, action, values == null ? null : Arrays.asList(values));
    }

    public void trackSystemEvent(String type, String action, String... values) {
        add("system", type, action, values == null ? null : Arrays.asList(values));
    }

    public void trackSystemEvent(String type, String action, String additional1, String term, Map<String, String> additional2) {
        add("system", type, action, Arrays.asList(additional1, term, additional2));
    }

    public synchronized void submitEventsImmediately() {
        pendingEvents.clear();
    }

    private synchronized void add(String kind, String type, String action, List<?> values) {
        List<Object> event = Arrays.asList(kind, type, action, values, settingsProvider.getUuid(), System.currentTimeMillis());
        if (settingsProvider.displayInfoLog()) {
            Log.i("CimTracker", event.toString());
        }
        pendingEvents.add(event);
    }
}
