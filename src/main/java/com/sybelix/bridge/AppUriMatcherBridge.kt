/*
 * Contract for checking a Uri's scheme and parsing it, with results reported through a Callback.
 */
package com.sybelix.bridge

import android.net.Uri

import com.sybelix.uri_matching.Callback

interface AppUriMatcherBridge {
    fun parse(uri: Uri, callback: Callback)
    fun hasValidScheme(uri: Uri): Boolean
}
