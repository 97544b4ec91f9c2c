/*
 * Creates a fresh ActivityNavigationUriMatcherListener for each context passed to create. It
 * fetches the tracker client and RuntimeToggles from their providers at call time, not in the
 * constructor. The context handed in later decides, in start, whether the new-task flag is needed.
 */
package com.brivitro.android.uri_matching;

import android.content.Context;

import com.checkitmobile.cimTracker.CimTrackerEventClient;
import com.sybelix.feature.RuntimeToggles;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds one ActivityNavigationUriMatcherListener per create call.
 */
public final class ActivityNavigationUriMatcherListenerFactory {
    private final Provider<CimTrackerEventClient> cimTrackerEventClientProvider;
    private final Provider<RuntimeToggles> runtimeTogglesProvider;

    @Inject
    public ActivityNavigationUriMatcherListenerFactory(Provider<CimTrackerEventClient> cimTrackerEventClientProvider,
                                                       Provider<RuntimeToggles> runtimeTogglesProvider) {
        this.cimTrackerEventClientProvider = cimTrackerEventClientProvider;
        this.runtimeTogglesProvider = runtimeTogglesProvider;
    }

    public ActivityNavigationUriMatcherListener create(Context context) {
        return new ActivityNavigationUriMatcherListener(context, cimTrackerEventClientProvider.get(), runtimeTogglesProvider.get());
    }
}
