/*
 * Exposes store queries through StoreRepository, which is injected through the constructor. Every
 * method forwards its arguments unchanged, with its return type inferred from the repository,
 * except getStoresById, which unwraps the store list from the result. The ByLocation variants take
 * a geo argument that their plain counterparts lack. Otherwise each pair passes the same company,
 * industry and limit filters.
 */
package com.sybelix.use_case

import com.brivitro.android.entity.StoreList
import com.sybelix.repository.StoreRepository

import io.reactivex.Single
import javax.inject.Inject

class StoreUseCase @Inject constructor(private val storeRepository: StoreRepository) {
    fun getStoreById(id: Long) = storeRepository.getStoreById(id)

    fun getStoreWithLocationById(id: Long, geo: String?) = storeRepository.getStoreWithLocationById(id, geo)

    /**
     * limit is non-null here and in most methods below. getNearStores,
     * getNearStoresFirstByCompanyWithOffers, both getStores overloads and the now-open methods
     * accept a null limit.
     */
    fun getStoresFirstByCompanyWithLogoAndOffersByLocation(geo: String?, limit: String, excludedCompanies: LongArray?) =
            storeRepository.getStoresFirstByCompanyWithLogoAndOffersByLocation(geo, limit, excludedCompanies)

    fun getStoresFirstByCompanyWithLogoByCompanyIds(companyIds: LongArray?, geo: String?, limit: String) =
            storeRepository.getStoresFirstByCompanyWithLogoByCompanyIds(companyIds, geo, limit)

    fun getPopularStoresWithOffersByLocation(company: Long?, industry: Long?, geo: String?, limit: String) =
            storeRepository.getPopularStoresWithOffersByLocation(company, industry, geo, limit)

    fun getPopularStoresWithOffers(company: Long?, industry: Long?, limit: String) =
            storeRepository.getPopularStoresWithOffers(company, industry, limit)

    fun getPopularStoresByLocation(company: Long?, industry: Long?, geo: String?, limit: String) =
            storeRepository.getPopularStoresByLocation(company, industry, geo, limit)

    fun getPopularStores(company: Long?, industry: Long?, limit: String) =
            storeRepository.getPopularStores(company, industry, limit)

    /**
     * The parameter order differs from the popular-store methods: here geo and limit come before
     * company and industry.
     */
    fun getStoresWithOffersByLocation(geo: String?, limit: String, company: Long?, industry: Long?) =
            storeRepository.getStoresWithOffersByLocation(geo, limit, company, industry)

    fun getStoresWithOffers(limit: String, company: Long?, industry: Long?) =
            storeRepository.getStoresWithOffers(limit, company, industry)

    fun getNearStores(geo: String?, limit: String?, company: Long?, industry: Long?) =
            storeRepository.getNearStores(geo, limit, company, industry)

    fun getNearStoresWithOffers(geo: String?, limit: String) =
            storeRepository.getNearStoresWithOffers(geo, limit)

    fun getNearStoresFirstByCompanyWithOffers(geo: String?, limit: String?, hiddenCompanies: List<Long>?) =
            storeRepository.getNearStoresFirstByCompanyWithOffers(geo, limit, hiddenCompanies)

    fun getStores(limit: String?, company: Long?, industry: Long?) =
            storeRepository.getStores(limit, company, industry)

    /**
     * This overload adds sorting, opening hours, several industries, a text query and an offers
     * flag. A call with only limit, company and industry resolves to the overload above.
     */
    fun getStores(geo: String?, limit: String?, sort: Array<String>?, hours: String?, company: Long?, industryIds: LongArray?, query: String?, hasOffers: Boolean?) =
            storeRepository.getStores(geo, limit, sort, hours, company, industryIds, query, hasOffers)

    fun getStoresNowOpenByLocation(geo: String?, limit: String?, hours: String?, company: Long?, industry: Long?) =
            storeRepository.getStoresNowOpenByLocation(geo, limit, hours, company, industry)

    fun getStoresNowOpen(limit: String?, hours: String?, company: Long?, industry: Long?) =
            storeRepository.getStoresNowOpen(limit, hours, company, industry)

    /**
     * The map hands on only the stores of the result. Unlike the other methods, it reshapes the
     * repository output, and it is not cached, so each subscriber subscribes to the repository
     * anew.
     */
    fun getStoresById(ids: Collection<Long>?, geo: String?): Single<StoreList> = storeRepository.getStoresById(ids, geo).map { storeResult -> storeResult.stores }

    fun getBrochureStores(brochureId: Long, geo: String?) = storeRepository.getBrochureStores(brochureId, geo)

    fun getBrochureStore(brochureId: Long, geo: String?) = storeRepository.getBrochureStore(brochureId, geo)

}
