/*
 * Declares the Retrofit GET requests to the stores resource. Each call returns a Single that emits
 * the converted Store or StoreResult when the response arrives, or an error. Fixed filters sit in
 * the annotation's query string, and Retrofit appends each @Query argument after them. A null
 * Long, Boolean or String argument is left out of the URL, so passing null for company or industry
 * drops that filter. Array and collection arguments become one repeated parameter per element.
 */
package com.brivitro.android.rest;

import com.brivitro.android.entity.Store;
import com.brivitro.android.entity.StoreResult;

import java.util.Collection;
import java.util.List;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Stores of the XML API, from "stores" filtered by the query. With geo they are the stores in
 * its radius, nearest first unless sorted otherwise; has_offers keeps stores whose company has
 * current offers; first_by_company keeps the first store of each company; hours ("D,HH:MM,HH:MM")
 * keeps stores open then.
 */
public interface StoreService {
    /**
     * The id fills the path segment, so 42 requests stores/42.
     */
    @GET("stores/{id}")
    Single<Store> getStoreById(@Path("id") long id);

    /**
     * Same resource as getStoreById, with the geo string also sent as a query parameter.
     */
    @GET("stores/{id}")
    Single<Store> getStoreWithLocationById(@Path("id") long id, @Query("geo") String geo);

    /**
     * Each element of excludedCompanies is sent as its own parameter, so {3, 7} yields
     * exclude_company_id=3&exclude_company_id=7, and an empty array adds none.
     */
    @GET("stores?first_by_company=true&has_offers=true")
    Single<StoreResult> getStoresFirstByCompanyWithLogoAndOffersByLocation(@Query("geo") String geo, @Query("limit") String limit, @Query("exclude_company_id") long[] excludedCompanies);

    @GET("stores?first_by_company=true")
    Single<StoreResult> getStoresFirstByCompanyWithLogoByCompanyIds(@Query("company_id") long[] companyIds, @Query("geo") String geo, @Query("limit") String limit);

    /**
     * This method and the next differ only in geo; the pairs below follow the same pattern, with
     * and without location.
     */
    @GET("stores?has_offers=true&sort=popularity")
    Single<StoreResult> getPopularStoresWithOffersByLocation(@Query("company_id") Long company, @Query("industry_id") Long industry, @Query("geo") String geo, @Query("limit") String limit);

    @GET("stores?has_offers=true&sort=popularity")
    Single<StoreResult> getPopularStoresWithOffers(@Query("company_id") Long company, @Query("industry_id") Long industry, @Query("limit") String limit);

    @GET("stores?sort=popularity")
    Single<StoreResult> getPopularStoresByLocation(@Query("company_id") Long company, @Query("industry_id") Long industry, @Query("geo") String geo, @Query("limit") String limit);

    @GET("stores?sort=popularity")
    Single<StoreResult> getPopularStores(@Query("company_id") Long company, @Query("industry_id") Long industry, @Query("limit") String limit);

    @GET("stores?has_offers=true")
    Single<StoreResult> getStoresWithOffersByLocation(@Query("geo") String geo, @Query("limit") String limit, @Query("company_id") Long company, @Query("industry_id") Long industry);

    @GET("stores?has_offers=true")
    Single<StoreResult> getStoresWithOffers(@Query("limit") String limit, @Query("company_id") Long company, @Query("industry_id") Long industry);

    @GET("stores?sort=distance")
    Single<StoreResult> getNearStores(@Query("geo") String geo, @Query("limit") String limit, @Query("company_id") Long company, @Query("industry_id") Long industry);

    @GET("stores?sort=distance&has_offers=true")
    Single<StoreResult> getNearStoresWithOffers(@Query("geo") String geo, @Query("limit") String limit);

    /**
     * Takes the excluded ids as a List, which Retrofit repeats per element just like the long[] of
     * the first-by-company call above.
     */
    @GET("stores?sort=distance&has_offers=true&first_by_company=true")
    Single<StoreResult> getNearStoresFirstByCompanyWithOffers(@Query("geo") String geo, @Query("limit") String limit, @Query("exclude_company_id") List<Long> hiddenCompanies);

    /**
     * Two overloads share this name, and the number and types of the arguments pick which one is
     * called.
     */
    @GET("stores")
    Single<StoreResult> getStores(@Query("limit") String limit, @Query("company_id") Long company, @Query("industry_id") Long industry);

    /**
     * The most general query: sort values are repeated per element, and a null hours, query or
     * hasOffers leaves that filter off.
     */
    @GET("stores")
    Single<StoreResult> getStores(@Query("geo") String geo, @Query("limit") String limit, @Query("sort") String[] sort, @Query("hours") String hours,
                                  @Query("company_id") Long company, @Query("industry_id") long[] industryIds, @Query("q") String query, @Query("has_offers") Boolean hasOffers);

    @GET("stores")
    Single<StoreResult> getStoresNowOpenByLocation(@Query("geo") String geo, @Query("limit") String limit, @Query("hours") String hours, @Query("company_id") Long company, @Query("industry_id") Long industry);

    @GET("stores")
    Single<StoreResult> getStoresNowOpen(@Query("limit") String limit, @Query("hours") String hours, @Query("company_id") Long company, @Query("industry_id") Long industry);

    @GET("stores")
    Single<StoreResult> getStoresById(@Query("id") Collection<Long> ids, @Query("geo") String geo);

    @GET("stores?sort=distance")
    Single<StoreResult> getBrochureStores(@Query("brochure_id") long brochureId, @Query("geo") String geo);

    /**
     * Same filter as getBrochureStores, but the limit is fixed in the URL and cannot be set by the
     * caller.
     */
    @GET("stores?sort=distance&limit=0,1")
    Single<StoreResult> getBrochureStore(@Query("brochure_id") long brochureId, @Query("geo") String geo);
}
