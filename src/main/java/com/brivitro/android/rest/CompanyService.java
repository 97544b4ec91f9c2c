/*
 * Retrofit requests for companies on the XML API: one by id, lists by industry with or without
 * geo, and a text search that can be narrowed to several industries.
 */
package com.brivitro.android.rest;

import com.brivitro.android.entity.Company;
import com.brivitro.android.entity.CompanyResult;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Companies of the XML API. A query ending in "*" matches title prefixes.
 */
public interface CompanyService {
    @GET("companies/{id}")
    Single<Company> getCompanyById(@Path("id") long id);

    /**
     * Both overloads hit the same path; the second simply sends no geo.
     */
    @GET("companies")
    Single<CompanyResult> getCompaniesByIndustry(@Query("industry_id") long industryId, @Query("geo") String geo, @Query("limit") String limit);

    @GET("companies")
    Single<CompanyResult> getCompaniesByIndustry(@Query("industry_id") long industryId, @Query("limit") String limit);

    /**
     * Each industry id becomes its own industry_id parameter; a null array or null geo sends none.
     */
    @GET("companies")
    Single<CompanyResult> searchCompany(@Query("q") String query, @Query("geo") String geo, @Query("industry_id") long[] industryIds);
}
