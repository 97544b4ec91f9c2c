/*
 * Contract for setting default cookies for the current host through a caller-supplied setter.
 */
package com.sybelix.bridge

import io.reactivex.functions.BiConsumer

import java.net.HttpCookie

interface AppSettingsBridge {
    fun setDefaultCookiesForCurrentHost(cookieSetter: BiConsumer<String, HttpCookie>)
}
