// Stand-in for the Mixpanel Android SDK (not served at a version with this API): keeps events in memory.
package com.mixpanel.android.mpmetrics;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One instance per token. Tracked events carry the super properties and the distinct id; flush
 * hands the queued events off by clearing them.
 */
public class MixpanelAPI {
    private static final Map<String, MixpanelAPI> instances = new HashMap<>();

    private final String token;
    private final Map<String, Object> superProperties = new HashMap<>();
    private final Map<String, Long> eventStartTimes = new HashMap<>();
    private final List<Map<String, Object>> queuedEvents = new ArrayList<>();
    private String distinctId;

    protected MixpanelAPI(String token) {
        this.token = token;
    }

    /**
     * The context is ignored here, while the Mixpanel SDK uses it to keep its state, such as super
     * properties, on the device across launches.
     */
    public static MixpanelAPI getInstance(Context context, String token) {
        synchronized (instances) {
            MixpanelAPI instance = instances.get(token);
            if (instance == null) {
                instance = new MixpanelAPI(token);
                instances.put(token, instance);
            }
            return instance;
        }
    }

    public synchronized void identify(String distinctId) {
        this.distinctId = distinctId;
    }

    public synchronized void registerSuperPropertiesMap(Map<String, Object> properties) {
        superProperties.putAll(properties);
    }

    public synchronized void unregisterSuperProperty(String name) {
        superProperties.remove(name);
    }

    public synchronized void clearSuperProperties() {
        superProperties.clear();
    }

    public synchronized void timeEvent(String eventName) {
        eventStartTimes.put(eventName, System.currentTimeMillis());
    }

    public void track(String eventName) {
        trackMap(eventName, null);
    }

    public synchronized void trackMap(String eventName, Map<String, Object> properties) {
        Map<String, Object> event = new HashMap<>(superProperties);
        if (properties != null) {
            event.putAll(properties);
        }
        Long start = eventStartTimes.remove(eventName);
        if (start != null) {
            event.put("$duration", (System.currentTimeMillis() - start) / 1000.0);
        }
        event.put("event", eventName);
        event.put("distinct_id", distinctId);
        event.put("token", token);
        queuedEvents.add(event);
    }

    /**
     * Queued events are simply dropped here, whereas the Mixpanel SDK uploads them to the Mixpanel
     * servers.
     */
    public synchronized void flush() {
        queuedEvents.clear();
    }
}
