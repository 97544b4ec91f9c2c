/*
 * Reports feature switches that are fixed when the app is built. Each method reads one boolean
 * resource, so the answer depends on the packaged resources and on the device configuration
 * Android resolves them for, and it does not change at runtime. RuntimeToggles builds on
 * hasDfpBanners by combining it with a flag from the remote settings.
 */
package com.brivitro.android.feature;

import android.content.res.Resources;

import com.brivitro.android.R;
import com.brivitro.android.misc.Settings;

public class Toggles {
    private final Resources resources;
    private final Settings settings;

    public Toggles(Resources resources, Settings settings) {
        this.resources = resources;
        this.settings = settings;
    }

    public boolean hasScanner() {
        return resources.getBoolean(R.bool.has_scanner);
    }

    public boolean hasMarktjagdSearch() {
        return resources.getBoolean(R.bool.has_marktjagd_search);
    }

    public boolean hasSourcesMenuItem() {
        return resources.getBoolean(R.bool.has_sources_menu_item);
    }

    public boolean hasOnboarding() {
        return resources.getBoolean(R.bool.has_onboarding);
    }

    public boolean hasMarktjagdSearchAutocomplete() {
        return resources.getBoolean(R.bool.has_marktjagd_search_autocomplete);
    }

    public boolean hasLanguageSwitcher() {
        return resources.getBoolean(R.bool.has_language_switcher);
    }

    public boolean hasStorefilterStartscreen() {
        return resources.getBoolean(R.bool.has_storefilter_startscreen);
    }

    public boolean hasAppCenterCrashReporting() {
        return resources.getBoolean(R.bool.appcenter_crash_reporting);
    }

    /**
     * Only the resource is read here. The payload's HAS_STARTSCREEN_HERO_BANNER field is not
     * consulted.
     */
    public boolean hasStartscreenHeroBanner() {
        return resources.getBoolean(R.bool.has_startscreen_hero_banner);
    }

    /**
     * This is only the build half of the check. RuntimeToggles.hasDfpBanners also requires the
     * stored remote flag, so the two can disagree.
     */
    public boolean hasDfpBanners() {
        return resources.getBoolean(R.bool.has_dfp_banners);
    }

    public boolean hasBrochurestream() {
        return resources.getBoolean(R.bool.has_brochurestream);
    }

    public boolean hasCompanyClickTrack() {
        return resources.getBoolean(R.bool.has_company_click_track);
    }

    public boolean hasNearbyStartscreen() {
        return resources.getBoolean(R.bool.has_nearby_startscreen);
    }

    public boolean hasSharing() {
        return resources.getBoolean(R.bool.has_sharing);
    }

    public boolean sendAdvertisingId() {
        return resources.getBoolean(R.bool.send_advertising_id);
    }

    public boolean hasGdprNotice() {
        return resources.getBoolean(R.bool.has_gdpr_notice);
    }

    /**
     * Only the resource is read. The payload's HAS_TILEOUT_BUTTON is stored by RuntimeToggles
     * under its own preference key and is not used here.
     */
    public boolean hasTileoutButton() {
        return resources.getBoolean(R.bool.has_tileout_button);
    }

    public boolean hasBiggerClickableZone() {
        return resources.getBoolean(R.bool.has_bigger_clickable_zone);
    }

    /**
     * This reads the resource alone, separate from the payload's HAS_RATING_REMINDER_WORDING
     * field.
     */
    public boolean hasRatingReminderWording() {
        return resources.getBoolean(R.bool.has_rating_reminder_wording);
    }

    /**
     * The resource read here is has_de_store_list, whose name differs from this method's. Renaming
     * either one means updating both.
     */
    public boolean hasDeStoreSortingEnabled() {
        return resources.getBoolean(R.bool.has_de_store_list);
    }
}
