/*
 * Reads a link's host as the target and its query parameters as arguments, then calls exactly one
 * Listener method. parse checks the scheme and hierarchy before match runs. match reads the shared
 * ids up front through id, and a missing required parameter makes it return false, so parse
 * reports onInvalidUri instead. getStoreShareUrl builds links in the other direction, and the
 * class keeps no state between calls.
 */
package com.brivitro.android.uri_matching;

import android.net.Uri;

import com.sybelix.uri_matching.OnBrochureCallback;
import com.sybelix.uri_matching.OnCompanyCallback;
import com.sybelix.uri_matching.OnHomeCallback;
import com.sybelix.uri_matching.OnIndustryCallback;
import com.sybelix.uri_matching.OnOffersForCompanyCallback;
import com.sybelix.uri_matching.OnOffersForIndustryCallback;
import com.sybelix.uri_matching.OnOffersForSearchCallback;
import com.sybelix.uri_matching.OnOffersForStoreCallback;
import com.sybelix.uri_matching.OnProductCallback;
import com.sybelix.uri_matching.OnProductSummaryCallback;
import com.sybelix.uri_matching.OnSearchCallback;
import com.sybelix.uri_matching.OnShowTopOfferCallback;
import com.sybelix.uri_matching.OnStartPageImpressionCallback;
import com.sybelix.uri_matching.OnStoreCallback;
import com.sybelix.uri_matching.OnStoresCallback;
import com.sybelix.uri_matching.OnStoresForCompanyCallback;
import com.sybelix.uri_matching.OnStoresForIndustryCallback;
import com.sybelix.uri_matching.OnStoresForSearchCallback;

import javax.inject.Inject;

/**
 * Parses the app's own links, brivitro://&lt;target&gt;?&lt;parameters&gt;, into the callbacks of a
 * Listener. Targets: home, brochure, company, industry, offers, stores, store, product,
 * productsummary, search, topoffer, impression.
 */
public class AppUriMatcher {
    public static final String SCHEME = "brivitro";

    public interface Listener extends OnBrochureCallback, OnCompanyCallback, OnHomeCallback, OnIndustryCallback,
            OnOffersForCompanyCallback, OnOffersForIndustryCallback, OnOffersForSearchCallback,
            OnOffersForStoreCallback, OnProductCallback, OnProductSummaryCallback, OnSearchCallback,
            OnShowTopOfferCallback, OnStartPageImpressionCallback, OnStoreCallback, OnStoresCallback,
            OnStoresForCompanyCallback, OnStoresForIndustryCallback, OnStoresForSearchCallback {
    }

    @Inject
    public AppUriMatcher() {
    }

    public boolean hasValidScheme(Uri uri) {
        return uri != null && SCHEME.equalsIgnoreCase(uri.getScheme());
    }

    public String getStoreShareUrl(long storeId) {
        return new Uri.Builder().scheme(SCHEME).authority("store")
                .appendQueryParameter("store_id", String.valueOf(storeId)).build().toString();
    }

    /**
     * Exactly one callback fires: the matching one, or onInvalidUri.
     */
    public void parse(Uri uri, Listener listener) {
        // The order of these checks matters. android.net.Uri throws UnsupportedOperationException
        // from getQueryParameter on opaque links such as brivitro:home, so isHierarchical must
        // pass before match reads any parameter.
        if (!hasValidScheme(uri) || !uri.isHierarchical() || !match(uri, listener)) {
            listener.onInvalidUri(uri);
        }
    }

    private boolean match(Uri uri, Listener l) {
        // All four shared ids are read before the switch, though each target uses only some of
        // them. An absent or non-numeric value comes back null, so company_id=abc behaves like no
        // company at all.
        Long company = id(uri, "company_id");
        Long industry = id(uri, "industry_id");
        Long store = id(uri, "store_id");
        Long city = id(uri, "city_id");
        String search = uri.getQueryParameter("search");
        // String.valueOf turns a missing host into the text null, which matches no case and
        // reaches default.
        switch (String.valueOf(uri.getHost())) {
            case "home":
                l.onHome(city);
                return true;
            case "brochure":
                Long brochure = id(uri, "brochure_id");
                Long page = id(uri, "page");
                if (brochure == null) return false;
                l.onBrochure(brochure, page != null ? page.intValue() : null, company);
                return true;
            case "company":
                if (company == null) return false;
                l.onCompany(company);
                return true;
            case "industry":
                if (industry == null) return false;
                l.onIndustry(industry);
                return true;
            case "offers":
                // The first id present wins, in the order company, industry, store, search. For
                // example, offers?company_id=5&search=shoes calls onOffersForCompany(5, city) and
                // drops the search.
                if (company != null) l.onOffersForCompany(company, city);
                else if (industry != null) l.onOffersForIndustry(industry, city);
                else if (store != null) l.onOffersForStore(store);
                else if (search != null) l.onOffersForSearch(search, city);
                else return false;
                return true;
            case "stores":
                // Unlike offers, stores never fails: with no company, industry or search it falls
                // back to onStores. store_id is not consulted here.
                if (company != null) l.onStoresForCompany(company, city);
                else if (industry != null) l.onStoresForIndustry(industry, city);
                else if (search != null) l.onStoresForSearch(search, city);
                else l.onStores(city);
                return true;
            case "store":
                if (store == null) return false;
                l.onStore(store);
                return true;
            case "product":
                Long product = id(uri, "product_id");
                if (product == null) return false;
                l.onProduct(product, company);
                return true;
            case "productsummary":
                String pi = uri.getQueryParameter("pi");
                String pins = uri.getQueryParameter("pins");
                String country = uri.getQueryParameter("country");
                // An empty value such as pi= still counts as present, since only null rejects the
                // link.
                if (pi == null || pins == null || country == null) return false;
                l.onProductSummary(pi, pins, country);
                return true;
            case "search":
                if (search == null) return false;
                String cityName = uri.getQueryParameter("city");
                // A missing city name is passed on as an empty string, so listeners always get a
                // non-null cityName.
                l.onSearch(search, cityName != null ? cityName : "");
                return true;
            case "topoffer":
                if (company == null) return false;
                l.onShowTopOffer(company);
                return true;
            case "impression":
                String term = uri.getQueryParameter("term");
                String pageType = uri.getQueryParameter("page_type");
                String contextInfo = uri.getQueryParameter("context_info");
                if (term == null || pageType == null || contextInfo == null) return false;
                l.onStartPageImpression(term, pageType, contextInfo);
                return true;
            default:
                return false;
        }
    }

    /**
     * Long.valueOf throws NumberFormatException for a null string as well as for text like 12a or
     * values beyond the long range. One catch therefore turns a missing key and a bad number alike
     * into null.
     */
    private static Long id(Uri uri, String key) {
        try {
            return Long.valueOf(uri.getQueryParameter(key));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
