/*
 * Shows a text under a header; collapsed, the text is cut to three lines with an ellipsis, and
 * expanded, it is shown in full. A tap anywhere on the layout calls expand or collapse, and both
 * of them call updateHeader, which picks between the regular and the collapsed header. The
 * constructor that takes content turns HTML into text and replaces each link span with one that
 * routes the app's own scheme through the uri matcher.
 */
package com.brivitro.android.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;

import com.brivitro.android.R;
import com.brivitro.android.uri_matching.ActivityNavigationUriMatcherListenerFactory;
import com.brivitro.android.uri_matching.AppUriMatcher;

/**
 * A header above a text that shows a few lines while collapsed and all of it once expanded. A tap
 * toggles between the two.
 */
public class ExpandableHeadedTextView extends LinearLayout {
    private static final int COLLAPSED_LINES = 3;

    private final TextView headerView;
    private final TextView textView;
    private CharSequence header;
    private CharSequence collapsedHeader;
    /**
     * Starts collapsed; the constructor also calls collapse() so the text view's line limit is
     * applied from the start.
     */
    private boolean collapsed = true;

    public ExpandableHeadedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.expandable_headed_text_view, this);
        headerView = findViewById(R.id.expandable_header);
        textView = findViewById(R.id.expandable_text);
        setOnClickListener(v -> {
            if (collapsed) expand(); else collapse();
        });
        collapse();
    }

    /**
     * A text with links: links in the app's own scheme open the app's screens, others the browser.
     */
    public ExpandableHeadedTextView(Context context, String header, String content, AppUriMatcher appUriMatcher,
                                    ActivityNavigationUriMatcherListenerFactory listenerFactory) {
        this(context, null);
        // this(...) has already run updateHeader with no header, so the header is applied again at
        // the end of this constructor.
        this.header = header;
        setText(withAppLinks(HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY), appUriMatcher, listenerFactory));
        // Without LinkMovementMethod the text view would not pass taps to the clickable spans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        updateHeader();
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    /**
     * The header shown while collapsed, in place of the regular one.
     */
    public void setCollapsedHeader(CharSequence collapsedHeader) {
        this.collapsedHeader = collapsedHeader;
        updateHeader();
    }

    public void collapse() {
        collapsed = true;
        textView.setMaxLines(COLLAPSED_LINES);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        updateHeader();
    }

    public void expand() {
        collapsed = false;
        textView.setMaxLines(Integer.MAX_VALUE);
        textView.setEllipsize(null);
        updateHeader();
    }

    private void updateHeader() {
        // Reads as (collapsed && collapsedHeader != null) || header == null. With header "Details"
        // and collapsed header "More": collapsed shows "More" and expanded shows "Details".
        // Without a collapsed header, "Details" shows in both states. With no regular header, the
        // collapsed header (possibly null) shows in both.
        CharSequence shown = collapsed && collapsedHeader != null || header == null ? collapsedHeader : header;
        headerView.setText(shown);
        // A null or empty header is hidden so it takes no space.
        headerView.setVisibility(TextUtils.isEmpty(shown) ? GONE : VISIBLE);
    }

    private static CharSequence withAppLinks(CharSequence html, AppUriMatcher appUriMatcher,
                                             ActivityNavigationUriMatcherListenerFactory listenerFactory) {
        SpannableStringBuilder text = new SpannableStringBuilder(html);
        // getSpans returns a fixed array, so adding and removing spans in the loop is fine, and
        // the new spans are never visited.
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            Uri uri = Uri.parse(span.getURL());
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            // The original link is removed so that only the replacement handles taps over the same
            // range.
            text.removeSpan(span);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // The tapped view's context is used, so navigation starts from the screen that
                    // shows the text.
                    Context context = widget.getContext();
                    if (appUriMatcher.hasValidScheme(uri)) {
                        appUriMatcher.parse(uri, listenerFactory.create(context));
                    } else {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    }
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
