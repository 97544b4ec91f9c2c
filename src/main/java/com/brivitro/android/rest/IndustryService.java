package com.brivitro.android.rest;

import com.brivitro.android.entity.Industry;
import com.brivitro.android.entity.IndustryResult;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Industries of the XML API; with geo only those with a store in its radius.
 */
public interface IndustryService {
    @GET("industries/{id}")
    Single<Industry> getIndustryById(@Path("id") long id);

    @GET("industries")
    Single<IndustryResult> getIndustriesByLocation(@Query("geo") String geo);

    @GET("industries")
    Single<IndustryResult> getIndustries();
}
