/*
 * An interface with one call, given a context and a URL.
 */
package com.sybelix.bridge

import android.content.Context

interface EnergyLabelUtilsBridge {
    fun launchWebViewActivity(context: Context, url: String)
}
