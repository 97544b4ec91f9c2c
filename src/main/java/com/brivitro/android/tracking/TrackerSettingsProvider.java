/*
 * Answers the tracker's settings interface from app settings: the base URL for tracking, the app
 * version as revision, the stored user UUID, a shared cookie manager, disabled info logging and a
 * fixed brand name.
 */
package com.brivitro.android.tracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.checkitmobile.cimTracker.TrackerSettingsProviderInterface;
import com.brivitro.android.misc.AppSettings;
import com.brivitro.android.misc.Settings;

import java.net.CookieManager;

public class TrackerSettingsProvider implements TrackerSettingsProviderInterface {
    private static final @NonNull String BASE_URL_TRACKING = "https://track.tracker.example";

    private final AppSettings appSettings;
    private final Settings settings;
    private final CookieManager cookieManager;

    public TrackerSettingsProvider(AppSettings appSettings, Settings settings, CookieManager cookieManager) {
        this.appSettings = appSettings;
        this.settings = settings;
        this.cookieManager = cookieManager;
    }

    @Override
    @NonNull
    public String getTrackingBaseUrl() {
        // Exact string equality. Only that one base URL is swapped for the tracking constant, and
        // any other value, even one differing only by a trailing slash, is used for tracking as
        // is.
        if (appSettings.getBaseUrl().equals("https://www.shop.example")) {
            return BASE_URL_TRACKING;
        } else {
            return appSettings.getBaseUrl();
        }
    }

    @Override
    @NonNull
    public String getRevision() {
        return appSettings.getAppVersionNumber();
    }

    @Override
    @NonNull
    public String getUuid() {
        return settings.getUserUuid();
    }

    @Override
    @NonNull
    public CookieManager getCookieManager() {
        return cookieManager;
    }

    @Override
    public boolean displayInfoLog() {
        return false;
    }

    @Override
    @Nullable
    public String getBrand() {
        return "marktjagd";
    }
}
