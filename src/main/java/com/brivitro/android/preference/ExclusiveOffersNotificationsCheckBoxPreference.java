package com.brivitro.android.preference;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.CheckBoxPreference;

/**
 * A notifications switch, kept in line with the system permission by its presenter.
 */
public class ExclusiveOffersNotificationsCheckBoxPreference extends CheckBoxPreference {
    public ExclusiveOffersNotificationsCheckBoxPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
