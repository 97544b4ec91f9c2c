package com.brivitro.android.presenter;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.brivitro.android.preference.ExclusiveOffersNotificationsCheckBoxPreference;

import javax.inject.Inject;

/**
 * Keeps the notifications setting in line with the system's notification permission:
 * while the app may not notify, the setting shows as off.
 */
public class ExclusiveOffersMessagingPresenter {
    private final Context context;
    private ExclusiveOffersNotificationsCheckBoxPreference preference;

    @Inject
    public ExclusiveOffersMessagingPresenter(Context context) {
        this.context = context;
    }

    public void attachView(ExclusiveOffersNotificationsCheckBoxPreference preference) {
        this.preference = preference;
        toggleStateAsPerNotificationPermission();
    }

    public void toggleStateAsPerNotificationPermission() {
        if (preference == null) return;
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            preference.setChecked(false);
        }
    }
}
