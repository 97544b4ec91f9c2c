/*
 * Sends product and related-offer queries to the injected OfferService, the same service type
 * OfferRepository uses. Arguments pass through in order, and the service's Single comes back
 * untouched. Most calls yield an OfferResult; only getProductById and getProductWithStoreById
 * yield a single Product.
 */
package com.sybelix.repository

import com.brivitro.android.entity.OfferResult
import com.brivitro.android.entity.Product
import com.brivitro.android.rest.OfferService

import io.reactivex.Single
import javax.inject.Inject

/**
 * Unlike OfferRepository, this class is not open, so it can't be subclassed.
 */
class ProductRepository @Inject constructor(val offerService: OfferService) {

    fun getProducts(
        limit: String? = null,
        sort: String? = null
    ): Single<OfferResult> {
        return offerService.getProducts(limit, sort)
    }
    fun getProductsWithStore(
        limit: String? = null,
        geo: String? = null,
        sort: String? = null
    ): Single<OfferResult> {
        return offerService.getProductsWithStore(limit, geo, sort)
    }
    fun getOnlyProducts(
        limit: String? = null,
        geo: String? = null,
        sort: String? = null
    ): Single<OfferResult> {
        return offerService.getOnlyProducts(limit, geo, sort)
    }
    fun getProductsByStore(
        storeId: Long,
        limit: String? = null,
        sort: String? = null
    ): Single<OfferResult> {
        return offerService.getProductsByStore(storeId, limit, sort)
    }
    fun getProductsWithStoreByStore(
        storeId: Long,
        limit: String? = null,
        geo: String? = null,
        sort: String? = null
    ): Single<OfferResult> {
        return offerService.getProductsWithStoreByStore(storeId, limit, geo, sort)
    }
    fun getProductWithStoreByCompanyId(
        companyId: Long,
        geo: String? = null
    ): Single<OfferResult> {
        return offerService.getProductWithStoreByCompanyId(companyId, geo)
    }
    fun getProductByCompanyId(
        companyId: Long
    ): Single<OfferResult> {
        return offerService.getProductByCompanyId(companyId)
    }
    /**
     * pi is nullable but has no default, so every call must pass it, even as null.
     */
    fun getProductsByEan(
        pi: String?,
        geo: String? = null
    ): Single<OfferResult> {
        return offerService.getProductsByEan(pi, geo)
    }
    /**
     * Here geo comes before limit, the reverse of getProductsWithStoreByStore, so positional
     * callers must mind the order.
     */
    fun getNewProductsByStore(
        storeId: Long,
        geo: String? = null,
        limit: String? = null
    ): Single<OfferResult> {
        return offerService.getNewProductsByStore(storeId, geo, limit)
    }

    fun getProductById(
        id: Long
    ): Single<Product> {
        return offerService.getProductById(id)
    }
    fun getProductWithStoreById(
        id: Long,
        geo: String? = null
    ): Single<Product> {
        return offerService.getProductWithStoreById(id, geo)
    }

    /**
     * limit defaults to null and is forwarded as null when left out.
     */
    fun getRelatedOffersForProductById(
        productId: Long,
        limit: String? = null
    ): Single<OfferResult> {
        return offerService.getRelatedOffersForProductById(productId, limit)
    }

    fun getRelatedOffersWithStoreForProductById(
        productId: Long,
        limit: String? = null,
        geo: String? = null
    ): Single<OfferResult> {
        return offerService.getRelatedOffersWithStoreForProductById(productId, limit, geo)
    }
}
