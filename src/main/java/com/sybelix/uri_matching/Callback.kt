package com.sybelix.uri_matching

import android.net.Uri

/**
 * Base of all URI callbacks, so each one can report an unmatched Uri.
 */
interface Callback {

    /**
     * This callback is shared among all callbacks and fired when one of them didn't get fired for the provided Uri
     */
    fun onInvalidUri(uri: Uri)
}
