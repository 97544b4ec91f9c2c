/*
 * Gives callers brochure queries backed by BrochureRepository, which is injected through the
 * constructor. Most methods forward their arguments unchanged and return whatever the repository
 * returns. The rest unwrap the offers of an offer result and turn them into a Brochure, a list of
 * brochures or an OfferList. Nothing is stored beyond the repository reference, so the methods can
 * be called in any order.
 */
package com.sybelix.use_case

import com.brivitro.android.entity.Brochure
import com.brivitro.android.entity.OfferList
import com.brivitro.android.http.ApiUtils
import com.sybelix.repository.BrochureRepository

import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

class BrochureUseCase @Inject constructor(private val brochureRepository: BrochureRepository) {
    fun getBrochures(limit: String?, sort: String?, pages: IntArray) = brochureRepository.getBrochures(limit, sort, pages)

    fun getBrochuresWithStore(limit: String?, geo: String?, sort: String?, pages: IntArray) = brochureRepository.getBrochuresWithStore(limit, geo, sort, pages)

    /**
     * A four-argument call picks the overload above, because Kotlin prefers the candidate that
     * needs no default. Reaching this one takes categories by name or a fifth argument. Here pages
     * defaults to page 1 and is handed to the repository ahead of categories.
     */
    fun getBrochuresWithStore(limit: String?, geo: String?, sortBy: String?, categories: IntArray, pages: IntArray = intArrayOf(1)) = brochureRepository.getBrochuresWithStore(limit, geo, sortBy, pages, categories)

    fun getBrochuresWithPages(limit: String?, geo: String?, sort: String?) = brochureRepository.getBrochuresWithPages(limit, geo, sort)

    fun getBrochuresByStore(storeId: Long, limit: String?, sort: String?) = brochureRepository.getBrochuresByStore(storeId, limit, sort)

    fun getBrochuresWithStoreAndCompanyByStore(storeId: Long, limit: String?, geo: String?, sort: String?) = brochureRepository.getBrochuresWithStoreAndCompanyByStore(storeId, limit, geo, sort)

    /**
     * Offers from hidden companies are dropped before singleElement. That ends empty when none
     * remain and fails with IllegalArgumentException when two or more remain. A single remaining
     * offer that is not a Brochure fails the cast.
     */
    fun getNextRelatedBrochure(id: Long, previousBrochures: LongArray?, geo: String?, limit: String?, hiddenCompanies: List<Long>): Maybe<Brochure> =
            brochureRepository.getNextRelatedBrochure(id, previousBrochures, geo, limit)
                .flattenAsObservable { offerResult -> offerResult.offers }
                .compose(ApiUtils.filterCompanies(hiddenCompanies))
                .singleElement()
                .cast(Brochure::class.java)

    /**
     * Only the first offer reaches the cast, because firstElement stops after it. No offers gives
     * an empty Maybe.
     */
    fun getBrochureByCompanyId(companyId: Long, geo: String?): Maybe<Brochure> = brochureRepository.getBrochureByCompanyId(companyId, geo)
        .flattenAsObservable { offerResult -> offerResult.offers }
        .cast(Brochure::class.java)
        .firstElement()

    fun searchBrochuresWithStore(search: String?, industryIdWhitelist: List<Int>?, limit: String?, geo: String?) =
            brochureRepository.searchBrochuresWithStore(search, industryIdWhitelist, limit, geo)


    fun getNewBrochuresByStore(storeId: Long, geo: String?, limit: String?): Single<OfferList> =
            brochureRepository.getNewBrochuresByStore(storeId, geo, limit).map { offerResult -> offerResult.offers }

    /**
     * Unlike the other getNewBrochures methods, cache makes later subscribers share the first
     * repository result or error instead of subscribing to the repository again.
     */
    fun getNewBrochuresByStoreWithoutCompany(storeId: Long, geo: String?, limit: String?): Single<OfferList> =
            brochureRepository.getNewBrochuresByStoreWithoutCompany(storeId, geo, limit).map { offerResult -> offerResult.offers }
                .cache()

    fun getNewBrochuresByStore(storeId: Collection<Long>?, geo: String?, limit: String?): Single<OfferList> =
            brochureRepository.getNewBrochuresByStore(storeId, geo, limit).map { offerResult -> offerResult.offers }

    /**
     * Yields a Single list. No offers gives an empty list, and any offer that is not a Brochure
     * fails the whole list.
     */
    fun getRelatedBrochuresForBrochureById(brochureId: Long, excludeBrochureIds: LongArray?, geo: String?) =
            brochureRepository.getRelatedBrochuresForBrochureById(brochureId, excludeBrochureIds, geo)
                    .flattenAsObservable { offerResult -> offerResult.offers }
                    .cast(Brochure::class.java)
                    .toList()

    fun getBrochureByIdWithLayout(id: Long, withStore: Boolean, geo: String?) = brochureRepository.getBrochureByIdWithLayout(id, withStore, geo)

    fun getBrochureById(id: Long, geo: String?) = brochureRepository.getBrochureById(id, geo)

    fun getBrochureAndRelatedBrochuresById(id: Long, geo: String?) = brochureRepository.getBrochureAndRelatedBrochuresById(id, geo)
}
