package com.brivitro.android.misc;

import android.annotation.SuppressLint;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.brivitro.android.scan.BarcodeUtil;
import com.brivitro.android.tracking.SessionManager;
import com.brivitro.android.location.LocationHistory;
import com.brivitro.android.location.UserLocation;
import com.sybelix.misc.Preconditions;
import com.brivitro.android.misc.Settings;

import io.reactivex.functions.BiConsumer;

import java.io.UnsupportedEncodingException;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import timber.log.Timber;

/**
 * Additional application settings on top of a general "type" of settings.
 */
public final class AppSettings {
    /**
     * The __EAN__ and __SOURCE__ placeholders are replaced with URL-encoded values in
     * getRelativeSearchUrl.
     */
    private static final String EAN_PATH = "/product/psp?m=android#!product/__EAN__/EAN/DE/source=__SOURCE__";
    private static final String PRODUCT_BROWSER_SEARCH_PATH = "/produkt-suche#!suche/";

    private final Settings settings;
    private final LocationHistory locationHistory;
    private final CookieManager cookieManager;
    private final SessionManager sessionManager;

    public AppSettings(Settings settings, CookieManager cookieManager,
                       LocationHistory locationHistory, SessionManager sessionManager) {
        this.settings = Preconditions.checkNotNull(settings);
        this.cookieManager = Preconditions.checkNotNull(cookieManager);
        this.locationHistory = Preconditions.checkNotNull(locationHistory);
        this.sessionManager = Preconditions.checkNotNull(sessionManager);
    }

    /**
     * Get backend base URL. A stored plain http production URL is upgraded to https and a
     * URL without scheme gets "https://" prepended; both are stored back.
     *
     * @return base URL string, or null if none is stored.
     */
    @Nullable
    public String getBaseUrl() {
        String baseUrl = settings.getString("server_base");
        // A stored http production URL is rewritten to its https form and stored back, so later
        // calls take the plain return path.
        if (baseUrl != null && baseUrl.startsWith("http://")
                && baseUrl.replace("http", "https").equals("https://www.shop.example")) {
            settings.setString("server_base", "https://www.shop.example");
            return "https://www.shop.example";
        } else if (baseUrl != null && !baseUrl.startsWith("http")) {
                baseUrl = "https://" + baseUrl;
                settings.setString("server_base", baseUrl);
        }
        return baseUrl;
    }

    /**
     * Set backend base URL.
     *
     * @param serverBase Backend base URL string.
     */
    public void setBaseUrl(@NonNull String serverBase) {
        Preconditions.checkNotNull(serverBase);
        final String baseUrl = Uri.parse(serverBase).buildUpon().toString();
        settings.setString("server_base", baseUrl);

        // Reset notifications download timestamp and set cookies
        settings.setLong("NOTIFICATIONS_DOWNLOAD_TS", 0L);
        // Cookies are bound to the host of getBaseUrl(), so the new URL must be stored before this
        // call.
        setDefaultCookiesForCurrentHost();
    }

