/*
 * Shared string keys: two filter names, plus event names for screens and likes, grouped so callers
 * use one spelling.
 */
package com.sybelix.misc.utils;

public class TalsanoConstants {
    public static final String DEFAULT_LANGUAGE_FILTER_KEY = "Default Language";
    public static final String FLAVOR_NAME_FILTER_KEY = "Flavor Name";
    /**
     * From here on the values are camel-case event names, while the two filter keys above are
     * space-separated words.
     */
    public static final String HOME_SCREEN_EVENT_KEY = "homeScreen";
    public static final String DISCOVER_SCREEN_EVENT_KEY = "discoverScreen";
    public static final String STORE_SCREEN_EVENT_KEY = "storeScreen";
    public static final String BOOKMARKS_SCREEN_EVENT_KEY = "bookmarksScreen";
    public static final String BROCHURE_SCREEN_EVENT_KEY = "brochureScreen";
    public static final String PRODUCT_LIKED_EVENT_KEY = "productLiked";
    public static final String BROCHURE_LIKED_EVENT_KEY = "brochureLiked";
    public static final String DEBUG_SCREEN_EVENT_KEY = "debugScreen";
}
