package com.sybelix.uri_matching

/**
 * companyId is always present; a null cityId means no city is preselected or searched.
 */
interface OnStoresForCompanyCallback : Callback {

    /**
     * Here a list of all stores in a city for a company should be shown
     * @param companyId required use this company to show the stores
     * @param cityId when this parameter is provided use it for preselecting or for search
     *
     */
    fun onStoresForCompany(companyId: Long, cityId: Long?)
}
