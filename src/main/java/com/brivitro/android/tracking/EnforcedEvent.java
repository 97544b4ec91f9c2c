package com.brivitro.android.tracking;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks event names as user or system events.
 */
public final class EnforcedEvent {
    private EnforcedEvent() {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface UserEvent {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface SystemEvent {}
}
