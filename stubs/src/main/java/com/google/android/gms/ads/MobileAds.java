// Stand-in for the Google Mobile Ads SDK (not served at a version with this API): never serves an ad.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private static boolean initialized;

    private MobileAds() { }

    public static synchronized void initialize(Context context) {
        initialized = true;
    }

    /**
     * There are no ads, so there is no debug menu to open.
     */
    public static void openDebugMenu(Context context, String adUnitId) {
    }
}
