/*
 * Base for view models that fetch stores page by page through a StoreUseCase; subclasses implement
 * fetchPage and build geo and limit strings with the helpers.
 */
package com.brivitro.android.store

import com.brivitro.android.entity.StoreList
import com.brivitro.android.http.ApiUtils
import com.brivitro.android.location.LocationManager
import com.brivitro.android.view_models.BaseViewModel
import com.sybelix.use_case.StoreUseCase
import io.reactivex.Single

/**
 * A list of stores fetched page by page near the user's location.
 */
abstract class StoreBaseViewModel(
    protected val storeUsecase: StoreUseCase,
    protected val locationManager: LocationManager
) : BaseViewModel() {

    companion object {
        const val PAGE_SIZE = 30
    }

    abstract fun fetchPage(page: Int): Single<StoreList>

    protected fun getGeo(radiusInMeters: Int): String? = ApiUtils.getGeo(locationManager.lastLocation, radiusInMeters)

    /**
     * Pages start at 0: page 2 gives getLimit(60, 30), the third block of PAGE_SIZE stores.
     */
    protected fun getLimit(page: Int): String = ApiUtils.getLimit(page * PAGE_SIZE, PAGE_SIZE)
}
