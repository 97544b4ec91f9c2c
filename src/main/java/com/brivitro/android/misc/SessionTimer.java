package com.brivitro.android.misc;

import javax.inject.Inject;

/**
 * Measures how long something is shown. A start time of 0 means stopped.
 */
public class SessionTimer {
    private long startTime;

    @Inject
    public SessionTimer() {}

    public void restartTimer() {
        startTime = System.currentTimeMillis();
    }

    public void stopTimer() {
        startTime = 0;
    }

    public void restoreTimer(long startTime) {
        this.startTime = startTime;
    }

    public boolean isRunning() {
        return startTime != 0;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * Seconds since the start, 0 when stopped.
     */
    public float getDuration() {
        return isRunning() ? (System.currentTimeMillis() - startTime) / 1000f : 0f;
    }
}
