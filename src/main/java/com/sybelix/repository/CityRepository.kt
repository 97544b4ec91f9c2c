/*
 * Thin layer over CityService returning its RxJava Singles for city search and lookup by id or
 * location, passing all arguments through unchanged.
 */
package com.sybelix.repository

import com.brivitro.android.entity.City
import com.brivitro.android.entity.CityResult
import com.brivitro.android.rest.CityService
import io.reactivex.Single

class CityRepository(val cityService: CityService) {

    fun searchCities(uniqueTitle: String?): Single<CityResult> = cityService.searchCities(uniqueTitle)

    fun getCityByIdSingle(id: Long): Single<City> = cityService.getCityByIdSingle(id)

    fun getCityByLocationSingle(geo: String?, countryCode: String?): Single<CityResult> = cityService.getCityByLocationSingle(geo, countryCode)
}
