/*
 * Decides how a brochure is shown and labelled. It checks whether a brochure is a tile-out,
 * whether it should be opened as a PDF, and which title to show. The title is picked from a fixed
 * fallback order of company, store and brochure titles.
 */
package com.brivitro.android.misc

import com.brivitro.android.entity.Brochure

object BrochureUtils {
    private fun isManufacturerCase(brochure: Brochure): Boolean {
        // This is also true when exactly one side is null, because a null id never equals a real
        // id. If both are null, it is false.
        return brochure.company?.id != brochure.store?.company?.id
    }

    private fun brochureCompanyTitle(brochure: Brochure): String? {
        return brochure.company?.title
    }

    @JvmStatic
    fun isTileOutBrochure(brochure: Brochure): Boolean {
        return brochure.extractTileout() != null
    }

    /**
     * Example: a tile-out gives false. Otherwise, hasGalraTra = true with a layout gives false,
     * and any other combination gives true.
     */
    fun checkPdfBrochure(brochure: Brochure, hasGalraTra: Boolean): Boolean {
        if (isTileOutBrochure(brochure)) {
            return false
        }
        return !(hasGalraTra && brochure.hasLayout())
    }

    fun brochureTitle(brochure: Brochure): String {
        if (isManufacturerCase(brochure)) {
            val companyTitle = brochureCompanyTitle(brochure)
            if (companyTitle != null) {
                return companyTitle
            }
        }
        // In the usual case, where the store belongs to the brochure's company, the store title
        // wins over the company title.
        val storeTitle = brochure.store?.title
        if (storeTitle != null) {
            return storeTitle
        }
        val companyTitle = brochureCompanyTitle(brochure)
        if (companyTitle != null) {
            return companyTitle
        }
        val brochureTitle = brochure.title
        if (brochureTitle != null) {
            return brochureTitle
        }
        // The empty string is returned only when every title source is null.
        return ""
    }
}
