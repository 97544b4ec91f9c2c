/*
 * Sends store queries to the injected StoreService, one method per service call, keeping the
 * argument order and returning the service's Single unchanged. Most methods yield a StoreResult;
 * getStoreById and getStoreWithLocationById yield one Store. Some methods require limit as a
 * non-null String while others allow null. Parameter order also varies between similar calls, so
 * named arguments are the dependable way to call them.
 */
package com.sybelix.repository

import com.brivitro.android.entity.Store
import com.brivitro.android.entity.StoreResult
import com.brivitro.android.rest.StoreService

import io.reactivex.Single
import javax.inject.Inject

class StoreRepository @Inject constructor(val storeService: StoreService) {

    fun getStoreById(
        id: Long
    ): Single<Store> {
        return storeService.getStoreById(id)
    }
    fun getStoreWithLocationById(
        id: Long,
        geo: String? = null
    ): Single<Store> {
        return storeService.getStoreWithLocationById(id, geo)
    }
    /**
     * limit has no default and follows the defaulted geo, so it must be named unless geo is given
     * positionally. excludedCompanies is a LongArray, while getNearStoresFirstByCompanyWithOffers
     * takes its hidden companies as a List.
     */
    fun getStoresFirstByCompanyWithLogoAndOffersByLocation(
        geo: String? = null,
        limit: String,
        excludedCompanies: LongArray? = null
    ): Single<StoreResult> {
        return storeService.getStoresFirstByCompanyWithLogoAndOffersByLocation(
            geo,
            limit,
            excludedCompanies
        )
    }

    fun getStoresFirstByCompanyWithLogoByCompanyIds(
        companyIds: LongArray? = null,
        geo: String? = null,
        limit: String
    ): Single<StoreResult> {
        return storeService.getStoresFirstByCompanyWithLogoByCompanyIds(companyIds, geo, limit)
    }

    /**
     * Here company and industry come first and geo and limit last, the opposite of
     * getStoresWithOffersByLocation. A positional call written for one does not fit the other.
     */
    fun getPopularStoresWithOffersByLocation(
        company: Long? = null,
        industry: Long? = null,
        geo: String? = null,
        limit: String
    ): Single<StoreResult> {
        return storeService.getPopularStoresWithOffersByLocation(company, industry, geo, limit)
    }
    fun getPopularStoresWithOffers(
        company: Long? = null,
        industry: Long? = null,
        limit: String
    ): Single<StoreResult> {
        return storeService.getPopularStoresWithOffers(company, industry, limit)
    }
    fun getPopularStoresByLocation(
        company: Long? = null,
        industry: Long? = null,
        geo: String? = null,
        limit: String
    ): Single<StoreResult> {
        return storeService.getPopularStoresByLocation(company, industry, geo, limit)
    }
    fun getPopularStores(
        company: Long? = null,
        industry: Long? = null,
        limit: String
    ): Single<StoreResult> {
        return storeService.getPopularStores(company, industry, limit)
    }

    fun getStoresWithOffersByLocation(
        geo: String? = null,
        limit: String,
        company: Long? = null,
        industry: Long? = null
    ): Single<StoreResult> {
        return storeService.getStoresWithOffersByLocation(geo, limit, company, industry)
    }
    fun getStoresWithOffers(
        limit: String,
        company: Long? = null,
        industry: Long? = null
    ): Single<StoreResult> {
        return storeService.getStoresWithOffers(limit, company, industry)
    }

    /**
     * Unlike getNearStoresWithOffers, limit here is nullable and defaults to null.
     */
    fun getNearStores(
        geo: String? = null,
        limit: String? = null,
        company: Long? = null,
        industry: Long? = null
    ): Single<StoreResult> {
        return storeService.getNearStores(geo, limit, company, industry)
    }
    fun getNearStoresWithOffers(
        geo: String? = null,
        limit: String
    ): Single<StoreResult> {
        return storeService.getNearStoresWithOffers(geo, limit)
    }
    fun getNearStoresFirstByCompanyWithOffers(
        geo: String? = null,
        limit: String? = null,
        hiddenCompanies: List<Long>? = null
    ): Single<StoreResult> {
        return storeService.getNearStoresFirstByCompanyWithOffers(geo, limit, hiddenCompanies)
    }
    /**
     * This method is overloaded by getStores below. Here limit is the first String parameter, but
     * there it is the second, after geo. Naming the arguments keeps a call bound to the intended
     * overload and parameter.
     */
    fun getStores(
        limit: String? = null,
        company: Long? = null,
        industry: Long? = null
    ): Single<StoreResult> {
        return storeService.getStores(limit, company, industry)
    }
    /**
     * hasOffers defaults to false rather than null, so leaving it out sends false; an explicit
     * null is still accepted. sort is an array of strings, unlike the single String sort used in
     * other methods.
     */
    fun getStores(
        geo: String? = null,
        limit: String? = null,
        sort: Array<String>? = null,
        hours: String? = null,
        company: Long? = null,
        industryIds: LongArray? = null,
        query: String? = null,
        hasOffers: Boolean? = false
    ): Single<StoreResult> {
        return storeService.getStores(geo, limit, sort, hours, company, industryIds, query, hasOffers)
    }

    /**
     * The NowOpen variants differ only in whether geo is sent; hours is forwarded as given in
     * both.
     */
    fun getStoresNowOpenByLocation(
        geo: String? = null,
        limit: String? = null,
        hours: String? = null,
        company: Long? = null,
        industry: Long? = null
    ): Single<StoreResult> {
        return storeService.getStoresNowOpenByLocation(geo, limit, hours, company, industry)
    }
    fun getStoresNowOpen(
        limit: String? = null,
        hours: String? = null,
        company: Long? = null,
        industry: Long? = null
    ): Single<StoreResult> {
        return storeService.getStoresNowOpen(limit, hours, company, industry)
    }

    fun getStoresById(
        ids: Collection<Long>? = null,
        geo: String? = null
    ): Single<StoreResult> {
        return storeService.getStoresById(ids, geo)
    }

    /**
     * getBrochureStores and getBrochureStore take the same arguments and both return a
     * StoreResult; only the service method they call differs.
     */
    fun getBrochureStores(
        brochureId: Long,
        geo: String? = null
    ): Single<StoreResult> {
        return storeService.getBrochureStores(brochureId, geo)
    }

    fun getBrochureStore(
        brochureId: Long,
        geo: String? = null
    ): Single<StoreResult> {
        return storeService.getBrochureStore(brochureId, geo)
    }
}
