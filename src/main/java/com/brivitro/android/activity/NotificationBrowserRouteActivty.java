package com.brivitro.android.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

import timber.log.Timber;

/**
 * Target of notifications whose link leaves the app: hands the link to the browser and closes.
 */
public class NotificationBrowserRouteActivty extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, getIntent().getData()));
        } catch (ActivityNotFoundException e) {
            Timber.w(e, "No app for %s", getIntent().getData());
        }
        finish();
    }
}
