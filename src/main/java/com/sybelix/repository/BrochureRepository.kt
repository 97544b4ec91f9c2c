/*
 * Brochure data access that forwards each call to OfferService and returns its RxJava Single,
 * mostly unchanged. Two calls instead receive a raw response body and parse it with LoganSquare
 * into Brochure or BrochurePageFlip inside map, so parse failures arrive as errors of the Single.
 * Nothing is cached or stored between calls.
 */
package com.sybelix.repository

import com.brivitro.android.entity.Brochure
import com.bluelinelabs.logansquare.LoganSquare
import com.sybelix.entity.BrochurePageFlip
import com.brivitro.android.entity.OfferResult
import com.brivitro.android.rest.OfferService
import io.reactivex.Single
import javax.inject.Inject

class BrochureRepository @Inject constructor(private val offerService: OfferService) {

    /**
     * Every parameter is forwarded as given; nullable strings are not replaced with defaults here.
     */
    fun getBrochures(limit: String?, sort: String?, pages: IntArray): Single<OfferResult> = offerService.getBrochures(limit, sort, pages)

    /**
     * The two getBrochuresWithStore overloads differ only in whether a categories filter is passed
     * on.
     */
    fun getBrochuresWithStore(limit: String?, geo: String?, sort: String?, pages: IntArray): Single<OfferResult> = offerService.getBrochuresWithStore(limit, geo, sort, pages)

    fun getBrochuresWithStore(limit: String?, geo: String?, sort: String?, pages: IntArray, categories: IntArray): Single<OfferResult> = offerService.getBrochuresWithStore(limit, geo, sort, pages, categories)

    fun getBrochuresWithPages(limit: String?, geo: String?, sort: String?): Single<OfferResult> = offerService.getBrochuresWithPages(limit, geo, sort)

    fun getBrochuresByStore(storeId: Long, limit: String?, sort: String?): Single<OfferResult> = offerService.getBrochuresByStore(storeId, limit, sort)

    fun getBrochuresWithStoreAndCompanyByStore(storeId: Long, limit: String?, geo: String?, sort: String?): Single<OfferResult> = offerService.getBrochuresWithStoreAndCompanyByStore(storeId, limit, geo, sort)

    /**
     * previousBrochures is passed through as given, null included.
     */
    fun getNextRelatedBrochure(id: Long, previousBrochures: LongArray?, geo: String?, limit: String?): Single<OfferResult> = offerService.getNextRelatedBrochure(id, previousBrochures, geo, limit)

    fun getBrochureByCompanyId(companyId: Long, geo: String?): Single<OfferResult> = offerService.getBrochureByCompanyId(companyId, geo)

    fun searchBrochuresWithStore(search: String?, industryIdWhitelist: List<Int>?, limit: String?, geo: String?): Single<OfferResult> = offerService.searchBrochuresWithStore(search, industryIdWhitelist, limit, geo)

    fun getNewBrochuresByStore(storeId: Long, geo: String?, limit: String?): Single<OfferResult> = offerService.getNewBrochuresByStore(storeId, geo, limit)

    fun getNewBrochuresByStoreWithoutCompany(storeId: Long, geo: String?, limit: String?): Single<OfferResult> = offerService.getNewBrochuresByStoreWithoutCompany(storeId, geo, limit)

    /**
     * Overload taking a collection of store ids rather than one id, with the same geo and limit.
     */
    fun getNewBrochuresByStore(storeId: Collection<Long>?, geo: String?, limit: String?): Single<OfferResult> = offerService.getNewBrochuresByStore(storeId, geo, limit)

    fun getRelatedBrochuresForBrochureById(brochureId: Long, excludeBrochureIds: LongArray?, geo: String?): Single<OfferResult> = offerService.getRelatedBrochuresForBrochureById(brochureId, excludeBrochureIds, geo)

    /**
     * use closes the response body after parsing, including when LoganSquare throws; the thrown
     * exception becomes the Single's error.
     */
    fun getBrochureByIdWithLayout(id: Long, withStore: Boolean, geo: String?): Single<Brochure> = offerService.getBrochureByIdWithLayout(id, withStore, geo).map { response -> response.use { LoganSquare.parse(it.byteStream(), Brochure::class.java) } }

    fun getBrochureById(id: Long, geo: String?): Single<Brochure> = offerService.getBrochureById(id, geo)

    /**
     * Same close-after-parse pattern as getBrochureByIdWithLayout, targeting BrochurePageFlip.
     */
    fun getBrochureAndRelatedBrochuresById(id: Long, geo: String?): Single<BrochurePageFlip> = offerService.getBrochureAndRelatedBrochuresById(id, geo).map { response -> response.use { LoganSquare.parse(it.byteStream(), BrochurePageFlip::class.java) } }
}
