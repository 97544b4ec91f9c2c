// Stand-in for the Google Mobile Ads SDK (not served at a version with this API): never serves an ad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
