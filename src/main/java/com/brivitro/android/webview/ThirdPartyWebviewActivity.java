/*
 * Activity that shows a URL from an intent in a WebView; intents without the PRODUCTSUMMARY action
 * finish immediately. onCreate reads the URL, falling back to the handler URL, and inflates the
 * layout. It then registers the layout's web view, replaces its chrome client with one that also
 * enables storage and cache, and appends the user uuid for internally whitelisted URLs before
 * loading. The inner WebviewClient toggles the loading bar and title while inheriting URL routing
 * and error handling. With the brochure flag set, onStart resumes a brochure page show and onStop
 * finishes it, except when leaving by back press.
 */
package com.brivitro.android.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.brivitro.android.R;
import com.sybelix.feature.RuntimeToggles;
import com.sybelix.feature.Toggles;
import com.brivitro.android.loyalty.LoyaltyBackend;
import com.brivitro.android.misc.AppSettings;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.tracking.Mixpanel;
import com.brivitro.android.tracking.TrackingManager;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * This activity shows a third party link in a WebView or an external browser.
 */

public class ThirdPartyWebviewActivity extends AbstractWebViewActivity {

    /**
     * Intent extra key; when true, onStart and onStop report brochure page shows to
     * TrackingManager.
     */
    public static final String ARG_HANDLE_BROCHURE_PAGE_SHOW = "handle_brochure_page_show";

    /**
     * Filled by AndroidInjection.inject at the start of onCreate.
     */
    @Inject AppSettings appSettings;
    @Inject CookieManager cookieManager;
    @Inject Settings settings;
    @Inject Mixpanel mixpanel;
    @Inject LoyaltyBackend loyaltyBackend;
    @Inject TrackingManager trackingManager;
    @Inject RuntimeToggles runtimeToggles;
    @Inject Toggles toggles;

    private boolean handleBrochurePageShow = false;
    /**
     * Set only in onBackPressed and never reset, so after a back press onStop no longer finishes
     * the brochure page show.
     */
    private boolean goingBack = false;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must precede super.onCreate so the injected fields exist before the base
        // onCreate runs.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        // The check accepts only the exact action string; anything else, or a missing intent,
        // finishes the activity and skips all setup below.
        if (intent == null || !"com.brivitro.android.PRODUCTSUMMARY".equals(intent.getAction())) {
            finish();
            return;
        }

        // init class
        activity = this;
        url = intent.getStringExtra("com.brivitro.android.SearchUrl");
        handlerUrl = intent.getStringExtra("com.brivitro.android.ResultHandlerUrl");
        if (TextUtils.isEmpty(url) && handlerUrl != null) {
            // search from handler
            url = handlerUrl;
        }

        handleBrochurePageShow = intent.getBooleanExtra(ARG_HANDLE_BROCHURE_PAGE_SHOW, false);

        wrapper = findViewById(R.id.webview_wrapper);
        loadingBar = findViewById(R.id.lin_loading_bar);
        progressBar = findViewById(R.id.loading_bar);
        final ViewGroup content = findViewById(R.id.content);
        getLayoutInflater().inflate(R.layout.activity_third_party_webview, content, true);

        // With a null URL this only registers and configures the view. The load is left to the end
        // of onCreate, after the uuid may have been appended.
        addAdditionalWebView(null);

        // Replaces the chrome client just set with one of the same progress behaviour, and adds
        // storage, cache and file-access settings.
        initWebChromeSettings();

        if (appSettings.matchesInternalWhiteList(url)) {
            url = Uri.parse(url).buildUpon()
                    .appendQueryParameter("uuid", settings.getUserUuid())
                    .build().toString();
        }

