package com.sybelix.uri_matching

/**
 * A null page or companyId means that value was not in the URI.
 */
interface OnBrochureCallback : Callback {
    /**
     * Here a brochure should be opened in a view
     * @param brochureId required the brochure to open
     * @param companyId when this parameter is provided use it within the analytics
     * @param page when this parameter is provided open the brochure at this page
     */
    fun onBrochure(brochureId: Long, page: Int?, companyId: Long?)
}
