/*
 * Keeps remotely delivered feature switches in SharedPreferences and answers feature questions
 * from them, with a few answers also gated by a build resource switch or by the build flavor.
 * setFromRemoteSettings copies each remote field under a fixed key, and every getter reads that
 * key back with a default that applies until a value has been stored. Booleans and strings are
 * stored as they are, while lists and maps are turned into JSON array text and parsed again on
 * read. Map settings fan out into one key per entry under a shared prefix, which the affiliate
 * lookups scan or address by suffix.
 */
package com.sybelix.feature;

import android.content.SharedPreferences;

import com.sybelix.misc.Configuration;
import com.brivitro.android.misc.Settings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class RuntimeToggles {
    /**
     * Preference keys: renaming one orphans the value already stored under the old name, so its
     * getter falls back to the default until the next remote update.
     */
    private static final String AB_HAS_DFP_BANNERSLOTS = "AB_HAS_DFP_BANNERSLOTS";
    private static final String AB_HIDDEN_COMPANIES = "AB_HIDDEN_COMPANIES";
    private static final String AB_NEW_STARTSCREEN_TYPE = "NEW_STARTSCREEN_TYPE";
    private static final String AB_NEXT_BROCHURE_TYPE = "NEXT_BROCHURE_TYPE";
    private static final String AB_OFFER_COLLECTION = "AB_OFFER_COLLECTION";
    private static final String AB_OFFER_COLLECTION_TABBAR = "AB_OFFER_COLLECTION_TABBAR";
    private static final String AB_HAS_DAILY_AUTO_PUSH_LIMIT = "HAS_DAILY_AUTO_PUSH_LIMIT";
    private static final String AB_HAS_PRODUCT_STACK_VIEW = "HAS_PRODUCT_STACK_VIEW";
    private static final String AB_HAS_ANIMATED_BROCHURE = "HAS_ANIMATED_BROCHURE";
    private static final String AB_HAS_TAGGED_BROCHURES = "HAS_TAGGED_BROCHURES";
    private static final String AB_HAS_FORCE_UPDATE = "HAS_FORCE_UPDATE";
    private static final String AB_HAS_NEW_PRODUCT_DETAIL = "HAS_NEW_PRODUCT_DETAIL";
    private static final String AB_HAS_FAVORITE_STORE_AND_BOOKMARK = "HAS_FAVORITE_STORE_AND_BOOKMARK";
    private static final String AB_HAS_STARTSCREEN_HERO_BANNER = "HAS_STARTSCREEN_HERO_BANNER";
    private static final String AB_HAS_FAVORITE_TAB = "HAS_FAVORITE_TAB";
    private static final String AB_HAS_NAVBAR_BOOKMARK_ICON = "HAS_NAVBAR_BOOKMARK_ICON";
    private static final String AB_HAS_LOYALTY = "HAS_LOYALTY";
    private static final String AB_HAS_NEW_TILES = "HAS_NEW_TILES";
    private static final String AB_HAS_BROCHUREVIEW_ITERATION = "HAS_BROCHUREVIEW_ITERATION";
    private static final String AB_HAS_BROCHURE_HISTORY = "HAS_BROCHURE_HISTORY";
    private static final String AB_HAS_AFFILIATE_SLIDER = "HAS_AFFILIATESLIDER";
    private static final String AB_PUSH_WORDINGS = "PUSH_WORDINGS";
    private static final String AB_HAS_SEARCH_BAR = "HAS_SEARCH_BAR";
    private static final String AB_HAS_BROCHURES_TITLE_TILE = "HAS_BROCHURES_TITLE_TILE";
    /**
     * The two affiliate keys are prefixes completed by a map key, such as a company id; neither is
     * a prefix of the other, so a scan for category keys never picks up title keys.
     */
    private static final String AB_AFFILIATE_PRODUCT_CATEGORIES = "AFFILIATE_PRODUCT_CATEGORIES_";
    private static final String AB_AFFILIATE_PRODUCT_CATEGORY_TITLE = "AFFILIATE_PRODUCT_CATEGORY_TITLE_";

    private final Toggles toggles;
    private final SharedPreferences preferences;

    // Init
    public RuntimeToggles(Settings settings, Toggles toggles) {
        this.toggles = toggles;
        preferences = settings.getSharedPreferences();
    }

    // Update
    public void setFromRemoteSettings(com.brivitro.android.entity.cim.Settings remoteSettings) {
        // Each setter opens and applies its own edit, so this method issues one asynchronous write
        // per field; because apply updates the in-memory values at once, getters called right
        // afterwards already see the new values.
        setBoolean(AB_HAS_DFP_BANNERSLOTS, remoteSettings.HAS_DFP_BANNERSLOTS);
        setList(AB_HIDDEN_COMPANIES, remoteSettings.HIDDEN_COMPANIES);
        setBoolean(AB_OFFER_COLLECTION, remoteSettings.OFFER_COLLECTION_ENABLED);
        setBoolean(AB_OFFER_COLLECTION_TABBAR, remoteSettings.OFFER_COLLECTION_HAS_NAVBAR);
        setString(AB_NEW_STARTSCREEN_TYPE, remoteSettings.NEW_STARTSCREEN_TYPE);
        setString(AB_NEXT_BROCHURE_TYPE, remoteSettings.NEXT_BROCHURE_TYPE);
        setBoolean(AB_HAS_DAILY_AUTO_PUSH_LIMIT, remoteSettings.HAS_DAILY_AUTO_PUSH_LIMIT);
        setBoolean(AB_HAS_PRODUCT_STACK_VIEW, remoteSettings.HAS_PRODUCT_STACK_VIEW);
        setBoolean(AB_HAS_ANIMATED_BROCHURE, remoteSettings.ANIMATED_BROCHURE);
        setBoolean(AB_HAS_TAGGED_BROCHURES, remoteSettings.HAS_TAGGED_BROCHURES);
        setBoolean(AB_HAS_FAVORITE_STORE_AND_BOOKMARK, remoteSettings.HAS_FAVORITE_STORE_AND_BOOKMARK);
        setBoolean(AB_HAS_NEW_PRODUCT_DETAIL, remoteSettings.HAS_NEW_PRODUCT_DETAIL);
        setBoolean(AB_HAS_STARTSCREEN_HERO_BANNER, remoteSettings.HAS_STARTSCREEN_HERO_BANNER);
        setBoolean(AB_HAS_FAVORITE_TAB, remoteSettings.HAS_FAVORITE_TAB);
        setBoolean(AB_HAS_NAVBAR_BOOKMARK_ICON, remoteSettings.HAS_NAVBAR_BOOKMARK_ICON);
        setBoolean(AB_HAS_FORCE_UPDATE, remoteSettings.FORCE_UPDATE);
        setBoolean(AB_HAS_LOYALTY, remoteSettings.HAS_LOYALTY);
        setBoolean(AB_HAS_BROCHUREVIEW_ITERATION, remoteSettings.HAS_BROCHUREVIEW_ITERATION);
        // setMap first drops every key under the prefix, so a company absent from the new map
        // loses its categories rather than keeping the old ones.
        setMap(AB_AFFILIATE_PRODUCT_CATEGORIES, remoteSettings.AFFILIATE_PRODUCT_CATEGORIES);
        setMap(AB_AFFILIATE_PRODUCT_CATEGORY_TITLE, remoteSettings.AFFILIATE_PRODUCT_CATEGORY_TITLES);
    }

    // Getter
    public boolean hasDfpBanners() {
        // Both must hold: the build resource switch from Toggles and the remote flag, which stays
        // false until a remote update has stored it.
        return toggles.hasDfpBanners() && get(AB_HAS_DFP_BANNERSLOTS, false);
    }

    public boolean hasDailyAutoPushLimit() {
        return get(AB_HAS_DAILY_AUTO_PUSH_LIMIT, false);
    }

    public boolean hasTaggedBrochures() {
        return get(AB_HAS_TAGGED_BROCHURES, false);
    }

    public boolean hasForceUpdate() {
        return get(AB_HAS_FORCE_UPDATE, false);
    }

    public boolean hasFavoriteStoreAndBookmark(){
        return get(AB_HAS_FAVORITE_STORE_AND_BOOKMARK, false);
    }

    public boolean hasFavoriteTab() { return get(AB_HAS_FAVORITE_TAB, false);}

    public boolean hasStartScreenHeroBanner() {
        return get(AB_HAS_STARTSCREEN_HERO_BANNER, false);
    }

    public String getAbHasNewStartscreen() {
        // The stored value is compared as a plain string, so an unknown remote value such as
        // "grid" makes both hasForYouSection and hasTopDealSection false.
        return get(AB_NEW_STARTSCREEN_TYPE, NewStartScreen.DISABLED.getValue());
    }

    public boolean hasForYouSection() {
        // One build flavor always gets false here whatever the remote value says; the flavor
        // comparison ignores case.
        return !Configuration.INSTANCE.getFlavor().equalsIgnoreCase("wogibtswas") &&
        getAbHasNewStartscreen().equals(NewStartScreen.FOR_YOU.getValue());
    }

    public String getAbHasNextBrochure() { return get(AB_NEXT_BROCHURE_TYPE, NextBrochure.DISABLED.getValue()); }

    public boolean getAbHasNewProductDetail() { return get(AB_HAS_NEW_PRODUCT_DETAIL, false); }

    public boolean getAbHasAnimatedBrochure() {
        return !Configuration.INSTANCE.getFlavor().equalsIgnoreCase("barcoo") && get(AB_HAS_ANIMATED_BROCHURE, false);
    }

    public boolean hasNextButton() {
        // With "swipe-button" stored, hasNextButton, hasNextSwipe and hasNextSwipeAndButton all
        // return true; "button" makes only hasNextButton true, and "disabled" makes all three
        // false.
        return getAbHasNextBrochure().equals(NextBrochure.BUTTON.getValue()) || hasNextSwipeAndButton();
    }

    public boolean hasNextSwipeAndButton() {
        return getAbHasNextBrochure().equals(NextBrochure.SWIPE_AND_BUTTON.getValue());
    }

    public boolean hasNextSwipe() {
        return getAbHasNextBrochure().equals(NextBrochure.SWIPE.getValue()) || hasNextSwipeAndButton();
    }

    public boolean hasTopDealSection() {
        return getAbHasNewStartscreen().equals(NewStartScreen.TOP_DEALS.getValue());
    }

    public List<Long> getHiddenCompanies() {
        // The default is an immutable empty list, so callers must not add to the result when
        // nothing has been stored.
        return getLongList(AB_HIDDEN_COMPANIES, Collections.<Long>emptyList());
    }

    public boolean hasProductStack() {
        return get(AB_HAS_PRODUCT_STACK_VIEW, false);
    }

    public boolean hasNavBarBookMarkIcon() {
        return get(AB_HAS_NAVBAR_BOOKMARK_ICON, false);
    }

    public boolean hasLoyalty() {
        return get(AB_HAS_LOYALTY, false);
    }

    public boolean hasGalraTra() {
        return get(AB_OFFER_COLLECTION, false);
    }

    public boolean hasGalraTraTabbar() {
        return get(AB_OFFER_COLLECTION_TABBAR, false);
    }

    public boolean hasNewTiles() {
        return get(AB_HAS_NEW_TILES, false);
    }

    public boolean hasBrochureviewIteration() {
        return get(AB_HAS_BROCHUREVIEW_ITERATION, false);
    }

    public boolean hasBrochureHistory() {
        return get(AB_HAS_BROCHURE_HISTORY, false);
    }

    public boolean hasAffiliateSlider() {
        return get(AB_HAS_AFFILIATE_SLIDER, false);
    }

    public String getPushWordings() {
        return get(AB_PUSH_WORDINGS, "disabled");
    }

    public boolean hasSearchbar() {
        return get(AB_HAS_SEARCH_BAR, false);
    }

    public boolean hasBrochureTitleTile() {
        return get(AB_HAS_BROCHURES_TITLE_TILE, false);
    }

    /**
     * True when any company has affiliate product categories stored.
     */
    public boolean hasAffiliateProducts() {
        // Every stored key is scanned, so the cost grows with the whole preference file, not only
        // with the affiliate entries.
        for (String key : preferences.getAll().keySet()) {
            // A stored "[]" counts as no products, the same as a missing key; the check compares
            // text, which matches what setMap writes for an empty list.
            if (key.startsWith(AB_AFFILIATE_PRODUCT_CATEGORIES) && !get(key, "[]").equals("[]")) {
                return true;
            }
        }
        return false;
    }

    public boolean hasAffiliateProducts(long companyId) {
        // A malformed stored array also yields false, because the parse failure returns an empty
        // list.
        return !getAffiliateProductCategories(companyId).isEmpty();
    }

    /**
     * Stored per company as a JSON array of category strings, e.g. "[\"tv\",\"audio\"]".
     */
    public List<String> getAffiliateProductCategories(long companyId) {
        final List<String> result = new ArrayList<>();
        try {
            // The id is appended in decimal, so companyId 42 reads
            // "AFFILIATE_PRODUCT_CATEGORIES_42"; a missing key parses "[]" into an empty array.
            final JSONArray array = new JSONArray(get(AB_AFFILIATE_PRODUCT_CATEGORIES + companyId, "[]"));
            for (int i = 0; i < array.length(); i++) {
                result.add(array.getString(i));
            }
        } catch (JSONException e) {
            // A parse failure throws away elements already collected and returns an immutable
            // empty list, whereas success returns a fresh mutable list.
            return Collections.emptyList();
        }
        return result;
    }

    /**
     * Falls back to the category itself when no title is stored.
     */
    public String getAbAffiliateProductCategoryTitle(String category) {
        // The category name completes the key, so "tv" reads "AFFILIATE_PRODUCT_CATEGORY_TITLE_tv"
        // and returns "tv" itself if nothing is stored.
        return get(AB_AFFILIATE_PRODUCT_CATEGORY_TITLE + category, category);
    }

    // util
    private boolean get(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    private String get(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    private List<Long> getLongList(String key, List<Long> defaultValue) {
        // The null default tells a key that was never stored apart from a stored value, and only
        // the first case skips parsing.
        final String stored = preferences.getString(key, null);
        if (stored == null) return defaultValue;

        try {
            // Stored "[3,7]" gives [3, 7]; an element that getLong cannot turn into a number
            // throws JSONException, and then the whole default is returned instead of a partial
            // list.
            final JSONArray array = new JSONArray(stored);
            final List<Long> result = new ArrayList<>();

            for (int i = 0; i < array.length(); i++) {
                result.add(array.getLong(i));
            }

            return result;
        } catch (JSONException|ClassCastException e) {
            return defaultValue;
        }
    }

    private void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    private void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    private <T> void setList(String key, List<T> list) {
        // The list becomes JSON text such as "[12,40]", the form getLongList parses back.
        final JSONArray array = new JSONArray(list);
        preferences.edit().putString(key, array.toString()).apply();
    }

    /**
     * One key per entry, the prefix followed by the entry's key; a list is stored as a JSON array.
     * Keys of the prefix that the map no longer holds are removed.
     */
    private void setMap(String prefix, Map<String, ?> map) {
        final SharedPreferences.Editor editor = preferences.edit();
        // Removals and puts go through one editor and land in a single apply, so readers never see
        // the prefix half cleared.
        for (String key : preferences.getAll().keySet()) {
            if (key.startsWith(prefix)) editor.remove(key);
        }
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            final Object value = entry.getValue();
            // Values must be Lists or Strings: a List becomes JSON array text, and any other type
            // fails the String cast with ClassCastException before the edit is applied.
            editor.putString(prefix + entry.getKey(), value instanceof List ? new JSONArray((List<?>) value).toString() : (String) value);
        }
        editor.apply();
    }

    @SuppressWarnings("MethodMayBeStatic")
    public String getActiveFeaturesHeader() {
        return null;
    }

    /**
     * The value strings have to match the remote start screen text exactly, since callers compare
     * them with equals.
     */
    public enum  NewStartScreen {
        DISABLED("disabled"),
        FOR_YOU("for_you"),
        TOP_DEALS("top_deals");

        private String value;
        public String getValue() {
            return value;
        }

        NewStartScreen(String value) {
            this.value = value;
        }
    }

    /**
     * The combined mode is spelled with a hyphen, "swipe-button", and must match the remote text
     * exactly.
     */
    public enum NextBrochure {
        DISABLED("disabled"),
        SWIPE("swipe"),
        BUTTON("button"),
        SWIPE_AND_BUTTON("swipe-button");

        private String value;
        public String getValue() {
            return value;
        }

        NextBrochure(String value) {
            this.value = value;
        }
    }
}
