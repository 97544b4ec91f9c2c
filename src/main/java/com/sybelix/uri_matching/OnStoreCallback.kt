package com.sybelix.uri_matching

/**
 * Opens the detail page of one store, identified by storeId.
 */
interface OnStoreCallback : Callback {
    /**
     * Open a page to show more details about a store to the user
     * @param storeId required to show the store with the id
     */
    fun onStore(storeId: Long)
}
