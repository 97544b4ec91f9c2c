package com.sybelix.uri_matching

/**
 * Both searchTerm and cityName are non-null; the city is given by name.
 */
interface OnSearchCallback : Callback {
    /**
     * Here search should be started.
     * @param searchTerm the term to use for search
     * @param cityName the name of the city to search for
     */
    fun onSearch(searchTerm: String, cityName: String)
}
