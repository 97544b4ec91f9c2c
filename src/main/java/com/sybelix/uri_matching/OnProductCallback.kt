package com.sybelix.uri_matching

/**
 * A null companyId means no company was given for analytics.
 */
interface OnProductCallback : Callback {
    /**
     * Here a product should be shown
     * @param productId the product to show
     * @param companyId when this value is present use it for analytics
     */
    fun onProduct(productId: Long, companyId: Long?)
}
