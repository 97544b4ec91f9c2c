package com.sybelix.repository

import com.sybelix.entity.City
import com.sybelix.entity.CityResult
import com.sybelix.rest.CityService
import io.reactivex.Single

/**
 * Forwards city lookups to CityService unchanged; nullable arguments pass through as given.
 */
class CityRepository(val cityService: CityService) {

    fun searchCities(uniqueTitle: String?): Single<CityResult> = cityService.searchCities(uniqueTitle)

    fun getCityByIdSingle(id: Long): Single<City> = cityService.getCityByIdSingle(id)

    fun getCityByLocationSingle(geo: String?, countryCode: String?): Single<CityResult> = cityService.getCityByLocationSingle(geo, countryCode)
}
