/*
 * Wraps a click listener so that it fires only when more than the debounce time has passed since
 * the last accepted click. The default wait is 1000 ms, and a null listener yields null.
 */
package com.brivitro.android.misc;

import android.view.View;

/**
 * Decorator to prevent duplicate button taps in a short time span.
 *
 * Usage example:
 *
 * <code>
 * button.setOnClickListener(Debounce.debounce(v -> {
 *     doStuff();
 * }));
 * </code>
 */
public class Debounce implements View.OnClickListener {
    private static final long DEFAULT_DEBOUNCE_TIME = 1000;

    private final View.OnClickListener onActionListener;
    private final long debounceTime;
    private long lastActionAt = 0;

    private Debounce(View.OnClickListener onAction, long time) {
        this.onActionListener = onAction;
        this.debounceTime = time;
    }

    public static Debounce debounce(View.OnClickListener onDebouncedAction) {
        return debounce(DEFAULT_DEBOUNCE_TIME, onDebouncedAction);
    }

    public static Debounce debounce(long delay, View.OnClickListener onDebouncedAction) {
        if (onDebouncedAction == null)
            return null;

        return new Debounce(onDebouncedAction, delay);
    }

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        long delta = Math.abs(now - lastActionAt);

        // Only accepted clicks update lastActionAt, so ignored taps do not extend the window. With
        // 1000 ms, a click at t=5000 fires, a click at 5800 is dropped because 800 is not above
        // 1000, and a click at 6001 fires. A delta of exactly 1000 is also dropped.
        if (delta > debounceTime) {
            lastActionAt = now;
            onActionListener.onClick(v);
        }
    }
}
