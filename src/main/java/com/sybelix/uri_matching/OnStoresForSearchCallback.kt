package com.sybelix.uri_matching

/**
 * searchTerm is always present; a null cityId means no city is used.
 */
interface OnStoresForSearchCallback : Callback {
    /**
     * Here a list of all stores should be shown for a search result
     * @param searchTerm is required search for this string
     * @param cityId when this parameter is provided use it for search
     */
    fun onStoresForSearch(searchTerm: String, cityId: Long?)
}
