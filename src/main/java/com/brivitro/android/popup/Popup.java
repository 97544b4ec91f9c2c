package com.brivitro.android.popup;

import android.content.Context;
import android.view.LayoutInflater;

/**
 * A popup shown over a screen. Popups order by priority.
 */
public interface Popup extends Comparable<Popup> {
    /**
     * @return false if the popup is disabled, true otherwise
     */
    boolean show(LayoutInflater inflater);

    void close(Context context);

    boolean isEnabled();

    void setOnCloseListener(OnCloseListener onCloseListener);

    int getIntervalDays();

    String getPrefName();

    int getPriority();

    void onAppUpgrade();

    interface OnCloseListener {
        void onClose();
    }
}
