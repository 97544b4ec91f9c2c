/*
 * Sends analytics for a product clickout through Bridges.trackerBridge: a brochure-page clickout
 * event and then an app event with product, brochure and company ids; if the bridge is null
 * nothing is sent.
 */
package com.galratra.tracking

import com.sybelix.bridge.Bridges
import com.brivitro.android.entity.Product

class ProductTracker {

    fun trackModuleProductClickout(
        block: Int,
        url: String,
        product: Product,
        brochureId: Long,
        companyId: Long
    ) {
        trackBrochurePageClickout(block, url, brochureId)
        trackClickoutClick(product, brochureId, companyId)
    }

    private fun trackClickoutClick(product: Product, brochureId: Long, companyId: Long) {
        Bridges.trackerBridge?.userAppEvent(
            "offer_collection.clickout.click",
            "offercollectionitemid", product.id,
            "offercollectionitemname", product.title,
            "brochureid", brochureId,
            "companyid", companyId
        )
    }

    private fun trackBrochurePageClickout(currentBlockIdx: Int, targetUrl: String, brochureId: Long) {
        // block is zero-based and the page number sent is one-based: block 0 is reported as page
        // 1.
        val viewedBlockNumber = currentBlockIdx + 1
        Bridges.trackerBridge?.brochurePageClickout(brochureId, viewedBlockNumber, targetUrl)
    }

    /**
     * Mutable flags for browse tracking; block starts at -1, outside the zero-based block range.
     */
    class ProductBrowsedState {
        var isTopVisible = false
        var isBottomVisible = false
        var isProductEligibleForTrack = true
        var block = -1
    }
}
