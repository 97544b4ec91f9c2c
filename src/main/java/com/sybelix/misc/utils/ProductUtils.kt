/*
 * Extracts display strings from a product's additional properties: price label, shipping and tax
 * text, and a formatted unit price. Empty values are returned as null so callers can hide the
 * field.
 */
package com.sybelix.misc.utils

import android.content.res.Resources
import android.text.TextUtils

import com.sybelix.R
import com.brivitro.android.entity.Product
import com.sybelix.misc.CommonResource

object ProductUtils {
    const val PRODUCT_PRIORITY_MAX = 3

    @JvmStatic
    fun getPriceLabel(product: Product): String? {
        return if (product.additionalProperties != null && !TextUtils.isEmpty(product.additionalProperties!!.priceLabel)) {
            product.additionalProperties!!.priceLabel
        } else {
            null
        }
    }

    @JvmStatic
    fun getShippingInfo(product: Product): String? {
        return if (product.additionalProperties != null && !TextUtils.isEmpty(product.additionalProperties!!.shippingInfo)) {
            product.additionalProperties!!.shippingInfo
        } else {
            null
        }
    }

    @JvmStatic
    fun getTaxInfo(product: Product): String? {
        return if (product.additionalProperties != null && !TextUtils.isEmpty(product.additionalProperties!!.taxInfo)) {
            product.additionalProperties!!.taxInfo
        } else {
            null
        }
    }

    @JvmStatic
    fun getUnitPrice(resources: Resources, product: Product): String? {
        // The unit price is shown only when the boolean resource enables it, regardless of product
        // data.
        if (!resources.getBoolean(CommonResource.boolHasUnitPrice)) {
            return null
        }
        if (hasUnitPrice(product)) {
            var unitPrice = product.additionalProperties!!.unitprice.value
            val unit = product.additionalProperties!!.unitprice.unit

            if (TextUtils.isEmpty(unitPrice)) {
                return null
            }

            // A decimal comma is replaced with a dot so it parses as a float; "1,99" becomes
            // "1.99".
            if (unitPrice.contains(",")) {
                unitPrice = unitPrice.replace(",", ".")
            }

            // Check if the value is float type and can be formatted to be displayed according to Locale definition.
            if (isFloat(unitPrice)) {
                // Values that parse are reformatted with the price format string in the price
                // locale. Values that do not parse are shown as they came.
                unitPrice = CommonUtils.getStringInLocale(
                    resources, LocaleUtils.getPriceLocale(),
                    R.string.price_format, unitPrice.toFloat()
                )
            }

            // The unit is appended after a slash when present, for example "1.99 / kg". Otherwise
            // only the price is returned.
            return if (TextUtils.isEmpty(unit)) {
                unitPrice
            } else {
                "$unitPrice / $unit"
            }
        }

        return null
    }

    private fun hasUnitPrice(product: Product): Boolean {
        return product.additionalProperties != null &&
                product.additionalProperties?.unitprice != null
    }

    private fun isFloat(value: String): Boolean {
        return try {
            // The parse is done only to test the format; its value is discarded.
            value.toFloat()
            true
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            false
        }
    }
}
