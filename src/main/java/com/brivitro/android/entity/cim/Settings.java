/*
 * Carries the remote settings payload as public fields, which the generated mapper reads and
 * writes directly without accessors. Each initializer is the value kept when the JSON lacks that
 * key. When a key is present, the parsed value replaces the initializer, even if it is null or 0.
 */
package com.brivitro.android.entity.cim;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.Collections;
import java.util.List;
import java.util.Map;

@JsonObject
public class Settings {

    /**
     * Both subscription flags default to true, unlike the other flags. They stay on unless the
     * payload sends false or a value that reads as false.
     */
    @JsonField
    public boolean SUBSCRIBED_TO_STORE_NOTIFICATIONS = true;

    @JsonField
    public boolean SUBSCRIBED_TO_MANUAL_NOTIFICATIONS = true;

    @JsonField
    public String NOTIFICATIONS_URL = null;

    @JsonField
    public boolean HAS_DFP_BANNERSLOTS = false;

    /**
     * Collections.emptyList() is immutable, so adding to this default throws
     * UnsupportedOperationException. Parsing installs a new ArrayList only when the key is
     * present.
     */
    @JsonField
    public List<Long> HIDDEN_COMPANIES = Collections.emptyList();

    @JsonField
    public boolean HAS_BROCHURE_AUTOPLAY = false;

    /**
     * The value stays 17 when the key is missing. A JSON null or non-numeric value parses to 0
     * instead.
     */
    @JsonField
    public int MISSED_BROCHURES_SUBMISSION_HOUR = 17;

    @JsonField
    public boolean HAS_DFP_BROCHURE_BANNER = false;

    @JsonField
    public List<Long> DFP_BROCHURE_BANNER_COMPANIES = Collections.emptyList();

    @JsonField
    public List<Long> TRANSPARENT_CLICKOUT_COMPANIES = Collections.emptyList();

    @JsonField
    public boolean HAS_TILEOUT_BUTTON = false;

    @JsonField
    public boolean HAS_RATING_REMINDER_WORDING = false;

    @JsonField
    public boolean OFFER_COLLECTION_ENABLED = false;

    @JsonField
    public boolean OFFER_COLLECTION_HAS_NAVBAR = false;

    @JsonField
    public String NEW_STARTSCREEN_TYPE = null;

    @JsonField
    public String NEXT_BROCHURE_TYPE = null;

    @JsonField
    public boolean HAS_DAILY_AUTO_PUSH_LIMIT = false;

    @JsonField
    public boolean HAS_PRODUCT_STACK_VIEW = false;

    @JsonField
    public boolean ANIMATED_BROCHURE = false;

    @JsonField
    public boolean HAS_TAGGED_BROCHURES = false;

    @JsonField
    public boolean HAS_FAVORITE_STORE_AND_BOOKMARK = false;

    @JsonField
    public boolean HAS_NEW_PRODUCT_DETAIL = false;

    @JsonField
    public boolean HAS_STARTSCREEN_HERO_BANNER = false;

    @JsonField
    public boolean HAS_FAVORITE_TAB = false;

    @JsonField
    public boolean HAS_NAVBAR_BOOKMARK_ICON = false;

    @JsonField
    public boolean FORCE_UPDATE = false;

    @JsonField
    public boolean HAS_LOYALTY = false;

    @JsonField
    public boolean HAS_BROCHUREVIEW_ITERATION = false;

    /**
     * Keyed by company id; the categories of affiliate products shown on that company's page.
     */
    @JsonField
    public Map<String, List<String>> AFFILIATE_PRODUCT_CATEGORIES = Collections.emptyMap();

    /**
     * Keyed by category.
     */
    @JsonField
    public Map<String, String> AFFILIATE_PRODUCT_CATEGORY_TITLES = Collections.emptyMap();
}
