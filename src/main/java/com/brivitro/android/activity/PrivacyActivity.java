/*
 * Displays a fixed web page in a WebView and reports a screen view to the injected Tracker each
 * time the activity resumes.
 */
package com.brivitro.android.activity;

import android.os.Bundle;
import android.webkit.WebViewClient;

import com.brivitro.android.databinding.ActivityPrivacyBinding;
import com.brivitro.android.tracking.Tracker;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public final class PrivacyActivity extends SimpleActivity {

    @Inject
    Tracker tracker;

    private ActivityPrivacyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that tracker is already assigned when the
        // superclass's onCreate executes.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        binding = ActivityPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onStart() {
        super.onStart();

        // A plain WebViewClient keeps page navigation inside this WebView instead of handing links
        // to another app. Because it runs in onStart, the page is loaded again on every restart.
        binding.web.setWebViewClient(new WebViewClient());
        binding.web.loadUrl("https://legal-docs.example/de/privacy.html");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs in onResume, so a view is recorded on every return to the foreground, not only when
        // the activity is created.
        tracker.screenView("privacypolicy");
    }
}
