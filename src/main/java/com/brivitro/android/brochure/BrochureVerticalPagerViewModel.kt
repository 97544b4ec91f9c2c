/*
 * Fetches one brochure's details by id for the vertical pager, sending the last known location as
 * geo.
 */
package com.brivitro.android.brochure

import com.brivitro.android.view_models.BaseViewModel
import com.brivitro.android.entity.Brochure
import com.brivitro.android.http.ApiUtils
import com.brivitro.android.location.LocationManager
import com.sybelix.use_case.BrochureUseCase
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class BrochureVerticalPagerViewModel(
    val brochureUsecase: BrochureUseCase,
    val locationManager: LocationManager
) : BaseViewModel() {

    /**
     * Subscription happens on the io scheduler. No observeOn is applied, so callers choose the
     * thread for results.
     */
    fun loadBrochureDetail(brochureId: Long): Single<Brochure> {
        return brochureUsecase.getBrochureById(
            brochureId,
            geo = ApiUtils.getGeo(locationManager.lastLocation)
        )
            .subscribeOn(Schedulers.io())
    }
}
