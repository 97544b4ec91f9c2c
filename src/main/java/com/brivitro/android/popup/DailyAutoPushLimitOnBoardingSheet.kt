/*
 * Shows an expanded, non-draggable bottom sheet where the user picks a daily automatic push limit
 * from three radio buttons. currentLimit holds the tag of the checked button. Construction
 * inflates the layout, wires the listeners and checks the button that matches the initial limit,
 * after which show displays the sheet. Save hands currentLimit to onSave and Check later calls
 * onCancel, and each then cancels the dialog.
 */
package com.brivitro.android.popup

import android.content.Context
import android.text.TextUtils
import android.widget.RadioButton
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brivitro.android.R

class DailyAutoPushLimitOnBoardingSheet(
    var currentLimit: String,
    val context: Context,
    val onSave: (String) -> Unit,
    val onCancel: () -> Unit
) {
    private val bottomSheetDialog by lazy { BottomSheetDialog(context) }
    /**
     * These lookups are lazy so that they run after create has set the content view; an id absent
     * from the layout gives null, which is why the calls are null-safe.
     */
    private val textSave by lazy { bottomSheetDialog.findViewById<TextView>(R.id.save) }
    private val textCheckLater by lazy { bottomSheetDialog.findViewById<TextView>(R.id.check_later) }
    private val buttonLessFrequent by lazy { bottomSheetDialog.findViewById<RadioButton>(R.id.less_frequent_button) }
    private val buttonMoreFrequent by lazy { bottomSheetDialog.findViewById<RadioButton>(R.id.more_frequent_button) }
    private val buttonDefault by lazy { bottomSheetDialog.findViewById<RadioButton>(R.id.default_button) }

    init {
        create()
        updateRadioButton(currentLimit)
    }

    private fun create() {
        bottomSheetDialog.setContentView(R.layout.daily_auto_push_limit_onboarding_sheet)
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        bottomSheetDialog.behavior.state = STATE_EXPANDED
        bottomSheetDialog.behavior.isDraggable = false
        addClickListeners()
    }

    private fun addClickListeners() {
        buttonLessFrequent?.setOnClickListener {
            updateRadioButton(it.tag as String)
        }
        buttonMoreFrequent?.setOnClickListener {
            updateRadioButton(it.tag as String)
        }
        buttonDefault?.setOnClickListener {
            updateRadioButton(it.tag as String)
        }
        textSave?.setOnClickListener {
            // With an empty limit, such as an empty initial value and no button tapped, Save does
            // nothing and the sheet stays open.
            if (TextUtils.isEmpty(currentLimit)) return@setOnClickListener
            onSave(currentLimit)
            cancel()
        }
        textCheckLater?.setOnClickListener {
            onCancel()
            cancel()
        }
    }

    /**
     * An unmatched tag leaves every button unchecked but still becomes currentLimit.
     */
    fun updateRadioButton(tag: String) {
        currentLimit = tag
        buttonLessFrequent?.isChecked = false
        buttonMoreFrequent?.isChecked = false
        buttonDefault?.isChecked = false
        when {
            tag == buttonLessFrequent?.tag -> buttonLessFrequent?.isChecked = true
            tag == buttonMoreFrequent?.tag -> buttonMoreFrequent?.isChecked = true
            tag == buttonDefault?.tag -> buttonDefault?.isChecked = true
        }
    }

    fun show() {
        bottomSheetDialog.show()
    }

    fun cancel() {
        bottomSheetDialog.cancel()
    }
}
