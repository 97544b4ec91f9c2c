/*
 * Exposes product queries through ProductRepository, which is injected through the constructor.
 * The list queries unwrap the offers of an offer result into an OfferList and cache it. The
 * by-company queries expect exactly one offer and cast it to Product, and the other methods return
 * the repository's Single as is. getProductTitleByProductId builds on getProductById, so both read
 * the same repository call.
 */
package com.sybelix.use_case

import com.brivitro.android.entity.OfferList
import com.brivitro.android.entity.OfferResult
import com.brivitro.android.entity.Product
import com.sybelix.repository.ProductRepository

import io.reactivex.Single
import javax.inject.Inject

class ProductUseCase @Inject constructor(private val productRepository: ProductRepository) {

    /**
     * Here and in the three list methods below, cache means the repository is subscribed at most
     * once per returned Single. Its result or error is replayed to later subscribers.
     */
    fun getProducts(limit: String?, sort: String?): Single<OfferList> {
        return productRepository.getProducts(limit, sort)
                .map { offerResult -> offerResult.offers }
                .cache()
    }

    fun getProductsWithStore(limit: String?, geo: String?, sort: String?): Single<OfferList> {
        return productRepository.getProductsWithStore(limit, geo, sort)
                .map { offerResult -> offerResult.offers }
                .cache()
    }

    fun getOnlyProducts(limit: String?, geo: String?, sort: String?) = productRepository.getOnlyProducts(limit, geo, sort)

    fun getProductsByStore(storeId: Long, limit: String?, sort: String?): Single<OfferList> {
        return productRepository.getProductsByStore(storeId, limit, sort)
                .map { offerResult -> offerResult.offers }
                .cache()
    }

    fun getProductsWithStoreByStore(storeId: Long, limit: String?, geo: String?, sort: String?): Single<OfferList> {
        return productRepository.getProductsWithStoreByStore(storeId, limit, geo, sort)
                .map { offerResult -> offerResult.offers }
                .cache()
    }

    /**
     * singleOrError fails with NoSuchElementException when no offer comes back and with
     * IllegalArgumentException when more than one does. An offer that is not a Product fails the
     * cast.
     */
    fun getProductWithStoreByCompanyId(companyId: Long, geo: String?): Single<Product> {
        return productRepository.getProductWithStoreByCompanyId(companyId, geo).flattenAsObservable { offerResult -> offerResult.offers }.cast(Product::class.java)
                .singleOrError()
    }

    fun getProductByCompanyId(companyId: Long): Single<Product> {
        return productRepository.getProductByCompanyId(companyId)
            .flattenAsObservable { offerResult -> offerResult.offers }
            .cast(Product::class.java).singleOrError()
    }

    /**
     * Unlike the list methods above, these return the whole OfferResult without caching.
     */
    fun getProductsByEan(pi: String?, geo: String?): Single<OfferResult> {
        return productRepository.getProductsByEan(pi, geo)
    }

    fun getNewProductsByStore(storeId: Long, geo: String?, limit: String?): Single<OfferResult> {
        return productRepository.getNewProductsByStore(storeId, geo, limit)
    }

    fun getProductById(id: Long): Single<Product> {
        return productRepository.getProductById(id)
    }

    /**
     * If getTitle returns null, RxJava's map turns that into a NullPointerException error rather
     * than emitting null.
     */
    fun getProductTitleByProductId(id: Long): Single<String> {
        return getProductById(id)
                .map(Product::getTitle)
    }

    fun getProductWithStoreById(id: Long, geo: String?): Single<Product> {
        return productRepository.getProductWithStoreById(id, geo)
    }

    fun getRelatedOffersForProductById(productId: Long, limit: String?): Single<OfferResult> {
        return productRepository.getRelatedOffersForProductById(productId, limit)
    }

    fun getRelatedOffersWithStoreForProductById(productId: Long, limit: String?, geo: String?): Single<OfferResult> {
        return productRepository.getRelatedOffersWithStoreForProductById(productId, limit, geo)
    }

}
