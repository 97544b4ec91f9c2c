/*
 * Loads offers one page at a time on top of OffersBaseViewModel's location, sort and order
 * handling. fetchPage turns the page number into an offset and size capped by the optional overall
 * limit, then queries the offer use case with geo coordinates when getGeo yields any. The result
 * is mapped through OfferListMapper, cached, fetched on the IO scheduler and delivered on the main
 * thread.
 */
package com.brivitro.android.offers

import androidx.annotation.StringDef
import com.brivitro.android.entity.OfferList
import com.brivitro.android.http.ApiUtils
import com.brivitro.android.location.LocationManager
import com.sybelix.use_case.OfferUseCase

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.math.min

class OffersViewModel(
    val search: String?,
    val storeId: Long?,
    private val industryIds: LongArray?,
    private val relatedProductId: Long?,
    @Type val offerType: String?,
    val limit: Int?,
    val companyId: Long?,
    val offerUsecase: OfferUseCase,
    locationManager: LocationManager,
    sort: String?,
    order: String?
) : OffersBaseViewModel(locationManager, sort, order) {

    companion object {
        const val TYPE_PRODUCT = "product"
        const val TYPE_BROCHURE = "brochure"
    }

    /**
     * Source-only lint check that offerType is one of the two constants above.
     */
    @StringDef(TYPE_PRODUCT, TYPE_BROCHURE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type

    override fun fetchPage(page: Int): Single<OfferList> {
        // Show own brochures of store (if store specified), else show nearby brochures
        // independent of store.
        val geoIndependent = if (storeId != null) -1 else 0
        val geo = getGeo(geoIndependent)

        val offset = PAGE_SIZE * page
        require((limit == null || offset <= limit)) { "page $page" + "is beyond the limit!" }

        // For example, if PAGE_SIZE were 20 and limit 50, page 2 has offset 40 and asks for
        // min(10, 20) = 10 items, while page 3 fails the check above.
        val pageSize = if (limit != null) min(limit - offset, PAGE_SIZE) else PAGE_SIZE

        return (if (geo != null) {
            offerUsecase.getOffersWithStoreAndCompany(storeId, industryIds, companyId, search,
                relatedProductId, offerType, ApiUtils.getLimit(offset, pageSize), geo, sort)
        } else {
            offerUsecase.getOffersWithCompany(storeId, industryIds, companyId, search, relatedProductId,
                offerType, ApiUtils.getLimit(offset, pageSize), sort)
        }
        ).map(::OfferListMapper).cache().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

}
