package com.sybelix.uri_matching

/**
 * A null cityId leaves the nearby screen filter without a preselected city.
 */
interface OnStoresCallback : Callback {
    /**
     * Here a list of all stores should be shown
     * @param cityId when this parameter is provided preselect this city within the shopping nearby screen filter
     */
    fun onStores(cityId: Long?)
}
