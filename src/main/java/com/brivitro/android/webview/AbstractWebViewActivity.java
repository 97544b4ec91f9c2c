/*
 * Base activity for screens that show web content in a WebView. It manages JavaScript across pause
 * and resume, saved state, cookies, loading progress and recovery from failed page loads.
 * Subclasses push WebViews onto loadedWebViews, and currentWebView returns the last one, falling
 * back to the webView field; lifecycle hooks work only on that view. createCookie writes app and
 * location cookie values for the base URL. The static handlePageLoadingError shows a retry dialog
 * and loads a plain error page through a temporary client, then restores the caller's client once
 * a page finishes.
 */
package com.brivitro.android.webview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.brivitro.android.App;
import com.brivitro.android.R;
import com.brivitro.android.activity.SimpleActivity;
import com.brivitro.android.misc.AppSettings;
import com.brivitro.android.misc.Toaster;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public abstract class AbstractWebViewActivity extends SimpleActivity {

    public abstract void didStartPageImpression(String pageId, String pageType, String pageUrl);

    /**
     * Subclasses must implement both impression hooks; this one may throw a checked Exception, so
     * any caller has to handle it.
     */
    public abstract void didUpdatePageImpression(String pageId, String pageType, String pageUrl) throws Exception;

    public final String CIM_NAV_TITLE = "cim_navtitle";
    Activity activity;
    // indicates if activity is called for usage in comparison group having a location
    boolean addLocation;
    /**
     * hand over title for the case when no NavTitle can be parsed from html
     */
    String staticTitle;
    // Store Url of current showing sub page to store as a cookie
    String currentCookieUrl;
    // search string to verify an Error page has been reached
    String searchString;
    String pins;
    /**
     * Stack of WebViews in display order, whose last entry is the one currentWebView treats as
     * active. It is created in onCreate, so currentWebView called before onCreate would throw
     * NullPointerException.
     */
    ArrayList<WebView> loadedWebViews;
    String productTitle;
    CookieManager cookieManager;
    AppSettings appSettings;
    Toaster toaster;
    ViewGroup wrapper;
    String handlerUrl;
    String url;
    WebView webView;
    /**
     * Shown or hidden by enableLoadingBar.
     */
    LinearLayout loadingBar;
    ProgressBar progressBar;
    /**
     * initial html
     */
    String initialHtml;
    /**
     * initial page to be loaded
     */
    String initialPageToLoad;
    String pageImpressionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((App) getApplication()).getCimBackendComponent().inject(this);
        // Injection runs before this call, so component-supplied fields are set before the
        // superclass's onCreate runs. loadedWebViews is created afterwards and stays empty until a
        // subclass adds a view.
        super.onCreate(savedInstanceState);
        loadedWebViews = new ArrayList<>();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Cookie acceptance is re-enabled on every start, not only once.
        cookieManager.setAcceptCookie(true);
    }

    @Override
    protected void onPause() {
        // JavaScript is turned off only on the active view, and before super.onPause. Other views
        // in loadedWebViews keep their setting.
        final WebView webView = currentWebView();
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(false);
        }
        super.onPause();
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onResume() {
        super.onResume();
        // Mirrors onPause, but runs after super.onResume; only the active view gets JavaScript
        // back.
        final WebView webView = currentWebView();
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(true);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // The view is looked up by R.id.web_view rather than through currentWebView. State
            // saved from the active view is therefore restored into the layout's web_view, which
            // is the same view only when that view is on top.
            WebView webView = findViewById(R.id.web_view);
            if (webView != null) {
                webView.restoreState(savedInstanceState);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        final WebView webView = currentWebView();
        if (webView != null) {
            webView.saveState(outState);
        }
        // Set on every save, whether or not a WebView existed to save its state.
        outState.putBoolean("result_active", true);
    }

    /**
     * Hiding uses GONE rather than INVISIBLE, so the bar also gives up its layout space.
     */
    public void enableLoadingBar(boolean value) {
        if (value) {
            loadingBar.setVisibility(View.VISIBLE);
        } else {
            loadingBar.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void initWebViewSettings() {
        // Configures only the active view, so a caller adding a new view must push it onto
        // loadedWebViews before calling this.
        final WebView webView = currentWebView();
        if (webView != null) {
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
        }
    }

    /**
     * Returns the top of the stack when one exists; otherwise it returns the webView field, which
     * may be null.
     */
    protected WebView currentWebView() {
        if (!loadedWebViews.isEmpty()) {
            return loadedWebViews.get(loadedWebViews.size() - 1);
        } else {
            return webView;
        }
    }

    protected void createCookie() {
        cookieManager.setAcceptCookie(true);

        Map<String, String> currentCookies = appSettings.currentCookieValues();
        // Location values are merged into the app cookie map, so on a key clash the location value
        // wins. For example, app a=1 plus location a=2 and lat=5 yields cookies a=2 and lat=5.
        currentCookies.putAll(appSettings.locationCookieValues());

        String baseUrl = appSettings.getBaseUrl();
        for (Map.Entry<String, String> c : currentCookies.entrySet()) {
            // Each entry becomes one "key=value" cookie set for the base URL; no path, domain or
            // expiry attributes are added.
            cookieManager.setCookie(baseUrl, c.getKey() + "=" + c.getValue());
        }
        // Forces the cookies just set to be written to persistent storage rather than waiting for
        // the manager's own sync.
        cookieManager.flush();
    }

    protected WebChromeClient barcooWebChromeClient() {
        return new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                // WebChromeClient reports progress as 0 to 100, while Activity.setProgress uses 0
                // to 10000, hence the factor; for example, 45 becomes 4500. The progress bar gets
                // the raw value.
                AbstractWebViewActivity.this.setProgress(progress * 100);
                setLoadingProgress(progress);
            }

            public boolean onConsoleMessage(ConsoleMessage cm) {
                Timber.d("%s -- From line %s of %s", cm.message(), cm.lineNumber(), cm.sourceId());
                // Returning true marks the message as handled after it is logged.
                return true;
            }
        };
    }

    protected void setLoadingProgress(int progress) {
        progressBar.setProgress(progress);
    }

    public void openBrowser(String url) {
        // Open with standard Browser
        try {
            // Any exception from parsing or launching, such as no installed app able to handle the
            // URI, ends in a long toast instead of a crash.
            Uri browserUri = Uri.parse(url);
            Intent openBrowserIntent = new Intent(Intent.ACTION_VIEW, browserUri);
            startActivity(openBrowserIntent);
        } catch (Exception e2) {
            toaster.showLong(R.string.webview_cant_open_webpage);
        }
    }

    public void handlePageLoadingError(WebViewClient webViewClient, String errorUrl, int errorCode) {
        // Uses the active view and finish as the dismiss action, so choosing cancel in the dialog
        // closes this activity.
        handlePageLoadingError(currentWebView(), webViewClient, errorUrl, errorCode, this::finish);
    }

    public static void handlePageLoadingError(WebView currentWebView, WebViewClient webViewClient, String errorUrl, int errorCode, Runnable dismissListener) {
        // Static so that clients without an AbstractWebViewActivity can reuse it with their own
        // view and dismiss action. A null currentWebView throws at getContext and is caught below,
        // so nothing is shown; every failure in this method is only logged.
        Timber.w("Error while loading url: Code: %d", errorCode);
        try {
            final Context ctx = currentWebView.getContext();
            AlertDialog alertDialog = new AlertDialog.Builder(ctx).create();
            alertDialog.setTitle(ctx.getString(R.string.webview_msg_cant_load_web_view_title));
            alertDialog.setMessage(ctx.getString(R.string.request_error_other));

            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE,
                    ctx.getString(R.string.webview_label_try_again),
                    (dialog, which) -> currentWebView.loadUrl(errorUrl));
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                    ctx.getString(R.string.button_cancel),
                    (dialog, which) -> dismissListener.run());

            // The dialog is shown before the error page loads, so it appears over the page in the
            // view.
            alertDialog.show();

            if (currentWebView != null) {
                // To start a new webviewClient with the same behaviour
                currentWebView.setWebViewClient(
                        new WebViewClient() {

                            // The wrapper forwards every callback to the caller's client, so
                            // routing and error handling are unchanged while the error page loads.
                            // Only onPageFinished adds behaviour.
                            @TargetApi(24)
                            @Override
                            public boolean shouldOverrideUrlLoading(final WebView view, WebResourceRequest request) {
                                return webViewClient.shouldOverrideUrlLoading(view, request);
                            }

                            // to override for older versions of Android
                            @SuppressWarnings("deprecation")
                            @Override
                            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                                // String variant, for platform versions that do not call the
                                // request-based method.
                                return webViewClient.shouldOverrideUrlLoading(view, url);
                            }

                            @Override
                            public void onPageStarted(final WebView view, String url, Bitmap favicon) {
                                webViewClient.onPageStarted(view, url, favicon);
                            }

                            @Override
                            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                                webViewClient.onReceivedError(view, request, error);
                            }

                            @Override
                            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                                webViewClient.onReceivedSslError(view, handler, error);
                            }

                            @Override
                            public void onPageFinished(final WebView view, String url) {
                                // After forwarding, a back/forward list of exactly two entries,
                                // the failed URL plus the error page, is cleared so back cannot
                                // return to either. Longer histories are left intact. The caller's
                                // client is then reinstalled, so the wrapper handles only this one
                                // page finish.
                                webViewClient.onPageFinished(view, url);
                                // drop the error page from the history
                                if (currentWebView.copyBackForwardList().getSize() == 2) {
                                    currentWebView.clearHistory();
                                }
                                // reset to std WebViewClient
                                currentWebView.setWebViewClient(webViewClient);
                            }
                        });
                // show a simple error page
                final String html = "<html><head><title>" + ctx.getString(R.string.webview_network_problems)
                        + "</title></head><body>" + "<div align='center' style='top:50dip'><h2>"
                        + ctx.getString(R.string.webview_network_problems)
                        + "</h2></div></body></html>";
                // Finishing this load triggers the wrapper's onPageFinished, which restores the
                // original client.
                currentWebView.loadData(html, "text/html", "utf-8");
            }
        } catch (Exception ex2) {
            Timber.w("cant show error dialogue %s", ex2.toString());
        }
    }

    private void reloadPage() {
        final WebView webView = currentWebView();
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        final WebView webView = currentWebView();
        // When the active view has history, back closes the whole activity instead of stepping
        // back in the WebView, and false is returned. Without history the key goes to the
        // superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (webView != null) && webView.canGoBack()) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public boolean matchesWhitelist(String url) {
        return appSettings.matchesWhitelist(url);
    }

    public boolean matchesBlacklist(String url) {
        return appSettings.matchesBlacklist(url);

    }

    /**
     * Starts as an empty map, so getCustomMenuButtons returns null only if setButtonSet was given
     * null. The setter stores the caller's map itself.
     */
    private Map<String, String> buttonSet = new HashMap<>();

    void setButtonSet(Map<String, String> buttonSet) {
        this.buttonSet = buttonSet;
    }

    Map<String, String> getCustomMenuButtons() {
        return buttonSet;
    }
}
