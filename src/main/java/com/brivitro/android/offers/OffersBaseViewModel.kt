package com.brivitro.android.offers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brivitro.android.entity.OfferList
import com.brivitro.android.http.ApiUtils
import com.brivitro.android.location.LocationManager
import com.brivitro.android.misc.Utils
import com.brivitro.android.view_models.BaseViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Pages of offers collected into one list. The first page is loaded by loadOffers and delivered
 * through getOffersList; later pages come from loadNextPage.
 */
abstract class OffersBaseViewModel(
    protected val locationManager: LocationManager,
    sort: String?,
    order: String?
) : BaseViewModel() {

    companion object {
        const val PAGE_SIZE = 30
    }

    // Joins sort and order as "field,direction"; an order alone becomes the whole sort.
    protected val sort: String? = if (sort != null && order != null) "$sort,$order" else order ?: sort

    private val offersList = MutableLiveData<OfferList?>()
    private val offers = OfferList()
    private var disposable: Disposable? = null
    private var currentPage = 0
    private var loadingNextPage = false

    protected abstract fun fetchPage(page: Int): Single<OfferList>

    fun getOffersList(): LiveData<OfferList?> = offersList

    /**
     * Fetches the first page unless it is loaded or on its way. A failed first page delivers
     * null and can be loaded again.
     */
    fun loadOffers() {
        if (offersList.value != null || disposable?.isDisposed == false) return

        disposable = fetchPage(0)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                synchronized(offers) { offers.concat(it) }
                offersList.value = OfferList(offers)
            }, {
                Utils.logThrowable(it, "Error while fetching offers.")
                offersList.value = null
            })
    }

    /**
     * Never emits while a page is in flight or when all offers are loaded.
     */
    fun loadNextPage(): Single<OfferList> {
        if (offersList.value == null || loadingNextPage || offers.hasAllOffers()) return Single.never()
        loadingNextPage = true

        val page = ++currentPage
        return fetchPage(page)
            .doOnSuccess {
                synchronized(offers) { offers.concat(it) }
                loadingNextPage = false
                offersList.postValue(OfferList(offers))
            }
            .doOnError {
                currentPage--
                loadingNextPage = false
            }
            .doOnDispose {
                if (loadingNextPage && currentPage == page) {
                    currentPage--
                    loadingNextPage = false
                }
            }
    }

    protected fun getGeo(radiusInMeters: Int): String? = ApiUtils.getGeo(locationManager.lastLocation, radiusInMeters)

    // Page n starts at offset n * PAGE_SIZE.
    protected fun getLimit(page: Int): String = ApiUtils.getLimit(page * PAGE_SIZE, PAGE_SIZE)

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }
}
