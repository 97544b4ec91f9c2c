package com.brivitro.android.offers

import com.brivitro.android.entity.OfferList
import com.brivitro.android.location.LocationManager
import com.sybelix.use_case.ProductUseCase

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ProductViewModel(private val productUsecase: ProductUseCase,
                       locationManager: LocationManager,
                       val storeId: Long?,
                       sort: String?,
                       order: String?
) : OffersBaseViewModel(locationManager, sort, order) {

    /**
     * Both branches fetch one page and run the request on the io scheduler.
     */
    override fun fetchPage(page: Int): Single<OfferList> {
        return when (storeId) {
            null -> {
                // Show products of all nearby stores, if geo coordinates are available.
                val geo = getGeo(0)

                (if (geo != null) {
                    // With coordinates, the request also carries geo so only nearby stores'
                    // products are returned.
                    productUsecase.getProductsWithStore(getLimit(page), geo, sort)
                } else {
                    productUsecase.getProducts(getLimit(page), sort)
                })
                    .subscribeOn(Schedulers.io())
            }

            else -> { // Fetch products of specific store (given by store id).
                // Do not take geo coordinates from params into account, if a store id is given.
                val geo = getGeo(-1)

                (if (geo != null) {
                    productUsecase.getProductsWithStoreByStore(storeId, getLimit(page), geo, sort)
                } else {
                    productUsecase.getProductsByStore(storeId, getLimit(page), sort)
                })
                    .subscribeOn(Schedulers.io())
            }
        }
    }

}
