/*
 * Forwards a product summary lookup to the injected CimService and returns its Single of
 * ProductSummary.Entity unchanged. All three arguments are nullable but have no default, so each
 * must be passed.
 */
package com.sybelix.repository

import com.sybelix.product_summary.ProductSummary
import com.brivitro.android.rest.CimService

import io.reactivex.Single
import javax.inject.Inject

class ProductSummaryRepository @Inject constructor(val cimService: CimService) {

    fun getProduct(
        pi: String?,
        pins: String?,
        country: String?
    ): Single<ProductSummary.Entity> {
        return cimService.getProduct(pi, pins, country)
    }
}
