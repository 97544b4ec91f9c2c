package com.brivitro.android.rest;

import com.brivitro.android.entity.City;
import com.brivitro.android.entity.CityResult;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Cities of the XML API; by location, the cities of the country nearest to geo come first.
 */
public interface CityService {
    @GET("cities")
    Single<CityResult> searchCities(@Query("q") String uniqueTitle);

    @GET("cities/{id}")
    Single<City> getCityByIdSingle(@Path("id") long id);

    @GET("cities")
    Single<CityResult> getCityByLocationSingle(@Query("country") String country, @Query("geo") String geo);
}
