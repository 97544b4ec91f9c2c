// Stand-in for the Google Mobile Ads SDK (not served at a version with this API): never serves an ad.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Bundle;

/**
 * There is never an ad to show, so the activity closes at once.
 */
public final class AdActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
