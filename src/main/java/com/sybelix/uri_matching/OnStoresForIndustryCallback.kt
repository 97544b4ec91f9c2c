package com.sybelix.uri_matching

/**
 * industryId is always present; a null cityId means no city filter.
 */
interface OnStoresForIndustryCallback : Callback {
    /**
     * Here a list of all stores for an industry should be shown
     * @param industryId is required use this industry to search for the stores
     * @param cityId when this parameter is present use it for the city
     */
    fun onStoresForIndustry(industryId: Long, cityId: Long?)
}
