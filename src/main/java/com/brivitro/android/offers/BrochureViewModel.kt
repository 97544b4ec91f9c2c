package com.brivitro.android.offers

import com.brivitro.android.entity.OfferList
import com.brivitro.android.location.LocationManager
import com.sybelix.use_case.BrochureUseCase
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Brochures near the user, or of one store when a store id is given. pages names the brochure
 * pages each brochure comes with.
 */
class BrochureViewModel @JvmOverloads constructor(
    private val brochureUsecase: BrochureUseCase,
    locationManager: LocationManager,
    val storeId: Long?,
    sort: String?,
    order: String?,
    private val pages: IntArray = intArrayOf(1)
) : OffersBaseViewModel(locationManager, sort, order) {

    override fun fetchPage(page: Int): Single<OfferList> {
        return when (storeId) {
            null -> {
                val geo = getGeo(0)
                if (geo != null) brochureUsecase.getBrochuresWithStore(getLimit(page), geo, sort, pages)
                else brochureUsecase.getBrochures(getLimit(page), sort, pages)
            }
            else -> {
                // A store's own brochures don't depend on the distance.
                val geo = getGeo(-1)
                if (geo != null) brochureUsecase.getBrochuresWithStoreAndCompanyByStore(storeId, getLimit(page), geo, sort)
                else brochureUsecase.getBrochuresByStore(storeId, getLimit(page), sort)
            }
        }.map(::OfferListMapper).subscribeOn(Schedulers.io())
    }
}
