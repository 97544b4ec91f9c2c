/*
 * Exposes offer queries by store, product, brochure and type through OfferRepository, which is
 * injected through the constructor. Every method except getOffersByProductIds forwards its
 * arguments unchanged and has its return type inferred from the repository. Changing a repository
 * signature therefore changes this class too. The class keeps no state of its own.
 */
package com.sybelix.use_case

import com.brivitro.android.entity.OfferList
import com.sybelix.repository.OfferRepository

import io.reactivex.Single
import javax.inject.Inject

class OfferUseCase @Inject constructor(private val offerRepository: OfferRepository) {

    fun getPopularOffersByStore(storeId: Long, limit: String?, geo: String?) =
            offerRepository.getPopularOffersByStore(storeId, limit, geo)

    fun getOffersByTypeAndId(offerTypesAndIds: Collection<String>?, geo: String?) =
            offerRepository.getOffersByTypeAndId(offerTypesAndIds, geo)

    /**
     * Unwraps the offers of the repository result. cache subscribes to the repository once and
     * replays that result or error to every later subscriber.
     */
    fun getOffersByProductIds(productIds: Collection<Long>?, geo: String?, withStore: Boolean, withCompany: Boolean): Single<OfferList> =
            offerRepository.getOffersByProductIds(productIds, geo, withStore, withCompany)
                    .map { offerResult -> offerResult.offers }
                    .cache()

    fun getOffersByBrochureIds(brochureIds: Collection<Long>?, geo: String?, withStore: Boolean, withCompany: Boolean) =
            offerRepository.getOffersByBrochureIds(brochureIds, geo, withStore, withCompany)

    fun getGalraTraProductByBrochureId(discoverBrochureId: Long) =
            offerRepository.getGalraTraProductByBrochureId(discoverBrochureId)

    fun getTopOffer(id: Long) =
            offerRepository.getTopOffer(id)

    fun getTopOfferWithStore(id: Long, geo: String?) =
            offerRepository.getTopOfferWithStore(id, geo)

    /**
     * storeIds and the other nullable arguments go to the repository exactly as given, null
     * included.
     */
    fun getOffersWithStoreByStoresIds(limit: String?, geo: String?, type: String?, sort: String?, storeIds: Collection<Long>?) =
            offerRepository.getOffersWithStoreByStoresIds(limit, geo, type, sort, storeIds)

    fun getOffersByStoresIds(limit: String?, storeIds: Collection<Long>?) =
            offerRepository.getOffersByStoresIds(limit, storeIds)

    /**
     * These three take the same filters. This one has no geo, while the next two add geo and
     * differ only in which repository call they make. Several adjacent parameters share a type, so
     * the argument order must match the repository's exactly.
     */
    fun getOffersWithCompany(storeId: Long?, industryIds: LongArray?, companyId: Long?, search: String?,
                             relatedProductId: Long?, type: String?,
                             limit: String?, sort: String?) = offerRepository.getOffersWithCompany(storeId, industryIds, companyId, search, relatedProductId, type, limit, sort)

    fun getOffersWithStore(storeId: Long?, industryIds: LongArray?, companyId: Long?, search: String?,
                           relatedProductId: Long?, type: String?,
                           limit: String?, geo: String?, sort: String?) = offerRepository.getOffersWithStore(storeId, industryIds, companyId, search, relatedProductId, type, limit, geo, sort)

    fun getOffersWithStoreAndCompany(storeId: Long?, industryIds: LongArray?, companyId: Long?, search: String?,
                                     relatedProductId: Long?, type: String?,
                                     limit: String?, geo: String?, sort: String?) = offerRepository.getOffersWithStoreAndCompany(storeId, industryIds, companyId, search, relatedProductId, type, limit, geo, sort)


}
