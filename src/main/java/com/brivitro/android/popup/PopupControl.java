/*
 * Popups are sorted once at construction, and showPopup tries them in that order, stopping at the
 * first one actually shown. The shown popup and the inflater's context are kept so closePopup can
 * reach it later. Each popup's close clears that record before the outer listener runs, and that
 * listener is read at close time, so it may be set after construction.
 */
package com.brivitro.android.popup;

import android.content.Context;
import android.view.LayoutInflater;

import com.brivitro.android.misc.Settings;
import com.brivitro.android.tracking.Mixpanel;
import com.sybelix.bridge.PopupControlBridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Handed to the activities through BaseActivity. Shows the first enabled popup, by priority, whose
 * interval has passed since the day stored under its pref name.
 */
public class PopupControl implements PopupControlBridge {
    private final Settings settings;
    private final List<Popup> popups = new ArrayList<>();
    private Popup.OnCloseListener onCloseListener;
    private Popup shown;
    private Context context;

    @Inject
    public PopupControl(Settings settings, Mixpanel mixpanel) {
        this.settings = settings;
        popups.add(new LoyaltyProgramTeaserPopup(settings, mixpanel));
        popups.add(new Loyalty21TeaserPopup(settings));
        popups.add(new LoyaltySeriesPopup(settings));
        Collections.sort(popups);
        for (Popup popup : popups) {
            popup.setOnCloseListener(() -> {
                shown = null;
                if (onCloseListener != null) onCloseListener.onClose();
            });
        }
    }

    @Override
    public void setOnCloseListener(Popup.OnCloseListener listener) {
        onCloseListener = listener;
    }

    @Override
    public boolean showPopup(LayoutInflater inflater) {
        // Whole days since the epoch in UTC; with 19000 stored and an interval of 7, the popup is
        // eligible again from day 19007.
        long today = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis());
        for (Popup popup : popups) {
            // The checks short-circuit, so show runs only for an eligible popup, and the day is
            // stored only if show returns true.
            if (popup.isEnabled() && today - settings.getLong(popup.getPrefName()) >= popup.getIntervalDays()
                    && popup.show(inflater)) {
                settings.setLong(popup.getPrefName(), today);
                shown = popup;
                context = inflater.getContext();
                return true;
            }
        }
        return false;
    }

    @Override
    public void closePopup() {
        if (shown != null) shown.close(context);
    }
}
