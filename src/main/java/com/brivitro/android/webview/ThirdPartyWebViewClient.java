/*
 * WebViewClient that decides which URLs load in the WebView and which are handed to other apps. It
 * sends main-frame load errors and SSL errors to AbstractWebViewActivity.handlePageLoadingError
 * along with the dismiss callback given at construction. The request-based
 * shouldOverrideUrlLoading narrows handling to main-frame requests and defers to the string
 * version, which holds the routing rules.
 */
package com.brivitro.android.webview;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import timber.log.Timber;

public class ThirdPartyWebViewClient extends WebViewClient {
    private final Context context;
    private final Runnable dismissListener;

    public ThirdPartyWebViewClient(Context context, Runnable dismissListener) {
        this.context = context;
        this.dismissListener = dismissListener;
    }

    @TargetApi(24)
    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, WebResourceRequest request) {
        // Subframe requests return false without the rules being checked, so they always load
        // inside the WebView.
        return request.isForMainFrame() && shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, String url) {
        final Uri uri = Uri.parse(url);


        String archLinkType = null;
        // getQueryParameter throws UnsupportedOperationException on opaque URIs such as mailto:x,
        // so it is read only from hierarchical ones.
        if (uri.isHierarchical()) {
            archLinkType = uri.getQueryParameter("ogOpen");
        }

        // A query parameter ogOpen=external forces the link out of the WebView even when it is
        // http. True is returned even if no app could take the intent, so the WebView never loads
        // it.
        if (archLinkType != null && archLinkType.equals("external")) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException e) {
                Timber.w(e, "error launching Intent for url %s", url);
            }
            return true;
        }

        if (!url.toLowerCase().startsWith("http")) {
            try {
                // we'll leave it up to the OS to handle non-http urls
                context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException e) {
                Timber.w(e, "error launching Intent for url %s", url);
            }
            return true;
        } else {
            // do not override, let it load in webview
            return false;
        }
    }

    @TargetApi(23)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Errors for subresources such as images or scripts are ignored; only a failed main page
        // triggers the dialog.
        if (request.isForMainFrame()) {
            AbstractWebViewActivity.handlePageLoadingError(view, this, request.getUrl().toString(), error.getErrorCode(), dismissListener);
        }
    }

    /**
     * Warn about SSL error.
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // if error concerns current url, start with default browser to care for certificates
        final String currentUrl = view.getUrl();
        // An SSL error on the page itself cancels the load and reopens the page in an external
        // app. An error on any other URL goes to the default handling, which cancels the request,
        // and the error dialog is then shown for that URL.
        if (currentUrl != null && currentUrl.equals(error.getUrl())) {
            // open default browser
            handler.cancel();
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(currentUrl)));
        } else {
            super.onReceivedSslError(view, handler, error);
            AbstractWebViewActivity.handlePageLoadingError(view, this, error.getUrl(), error.getPrimaryError(), dismissListener);
        }
    }
}
