/*
 * Empty final class with no fields or methods, so it holds no state and no behavior.
 */
package com.brivitro.android.notifications;

public final class SystemNotificationsManager$$ExternalSyntheticApiModelOutline0 {}
