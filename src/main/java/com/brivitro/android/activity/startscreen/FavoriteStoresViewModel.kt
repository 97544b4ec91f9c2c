/*
 * Keeps a LiveData list of the user's favorite stores in step with the stream of favorite store
 * ids. Each new id set switches to one lookup by those ids, or to an empty list when there are
 * none. switchMapSingle disposes a lookup still in flight once newer ids arrive, so only the
 * latest set is published. The work runs on the io scheduler and results arrive on the main
 * thread. The one subscription is held in disposable and disposed in onCleared.
 */
package com.brivitro.android.activity.startscreen

import androidx.lifecycle.MutableLiveData
import com.brivitro.android.misc.FavoritesManager
import com.brivitro.android.misc.Utils
import com.brivitro.android.view_models.BaseViewModel
import com.brivitro.android.entity.Store
import com.brivitro.android.http.ApiUtils
import com.brivitro.android.location.LocationManager
import com.brivitro.android.misc.Toaster
import com.sybelix.use_case.StoreUseCase
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class FavoriteStoresViewModel(
    val storeUsecase: StoreUseCase,
    val toaster: Toaster,
    val favoritesManager: FavoritesManager
) : BaseViewModel() {
    var stores: MutableLiveData<List<Store>> = MutableLiveData()

    private var disposable: Disposable? = null
    fun loadStores(locationManager: LocationManager) {
        val observable = favoritesManager.favoredStoresIds().switchMapSingle {
            if (it.isNotEmpty()) {
                // The last known location is read each time the ids change, so every lookup uses
                // the location at that moment.
                storeUsecase.getStoresById(
                    it,
                    geo = ApiUtils.getGeo(locationManager.lastLocation)
                )
            } else {
                // An empty favorite set makes no request and publishes an empty list.
                Single.just(listOf())
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        disposable = observable.subscribe({ stores.value = it }, ::onLoadFailed)

    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

    /**
     * An error ends the subscription, so later favorite changes are not delivered until loadStores
     * is called again.
     */
    private fun onLoadFailed(e: Throwable) {
        Utils.logThrowable(e, "Failed to fetch stores for favorite stores")
        toaster.informUserOfRequestError(e)
    }

}
