// Stand-in for the proprietary geo campaign framework (not served): only the members the app calls.
package com.checkitmobile.geocampaignframework;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the framework's version and opt-in state.
 */
public class GeoDebugActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("version: " + Geo.version() + "\nopted in: " + Geo.instance().hasOptedIn());
        setContentView(text);
    }
}
