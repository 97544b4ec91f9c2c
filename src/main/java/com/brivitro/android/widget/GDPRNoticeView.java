/*
 * Shows the GDPR notice as HTML with tappable links and records acceptance in the settings.
 * isAccepted reads the flag that accept writes under the same key. accept also tells both trackers
 * to send events they have held so far.
 */
package com.brivitro.android.widget;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.checkitmobile.cimTracker.CimTrackerEventClient;
import com.brivitro.android.R;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.tracking.Tracker;

/**
 * The GDPR notice text. Accepting it is remembered in the settings.
 */
public class GDPRNoticeView extends LinearLayout {
    /**
     * Settings key shared by isAccepted and accept.
     */
    private static final String GDPR_NOTICE_ACCEPTED = "GDPR_NOTICE_ACCEPTED";

    public GDPRNoticeView(Context context) {
        this(context, null);
    }

    public GDPRNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.gdpr_notice_view, this);

        TextView text = findViewById(R.id.gdpr_notice_text);
        text.setText(HtmlCompat.fromHtml(context.getString(R.string.gdpr_notice_text), HtmlCompat.FROM_HTML_MODE_LEGACY));
        // Needed for the links in the notice text to respond to taps.
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static boolean isAccepted(Settings settings) {
        return settings.getBoolean(GDPR_NOTICE_ACCEPTED);
    }

    /**
     * Stores the consent, then sends what the trackers held back until now.
     */
    public void accept(Settings settings, CimTrackerEventClient cimTrackerEventClient, Tracker tracker) {
        // The flag is written first, then the queued events of both trackers are sent.
        settings.setBoolean(GDPR_NOTICE_ACCEPTED, true);
        cimTrackerEventClient.submitEventsImmediately();
        tracker.flushPendingTracks();
    }
}
