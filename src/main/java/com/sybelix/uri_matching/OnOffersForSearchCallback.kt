package com.sybelix.uri_matching

/**
 * searchTerm is always given; a null cityId means no city is used.
 */
interface OnOffersForSearchCallback : Callback {
    /**
     * Here a list of all offers should be shown for a search result
     * @param searchTerm is required search for this string
     * @param cityId when this parameter is provided use it for search
     */
    fun onOffersForSearch(searchTerm: String, cityId: Long?)
}
