/*
 * Static helpers for Android resources and HTML text, callable from Java without the object
 * instance.
 */
package com.sybelix.misc.utils

import android.content.res.Resources
import android.text.Html
import android.text.Spanned
import java.util.Locale

object CommonUtils {
    @JvmStatic
    fun getStatusbarHeight(resources: Resources): Int {
        // Looks up the platform's own dimension by name; 0 means not found, and the height is then
        // 0.
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    /**
     * The string resource formatted with the given locale, e.g. a price with a decimal comma.
     */
    @JvmStatic
    fun getStringInLocale(resources: Resources, locale: Locale?, resId: Int, vararg args: Any?): String {
        return String.format(locale, resources.getString(resId), *args)
    }

    @JvmStatic
    fun fromHtml(html: String?, flags: Int): Spanned {
        // A null input gives an empty Spanned.
        return Html.fromHtml(html ?: "", flags)
    }
}
