/*
 * Builds a fresh SilentCallbackUriMatcherListener on each create call, fetching the tracker client
 * from its provider at that moment. The one-argument create passes a null uri, which the listener
 * only prints in its debug log.
 */
package com.brivitro.android.uri_matching;

import android.content.Context;
import android.net.Uri;

import com.checkitmobile.cimTracker.CimTrackerEventClient;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds one SilentCallbackUriMatcherListener per create call.
 */
public final class SilentCallbackUriMatcherListenerFactory {
    private final Provider<CimTrackerEventClient> cimTrackerEventClientProvider;

    @Inject
    public SilentCallbackUriMatcherListenerFactory(Provider<CimTrackerEventClient> cimTrackerEventClientProvider) {
        this.cimTrackerEventClientProvider = cimTrackerEventClientProvider;
    }

    public SilentCallbackUriMatcherListener create(Context context) {
        return create(context, null);
    }

    public SilentCallbackUriMatcherListener create(Context context, Uri uri) {
        return new SilentCallbackUriMatcherListener(uri, cimTrackerEventClientProvider.get());
    }
}