    /**
     * Get relative search URL for building an absolute search URL which can be loaded into WebView.
     *
     * @param barcode  barcode string. If barcode type is valid, return search URL for product
     *                 details view. Otherwise, return search results view.
     * @param feedback Feedback which is put into the URL as "source".
     * @return Relative search URL string.
     */
    @NonNull
    public String getRelativeSearchUrl(@NonNull String barcode, @Nullable String feedback) {
        // Stays empty if URL encoding throws.
        String relativeUrl = "";
        if (feedback == null) {
            feedback = "";
        }

        // The parameter is annotated non-null, but null is still treated as an empty barcode.
        if (barcode == null) {
            barcode = "";
        }
        // A non-zero type means a recognised barcode
        int type = BarcodeUtil.checkBarcodeType(barcode);
        if (type != 0) {
            try {
                // For a recognised barcode "4001234567890" with feedback "scan", the result is
                // "/product/psp?m=android#!product/4001234567890/EAN/DE/source=scan".
                relativeUrl = EAN_PATH.replace("__EAN__", URLEncoder.encode(barcode, StandardCharsets.UTF_8.name()));
                relativeUrl = relativeUrl.replace("__SOURCE__", URLEncoder.encode(feedback, StandardCharsets.UTF_8.name()));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            try {
                // URLEncoder turns spaces into "+", and these become "%20" here, e.g. "red shoes"
                // gives "/produkt-suche#!suche/red%20shoes". A literal "+" is already "%2B" and is
                // unaffected.
                relativeUrl = PRODUCT_BROWSER_SEARCH_PATH + URLEncoder.encode(barcode, StandardCharsets.UTF_8.name()).replace("+", "%20");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return relativeUrl;
    }

    /**
     * Get a map of all import cookie values known at the time of request (only the current value)
     *
     * @return values by key
     */
    @NonNull
    public Map<String, String> currentCookieValues() {
        Map<String, String> cookieValues = new ArrayMap<>();
        cookieValues.put("platform", "android");
        cookieValues.put("revision", getAppVersionNumber());
        cookieValues.put("app_key", "marktjagd");
        cookieValues.put("build_type", "release");
        cookieValues.put("uuid", settings.getUserUuid());
        return cookieValues;
    }

    /**
     * Get a map of user location cookie values known at the time of the request (only the latest value)
     *
     * @return values by key
     */
    @NonNull
    public Map<String, String> locationCookieValues() {
        final UserLocation lastUserLocation = locationHistory.getLast();
        // With no known location, no latitude or longitude cookies are set.
        if (lastUserLocation == null) {
            return Collections.emptyMap();
        }
        final Map<String, String> result = new ArrayMap<>(2);
        result.put("latitude", String.valueOf(lastUserLocation.getLatitude()));
        result.put("longitude", String.valueOf(lastUserLocation.getLongitude()));
        return result;
    }

    /**
     * Put basic global cookies to the current CookieManager
     */
    @SuppressWarnings("WeakerAccess")
    public void setDefaultCookiesForCurrentHost() {
        setDefaultCookiesForCurrentHost((url, cookie) -> setGlobalCookie(cookie, url));
    }

    /**
     * Put basic global cookies to the passed CookieSetter
     * @param cookieSetter procedure to set cookies
     */
    public void setDefaultCookiesForCurrentHost(BiConsumer<String, HttpCookie> cookieSetter) {
        setDefaultCookiesForHost(getBaseUrl(), cookieSetter);
    }

    /**
     * Put basic global cookies for the given URL to the current CookieManager
     */
    @SuppressWarnings("WeakerAccess")
    public void setDefaultCookiesForHost(String url) {
        setDefaultCookiesForHost(url, (u, cookie) -> setGlobalCookie(cookie, url));
    }

    /**
     * Put basic global cookies to the passed CookieSetter
     * @param cookieSetter procedure to set cookies
     */
    @SuppressLint("CheckResult")
    public void setDefaultCookiesForHost(String url, BiConsumer<String, HttpCookie> cookieSetter) {
        String domain = getDomainName(url);
        // A cookie that the setter rejects is skipped, so the remaining cookies are still set.
        for (Map.Entry<String, String> each : currentCookieValues().entrySet()) {
            try {
                cookieSetter.accept(url, createCookie(each.getKey(), each.getValue(), domain));
            } catch (Exception e) {
                // skip
            }
        }

        for (Map.Entry<String, String> each : locationCookieValues().entrySet()) {
            try {
                cookieSetter.accept(url, createCookie(each.getKey(), each.getValue(), domain));
            } catch (Exception e) {
                // skip
            }
        }

        // Session id cookies always go to the global cookie store, whatever cookieSetter is. The
        // subscription is not kept.
        sessionManager.getAllIds().subscribe(sessionId ->
                setGlobalCookie(createCookie("cim_session_id", sessionId, domain), url));
    }

    /**
     * Returns the host part of the URL. If the URL cannot be parsed, the URL itself is used as the
     * cookie domain.
     */
    private static String getDomainName(String url)  {
        try {
            return new URI(url).getHost();
        } catch (URISyntaxException e) {
            Timber.d(e, "Error while getting domain name");
        }

        return url;
    }

    /**
     * Put the passed cookie value to the global cookie storage
     */
    private void setGlobalCookie(HttpCookie cookie, String baseUrl) {
        if (cookieManager != null) {
            try {
                cookieManager.getCookieStore().add(new URI(baseUrl), cookie);
            } catch (URISyntaxException e) {
                Timber.w("Error while saving cookie");
            }
        }
    }

    /**
     * Create a cookie which is valid only for the given domain
     * @param key Cookie key
     * @param value Cookie value
     * @return HttpCookie object
     */
    private HttpCookie createCookie (String key, String value, String domain) {
        // Version 0 makes this a Netscape-style cookie. The domain limits it to that host, and
        // path "/" covers every path on it.
        HttpCookie cookie = new HttpCookie(key, value);
        cookie.setDomain(domain);
        cookie.setPath("/");
        cookie.setVersion(0);
        return cookie;
    }

    /**
     * Own pages: URLs below the backend base URL.
     */
    public boolean matchesInternalWhiteList(String url) {
        String baseUrl = getBaseUrl();
        return url != null && baseUrl != null && url.startsWith(baseUrl)
                && (baseUrl.endsWith("/") || url.length() == baseUrl.length()
                || "/?#".indexOf(url.charAt(baseUrl.length())) >= 0);
    }

    public boolean matchesWhitelist(String url) {
        return matchesInternalWhiteList(url) && !matchesBlacklist(url);
    }

    /**
     * Redirects leave the own pages.
     */
    public boolean matchesBlacklist(String url) {
        return url != null && url.contains("/redirect/");
    }

    @NonNull
    public String getAppVersionNumber() {
        return "55.2";
    }
}
