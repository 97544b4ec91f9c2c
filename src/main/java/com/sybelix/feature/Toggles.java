/*
 * Answers build-time feature questions by reading boolean resources whose ids come from
 * CommonResource.INSTANCE. Nothing is cached or written: each call looks the resource up again
 * through the Resources given to the constructor. The values therefore follow the resource set of
 * the build and of the configuration those Resources carry.
 */
package com.sybelix.feature;

import android.content.res.Resources;

import com.sybelix.misc.CommonResource;

public class Toggles {
    private final Resources resources;

    /**
     * The Resources passed here decide which resource qualifiers apply, so Resources with a
     * different configuration may give different answers.
     */
    public Toggles(Resources resources) {
        this.resources = resources;
    }

    public boolean hasScanner() {
        // Resources.getBoolean throws Resources.NotFoundException if the id from CommonResource
        // has no boolean resource in this build, and the same holds for every getter here.
        return resources.getBoolean(CommonResource.INSTANCE.getBoolHasScanner());
    }

    public boolean hasMarktjagdSearch() {
        return resources.getBoolean(CommonResource.INSTANCE.getBoolHasMarktjagdSearch());
    }

    public boolean hasSourcesMenuItem() {
        return resources.getBoolean(CommonResource.INSTANCE.getBoolHasSourcesMenuItem());
    }

    public boolean hasOnboarding() {
        return resources.getBoolean(CommonResource.INSTANCE.getBoolHasOnBoarding());
    }

    public boolean hasMarktjagdSearchAutocomplete() {
        return resources.getBoolean(CommonResource.INSTANCE.getBoolHasMarktjagdSearchAutoComplete());
    }

    public boolean hasLanguageSwitcher() {
        return resources.getBoolean(CommonResource.INSTANCE.getBoolHasLanguageSwitcher());
    }

    public boolean hasVoiceSearch() {
        return resources.getBoolean(CommonResource.INSTANCE.getBoolHasVoiceSearch());
    }

    public boolean hasStorefilterStartscreen() {
        return resources.getBoolean(CommonResource.INSTANCE.getBoolHasStorefilterStartscreen());
    }

    public boolean hasAppCenterCrashReporting() {
        return resources.getBoolean(CommonResource.INSTANCE.getBoolHasAppCenterCrashReporting());
    }

    /**
     * A true value here is necessary but not enough for RuntimeToggles.hasDfpBanners, which also
     * needs its remote flag.
     */
    public boolean hasDfpBanners() { return resources.getBoolean(CommonResource.INSTANCE.getBoolHasDfpBanners()); }

    public boolean hasBrochurestream() {
        return resources.getBoolean(CommonResource.INSTANCE.getBoolHasBrochurestream());
    }

    public boolean hasCompanyClickTrack() {
        return resources.getBoolean(CommonResource.INSTANCE.getBoolHasCompanyClickTrack());
    }

    public boolean hasNearbyStartscreen() {
        return resources.getBoolean(CommonResource.INSTANCE.getBoolHasNearbyStartscreen());
    }

    public boolean hasSharing() {
        return resources.getBoolean(CommonResource.INSTANCE.getBoolHasSharing());
    }

    /**
     * Unlike most getters the name has no "has" prefix, but it reads a boolean resource the same
     * way and returns its value directly.
     */
    public boolean sendAdvertisingId() {
        return resources.getBoolean(CommonResource.INSTANCE.getBoolHasSendAdvertisingId());
    }

    public boolean hasGdprNotice() {
        return resources.getBoolean(CommonResource.INSTANCE.getBoolHasGdprNotice());
    }

    public boolean hasTileoutButton() {
        return resources.getBoolean(CommonResource.INSTANCE.getBoolHasTileoutButton());
    }

    public boolean hasBiggerClickableZone() {
        return resources.getBoolean(CommonResource.INSTANCE.getBoolHasBiggerClickableZone());
    }

    public boolean hasRatingReminderWording() {
        return resources.getBoolean(CommonResource.INSTANCE.getBoolHasRatingReminderWording());
    }

    public boolean hasDeStoreSortingEnabled() {
        return resources.getBoolean(CommonResource.INSTANCE.getBoolHasDeStoreSortingEnabled());
    }

    public boolean hasEnglishSupport() { return resources.getBoolean(CommonResource.INSTANCE.getBoolHasEnglishSupport()); }

    public boolean hasBrochureAutoplay() { return resources.getBoolean(CommonResource.INSTANCE.getBoolHasBrochureAutoplay()); }

    public boolean hasPnReminderPopup() { return resources.getBoolean(CommonResource.INSTANCE.getBoolHasPnReminderPopup());}

    public boolean hasCategoryClickTrackType1() { return resources.getBoolean(CommonResource.INSTANCE.getBoolHasCategoryClickTrackType1()); }

    /**
     * The method says "Discount" while the resource getter says "Discounted"; search for both when
     * tracing this switch.
     */
    public boolean hasDiscoverDiscountProductAsterisk() { return resources.getBoolean(CommonResource.INSTANCE.getBoolHasDiscoverDiscountedProductAsterisk()); }

}
