package com.sybelix.uri_matching

/**
 * All three values are non-null strings handed over from the URI.
 */
interface OnProductSummaryCallback : Callback {
    /**
     * Here a product summary should be handled
     * @param pi required the product interaction ref to store
     * @param pins use it within the analytics
     * @param country the country to switch to
     */
    fun onProductSummary(pi: String, pins: String, country: String)
}
