package com.sybelix.uri_matching

/**
 * Shows the top offer for companyId, which is always present.
 */
interface OnShowTopOfferCallback : Callback {
    /**
     * Here the top offer for a company in range should be shown
     * @param companyId show the top offer for this company
     */
    fun onShowTopOffer(companyId: Long)
}
