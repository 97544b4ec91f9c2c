/*
 * Wraps the injected OfferService for offer lookups. Each method passes its arguments, in the same
 * order, to the service method of the same name. It returns the resulting Single unchanged, with
 * no mapping, caching or scheduling added. Nothing here subscribes, so the caller decides when the
 * work runs, on which thread, and how errors are handled.
 */
package com.sybelix.repository

import com.brivitro.android.entity.Offer
import com.brivitro.android.entity.OfferResult
import com.brivitro.android.rest.OfferService

import io.reactivex.Single
import javax.inject.Inject

/**
 * The class is open, but none of its methods are marked open, so a subclass can't override them.
 * The service is a public val filled through the injected constructor.
 */
open class OfferRepository @Inject constructor(val offerService: OfferService) {

    fun getPopularOffersByStore(
        storeId: Long,
        limit: String? = null,
        geo: String? = null
    ): Single<OfferResult> {
        return offerService.getPopularOffersByStore(storeId, limit, geo)
    }
    fun getOffersByTypeAndId(
        offerTypesAndIds: Collection<String>? = null,
        geo: String? = null
    ): Single<OfferResult> {
        return offerService.getOffersByTypeAndId(offerTypesAndIds, geo)
    }
    /**
     * withStore and withCompany default to false, so a call that names only productIds sends false
     * for both.
     */
    fun getOffersByProductIds(
        productIds: Collection<Long>? = null,
        geo: String? = null,
        withStore: Boolean = false,
        withCompany: Boolean = false
    ): Single<OfferResult> {
        return offerService.getOffersByProductIds(productIds, geo, withStore, withCompany)
    }
    fun getOffersByBrochureIds(
        brochureIds: Collection<Long>? = null,
        geo: String? = null,
        withStore: Boolean = false,
        withCompany: Boolean = false
    ): Single<OfferResult> {
        return offerService.getOffersByBrochureIds(brochureIds, geo, withStore, withCompany)
    }
    fun getGalraTraProductByBrochureId(
        discoverBrochureId: Long
    ): Single<OfferResult> {
        return offerService.getGalraTraProductByBrochureId(discoverBrochureId)
    }

    /**
     * Unlike the other lookups, this one yields a single Offer rather than an OfferResult and
     * takes no geo. getTopOfferWithStore below adds geo.
     */
    fun getTopOffer(
        id: Long
    ): Single<Offer> {
        return offerService.getTopOffer(id)
    }
    fun getTopOfferWithStore(
        id: Long,
        geo: String? = null
    ): Single<Offer> {
        return offerService.getTopOfferWithStore(id, geo)
    }
    /**
     * storeIds has no default and comes last. A caller relying on the defaults for limit, geo,
     * type or sort must therefore pass it by name, as in getOffersWithStoreByStoresIds(storeIds =
     * ids).
     */
    fun getOffersWithStoreByStoresIds(
        limit: String? = null,
        geo: String? = null,
        type: String? = null,
        sort: String? = null,
        storeIds: Collection<Long>?
    ): Single<OfferResult> {
        return offerService.getOffersWithStoreByStoresIds(limit, geo, type, sort, storeIds)
    }

    fun getOffersByStoresIds(
        limit: String? = null,
        storeIds: Collection<Long>?
    ): Single<OfferResult> {
        return offerService.getOffersByStoresIds(limit, storeIds)
    }

    /**
     * storeId and companyId are nullable but have no default, so every call must supply both, even
     * as null. industryIds is a LongArray rather than a Collection. The values reach the service
     * positionally in declared order, so reordering parameters here without matching the call
     * below would shift them into the wrong slots.
     */
    fun getOffersWithCompany(
        storeId: Long?,
        industryIds: LongArray? = null,
        companyId: Long?,
        search: String? = null,
        relatedProductId: Long? = null,
        type: String? = null,
        limit: String? = null,
        sort: String? = null
    ): Single<OfferResult> {
        return offerService.getOffersWithCompany(
            storeId,
            industryIds,
            companyId,
            search,
            relatedProductId,
            type,
            limit,
            sort
        )
    }

    /**
     * Takes the same filters as getOffersWithCompany plus geo, which sits between limit and sort.
     * Positional callers must allow for that extra slot.
     */
    fun getOffersWithStore(
        storeId: Long?,
        industryIds: LongArray? = null,
        companyId: Long?,
        search: String? = null,
        relatedProductId: Long? = null,
        type: String? = null,
        limit: String? = null,
        geo: String? = null,
        sort: String? = null
    ): Single<OfferResult> {
        return offerService.getOffersWithStore(
            storeId,
            industryIds,
            companyId,
            search,
            relatedProductId,
            type,
            limit,
            geo,
            sort
        )
    }

    fun getOffersWithStoreAndCompany(
        storeId: Long?,
        industryIds: LongArray? = null,
        companyId: Long?,
        search: String? = null,
        relatedProductId: Long? = null,
        type: String? = null,
        limit: String? = null,
        geo: String? = null,
        sort: String? = null
    ): Single<OfferResult> {
        return offerService.getOffersWithStoreAndCompany(
            storeId,
            industryIds,
            companyId,
            search,
            relatedProductId,
            type,
            limit,
            geo,
            sort
        )
    }
}
