/*
 * Process-wide singleton of mutable Int settings that any code can read or assign. Every field
 * starts at 0, so a read before anything assigns it returns 0, and nothing here sets or checks the
 * values.
 */
package com.sybelix.misc

object CommonResource {
    var drawableBackgroundFallbackPattern = 0
    var appCenterId = 0
    /**
     * Fields with the boolHas prefix are typed Int, not Boolean, despite the prefix.
     */
    var boolHasDfpBanners = 0
    var boolHasSendAdvertisingId = 0
    var boolHasLanguageSwitcher = 0
    var boolHasTileoutButton = 0
    var boolHasGdprNotice = 0
    var boolHasMarktjagdSearchAutoComplete = 0
    var boolHasMarktjagdSearch = 0
    var boolHasDeStoreSortingEnabled = 0
    var boolHasOnBoarding = 0
    var boolHasSupportLegacyUUID = 0
    var boolHasVoiceSearch = 0
    var boolHasDiscoverDiscountedProductAsterisk = 0
    var boolHasAppCenterCrashReporting = 0
    var boolHasRatingReminderWording = 0
    var boolHasEnglishSupport = 0
    var boolHasPnReminderPopup = 0
    var boolHasBrochurestream = 0
    var boolHasNearbyStartscreen = 0
    var boolHasScanner = 0
    var boolHasStorefilterStartscreen = 0
    var boolHasCompanyClickTrack = 0
    var boolHasSourcesMenuItem = 0
    var boolHasBrochureAutoplay = 0
    var boolHasBiggerClickableZone = 0
    var boolHasCategoryClickTrackType1 = 0
    var boolHasSharing = 0
    var boolHasUnitPrice = 0
}
