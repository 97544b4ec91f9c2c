/*
 * Handles links that should have no visible result. Only onStartPageImpression does work, sending
 * a STARTPAGE IMPRESSION system event through CimTrackerEventClient. Every other match is logged
 * at debug level with the stored uri and then dropped. That uri is used only for the log line and
 * can be null when it comes from the one-argument factory create. Invalid links are logged at
 * warning level with the uri that parse hands over, not the stored one.
 */
package com.brivitro.android.uri_matching;

import android.net.Uri;

import com.checkitmobile.cimTracker.CimTrackerEventClient;

import timber.log.Timber;

/**
 * For links that arrive without a visible notification: nothing is opened, only callbacks that
 * report to the backend do their work.
 */
public class SilentCallbackUriMatcherListener implements AppUriMatcher.Listener {
    private final Uri uri;
    private final CimTrackerEventClient cimTrackerEventClient;

    public SilentCallbackUriMatcherListener(Uri uri, CimTrackerEventClient cimTrackerEventClient) {
        this.uri = uri;
        this.cimTrackerEventClient = cimTrackerEventClient;
    }

    /**
     * A null stored uri simply logs as null here.
     */
    private void ignore() {
        Timber.d("Silent link ignored: %s", uri);
    }

    @Override
    public void onStartPageImpression(String term, String pageType, String contextInfo) {
        // Sends the same event arguments as ActivityNavigationUriMatcherListener, so a silent
        // impression is counted the same as one from a visible link.
        cimTrackerEventClient.trackSystemEvent("STARTPAGE", "IMPRESSION", pageType, term, contextInfo);
    }

    @Override
    public void onInvalidUri(Uri uri) {
        Timber.w("Invalid silent link %s", uri);
    }

    @Override public void onHome(Long cityId) { ignore(); }
    @Override public void onBrochure(long brochureId, Integer page, Long companyId) { ignore(); }
    @Override public void onCompany(long companyId) { ignore(); }
    @Override public void onIndustry(long industryId) { ignore(); }
    @Override public void onOffersForCompany(long companyId, Long cityId) { ignore(); }
    @Override public void onOffersForIndustry(long industryId, Long cityId) { ignore(); }
    @Override public void onOffersForSearch(String searchTerm, Long cityId) { ignore(); }
    @Override public void onOffersForStore(long storeId) { ignore(); }
    @Override public void onProduct(long productId, Long companyId) { ignore(); }
    @Override public void onProductSummary(String pi, String pins, String country) { ignore(); }
    @Override public void onSearch(String searchTerm, String cityName) { ignore(); }
    @Override public void onShowTopOffer(long companyId) { ignore(); }
    @Override public void onStore(long storeId) { ignore(); }
    @Override public void onStores(Long cityId) { ignore(); }
    @Override public void onStoresForCompany(long companyId, Long cityId) { ignore(); }
    @Override public void onStoresForIndustry(long industryId, Long cityId) { ignore(); }
    @Override public void onStoresForSearch(String searchTerm, Long cityId) { ignore(); }
}
