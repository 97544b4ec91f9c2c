/*
 * Helpers for the next-brochure feature: paging limits for offer requests, finding a brochure's
 * index in an offer list, and reading the feature toggles. Pages hold a fixed 30 items.
 */
package com.sybelix.misc.utils

import com.brivitro.android.entity.Brochure
import com.brivitro.android.entity.OfferList
import com.sybelix.feature.RuntimeToggles
import com.brivitro.android.http.ApiUtils

object NextBrochureUtils {
    @JvmStatic
    val itemsInOnePage = 30

    @JvmStatic
    fun getLimit(page: Int): String {
        // Passes an offset of page * 30 and a count of 30, so page 2 requests items starting at
        // 60.
        return ApiUtils.getLimit(page * itemsInOnePage, itemsInOnePage)
    }

    @JvmStatic
    fun getBrochurePosition(b: Brochure, offers: OfferList): Int {
        // Returns the index of the first offer whose id equals the brochure's id, or -1 when none
        // matches.
        offers.forEachIndexed { index, item ->
            if (item.id == b.id) {
                return index
            }
        }
        return -1
    }

    @JvmStatic
    fun hasNextButton(runtimeToggles: RuntimeToggles): Boolean {
        return runtimeToggles.hasNextButton()
    }

    // Disabled when the AB test value is not present
    @JvmStatic
    fun hasNextBrochure(runtimeToggles: RuntimeToggles): Boolean {
        // Both conditions are required: the AB value must be present, and at least one of swipe or
        // button must be enabled.
        return (runtimeToggles.abHasNextBrochure != null && (hasNextSwipe(runtimeToggles) || hasNextButton(runtimeToggles)))
    }

    @JvmStatic
    fun hasNextSwipe(runtimeToggles: RuntimeToggles): Boolean {
        return runtimeToggles.hasNextSwipe()
    }
}
