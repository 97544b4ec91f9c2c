package com.brivitro.android.popup;

import javax.inject.Inject;

/**
 * Handed to the activities through BaseActivity.
 */
public class PopupControl {
    @Inject
    public PopupControl() {
    }
}
