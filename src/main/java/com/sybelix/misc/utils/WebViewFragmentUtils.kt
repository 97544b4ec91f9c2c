package com.sybelix.misc.utils

import android.net.Uri

object WebViewFragmentUtils {

    /**
     * True for links an in-app web view can't show: schemes other than http(s) and links marked
     * ogOpen=external.
     */
    @JvmStatic
    fun shouldNotUseWebView(url: String?): Boolean {
        val uri = Uri.parse(url ?: return true)
        val scheme = uri.scheme?.lowercase()
        if (scheme != "http" && scheme != "https") return true
        return uri.getQueryParameter("ogOpen") == "external"
    }
}
