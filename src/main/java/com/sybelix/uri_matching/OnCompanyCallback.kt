package com.sybelix.uri_matching

/**
 * Opens the company page for companyId, which is always present.
 */
interface OnCompanyCallback : Callback {
    /**
     * Here a company page should be opened.
     * @param companyId is required navigate to this company
     */
    fun onCompany(companyId: Long)
}
