/*
 * Contract for showing a popup with a LayoutInflater, closing it, and registering a listener that
 * is notified when it closes.
 */
package com.sybelix.bridge

import android.view.LayoutInflater

import com.brivitro.android.popup.Popup.OnCloseListener

interface PopupControlBridge {
    fun setOnCloseListener(listener: OnCloseListener)
    fun showPopup(inflater: LayoutInflater): Boolean
    fun closePopup()
}