        // to load correct page
        final WebView webView = currentWebView();
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(true);
            // Wide viewport with overview mode opens pages zoomed out to the screen width.
            // Built-in zoom with hidden controls keeps pinch zoom without on-screen buttons.
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // The scan menu appears only when the scanner toggle is on; the superclass still adds its
        // own items.
        if (toggles.hasScanner()) menuInflater.inflate(R.menu.scan, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onStart() {
        super.onStart();

        if (handleBrochurePageShow) {
            trackingManager.resumeOrStartPreviousBrochurePageShow();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Records the URL set in onCreate, not the page currently shown after in-WebView
        // navigation.
        mixpanel.impressions().setCurrentProperty("url", url);
    }

    @Override
    protected void onStop() {
        if (handleBrochurePageShow && !goingBack) {
            // Pairs with onStart. A stop caused by leaving through onBackPressed is not reported
            // as a finish.
            trackingManager.finishCurrentBrochurePageShow();
        }

        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // Set before super.onBackPressed so the onStop that follows finishing already sees it.
        goingBack = true;

        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Unlike the base class, back first steps through WebView history. When there is none, the
        // base onKeyDown also finds no history and passes the key on to its own superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && currentWebView().canGoBack()) {
            currentWebView().goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sets the activity title to the URL being loaded; nothing else is displayed.
     */
    private void showLoadingToast(String url) {
        setTitle(url);
    }

    /**
     * This method handle the navigation inside the webview.
     */
    private class WebviewClient extends ThirdPartyWebViewClient {

        /**
         * Overrides only page start and finish without calling super, so URL routing and error
         * dialogs come unchanged from ThirdPartyWebViewClient. The title shows the URL while
         * loading and the document title once finished.
         */
        public WebviewClient(Context context, Runnable dismissListener) {
            super(context, dismissListener);
        }

        @Override
        public void onPageStarted(final WebView view, String url, Bitmap favicon) {
            loadingBar.setVisibility(View.VISIBLE);
            showLoadingToast(url);
        }

        @Override
        public void onPageFinished(final WebView view, String url) {
            loadingBar.setVisibility(View.GONE);
            setTitle(view.getTitle());
        }
    }

    private void addAdditionalWebView(String url) {
        WebView webView = findViewById(R.id.web_view);
        // Cancelling the error dialog finishes this activity.
        webView.setWebViewClient(new WebviewClient(this, this::finish));
        webView.setWebChromeClient(barcooWebChromeClient());
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // Every view already on the stack is hidden before the new one is added, so only the top
        // view is visible.
        for (WebView w : loadedWebViews) {
            w.setVisibility(View.GONE);
        }

        loadedWebViews.add(webView);
        // initWebViewSettings works on currentWebView, so it must follow the add to configure this
        // view.
        initWebViewSettings();
        webView.setVisibility(View.VISIBLE);
        if (url != null) {
            webView.loadUrl(url);
        }
        // Raising the view and giving it focus lets it take touch and key input over sibling views
        // in the wrapper.
        webView.bringToFront();
        webView.requestFocus(View.FOCUS_DOWN);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebChromeSettings() {
        // Looks the loading bar and progress bar up again, so both are set even if onCreate's
        // earlier lookups found nothing.
        loadingBar = findViewById(R.id.lin_loading_bar);
        final WebView webView = currentWebView();
        if (webView != null) {
            webView.setWebChromeClient(new WebChromeClient() {
                public void onProgressChanged(WebView view, int progress) {
                    // Same scaling as the base chrome client; for example, progress 30 sets 3000
                    // on the activity and 30 on the bar.
                    ThirdPartyWebviewActivity.this.setProgress(progress * 100);

                    setLoadingProgress(progress);
                }

                public boolean onConsoleMessage(ConsoleMessage cm) {
                    Timber.d(cm.message() + " -- From line "
                            + cm.lineNumber() + " of "
                            + cm.sourceId());
                    return true;
                }

            });
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDatabaseEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setAppCacheEnabled(true);
            // The app cache lives in a cache directory under the app's private files directory.
            webSettings.setAppCachePath(getFilesDir().getPath().concat("/cache"));
            webSettings.setAllowFileAccess(true);
            webSettings.setAppCacheEnabled(true);
        }
        progressBar = findViewById(R.id.loading_bar);

        cookieManager.setAcceptCookie(true);


    }

    /**
     * Both impression hooks are left empty, so this activity records no page impressions.
     */
    @Override
    public void didUpdatePageImpression(String pageId, String pageType, String pageUrl) {
    }

    @Override
    public void didStartPageImpression(String pageId, String pageType, String pageUrl) {
    }
}
