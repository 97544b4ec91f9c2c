/*
 * Loads one product summary from three concurrent RxJava requests and merges their results into a
 * single ProductSummary held in LiveData. loadProductSummary creates the summary, then subscribes
 * on the io scheduler to a product lookup, a location-based offers lookup and a brochure search,
 * and each callback updates the shared summary. finishedLoading counts product-side completions
 * and decides whether a repeat call refetches. All subscriptions share one CompositeDisposable,
 * which reset and repeat loads clear and onCleared disposes.
 */
package com.brivitro.android.product_summary

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData

import com.brivitro.android.misc.Utils
import com.brivitro.android.view_models.BaseViewModel
import com.brivitro.android.entity.OfferList
import com.brivitro.android.entity.Product
import com.brivitro.android.http.ApiUtils
import com.brivitro.android.location.LocationManager
import com.brivitro.android.misc.Toaster
import com.sybelix.product_summary.ProductSummary
import com.sybelix.repository.ProductSummaryRepository
import com.sybelix.use_case.BrochureUseCase
import com.sybelix.use_case.ProductUseCase

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.atomic.AtomicInteger

class ProductSummaryViewModel (
        val productSummaryRepository: ProductSummaryRepository,
        val brochureUsecase: BrochureUseCase,
        val productUsecase: ProductUseCase,
        val toaster: Toaster
): BaseViewModel() {
    /**
     * Atomic because it is incremented from request callbacks; at 2 or more, loadProductSummary
     * skips refetching.
     */
    private val finishedLoading = AtomicInteger(0)
    private val disposables = CompositeDisposable()
    /**
     * Passed to ApiUtils.getLimit as the second argument, with 0 as the first, for the brochure
     * search.
     */
    val BROCHURE_OFFER_LIMIT = 30;

    var productSummary: MutableLiveData<ProductSummary> = MutableLiveData();

    /**
     * Must run on the main thread, because setting LiveData value asserts it. A summary that
     * already exists is reused; a repeat call keeps its progress count only once loading is done.
     */
    fun loadProductSummary(pi : String, pins : String, country : String,
                           locationManager : LocationManager) {
        if (productSummary.value == null) {
            productSummary.value = ProductSummary(pi, pins, country)
            finishedLoading.set(0)
        }

        // Once both product requests have come back, the product is done loading
        if (finishedLoading.get() < 2) {
            // clear cancels requests still running from an earlier call but, unlike dispose, keeps
            // the container usable for the adds below. The count is reset because a cancelled
            // round may already have counted, for example leaving it at 1.
            disposables.clear()
            finishedLoading.set(0)
            disposables.add(fetchProduct(pi, pins, country)
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            { entity -> this.updateProduct(entity) },
                            { throwable -> this.onBarcooError(throwable) }
                    ))

            disposables.add(fetchOffers(locationManager, pi)
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            { products -> this.updateProduct(products) },
                            { throwable -> this.onMarktjagdError(throwable) }
                    ))

            // The brochure callbacks never touch finishedLoading, so brochures have no effect on
            // whether a later call refetches.
            disposables.add(fetchBrochures(locationManager)
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            { offerList -> this.updateProductBrochures(offerList) },
                            { throwable -> this.onBrochuresError(throwable) }
                    ))
        }
    }

    private fun fetchProduct(pi : String, pins: String, country: String) : Single<ProductSummary.Entity> {
        return productSummaryRepository.getProduct(pi, pins, country)
    }

    private fun updateProduct(entity: ProductSummary.Entity) {
        productSummary.value?.let {
            it.updateFrom(entity)
            // Counts one completion toward the two checked in loadProductSummary.
            finishedLoading.incrementAndGet()
        }
    }

    private fun onBarcooError(throwable: Throwable) {
        Utils.logThrowable(throwable, "Failed to fetch product from Barcoo")
        // Posting to the main looper runs the toast on the main thread, whatever thread delivered
        // the error.
        Handler(Looper.getMainLooper()).post { toaster.informUserOfRequestError(throwable) }
        productSummary.value?.setBarcooFailed()
        // A failed lookup counts as a completion, just as updateProduct does.
        finishedLoading.incrementAndGet()
    }

    private fun fetchOffers(locationManager: LocationManager, pi: String) : Single<List<Product>> {
        // Without a known location the offers request never emits
        val offers = locationManager.lastLocation?.let {
            productUsecase.getProductsByEan(pi, ApiUtils.getGeo(it))
        } ?: Single.never()

        // Example: a response with 3 offers becomes a list of 3 Products. If an element is not a
        // Product, cast signals a ClassCastException, which reaches onMarktjagdError.
        return offers
                .flattenAsObservable { it.offers }
                .cast(Product::class.java)
                .toList()
    }

    private fun updateProduct(products: List<Product>) {
        productSummary.value?.let {
            it.updateFrom(products)
            finishedLoading.incrementAndGet()
        }
    }

    private fun onMarktjagdError(throwable: Throwable) {
        Utils.logThrowable(throwable, "Failed to fetch product from Marktjagd")
        Handler(Looper.getMainLooper()).post { toaster.informUserOfRequestError(throwable) }
        productSummary.value?.setMarktjagdFailed()
    }

    private fun fetchBrochures(locationManager: LocationManager) : Observable<OfferList> {
        val location = locationManager.lastLocation

        // combineLatest emits a pair once both sources have emitted, and again whenever either one
        // emits. switchMapSingle cancels any search still running for an older pair. Industry ids
        // are narrowed from Long to Int, and geo is null when no location is known.
        return Observable
                .combineLatest<String, List<Long>, Pair<String, List<Long>>>(productSummary.value?.searchTitle(),
                        productSummary.value?.industryIdWhitelist(),
                        BiFunction { searchTitle, industryIds -> Pair(searchTitle, industryIds) })
                .switchMapSingle { (searchTitle, industryIds) ->
                    brochureUsecase.searchBrochuresWithStore(searchTitle, industryIds.map { it.toInt() },
                            ApiUtils.getLimit(0, BROCHURE_OFFER_LIMIT), location?.let { ApiUtils.getGeo(it) })
                            .map { it.offers }
                }
    }

    private fun updateProductBrochures(offerList: OfferList) {
        productSummary.value?.updateBrochures(offerList)
    }

    private fun onBrochuresError(throwable: Throwable) {
        Utils.logThrowable(throwable, "Failed to fetch brochure")
        // On failure the brochures become an empty OfferList, and no toast is shown.
        productSummary.value?.updateBrochures(OfferList())
    }

    override protected fun onCleared() {
        super.onCleared()
        // Unlike clear, dispose also rejects later additions.
        disposables.dispose()
    }

    /**
     * Clearing the summary makes the next loadProductSummary build a new one and start all
     * requests from a count of zero.
     */
    fun reset() {
        productSummary.value = null
        disposables.clear()
        finishedLoading.set(0)
    }
}
