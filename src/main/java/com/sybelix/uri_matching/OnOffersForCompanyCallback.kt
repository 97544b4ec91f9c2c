package com.sybelix.uri_matching

/**
 * A null cityId means offers are not limited to one city.
 */
interface OnOffersForCompanyCallback : Callback {
    /**
     * Here a list of all offers for a company should be shown.
     * @param companyId is required show the offers for this company
     * @param cityId when this parameter is provided show the offers in this city
     */
    fun onOffersForCompany(companyId: Long, cityId: Long?)
}
