/*
 * Shows one error line, chosen by the boolean "expired" extra, and a close button that finishes
 * the activity.
 */
package com.brivitro.android.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.brivitro.android.R;
import com.brivitro.android.misc.Debounce;

import dagger.android.AndroidInjection;

/**
 * Shown when a brochure can't be opened: expired brochures (extra "expired", the backend answered
 * 4xx) get their own message.
 */
public class BrochureLoadErrorActivity extends SimpleActivity {
    public static final String ARG_BROCHURE_ID = "brochure_id";
    public static final String ARG_EXPIRED = "expired";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fields are injected before super.onCreate, so the inherited base classes have them
        // during their own setup.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brochure_load_error);

        // A missing extra reads as false and gives the general message.
        boolean expired = getIntent().getBooleanExtra(ARG_EXPIRED, false);
        ((TextView) findViewById(R.id.brochure_load_error_message))
                .setText(expired ? R.string.brochure_load_error_expired : R.string.brochure_load_error);
        findViewById(R.id.brochure_load_error_close).setOnClickListener(Debounce.debounce(v -> finish()));
    }
}
