package com.brivitro.android.misc

import com.sybelix.misc.BrochureBadgeType

object TaggedBrochureUtils {
    /**
     * The value of the "tag" property in brochure tracking.
     */
    fun getBrochureTackerTagName(brochureBadgeType: BrochureBadgeType): String = when (brochureBadgeType) {
        BrochureBadgeType.NEW -> "new"
        BrochureBadgeType.FAVORITE_STORE -> "favoritestore"
    }
}
