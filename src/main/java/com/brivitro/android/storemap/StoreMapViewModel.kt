/*
 * Holds the store shown on the map in LiveData, either reusing a store passed in or fetching it by
 * id. Each loadStore call disposes the previous request, and onCleared disposes the last one.
 */
package com.brivitro.android.storemap

import androidx.lifecycle.MutableLiveData

import com.brivitro.android.misc.Utils
import com.brivitro.android.view_models.BaseViewModel
import com.brivitro.android.entity.Store
import com.brivitro.android.misc.Toaster
import com.sybelix.use_case.StoreUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class StoreMapViewModel(val storeUsecase: StoreUseCase, val toaster: Toaster) : BaseViewModel() {

    var store: MutableLiveData<Store?> = MutableLiveData()
    private var disposable: Disposable? = null

    fun loadStore(storeId: Long, previousStores: Store?) {
        // Dropping the earlier request keeps an older, slower response from overwriting the store
        // set by this call.
        disposable?.dispose()
        // A negative id means there is nothing to fetch, so the passed store, which may be null,
        // is shown as is.
        if (storeId < 0) {
            store.value = previousStores
            return
        }
        // a store that already carries its company title needs no reload
        if (previousStores != null && previousStores.company?.title != null) {
            store.value = previousStores
            return
        }

        val call = storeUsecase.getStoreById(storeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())

        // On failure the user is informed and the error is logged, while store keeps its previous
        // value.
        disposable = call.subscribe({ store.value = it }, {
            toaster.informUserOfRequestError(it)
            Utils.logThrowable(it, "Failed to fetch stores")
        })
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }
}
