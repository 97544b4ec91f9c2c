/*
 * Copies nine values from the remote settings payload into SharedPreferences and answers feature
 * checks from those stored values. The checks therefore survive restarts, and they read false or
 * empty until setFromRemoteSettings has run. Booleans are stored as they are, and company id lists
 * are stored as JSON array text that is decoded again on every read. The DFP banner check also
 * needs the build flag from Toggles. The brochure banner check adds a per-instance cap on how
 * often it answers true.
 */
package com.brivitro.android.feature;

import android.content.SharedPreferences;

import com.brivitro.android.entity.Brochure;
import com.brivitro.android.misc.Settings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class RuntimeToggles {
    private final Toggles toggles;
    private final SharedPreferences preferences;
    /**
     * Counts the shouldShowBrochureBanner calls that passed the eligibility check. It lives in
     * memory only, so each new instance starts at 0.
     */
    private int brochureBannerShowCount = 0;

    private static final String AB_HAS_DFP_BANNERSLOTS = "AB_HAS_DFP_BANNERSLOTS";
    private static final String AB_HIDDEN_COMPANIES = "AB_HIDDEN_COMPANIES";
    private static final String AB_HAS_BROCHURE_AUTOPLAY = "AB_HAS_BROCHURE_AUTOPLAY";
    private static final String AB_DFP_BROCHURE_BANNER = "AB_DFP_BROCHURE_BANNER";
    private static final String AB_DFP_BROCHURE_BANNER_COMPANIES = "AB_DFP_BROCHURE_BANNER_COMPANIES";
    private static final String AB_TRANSPARENT_CLICKOUT_COMPANIES = "AB_TRANSPARENT_CLICKOUT_COMPANIES";
    private static final String AB_TILEOUT_BUTTON = "AB_TILEOUT_BUTTON";
    private static final String AB_OFFER_COLLECTION = "AB_OFFER_COLLECTION";
    private static final String AB_OFFER_COLLECTION_TABBAR = "AB_OFFER_COLLECTION_TABBAR";

    private static final int MAX_BROCHURE_BANNERS_PER_SESSION = 3;

    /**
     * Only the preferences of the misc Settings are kept. The parameter of setFromRemoteSettings
     * is the cim entity of the same simple name, which is why it is spelled out in full.
     */
    public RuntimeToggles(Settings settings, Toggles toggles) {
        this.toggles = toggles;
        this.preferences = settings.getSharedPreferences();
    }

    /**
     * Each value gets its own edit().apply(). apply updates the in-memory preferences at once and
     * writes to disk in the background. Payload fields not listed here are not stored.
     */
    public void setFromRemoteSettings(com.brivitro.android.entity.cim.Settings payload) {
        setBoolean(AB_HAS_DFP_BANNERSLOTS, payload.HAS_DFP_BANNERSLOTS);
        setList(AB_HIDDEN_COMPANIES, payload.HIDDEN_COMPANIES);
        setBoolean(AB_HAS_BROCHURE_AUTOPLAY, payload.HAS_BROCHURE_AUTOPLAY);
        setBoolean(AB_DFP_BROCHURE_BANNER, payload.HAS_DFP_BROCHURE_BANNER);
        setList(AB_DFP_BROCHURE_BANNER_COMPANIES, payload.DFP_BROCHURE_BANNER_COMPANIES);
        setList(AB_TRANSPARENT_CLICKOUT_COMPANIES, payload.TRANSPARENT_CLICKOUT_COMPANIES);
        setBoolean(AB_TILEOUT_BUTTON, payload.HAS_TILEOUT_BUTTON);
        setBoolean(AB_OFFER_COLLECTION, payload.OFFER_COLLECTION_ENABLED);
        setBoolean(AB_OFFER_COLLECTION_TABBAR, payload.OFFER_COLLECTION_HAS_NAVBAR);
    }

    public boolean hasDfpBanners() {
        // The build resource is checked first, and the stored remote flag is read only when that
        // is true.
        return toggles.hasDfpBanners() && get(AB_HAS_DFP_BANNERSLOTS, false);
    }

    public List<Long> getHiddenCompanies() {
        return getLongList(AB_HIDDEN_COMPANIES, Collections.emptyList());
    }

    public boolean hasBrochureAutoplay() {
        return get(AB_HAS_BROCHURE_AUTOPLAY, false);
    }

    public boolean hasBrochureBanner(Brochure brochure) {
        // Both the remote flag and list membership are required. For example, with the flag set
        // and "[5,7]" stored, a brochure from company 7 passes and one from company 9 does not.
        return get(AB_DFP_BROCHURE_BANNER, false)
                && getLongList(AB_DFP_BROCHURE_BANNER_COMPANIES, Collections.emptyList()).contains(brochure.getCompany().id);
    }

    public boolean shouldShowBrochureBanner(Brochure brochure) {
        // Because of short-circuiting, the counter moves only for eligible brochures. The
        // post-increment compares the old value, so the first three eligible calls see 0, 1 and 2
        // and return true. The fourth sees 3 and returns false, as does every later call until
        // resetBrochureBannersShowCount.
        return hasBrochureBanner(brochure) && brochureBannerShowCount++ < MAX_BROCHURE_BANNERS_PER_SESSION;
    }

    public void resetBrochureBannersShowCount() {
        this.brochureBannerShowCount = 0;
    }

    public boolean hasTransparentClickouts(long companyId) {
        // The long parameter is boxed to Long, which compares equal to the Long elements that
        // getLongList decodes.
        return getLongList(AB_TRANSPARENT_CLICKOUT_COMPANIES, Collections.emptyList()).contains(companyId);
    }

    public boolean hasGalraTra() {
        return get(AB_OFFER_COLLECTION, false);
    }

    public boolean hasGalraTraTabbar() {
        return get(AB_OFFER_COLLECTION_TABBAR, false);
    }

    public String getActiveFeaturesHeader() {
        return null;
    }

    private boolean get(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    private String get(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    private List<Long> getLongList(String key, List<Long> defaultValue) {
        String raw = preferences.getString(key, null);

        // Nothing has been stored yet, for example before the first remote payload, so the
        // caller's default is returned.
        if (raw == null) {
            return defaultValue;
        }

        // A single element that getLong cannot convert, such as a word, makes the whole read fall
        // back to the default instead of returning the elements that did convert.
        try {
            JSONArray payload = new JSONArray(raw);
            List<Long> result = new ArrayList<>();

            for (int i = 0; i < payload.length(); i++) {
                result.add(payload.getLong(i));
            }

            return result;
        } catch (JSONException | ClassCastException e) {
            return defaultValue;
        }
    }

    private void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    private void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    private <T> void setList(String key, List<T> value) {
        // The list is stored as JSON array text, so [5, 7] becomes "[5,7]", the form that
        // getLongList parses back.
        preferences.edit().putString(key, new JSONArray(value).toString()).apply();
    }
}
