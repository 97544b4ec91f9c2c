package com.sybelix.uri_matching

/**
 * A null cityId means industry offers are not filtered by city.
 */
interface OnOffersForIndustryCallback : Callback {
    /**
     * Here a list of all offers for an industry should be shown
     * @param industryId is required get all offers for this industry
     * @param cityId when this parameter is provided filter for the offers in this city
     */
    fun onOffersForIndustry(industryId: Long, cityId: Long?)
}
