package com.brivitro.android.activity;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.checkitmobile.cimTracker.CimTrackerEventClient;
import com.brivitro.android.R;
import com.brivitro.android.misc.Permissions;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.popup.PopupControl;
import com.brivitro.android.startup.ActivityLauncher;
import com.brivitro.android.tracking.Mixpanel;
import com.brivitro.android.tracking.Tracker;
import com.brivitro.android.tracking.TrackingManager;
import com.sybelix.base.SharedBaseActivity;

import javax.inject.Inject;

/**
 * Base of the app's screens, with the services most of them use and the R.id.toolbar set up as the
 * action bar.
 */
public abstract class BaseActivity extends SharedBaseActivity {
    @Inject protected PopupControl popupControl;
    @Inject protected Toaster toaster;
    @Inject protected CimTrackerEventClient cimTrackerEventClient;
    @Inject protected Permissions permissions;
    @Inject protected Settings settings;
    @Inject protected Mixpanel mixpanel;
    @Inject protected TrackingManager trackingManager;
    @Inject protected Tracker tracker;
    @Inject protected ActivityLauncher activityLauncher;

    /**
     * Makes R.id.toolbar the action bar, with an up arrow that acts like back.
     */
    protected void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * R.menu.scan's item, which the web screens add while the scanner is on, opens the scanner.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.action_scan) return super.onOptionsItemSelected(item);
        if (permissions.hasCameraPermission()) {
            startActivity(new Intent(this, ScanActivity.class));
        } else {
            Utils.requestCameraPermissionForScan(settings, this);
        }
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
