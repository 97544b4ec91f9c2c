package com.brivitro.android.tracking;

import java.util.HashMap;
import java.util.Map;

/**
 * One tracking record of a type (impression, click, lead, show ...) with its properties. Only a
 * record read back from the TrackingsDatabase has a row id; others have -1.
 */
public class Track {
    private final String type;
    private final Map<String, Object> properties;
    private final long id;

    public Track(String type) {
        this(type, new HashMap<>());
    }

    public Track(String type, Map<String, Object> properties) {
        this(-1, type, properties);
    }

    public Track(long id, String type, Map<String, Object> properties) {
        this.id = id;
        this.type = type;
        this.properties = properties;
    }

    public String getType() {
        return type;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public Object getProperty(String key) {
        return properties.get(key);
    }

    /**
     * Null values are left out.
     */
    public Track setProperty(String key, Object value) {
        if (value != null) {
            properties.put(key, value);
        }
        return this;
    }

    public long getId() {
        return id;
    }
}
