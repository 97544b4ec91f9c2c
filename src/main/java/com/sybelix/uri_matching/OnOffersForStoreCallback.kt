package com.sybelix.uri_matching

/**
 * Shows the offers of the store with storeId, which is always present.
 */
interface OnOffersForStoreCallback : Callback {
    /**
     * Here a list of all products should be shown for a store
     * @param storeId is required show all for offers for this store
     */
    fun onOffersForStore(storeId: Long)
}
