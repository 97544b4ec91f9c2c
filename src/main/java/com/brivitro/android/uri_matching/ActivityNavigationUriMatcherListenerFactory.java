package com.brivitro.android.uri_matching;

import android.content.Context;

import com.checkitmobile.cimTracker.CimTrackerEventClient;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds one ActivityNavigationUriMatcherListener per create call.
 */
public final class ActivityNavigationUriMatcherListenerFactory {
    private final Provider<CimTrackerEventClient> cimTrackerEventClientProvider;

    @Inject
    public ActivityNavigationUriMatcherListenerFactory(Provider<CimTrackerEventClient> cimTrackerEventClientProvider) {
        this.cimTrackerEventClientProvider = cimTrackerEventClientProvider;
    }

    public ActivityNavigationUriMatcherListener create(Context context) {
        return new ActivityNavigationUriMatcherListener(context, cimTrackerEventClientProvider.get());
    }
}
