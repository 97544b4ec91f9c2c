package com.brivitro.android.tracking;

import com.sybelix.feature.Toggles;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Counts views for the OEWA audience measurement. No measurement library ships with this build, so
 * a view is only logged.
 */
public class OEWATracker {
    private final Toggles toggles;

    @Inject
    public OEWATracker(Toggles toggles) {
        this.toggles = toggles;
    }

    public void trackView() {
        Timber.d("OEWA view");
    }
}
