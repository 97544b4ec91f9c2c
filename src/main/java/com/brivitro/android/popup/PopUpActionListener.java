/*
 * Receives a popup's name as it appears; GDPRPopup passes "gdpr".
 */
package com.brivitro.android.popup;

public interface PopUpActionListener {
    void onPopUpShown(String popUpName);
}
