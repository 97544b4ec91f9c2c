/*
 * Shows the imprint page in a WebView, loading it in onStart and logging an "imprint" screen view
 * on every onResume.
 */
package com.brivitro.android.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brivitro.android.databinding.ActivityImprintBinding;
import com.brivitro.android.tracking.Tracker;

import dagger.android.AndroidInjection;

public final class ImprintActivity extends SimpleActivity {
    private WebView webView;

    Tracker tracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        ActivityImprintBinding binding = ActivityImprintBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        webView = binding.web;
    }

    @Override
    protected void onStart() {
        super.onStart();

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("https://legal-docs.example/de/imprint.html");
    }

    @Override
    protected void onResume() {
        super.onResume();
        tracker.screenView("imprint");
    }
}
