/*
 * Reads a product's energy label and label scale, maps them to a drawable, and wires the label
 * image view. setEnergyLabel drives the flow: getEnergyLabel, then getEnergyLabelType, then
 * getEnergyLabelImage to pick one of the two drawable tables. Clicks hand the view and the
 * product's label URL to a caller callback. launchWebView forwards a URL to the bridge, which must
 * be assigned beforehand or the call does nothing.
 */
package com.sybelix.misc.utils

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.sybelix.R
import com.sybelix.bridge.EnergyLabelUtilsBridge
import com.brivitro.android.entity.Product

object EnergyLabelUtils {
    /**
     * Global hook used only by launchWebView; while null, launchWebView has no effect.
     */
    var bridge: EnergyLabelUtilsBridge? = null

    private const val ENERGY_LABEL_TYPE_NEW = "new"
    private const val ENERGY_LABEL_TYPE_OLD = "old"

    @JvmStatic
    fun getEnergyLabel(product: Product): String? {
        // Empty labels are treated the same as missing ones and return null.
        return if (product.additionalProperties != null && !TextUtils.isEmpty(product.additionalProperties!!.energyLabel)) {
            product.additionalProperties!!.energyLabel
        } else {
            null
        }
    }

    @JvmStatic
    fun getEnergyLabelType(product: Product): String? {
        // The result is always "new" or "old". Missing, empty or unrecognised types default to
        // "new", so callers may rely on it being non-null.
        return if (product.additionalProperties != null && !TextUtils.isEmpty(product.additionalProperties!!.energyLabelType)) {
            if (product.additionalProperties!!.energyLabelType.equals(ENERGY_LABEL_TYPE_NEW) ||
                product.additionalProperties!!.energyLabelType.equals(ENERGY_LABEL_TYPE_OLD)) {
                product.additionalProperties!!.energyLabelType
            } else {
                ENERGY_LABEL_TYPE_NEW
            }
        } else {
            // Default new energy label
            ENERGY_LABEL_TYPE_NEW
        }
    }

    @JvmStatic
    fun getEnergyLabelImage(energyLabel: String?, energyScaleType: String): Int {
        // Only the exact string "new" selects the new scale. Every other value uses the old A+++
        // to D table.
        return if (energyScaleType == ENERGY_LABEL_TYPE_NEW) {
            getNewEnergyLabelImageDrawable(energyLabel)
        } else {
            getEnergyLabelImageDrawable(energyLabel)
        }
    }

    @JvmStatic
    private fun getEnergyLabelImageDrawable(energyLabel: String?): Int {
        // Returns 0 for any label not in the table, including null.
        return when (energyLabel) {
            "A+++" -> R.drawable.energy_rating_a_plus3
            "A++" -> R.drawable.energy_rating_a_plus2
            "A+" -> R.drawable.energy_rating_a_plus1
            "A" -> R.drawable.energy_rating_a
            "B" -> R.drawable.energy_rating_b
            "C" -> R.drawable.energy_rating_c
            "D" -> R.drawable.energy_rating_d
            else -> 0
        }
    }

    @JvmStatic
    private fun getNewEnergyLabelImageDrawable(energyLabel: String?): Int {
        // The new scale runs from A to G without plus grades, so "A+" returns 0 here.
        return when (energyLabel) {
            "A" -> R.drawable.energy_rating_a_new
            "B" -> R.drawable.energy_rating_b_new
            "C" -> R.drawable.energy_rating_c_new
            "D" -> R.drawable.energy_rating_d_new
            "E" -> R.drawable.energy_rating_e_new
            "F" -> R.drawable.energy_rating_f_new
            "G" -> R.drawable.energy_rating_g_new
            else -> 0
        }
    }

    @JvmStatic
    fun setEnergyLabel(
        energyLabelImageView: ImageView,
        product: Product,
        onClicked: (View?, String?) -> Unit
    ) {
        val energyLabel = getEnergyLabel(product)
        // INVISIBLE rather than GONE keeps the image's space in the layout when there is no label.
        if (energyLabel != null) {
            energyLabelImageView.visibility = View.VISIBLE
            val energyScaleType = getEnergyLabelType(product)
            energyLabelImageView.setImageResource(
                getEnergyLabelImage(
                    energyLabel,
                    energyScaleType!!
                )
            )
            setClickListener(product, energyLabelImageView, onClicked)
        } else {
            energyLabelImageView.visibility = View.INVISIBLE
        }
    }

    private fun setClickListener(
        product: Product,
        energyLabelImageView: ImageView,
        onClicked: (View?, String?) -> Unit
    ) {
        energyLabelImageView.setOnClickListener {
            if (it != null) {
                // The callback runs only when the product has additional properties. The URL it
                // receives may still be null or empty.
                product.additionalProperties?.let { addProp ->
                    onClicked.invoke(it, addProp.energyLabelUrl)
                }
            }
        }
    }

    fun launchWebView(energyLabelUrl: String?, context: Context?) {
        // Null context or a null or empty URL is ignored silently.
        if (context == null || energyLabelUrl.isNullOrEmpty()) {
            return
        }
        bridge?.launchWebViewActivity(context, energyLabelUrl)
    }
}
