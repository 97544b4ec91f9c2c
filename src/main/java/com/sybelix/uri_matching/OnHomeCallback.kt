package com.sybelix.uri_matching

/**
 * A null cityId means no city was given, so nothing is preselected.
 */
interface OnHomeCallback : Callback {
    /**
     * Here the home screen should be opened.
     * @param cityId when this parameter is provided preselect the city if you have more than one within the App
     */
    fun onHome(cityId: Long?)
}
