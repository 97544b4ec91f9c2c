package com.brivitro.android.entity;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Moves the search agents of a former installation to the user; id is given by the backend.
 */
@Root
public class Searchagentmigration {
    @Attribute(required = false)
    public String id;

    @Element
    String uuid;

    @Element(name = "device_id")
    String deviceId;

    @Element
    double latitude;

    @Element
    double longitude;

    public Searchagentmigration() {
    }

    public Searchagentmigration(String uuid, String deviceId, double latitude, double longitude) {
        this.uuid = uuid;
        this.deviceId = deviceId;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
