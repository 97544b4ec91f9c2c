/*
 * Loads one product for display and publishes it through the product LiveData. loadProduct builds
 * one reactive chain: a prefetched product that has a store, or else a lookup by id; then, when a
 * company id is given, a fallback lookup by that company on error; then a company fetch whenever
 * the product's company lacks a title. The result is delivered on the main thread. Lookups use the
 * store-aware request when a last location is known. The subscription is kept so onCleared can
 * dispose it.
 */
package com.brivitro.android.product

import androidx.lifecycle.MutableLiveData
import com.brivitro.android.use_case.CompanyUseCase
import com.brivitro.android.view_models.BaseViewModel
import com.brivitro.android.entity.Company
import com.brivitro.android.entity.Product
import com.brivitro.android.http.ApiUtils
import com.brivitro.android.location.LocationManager
import com.brivitro.android.misc.Toaster
import com.sybelix.use_case.ProductUseCase
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ProductViewModel(val productUsecase: ProductUseCase,
                       val companyUsecase: CompanyUseCase) : BaseViewModel() {
    private var disposable: Disposable? = null

    var product = MutableLiveData<Product>()

    fun loadProduct(productId: Long, prefetchedProduct: Product?, companyId: Long?,
                    locationManager: LocationManager, toaster: Toaster,) {
        // if a prefetched product with a store is supplied, use that
        var productObservable = if (prefetchedProduct?.store != null) {
            Single.just(prefetchedProduct)
        } else {
            fetchProduct(productId, locationManager)
        }
        companyId?.let {
            // An error from the earlier steps is replaced by a lookup by company id. The fallback
            // Single is built here, so the location is read now, but it is only subscribed to if
            // an error occurs.
            productObservable = productObservable.onErrorResumeNext(fetchFallbackProduct(it, locationManager))
        }
        productObservable = productObservable
            .flatMap { product ->
                if (hasFullCompany(product))
                    Single.just(product)
                else
                    fetchCompany(product.company.id).map(product::withCompany)
            }.observeOn(AndroidSchedulers.mainThread())

        // Errors from any stage, including the company fetch, end up in the toaster rather than in
        // the LiveData.
        disposable = productObservable.subscribe({ product ->
            this.product.value = product
        }, { error ->
            toaster.showError(error)
        })
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

    private fun fetchProduct(productId: Long, locationManager: LocationManager): Single<Product> {
        val location = locationManager.lastLocation
        // A known location selects the store-aware request, which sends the location as a geo
        // value.
        return (if (location != null) {
            productUsecase.getProductWithStoreById(productId, ApiUtils.getGeo(location))
        } else {
            productUsecase.getProductById(productId)
        }).subscribeOn(Schedulers.io())
    }

    private fun fetchFallbackProduct(companyId: Long, locationManager: LocationManager): Single<Product> {
        val location = locationManager.lastLocation
        return if (location != null) {
            productUsecase.getProductWithStoreByCompanyId(companyId, ApiUtils.getGeo(location))
        } else {
            productUsecase.getProductByCompanyId(companyId)
        }
    }

    private fun fetchCompany(companyId: Long): Single<Company> {
        return companyUsecase.getCompanyById(companyId).subscribeOn(Schedulers.io())
    }

    private fun hasFullCompany(product: Product): Boolean {
        // A null company counts as incomplete, as does a company whose title is null.
        return product.company?.title != null
    }
}
