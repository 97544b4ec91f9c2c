/*
 * Shows a URL in a web view under a toolbar, and lets subclasses decide the URL and what closing
 * does. A subclass sets the close action with setUpNavigationListener and may override getUrl.
 * onViewCreated connects both the toolbar's navigation button and a ThirdPartyWebViewClient to
 * navigate(), which does nothing while no listener is set. On recreation the web view's saved
 * history is restored instead of reloading the URL.
 */
package com.brivitro.android.webview;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.brivitro.android.R;
import com.sybelix.misc.utils.WebViewFragmentUtils;

/**
 * Shows the "url" argument in a web view under a toolbar whose close button runs the navigation
 * listener.
 */
public class WebViewFragment extends Fragment {
    public static final String ARG_URL = "url";
    public static final String ARG_TRACKING_FEATURE = "tracking_feature";

    /**
     * Null until a subclass or host sets it; navigate then ignores the call.
     */
    private Runnable navigationListener;
    protected WebView webView;

    public static boolean shouldNotUseWebView(String url) {
        return WebViewFragmentUtils.shouldNotUseWebView(url);
    }

    public void setUpNavigationListener(Runnable navigationListener) {
        this.navigationListener = navigationListener;
    }

    protected void navigate() {
        if (navigationListener != null) navigationListener.run();
    }

    protected String getUrl() {
        // Needs the arguments bundle to be set, as ThirdPartyWebviewFragment.makeInstance does
        // under ARG_URL.
        return getArguments().getString(ARG_URL);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_webview, container, false);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        ProgressBar progressBar = view.findViewById(R.id.progress_bar);
        webView = view.findViewById(R.id.web_view);

        toolbar.setNavigationOnClickListener(v -> navigate());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // The client receives navigate as its callback. While a page loads, the toolbar shows its
        // URL and the progress bar; once loading finishes, the bar is hidden and the page title
        // replaces the URL.
        webView.setWebViewClient(new ThirdPartyWebViewClient(getContext(), this::navigate) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
                toolbar.setTitle(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                toolbar.setTitle(view.getTitle());
            }
        });
        // A restored fragment gets back its web view history, so getUrl is only read on first
        // creation.
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        } else {
            webView.loadUrl(getUrl());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The state may be saved after onDestroyView has cleared the web view, for example while
        // the fragment sits on the back stack, so a null view is skipped.
        if (webView != null) webView.saveState(outState);
    }

    @Override
    public void onDestroyView() {
        // The web view is released with the view, and the field is cleared so that
        // onSaveInstanceState no longer touches it.
        webView.destroy();
        webView = null;
        super.onDestroyView();
    }
}
