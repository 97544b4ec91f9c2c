/*
 * Loads one page of stores that have offers, optionally filtered by industryId, by overriding
 * fetchPage from StoreBaseViewModel. It queries by location when getGeo(0) returns a value and
 * without location otherwise, then unwraps the store list from the response.
 */
package com.brivitro.android.store

import com.brivitro.android.entity.StoreList
import com.brivitro.android.location.LocationManager
import com.sybelix.use_case.StoreUseCase

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class StoresWithOffersViewModel(storeUsecase: StoreUseCase, locationManager: LocationManager, val industryId: Long?) : StoreBaseViewModel(storeUsecase, locationManager) {
    override fun fetchPage(page: Int): Single<StoreList> {
        val geo = getGeo(0)
        val storeResult = with(storeUsecase) {
            if (geo != null) {
                getStoresWithOffersByLocation(geo, getLimit(page), null, industryId).map { obj -> obj.stores }
            } else {
                getStoresWithOffers(getLimit(page), null, industryId).map { obj -> obj.stores }
            }
        }
        // cache() lets several subscribers share one request's result, and subscribeOn runs the
        // work on the io scheduler.
        return storeResult
                .cache()
                .subscribeOn(Schedulers.io())
    }
}
