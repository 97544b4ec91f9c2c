// Stand-in for the proprietary CIM tracker library (not served): only the members the app calls.
package com.checkitmobile.cimTracker;

import java.net.CookieManager;

public interface TrackerSettingsProviderInterface {
    String getTrackingBaseUrl();

    String getRevision();

    String getUuid();

    CookieManager getCookieManager();

    boolean displayInfoLog();

    String getBrand();
}
