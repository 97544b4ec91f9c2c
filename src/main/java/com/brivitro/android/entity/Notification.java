/*
 * Holds a notification: the five JSON fields are set by the LoganSquare mapper and only read here,
 * while four flags change through their setters and are not part of the JSON form.
 */
package com.brivitro.android.entity;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A push notification as listed by the CIM backend. The flags are kept on the device.
 */
@JsonObject
public class Notification {
    /**
     * Package-private so the mapper in the same package can assign it directly.
     */
    @JsonField
    long id;

    @JsonField
    String term;

    @JsonField
    String title;

    @JsonField
    String text;

    @JsonField
    String url;

    /**
     * All four flags start false on a new instance, including one parsed from JSON, until a caller
     * sets them.
     */
    boolean read;
    boolean seen;
    boolean hidden;
    boolean persisted;

    public long getId() {
        return id;
    }

    public String getTerm() {
        return term;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isSeen() {
        return seen;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isPersisted() {
        return persisted;
    }

    public void setPersisted(boolean persisted) {
        this.persisted = persisted;
    }
}
