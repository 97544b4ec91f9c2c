package com.sybelix.misc.utils

import com.brivitro.android.entity.Product
import java.util.Locale

object LocaleUtils {
    /**
     * Prices are shown in the locale the backend's prices are given in.
     */
    fun getPriceLocale(): Locale = Product.PRICE_LOCALE
}
