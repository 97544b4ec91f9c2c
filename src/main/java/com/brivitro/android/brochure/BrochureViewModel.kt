/*
 * Loads data for the brochure screen and publishes it as a single Result in LiveData. That Result
 * holds either one brochure fetched by id together with its related offers, or a page of brochures
 * for a next-brochure request, or an error. fetchBrochuresData runs only while result is null.
 * reset clears result so another fetch can run. Related offers are stored per brochure id after
 * hidden companies are filtered out. One disposable tracks the current request and is disposed on
 * a new fetch, on reset and in onCleared.
 */
package com.brivitro.android.brochure

import androidx.lifecycle.MutableLiveData
import com.brivitro.android.misc.NextBrochureManager
import com.brivitro.android.misc.Utils
import com.brivitro.android.view_models.BaseViewModel
import com.brivitro.android.entity.Brochure
import com.sybelix.entity.BrochurePageFlip
import com.brivitro.android.entity.Offer
import com.brivitro.android.entity.OfferResult
import com.brivitro.android.http.ApiUtils
import com.brivitro.android.location.LocationManager
import com.sybelix.misc.utils.NextBrochureUtils
import com.sybelix.use_case.BrochureUseCase
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class BrochureViewModel(
    val brochureUsecase: BrochureUseCase,
    val locationManager: LocationManager,
    val hasAnimatedBrochure: Boolean,
) : BaseViewModel(){

    /**
     * A null value means nothing has been fetched yet. fetchBrochuresData checks this.
     */
    var result: MutableLiveData<Result> = MutableLiveData()
    private var disposable: Disposable? = null
    /**
     * Keyed by brochure id. A second add for the same id replaces the earlier list.
     */
    var relatedBrochures: MutableMap<Long, List<Offer>> = mutableMapOf()
    /**
     * -1 means no page has loaded. loadBrochures skips a request for the page stored here.
     */
    private var lastPageLoaded = -1

    fun fetchBrochuresData(
        nextBrochureRequest: NextBrochureManager.NextBrochureRequest?,
        brochureId: Long,
        hiddenCompanies: List<Long>
    ) {
        // Do not refetch if we already fetched.
        if (result.value != null)
            return

        // Any earlier request is disposed so its callback cannot overwrite the new result.
        disposable?.dispose()
        if (nextBrochureRequest != null) {
            loadBrochures(nextBrochureRequest)
        } else {
            // The Single already observes on the main thread, so these callbacks can set
            // LiveData.value, which must happen on the main thread.
            loadBrochureAndRelatedBrochuresById(brochureId).subscribe({
                addRelatedBrochure(it, hiddenCompanies)
                result.value = Result(it.brochure)
            }, {
                Utils.logThrowable(it, "Failed to fetch brochure")
                result.value = Result(it)
            }).apply {
                disposable = this
            }
        }
    }

    /**
     * Returns the Single for the caller to subscribe to. Unlike fetchBrochuresData, it neither
     * stores related offers nor sets result.
     */
    fun loadBrochure(brochureId: Long): Single<BrochurePageFlip> {
        return loadBrochureAndRelatedBrochuresById(brochureId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun addRelatedBrochure(brochurePageFlip: BrochurePageFlip, hiddenCompanies: List<Long>) {
        relatedBrochures[brochurePageFlip.brochure.id] =  ApiUtils.filterCompanies(brochurePageFlip.relatedOffers.list, hiddenCompanies)
    }

    private fun loadBrochureAndRelatedBrochuresById(brochureId: Long): Single<BrochurePageFlip> {
        return brochureUsecase
            .getBrochureAndRelatedBrochuresById(
                brochureId,
                geo = ApiUtils.getGeo(locationManager.lastLocation)
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun loadBrochures(nextRequest: NextBrochureManager.NextBrochureRequest) {
        // If page 2 has loaded and another request for page 2 arrives, no request is made.
        if (lastPageLoaded == nextRequest.page) {
            return
        }

        brochureUsecase.getBrochuresWithStore(
            NextBrochureUtils.getLimit(nextRequest.page),
            geo = ApiUtils.getGeo(locationManager.lastLocation),
            sortBy = nextRequest.sortBy,
            categories = if(hasAnimatedBrochure) intArrayOf(1, 2) else intArrayOf(1),
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Set only on success, so a page that failed can be requested again.
                lastPageLoaded = nextRequest.page
                result.value = Result(it, nextRequest)
            }, {
                Utils.logThrowable(it, "Failed to fetch brochure")
                result.value = Result(it)
            }).apply {
                disposable = this
            }
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

    fun reset() {
        disposable?.dispose()
        // Clearing result reopens the guard in fetchBrochuresData. Resetting lastPageLoaded allows
        // page requests again.
        result.value = null
        lastPageLoaded = -1
    }

    /**
     * Each constructor sets exactly one of brochure, offerResult or error. nextBrochureRequest is
     * set only together with offerResult.
     */
    class Result {
        val brochure: Brochure?
        val error: Throwable?
        val offerResult: OfferResult?
        val nextBrochureRequest: NextBrochureManager.NextBrochureRequest?

        constructor(brochure: Brochure) {
            this.brochure = brochure
            this.error = null
            this.offerResult = null
            this.nextBrochureRequest = null
        }
        constructor(offerResult: OfferResult, nextBrochureRequest: NextBrochureManager.NextBrochureRequest) {
            this.offerResult = offerResult
            this.error = null
            this.brochure = null
            this.nextBrochureRequest = nextBrochureRequest
        }
        constructor(error: Throwable) {
            this.brochure = null
            this.error = error
            this.offerResult = null
            this.nextBrochureRequest = null
        }
        /**
         * Given the constructors, this is true only for a Result built from a Throwable.
         */
        val isError: Boolean
            get() = this.error != null && brochure == null
    }
}
