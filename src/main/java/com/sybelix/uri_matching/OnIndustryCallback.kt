package com.sybelix.uri_matching

/**
 * Shows the industry's offers; industryId is never null here.
 */
interface OnIndustryCallback : Callback {
    /**
     * Here the offers for an industry should be opened.
     * @param industryId of the industry to show
     */
    fun onIndustry(industryId: Long)
}
