/*
 * Turns each AppUriMatcher.Listener callback into an Intent for a screen and starts it through
 * start, so every navigating callback goes through that one method. Four private builders cover
 * company, search, industry and store targets, so several link kinds open the same screen. City
 * ids and city names are accepted but never put on an Intent. The brochure viewer class is chosen
 * per call from RuntimeToggles, and start-page impressions only report an event without opening
 * anything.
 */
package com.brivitro.android.uri_matching;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.checkitmobile.cimTracker.CimTrackerEventClient;
import com.brivitro.android.activity.DetailActivity;
import com.brivitro.android.activity.MainActivity;
import com.brivitro.android.activity.OfferListActivity;
import com.brivitro.android.next_brochure_view.BrochureActivity;
import com.brivitro.android.product.ProductActivity;
import com.brivitro.android.product_summary.ProductSummaryActivity;
import com.sybelix.feature.RuntimeToggles;

import timber.log.Timber;

/**
 * Opens the screen each matched link points at.
 */
public class ActivityNavigationUriMatcherListener implements AppUriMatcher.Listener {
    protected final Context context;
    private final CimTrackerEventClient cimTrackerEventClient;
    private final RuntimeToggles runtimeToggles;

    public ActivityNavigationUriMatcherListener(Context context, CimTrackerEventClient cimTrackerEventClient, RuntimeToggles runtimeToggles) {
        this.context = context;
        this.cimTrackerEventClient = cimTrackerEventClient;
        this.runtimeToggles = runtimeToggles;
    }

    /**
     * Starting an activity from a non-Activity context, such as an application or service context,
     * needs FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case. From an Activity, the
     * new screen joins the current task.
     */
    protected void start(Intent intent) {
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private Intent intent(Class<?> activity) {
        return new Intent(context, activity);
    }

    /**
     * onCompany, onOffersForCompany, onStoresForCompany and onShowTopOffer all end here, on
     * DetailActivity with the company id.
     */
    private void companyPage(long companyId) {
        start(intent(DetailActivity.class).putExtra(DetailActivity.ARG_COMPANY_ID, companyId));
    }

    /**
     * Search links, offer searches and store searches share this DetailActivity launch, keyed by
     * the query instead of a company id.
     */
    private void searchPage(String searchTerm) {
        start(intent(DetailActivity.class).putExtra(DetailActivity.ARG_QUERY, searchTerm));
    }

    /**
     * Industry links, offers for an industry and stores for an industry all open the full offer
     * list filtered by industry.
     */
    private void industryOffers(long industryId) {
        start(intent(OfferListActivity.class).putExtra(OfferListActivity.ARG_MODE, OfferListActivity.MODE_ALL_OFFERS)
                .putExtra(OfferListActivity.ARG_INDUSTRY_ID, industryId));
    }

    private void storeOffers(long storeId) {
        start(intent(OfferListActivity.class).putExtra(OfferListActivity.ARG_MODE, OfferListActivity.MODE_STORE_OFFERS)
                .putExtra(OfferListActivity.ARG_STORE_ID, storeId));
    }

    @Override
    public void onInvalidUri(Uri uri) {
        Timber.w("No screen for link %s", uri);
    }

    @Override
    public void onHome(Long cityId) {
        // CLEAR_TOP brings an existing MainActivity in the task back to the top and drops the
        // screens above it, instead of stacking another copy.
        start(intent(MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /**
     * The viewer follows the toggle as ActivityLauncher does; the older one, once the brochure is
     * loaded, reopens offer-collection and tile-out brochures itself.
     */
    @Override
    public void onBrochure(long brochureId, Integer page, Long companyId) {
        // Both viewer classes get their extras under the newer BrochureActivity's keys, so those
        // keys must stay readable by both. page and companyId are added only when the link carried
        // them.
        Intent intent = intent(runtimeToggles.hasBrochureviewIteration() ? BrochureActivity.class
                : com.brivitro.android.brochure.BrochureActivity.class).putExtra(BrochureActivity.ARG_BROCHURE_ID, brochureId);
        if (page != null) intent.putExtra(BrochureActivity.ARG_START_PAGE, page.intValue());
        if (companyId != null) intent.putExtra(BrochureActivity.ARG_COMPANY_ID, companyId.longValue());
        start(intent);
    }

    @Override
    public void onCompany(long companyId) {
        companyPage(companyId);
    }

    @Override
    public void onIndustry(long industryId) {
        industryOffers(industryId);
    }

    @Override
    public void onOffersForCompany(long companyId, Long cityId) {
        companyPage(companyId);
    }

    @Override
    public void onOffersForIndustry(long industryId, Long cityId) {
        industryOffers(industryId);
    }

    @Override
    public void onOffersForSearch(String searchTerm, Long cityId) {
        searchPage(searchTerm);
    }

    @Override
    public void onOffersForStore(long storeId) {
        storeOffers(storeId);
    }

    @Override
    public void onProduct(long productId, Long companyId) {
        Intent intent = intent(ProductActivity.class).putExtra(ProductActivity.ARG_PRODUCT_ID, productId);
        if (companyId != null) intent.putExtra(ProductActivity.ARG_COMPANY_ID, companyId.longValue());
        start(intent);
    }

    @Override
    public void onProductSummary(String pi, String pins, String country) {
        start(intent(ProductSummaryActivity.class).putExtra(ProductSummaryActivity.ARG_PI, pi)
                .putExtra(ProductSummaryActivity.ARG_PINS, pins).putExtra(ProductSummaryActivity.ARG_COUNTRY, country));
    }

    @Override
    public void onSearch(String searchTerm, String cityName) {
        searchPage(searchTerm);
    }

    @Override
    public void onShowTopOffer(long companyId) {
        companyPage(companyId);
    }

    /**
     * Reports the impression only; no screen opens.
     */
    @Override
    public void onStartPageImpression(String term, String pageType, String contextInfo) {
        cimTrackerEventClient.trackSystemEvent("STARTPAGE", "IMPRESSION", pageType, term, contextInfo);
    }

    @Override
    public void onStore(long storeId) {
        storeOffers(storeId);
    }

    /**
     * The stores overview falls back to the home screen. WebViewUriMatcherListener checks for a
     * location before reaching this path.
     */
    @Override
    public void onStores(Long cityId) {
        onHome(cityId);
    }

    @Override
    public void onStoresForCompany(long companyId, Long cityId) {
        companyPage(companyId);
    }

    @Override
    public void onStoresForIndustry(long industryId, Long cityId) {
        industryOffers(industryId);
    }

    @Override
    public void onStoresForSearch(String searchTerm, Long cityId) {
        searchPage(searchTerm);
    }
}
