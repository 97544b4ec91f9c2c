/*
 * Wraps a non-cancelable, title-less dialog built from force_update_popup whose update button runs
 * the given callback; callers show and dismiss it explicitly.
 */
package com.sybelix.popup

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import com.sybelix.R

class ForceUpdatePopup(private val activity: Context, onUpdate: () -> (Unit)) {
    private lateinit var dialog: Dialog

    init {
        // Must run before findViewById, since the lateinit dialog and its content view are created
        // here.
        setDialog()
        dialog.findViewById<View>(R.id.popup_update_button).setOnClickListener {
            onUpdate.invoke()
        }
    }

    fun showDialog() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }

    private fun setDialog() {
        dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setContentView(R.layout.force_update_popup)
        dialog.setCancelable(false)
    }
}
