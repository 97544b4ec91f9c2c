/*
 * Decides how a web app page in the result screen leaves or stays in the web view, and takes flags
 * from the page's own script. The constructor turns JavaScript on and registers this object as
 * "WebAppHandler", so the page calls the @JavascriptInterface setters. Android runs those calls on
 * a background thread, not the UI thread, which is why the flags are volatile and any UI work is
 * posted with runOnUiThread. onPageStarted clears the flags, so each page must report them again.
 * The shouldOverrideUrlLoading overloads apply one set of routing rules, and main-frame load
 * errors are passed to the activity.
 */
package com.brivitro.android.webview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.AppSettings;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.tracking.SessionManager;
import com.brivitro.android.tracking.TrackingManager;
import com.brivitro.android.uri_matching.AppUriMatcher;
import com.brivitro.android.uri_matching.WebViewUriMatcherListenerFactory;

import timber.log.Timber;

/**
 * Client of one web app page in ResultViewActivity. App links go to the uri matcher, other apps'
 * links and redirects leave the app, and the page reports through the "WebAppHandler" JavaScript
 * object whether it navigates by itself, what to share and when to take a picture.
 */
public class WebAppHandler extends WebViewClient {
    private final ResultViewActivity activity;
    private final AppSettings appSettings;
    private final WebViewUriMatcherListenerFactory webViewUriMatcherListenerFactory;
    private final AppUriMatcher uriMatcher;

    /**
     * Written from the JavaScript bridge thread and read from the UI thread, so volatile keeps
     * each read current.
     */
    private volatile boolean enableWebAppNavigation = false;
    private volatile boolean shouldHandleWebviewNavigation = false;
    /**
     * Stays null until the current page calls setShareText.
     */
    private volatile String shareText;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public WebAppHandler(ResultViewActivity activity, WebView webView, LocationManager locationManager,
                         Settings settings, AppSettings appSettings, SessionManager sessionManager,
                         WebViewUriMatcherListenerFactory webViewUriMatcherListenerFactory,
                         TrackingManager trackingManager, AppUriMatcher uriMatcher) {
        this.activity = activity;
        this.appSettings = appSettings;
        this.webViewUriMatcherListenerFactory = webViewUriMatcherListenerFactory;
        this.uriMatcher = uriMatcher;

        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, "WebAppHandler");
    }

    public boolean getEnableWebAppNavigation() {
        return enableWebAppNavigation;
    }

    public boolean getShouldHandleWebviewNavigation() {
        return shouldHandleWebviewNavigation;
    }

    public String getShareText() {
        return shareText;
    }

    @JavascriptInterface
    public void setEnableWebAppNavigation(boolean enable) {
        enableWebAppNavigation = enable;
    }

    @JavascriptInterface
    public void setShouldHandleWebviewNavigation(boolean handle) {
        shouldHandleWebviewNavigation = handle;
    }

    @JavascriptInterface
    public void setShareText(String text) {
        shareText = text;
        // The options menu may only be changed on the UI thread, so the invalidation is posted
        // there, letting the menu be rebuilt after the text changes.
        activity.runOnUiThread(activity::invalidateOptionsMenu);
    }

    @JavascriptInterface
    public void takePicture(String successCallback, String errorCallback, int maxWidth) {
        // The callback names and maximum width reach the activity unchanged; starting the picker
        // has to happen on the UI thread.
        activity.runOnUiThread(() -> activity.startImagePickerForResult(successCallback, errorCallback, maxWidth));
    }

    @TargetApi(24)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Only main-frame navigations are routed; frame loads inside the page return false and
        // load in place. Both overloads share the String rules below.
        return request.isForMainFrame() && shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        final Uri uri = Uri.parse(url);

        // Links in the app's own scheme go to the uri matcher, and returning true stops the web
        // view from loading them.
        if (uriMatcher.hasValidScheme(uri)) {
            uriMatcher.parse(uri, webViewUriMatcherListenerFactory.create(activity, uri, false));
            return true;
        }

        // getQueryParameter throws on opaque URIs such as mailto:, so it is only asked of
        // hierarchical ones. An https link with ogOpen=external therefore still leaves the app.
        boolean external = uri.isHierarchical() && "external".equals(uri.getQueryParameter("ogOpen"));
        // Any scheme not starting with "http" (tel:, mailto: and so on) is handed to another app;
        // https also passes the http test and stays.
        if (external || !url.toLowerCase().startsWith("http")) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException e) {
                // When no app can open the link it is only logged, and the load is still cancelled
                // by the return below.
                Timber.w(e, "error launching Intent for url %s", url);
            }
            return true;
        }

        // Blacklisted web addresses are sent to the activity's openBrowser instead of loading
        // here.
        if (appSettings.matchesBlacklist(url)) {
            activity.openBrowser(url);
            return true;
        }

        // Everything else loads normally inside the web view.
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Each page reports its own navigation and share text again.
        enableWebAppNavigation = false;
        shouldHandleWebviewNavigation = false;
        shareText = null;
        // The bar stays on until onPageFinished turns it off.
        activity.enableLoadingBar(true);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.enableLoadingBar(false);
        // The title and menu are refreshed once the page has loaded, after it has had the chance
        // to set its flags and share text.
        activity.resetTitle();
        activity.invalidateOptionsMenu();
    }

    @TargetApi(23)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Errors for images, scripts and frames are ignored; only a failed main page reaches the
        // activity, together with this handler and the error code.
        if (request.isForMainFrame()) {
            activity.handlePageLoadingError(this, request.getUrl().toString(), error.getErrorCode());
        }
    }
}
