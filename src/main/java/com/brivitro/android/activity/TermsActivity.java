/*
 * Displays the terms of use page in a full-screen WebView built in code.
 */
package com.brivitro.android.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brivitro.android.misc.FlavourUtils;

/**
 * Shows the terms of use.
 */
public final class TermsActivity extends SimpleActivity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A plain WebViewClient keeps followed links inside this WebView, and the page is loaded
        // again on every onStart.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(FlavourUtils.TERMS_URL);
    }
}
