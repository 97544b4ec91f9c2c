/*
 * Implements the AppSettingsBridge interface by passing the cookie setter unchanged to the wrapped
 * AppSettings, which does all the cookie work.
 */
package com.brivitro.android.impl

import com.brivitro.android.misc.AppSettings
import com.sybelix.bridge.AppSettingsBridge
import io.reactivex.functions.BiConsumer
import java.net.HttpCookie

class AppSettingBridgeImpl(val appSettings: AppSettings) : AppSettingsBridge {
    override fun setDefaultCookiesForCurrentHost(cookieSetter: BiConsumer<String, HttpCookie>) {
        appSettings.setDefaultCookiesForCurrentHost(cookieSetter)
    }
}
