/*
 * Loads up to RELATED_OFFER_COUNT related offers for a product and publishes them through the
 * offers LiveData. Offers from companies listed in runtimeToggles.hiddenCompanies are filtered out
 * first. The request runs on the io scheduler and the result is delivered on the main thread. A
 * known last location selects the store-aware request. The subscription is kept so onCleared can
 * dispose it.
 */
package com.brivitro.android.product

import androidx.lifecycle.MutableLiveData
import com.brivitro.android.view_models.BaseViewModel
import com.brivitro.android.entity.OfferList
import com.sybelix.feature.RuntimeToggles
import com.brivitro.android.http.ApiUtils
import com.brivitro.android.location.LocationManager
import com.brivitro.android.misc.Toaster
import com.sybelix.use_case.ProductUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class RelatedOffersViewModel(private val productUsecase: ProductUseCase) : BaseViewModel() {
    private var disposable: Disposable? = null

    private val RELATED_OFFER_COUNT = 30

    var offers = MutableLiveData<OfferList>()

    fun loadOffers(productId: Long, locationManager: LocationManager,
                   toaster: Toaster, runtimeToggles: RuntimeToggles) {
        val limit = ApiUtils.getLimit(0, RELATED_OFFER_COUNT)
        val location = locationManager.lastLocation
        val relatedOffersObservable = if (location != null) {
            productUsecase.getRelatedOffersWithStoreForProductById(productId, limit,
                ApiUtils.getGeo(location), )
        } else {
            productUsecase.getRelatedOffersForProductById(productId, limit)
        }
        val offerObservable = relatedOffersObservable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // The total is copied from the server result, not recounted after filtering, so it
        // reflects the unfiltered offer list.
        disposable = offerObservable.subscribe({ offerResult ->
            val offers = OfferList(ApiUtils.filterCompanies(offerResult.offers,
                runtimeToggles.hiddenCompanies),
                offerResult.offers.total)
            this.offers.value = offers
        }, { error ->
            toaster.showError(error)
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops a pending request from writing to offers or showing a toast after the
        // ViewModel is cleared.
        disposable?.dispose()
    }
}
