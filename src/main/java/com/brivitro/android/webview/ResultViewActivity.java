/*
 * Hosts web result pages for a scanned product or search in a list of WebViews, each with its own
 * WebAppHandler. handleIntent reads the intent extras, records the product in scan history, works
 * out the start URL and creates the first WebView with a Cookie header built from app settings.
 * The back key goes to the page first, then to the WebView's history, then removes the last
 * WebView with a slide animation. Page impressions are restarted on each of these moves. Pages can
 * ask for a camera photo; its JavaScript callbacks wait in fields until the permission or camera
 * result arrives.
 */
package com.brivitro.android.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.ShareActionProvider;
import androidx.collection.ArrayMap;
import androidx.core.view.MenuItemCompat;

import butterknife.ButterKnife;

import com.checkitmobile.cimTracker.CimTrackerEventClient;
import com.brivitro.android.R;
import com.brivitro.android.activity.ScanActivity;
import com.brivitro.android.cim_notifications.Helper;
import com.brivitro.android.entity.cim.ScanHistoryItem;
import com.sybelix.feature.Toggles;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.AppSettings;
import com.brivitro.android.misc.Permissions;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.storage.DatabaseHelper;
import com.brivitro.android.storage.ScanHistory;
import com.brivitro.android.tracking.Mixpanel;
import com.brivitro.android.tracking.PageImpressionManager;
import com.brivitro.android.tracking.SessionManager;
import com.brivitro.android.tracking.TrackingManager;
import com.brivitro.android.uri_matching.AppUriMatcher;
import com.brivitro.android.uri_matching.WebViewUriMatcherListenerFactory;

import dagger.android.AndroidInjection;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public final class ResultViewActivity extends AbstractWebViewActivity {


    /**
     * BACKWARD removes the current WebView and slides the one underneath in. FORWARD only animates
     * the current WebView out.
     */
    private enum AnimationDirection {FORWARD, BACKWARD}

    /**
     * Upper bound in pixels for the longer side of a photo returned to a page. It is also used
     * when the page gives no width, or a width that is zero or less or above this bound.
     */
    private static final int MAX_IMAGE_SIZE = 1200;
    /**
     * Request code for the camera activity, matched again in onActivityResult.
     */
    private static final int INTENT_ANDROID_CAMERA_RESULT = 3;
    private static final int MENU_RECOMMEND = Menu.FIRST;
    /**
     * A PI of this length gets a leading zero in handleIntent, so it becomes 13 digits long.
     */
    private static final int UPC_LENGTH = 12;

    @Inject Settings settings;
    @Inject Permissions permissions;
    @Inject AppSettings appSettings;
    @Inject LocationManager locationManager;
    @Inject CimTrackerEventClient cimTrackerEventClient;
    @Inject SessionManager sessionManager;
    @Inject Mixpanel mixpanel;
    @Inject PageImpressionManager pageImpressionManager;
    @Inject AppUriMatcher uriMatcher;
    @Inject WebViewUriMatcherListenerFactory webViewUriMatcherListenerFactory;
    @Inject Toaster toaster;
    @Inject TrackingManager trackingManager;
    @Inject Toggles toggles;
    @Inject DatabaseHelper databaseHelper;

    private Animation forwardAnimation;
    private Animation backAnimation;
    /**
     * Maps each WebView to the handler set as its WebViewClient, so the back-key, share and menu
     * code can read that page's navigation flags and share text.
     */
    private Map<WebView, WebAppHandler> webAppHandlerMap;
    /**
     * Names of JavaScript functions from the page, plus the requested width and photo path. They
     * are kept across the permission request and the camera activity, and cleared once a result
     * has been delivered.
     */
    private String currentErrorCallback;
    private String currentPhotoPath;
    private String currentSuccessCallback;
    private ShareActionProvider shareActionProvider;
    private Intent shareIntent;
    private Integer currentMaxWidth;
    private ProgressDialog progressDialog;
    private String pi;
    private String country;

    /**
     * For the duration of the animation the current WebView is hidden and the loading bar shown.
     * The WebView is shown again when the animation ends.
     */
    private final Animation.AnimationListener forwardListener = new Animation.AnimationListener() {

        public void onAnimationStart(final Animation animation) {
            final WebView currentWebView = currentWebView();
            if (currentWebView != null) currentWebView.setVisibility(View.GONE);
            loadingBar.setVisibility(View.VISIBLE);
        }

        public void onAnimationEnd(final Animation animation) {
            final WebView currentWebView = currentWebView();
            if (currentWebView != null) currentWebView.setVisibility(View.VISIBLE);
        }

        public void onAnimationRepeat(final Animation animation) {
        }
    };

    /**
     * When the backward slide ends, the loading bar is hidden and the revealed page is told
     * through viewDidAppear(). Any exception from that call is only logged.
     */
    private final Animation.AnimationListener backListener = new Animation.AnimationListener() {
        public void onAnimationEnd(final Animation animation) {
            loadingBar.setVisibility(View.GONE);
            WebView webViewToBeRemoved = currentWebView();
            if (webViewToBeRemoved != null)  {
                try {
                    webViewToBeRemoved.loadUrl("javascript:viewDidAppear()");
                } catch (Exception e) {
                    Timber.w(e, "JS Console error");
                }
            }
        }

        public void onAnimationRepeat(final Animation animation) {
        }

        public void onAnimationStart(Animation animation) {

        }
    };

    @Override
    protected void onDestroy() {
        // The map is created only in handleIntent, so it may still be null here.
        if (webAppHandlerMap != null) {
            webAppHandlerMap.clear();
        }
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        // Closes any open progress dialog and clears the field before the activity stops.
        dismissProgressDialog();
        super.onStop();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the injected fields are set before any
        // base-class or intent handling uses them.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);

        // A deep link from the intent data or the SearchUrl extra goes through the URI matcher
        // first. The page is loaded later by handleIntent.
        Uri uri = getUriFromIntent(getIntent());
        if (uri != null) {
            AppUriMatcher.Listener listener = webViewUriMatcherListenerFactory.create(this, uri, true);
            uriMatcher.parse(uri, listener);
        }

        // The result layout must be inflated into the content container before ButterKnife binding
        // and the findViewById lookups below.
        final ViewGroup content = findViewById(R.id.content);
        getLayoutInflater().inflate(R.layout.activity_result_view, content, true);
        ButterKnife.bind(this);


        wrapper = findViewById(R.id.wrapper);

        loadingBar = findViewById(R.id.lin_loading_bar);
        progressBar = findViewById(R.id.loading_bar);

        // This layout WebView is not used for pages. Its layout params are copied for each created
        // WebView, and it is hidden once one exists.
        webView = findViewById(R.id.web_view);

        if (webView != null) {
            webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        }

        // slide_right is used for going back and slide_left for going forward. A listener is
        // attached only if the animation loaded.
        backAnimation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.slide_right);
        if (backAnimation != null)
            backAnimation.setAnimationListener(backListener);

        forwardAnimation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.slide_left);
        if (forwardAnimation != null)
            forwardAnimation.setAnimationListener(forwardListener);

        // Cookies are enabled before handleIntent starts the first load.
        cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        final Intent intent = getIntent();
        handleIntent(intent);
    }

    /**
     * Prefers the intent's data URI. The SearchUrl extra is parsed only when the data is null and
     * the extra is non-empty. Otherwise the result is null and no matching happens.
     */
    private static Uri getUriFromIntent(Intent intent) {
        Uri uri = intent.getData();
        if (uri == null) {
            String urlString = intent.getStringExtra("com.brivitro.android.SearchUrl");
            if (!TextUtils.isEmpty(urlString)) {
                uri = Uri.parse(urlString);
            }
        }
        return uri;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The cookie and the action bar title are refreshed every time the activity becomes
        // visible, not only on creation.
        createCookie();
        resetTitle();
    }

    /**
     * Reads the request from the intent into fields shared with the base class, records the
     * product, resolves the URL and loads it. It also runs for onNewIntent, after the old WebViews
     * are gone.
     */
    private void handleIntent(final Intent intent) {
        // Created once and kept across later intents.
        if (webAppHandlerMap == null) {
            webAppHandlerMap = new HashMap<>();
        }

        activity = this;

        pi = intent.getStringExtra("PI");
        // For example, a 12-digit PI "012345678905" becomes "0012345678905". Other lengths are
        // left as they are.
        if (pi != null && pi.length() == UPC_LENGTH)
            pi = "0" + pi; // normalize UPC-A to EAN-13

        // Defaults apply only to missing extras; an empty string is kept as it is.
        pins = originalOrDefault(intent.getStringExtra("PINS"), "EAN");
        country = originalOrDefault(intent.getStringExtra("C"), "DE");

        url = intent.getStringExtra("com.brivitro.android.SearchUrl");
        addLocation = intent.getBooleanExtra("com.brivitro.android.addLocationToUrl", false);

        staticTitle = intent.getStringExtra("barcode.intent.extra.PAGE_TITLE");

        final String impressionSource = intent.getStringExtra("com.brivitro.android.SearchSource");

        Helper.trackNotificationClick(intent, cimTrackerEventClient);

        // PI is passed twice to createProduct, once in the first and once in the last position.
        if (!TextUtils.isEmpty(pi))
            rememberProduct(ScanHistoryItem.createProduct(pi, pins, country, pi));

        // URL order: the SearchUrl extra; then the relative search URL for PI and source, prefixed
        // with the base URL; otherwise the empty string. So a relative "/s?pi=1" becomes base URL
        // + "/s?pi=1".
        if (url == null) {
            url = appSettings.getRelativeSearchUrl(pi, impressionSource);
            if (url == null) {
                url = "";
            } else {
                url = appSettings.getBaseUrl() + url;
            }
        }

        initialHtml = intent.getStringExtra("barcode.intent.extra.INITIAL_HTML");
        initialPageToLoad = intent.getStringExtra("barcode.intent.extra.INITAL_PAGE_TO_LOAD");
        searchString = intent.getStringExtra("com.brivitro.android.SearchString");

        handlerUrl = intent.getStringExtra("com.brivitro.android.ResultHandlerUrl");

        // The handler URL is used only when nothing else produced a URL. Its presence alone makes
        // isCallBackHandlerPage true.
        if (url.length() == 0 && handlerUrl != null) {
            url = handlerUrl;
        }

        setTitle(searchString);

        Timber.v(url);
        // Passing true leaves the page impression alone inside addAdditionalWebView.
        addAdditionalWebView(url, true);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Each earlier WebView is detached, emptied and destroyed, and the list is then cleared.
        // handleIntent therefore sees an initial load and builds a new WebView for the new intent.
        super.onNewIntent(intent);

        // remove all webviews that have been pushed before
        List<WebView> webviewsToRemove = new ArrayList<>(loadedWebViews);
        for (WebView webview : webviewsToRemove) {
            wrapper.removeView(webview);
            webview.removeAllViews();
            webview.destroy();
        }
        // ...and now remove them from list
        loadedWebViews.clear();

        // handle deeplinks
        Uri uri = getUriFromIntent(intent);
        if (uri != null) {
            AppUriMatcher.Listener listener = webViewUriMatcherListenerFactory.create(this, uri, true);
            uriMatcher.parse(uri, listener);
        }

        // setIntent comes after handling, so onResume reads its notification flags from the new
        // intent.
        handleIntent(intent);
        setIntent(intent);
    }

    /**
     * Back key order: the page's own handling, then the current WebView's history, then removing
     * the WebView on top, and otherwise the default behaviour.
     */
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Consumed without navigating when the page's web app handles back itself.
                if (webViewShouldHandleBack())
                    return true;
                final WebView currentWebView = currentWebView();
                if (currentWebView == null)
                    return false;

                final WebAppHandler handler = webAppHandlerMap.get(currentWebView);

                // The referrer for tracking is the URL one history entry behind the current one,
                // read before goBack. It stays null when the current index is 0.
                if (currentWebView.canGoBack()) {
                    String referrerForTracking = null;
                    WebBackForwardList history = currentWebView.copyBackForwardList();
                    if (history.getCurrentIndex() > 0) {
                        referrerForTracking = history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl();
                    }
                    currentWebView.goBack();
                    pageImpressionManager.replacePageImpression(this, null, referrerForTracking, null);
                    mixpanel.impressions().startFor(ResultViewActivity.class);
                    mixpanel.impressions().setCurrentProperty("url", referrerForTracking);
                    requestCheckingMetadata(currentWebView);
                    break;
                }

                if (currentWebView.canGoBack() && handler != null && !handler.getEnableWebAppNavigation() && !isCallBackHandlerPage()) {
                    currentWebView.goBack();
                    break;
                }

                // With more than one WebView the top one is removed and animated away, and the key
                // is reported as not consumed.
                if (loadedWebViews.size() > 1) {
                    showAnimation(AnimationDirection.BACKWARD);
                    return false;
                }
                return super.onKeyDown(keyCode, event);

            default:
                return super.onKeyDown(keyCode, event);
        }

        // Reached only by the history-navigation branches, which report the key as consumed.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // The share item's action provider is kept for setShareIntent. The scan menu is added only
        // when the scanner toggle is on.
        getMenuInflater().inflate(R.menu.resultview, menu);

        MenuItem item = menu.findItem(R.id.menu_item_share);
        if (item != null)
            shareActionProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(item);

        if (toggles.hasScanner())
            getMenuInflater().inflate(R.menu.scan, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        while (menu.findItem(0) != null) menu.removeItem(0);
        while (menu.findItem(1) != null) menu.removeItem(1);
        // The button whose script triggers the scan-to-list event gets id 0, an icon and
        // always-shown placement. Every other button gets id 1 in the overflow. Share setup
        // happens only when there are no custom buttons.
        if (getCustomMenuButtons().size() > 0) {
            for (Map.Entry<String, String> entry : getCustomMenuButtons().entrySet()) {
                Timber.v("Key: %s - Value: %s", entry.getKey(), entry.getValue());
                if (entry.getValue().equals("shoppingListDispatcher.trigger(\"iPhonedidPressScanToList\")")) {
                    menu.add(0, 0, 0, entry.getKey())
                            .setIcon(R.drawable.ic_ean_code_icon_white_24dp)
                            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                } else
                    menu.add(0, 1, 0, entry.getKey());
            }
            return super.onPrepareOptionsMenu(menu);

        } else {
            setupShareIntent(menu);
            return super.onPrepareOptionsMenu(menu);
        }

    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Custom buttons are matched by title. START_NEW_SCAN opens ScanActivity, or asks for
        // camera permission first. Any other value runs as JavaScript in the current WebView.
        if (getCustomMenuButtons().size() > 0) {
            for (Map.Entry<String, String> entry : getCustomMenuButtons().entrySet()) {
                Timber.v("Key: %s - Value: %s", entry.getKey(), entry.getValue());
                if (entry.getKey() == item.getTitle()) {
                    if (entry.getValue().equals("START_NEW_SCAN")) {
                        if (!permissions.hasCameraPermission()) {
                            Utils.requestCameraPermissionForScan(settings, activity);
                        } else {
                            Intent ScanActivityIntent = new Intent(activity, ScanActivity.class);
                            startActivity(ScanActivityIntent);
                        }
                    } else {
                        final WebView currentWebView = currentWebView();
                        if (currentWebView != null)
                            currentWebView.loadUrl("javascript:" + entry.getValue());
                    }
                    return true;
                }

            }

        }

        // The stored shareIntent is set only when no ShareActionProvider was available, so this
        // path opens a plain chooser. It does nothing when the intent is null.
        if (item.getItemId() == R.id.menu_item_share) {

            if (shareIntent != null)
                startActivity(android.content.Intent.createChooser(shareIntent,
                        getString(R.string.webview_msg_selector_share_product)));

        } else
            return super.onOptionsItemSelected(item);

        return true;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        Timber.v("Requestcode: %d", requestCode);
        // On RESULT_OK the photo is read from the stored file URI. The success callback gets the
        // image, or the error callback runs if the read failed. A cancel changes nothing and keeps
        // the stored callbacks.
        switch (requestCode) {
            case INTENT_ANDROID_CAMERA_RESULT:
                if (resultCode == Activity.RESULT_OK) {
                    mixpanel.setSuperProperty("user.hascamerapermission", true);
                    // If either the path or the success callback is missing, the result is ignored
                    // and the fields are kept.
                    if (currentPhotoPath != null && currentSuccessCallback != null) {
                        final Uri photoUri = Uri.parse(currentPhotoPath);
                        currentPhotoPath = null;

                        Bitmap photo = null;
                        try {
                            photo = MediaStore.Images.Media.getBitmap(getContentResolver(), photoUri);
                        } catch (IOException e) {
                            Timber.w(e, "Error retrieving captured image");
                        }

                        if (photo != null) {
                            callbackJsWithImage(currentSuccessCallback, photo);
                        } else if (currentErrorCallback != null) {
                            runJavascriptOnPage(currentErrorCallback + "();");
                        }
                        // Cleared after delivery, so a later camera result cannot fire the same
                        // callbacks again.
                        currentSuccessCallback = currentErrorCallback = null;
                        currentMaxWidth = null;
                    }
                } else if (resultCode != Activity.RESULT_CANCELED && currentErrorCallback != null) {
                    // if the error callback string isn't set either, we didn't even call
                    // startImagePickerForResult before...
                    runJavascriptOnPage(currentErrorCallback + "();");
                    currentErrorCallback = currentSuccessCallback = currentPhotoPath = null;
                    currentMaxWidth = null;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Example: a requested width of 800 gives 800, while null, 0, -5 or 2000 give 1200. The image
     * is sent as JPEG at quality 70, Base64 without line breaks, as a string literal: cb("...").
     */
    private void callbackJsWithImage(final String successCallback, final Bitmap photo) {
        final ByteArrayOutputStream stream = new ByteArrayOutputStream();
        int desiredMaxSide = currentMaxWidth != null ? currentMaxWidth : MAX_IMAGE_SIZE;
        if (desiredMaxSide <= 0 || desiredMaxSide > MAX_IMAGE_SIZE) desiredMaxSide = MAX_IMAGE_SIZE;
        resizeBitmap(photo, desiredMaxSide).compress(Bitmap.CompressFormat.JPEG, 70, stream);
        final String strBase64 = Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP).trim();
        runJavascriptOnPage(successCallback + "(\"" + strBase64 + "\");");
    }

    /**
     * Scales only when a side is above maxLength, keeping the aspect ratio; it never enlarges.
     * Example with a max of 1200: 4000x3000 gives 1200x900, and 3000x4000 gives 900x1200. A square
     * 2000x2000 takes the else branch and becomes 1200x1200. 800x600 is returned unchanged.
     */
    private Bitmap resizeBitmap(Bitmap bitmap, final int maxLength) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int newH = maxLength;
        int newW = maxLength;
        if (h > maxLength || w > maxLength) {
            if (w > h) {
                newH = (int) (h * ((float) newW / w));
            } else {
                newW = (int) (w * ((float) newH / h));
            }
            bitmap = Bitmap.createScaledBitmap(bitmap, newW, newH, false);
        }
        return bitmap;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void runJavascriptOnPage(String theJavaScriptToExecute) {
        final WebView currentWebView = currentWebView();
        if (currentWebView != null) {
            currentWebView.getSettings().setJavaScriptEnabled(true);
            currentWebView.loadUrl("javascript:" + theJavaScriptToExecute);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A launch from a push or geo notification discards the current impression and starts one
        // with a dummy source. The extra is then reset to false, so later resumes do not repeat
        // this. Push is checked before geo.
        if (getIntent().getBooleanExtra("com.brivitro.android.FromPushNotification", false)) {
            mixpanel.impressions().discardCurrentAndMakeSourceDummy("push.notification.click");
            mixpanel.impressions().startFor(ResultViewActivity.class);
            getIntent().putExtra("com.brivitro.android.FromPushNotification", false);
        } else if (getIntent().getBooleanExtra("com.brivitro.android.FromGeoNotification", false)) {
            mixpanel.impressions().discardCurrentAndMakeSourceDummy("geopush.notification.click");
            mixpanel.impressions().startFor(ResultViewActivity.class);
            getIntent().putExtra("com.brivitro.android.FromGeoNotification", false);
        }

        // Each resume re-reports the current URL and asks the page for its metadata again.
        final WebView currentWebView = currentWebView();
        if (currentWebView != null) {
            configurePageImpressionForWebView(currentWebView);
        }
    }

    private void configurePageImpressionForWebView(WebView webView) {
        String url = webView.getUrl();
        pageImpressionManager.updatePageImpression(this, null, url, null);
        mixpanel.impressions().setCurrentProperty("url", url);
        // The guard calls getMetaInformation only when the page defines it.
        webView.loadUrl("javascript:('getMetaInformation' in window) && getMetaInformation()");
    }

    /**
     * A static title from the intent wins over the WebView's title. A non-empty title is shown
     * only if it does not look like a URL; otherwise the app name is used, so a page titled
     * "http..." shows the app name.
     */
    void resetTitle() {
        if (!TextUtils.isEmpty(staticTitle)) {
            productTitle = staticTitle;
        } else {
            final WebView currentWebView = currentWebView();
            if (currentWebView != null) {
                productTitle = currentWebView.getTitle();
            }
        }

        String title;
        if (!TextUtils.isEmpty(productTitle) && !isUrl(productTitle)) {
            title = productTitle;
        } else {
            title = getString(R.string.app_name);
        }

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setTitle(title);
    }

    /**
     * matches() tests the whole string, and ".*" lets anything follow, so any text starting with
     * http or www counts.
     */
    private boolean isUrl(String text) {
        return text.matches("^http.*|^www.*");
    }

    /**
     * It is an initial load when no WebView exists yet. Cookies are reset on an initial load, or
     * when location permission is missing. A URL outside the whitelist gets source EXTERNAL. An
     * impression starts only when replaceCurrentPageImpression is false. A WebView is created only
     * on an initial load, and the return value says whether one was.
     */
    boolean addAdditionalWebView(String url, boolean replaceCurrentPageImpression) {
        boolean initialLoad = (loadedWebViews != null ? loadedWebViews.size() : 0) == 0;

        if (initialLoad || !LocationManager.hasLocationPermission(this)) {
            if (cookieManager != null)
                cookieManager.removeAllCookies(null);

            createCookie();
        }

        String source = null;
        if (!appSettings.matchesWhitelist(url)) {
            source = "EXTERNAL";
        }

        if (!replaceCurrentPageImpression) {
            pageImpressionManager.replacePageImpression(this, source, url, null);
            mixpanel.impressions().startFor(ResultViewActivity.class);
            mixpanel.impressions().setCurrentProperty("url", url);
        }

        if (initialLoad) {
            initializeAndAddWebView(url);
        }

        return initialLoad;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initializeAndAddWebView(final String url) {
        final WebView webView = new WebView(ResultViewActivity.this);
        ViewGroup.LayoutParams params = this.webView.getLayoutParams();
        final WebAppHandler webAppHandler = new WebAppHandler(this, webView, locationManager,
                settings, appSettings, sessionManager, webViewUriMatcherListenerFactory, trackingManager, uriMatcher);
        webAppHandlerMap.put(webView, webAppHandler);
        webView.setWebViewClient(webAppHandler);
        webView.setWebChromeClient(barcooWebChromeClient());

        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        this.webView.setVisibility(View.GONE);

        for (WebView otherWebView : loadedWebViews) {
            otherWebView.setVisibility(View.GONE);
        }

        wrapper.addView(webView, 0, params);
        loadedWebViews.add(webView);

        initWebViewSettings();

        // Location cookie values are merged over the current ones, so a shared key takes the
        // location value. Each pair adds "; key=value", so {a=1, b=2} gives "; a=1; b=2".
        final Map<String, String> headers = new ArrayMap<>();
        final Map<String, String> cookies = appSettings.currentCookieValues();
        cookies.putAll(appSettings.locationCookieValues());
        final StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> cookie : cookies.entrySet()) {
            sb.append(String.format("; %s=%s", cookie.getKey(), cookie.getValue()));
        }
        headers.put("Cookie", sb.toString());

        webView.setVisibility(View.VISIBLE);

        webView.loadUrl(url, headers);

        webView.requestFocus(View.FOCUS_DOWN);

        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);

        Timber.v("Visible?: %s", webView.getVisibility() == View.VISIBLE);
    }

    /**
     * Invalidating the menu makes onPrepareOptionsMenu rebuild the custom buttons from the new
     * set.
     */
    void setOptionsMenuButtons(Map<String, String> insertedSet) {
        setButtonSet(insertedSet);
        invalidateOptionsMenu();
    }

    /**
     * Going back removes the top WebView and reveals the next. A revealed page with no content, no
     * URL or about:blank is skipped by recursing while WebViews remain. Example: with views A, B
     * (blank) and C, C is removed, then B, and A slides in. With no WebView left, the activity
     * finishes.
     */
    private void showAnimation(AnimationDirection direction) {
        if (direction == AnimationDirection.BACKWARD) {
            deleteCurrentWebView();
            WebView webViewToAnimateIn = currentWebView();
            if (webViewToAnimateIn != null) {
                String url = webViewToAnimateIn.getUrl();
                final int contentHeight = webViewToAnimateIn.getContentHeight();
                if ((contentHeight == 0 || url == null || url.equals("about:blank")) && loadedWebViews.size() > 0) {
                    showAnimation(direction);
                    return;
                }

                webViewToAnimateIn.setVisibility(View.VISIBLE);
                webViewToAnimateIn.startAnimation(backAnimation);

                resetTitle();
            } else {
                finish();
            }
        } else if (direction == AnimationDirection.FORWARD) {
            WebView webViewToAnimateOut = currentWebView();
            if (webViewToAnimateOut != null)
                webViewToAnimateOut.startAnimation(forwardAnimation);
        }
    }

    private void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Inserts the item into the scan history table, or updates it if it is already there.
     */
    void rememberProduct(ScanHistoryItem product) {
        Timber.v("remembering Product: %s", product);
        ScanHistory.insertOrUpdate(databaseHelper, product);
    }

    @Override
    public void didStartPageImpression(String referrer, String source, String url) {
        // Both callbacks reorder their arguments into the manager's (source, url, referrer) order.
        // The two override signatures list source and referrer differently.
        pageImpressionManager.replacePageImpression(this, source, url, referrer);
    }

    @Override
    public void didUpdatePageImpression(String source, String referrer, String url) {
        pageImpressionManager.updatePageImpression(this, source, url, referrer);
    }

    /**
     * Hides the current WebView, then detaches and destroys the last entry of loadedWebViews and
     * removes it from the list. The view now exposed gets a new impression and a metadata request.
     */
    private void deleteCurrentWebView() {
        if (loadedWebViews.size() == 0)
            return;

        final WebView currentWebView = currentWebView();
        if (currentWebView == null) {
            return;
        }
        currentWebView.setVisibility(View.GONE);

        // save the webview to be removed in an local variable
        WebView webViewToBeRemoved = loadedWebViews.get(loadedWebViews.size() - 1);

        wrapper.removeView(webViewToBeRemoved);
        webViewToBeRemoved.removeAllViews();
        webViewToBeRemoved.destroy();

        loadedWebViews.remove(loadedWebViews.size() - 1);

        WebView webViewToAnimateIn = currentWebView();
        if (webViewToAnimateIn != null) {
            String url = webViewToAnimateIn.getUrl();
            pageImpressionManager.replacePageImpression(this, null, url, null);
            mixpanel.impressions().startFor(ResultViewActivity.class);
            mixpanel.impressions().setCurrentProperty("url", url);
            requestCheckingMetadata(webViewToAnimateIn);
        }
    }

    private void requestCheckingMetadata(WebView webView) {
        // Pages with no URL yet are skipped.
        if (!TextUtils.isEmpty(webView.getUrl())) {
            webView.loadUrl("javascript:('getMetaInformation' in window) && getMetaInformation()");
        }
    }

    /**
     * This only issues the page's shouldWebappHandleBackButton call. The answer comes from the
     * handler's flags as they are now, plus a whitelist check on the page URL, and is false
     * without a handler.
     */
    private boolean webViewShouldHandleBack() {
        WebView webView = currentWebView();
        if (webView == null)
            return false;
        webView.loadUrl("javascript:('shouldWebappHandleBackButton' in window) && shouldWebappHandleBackButton()");
        final WebAppHandler handler = webAppHandlerMap.get(webView);
        return handler != null && handler.getEnableWebAppNavigation() && handler.getShouldHandleWebviewNavigation() && matchesWhitelist(webView.getUrl());
    }

    /**
     * True whenever the intent carried a ResultHandlerUrl, even if another URL was loaded.
     */
    private boolean isCallBackHandlerPage() {
        return handlerUrl != null;
    }

    /**
     * Creates a .jpg temp file in the external cache dir and makes it writable by everyone. It
     * stores the path as a file: URI, which onActivityResult later parses.
     */
    private File createImageFile() throws IOException {
        File image = File.createTempFile("barcooUpload", ".jpg", getExternalCacheDir());
        image.setWritable(true, false);
        currentPhotoPath = "file:" + image.getAbsolutePath();
        return image;
    }

    /**
     * Without camera permission, the callbacks and width are stored and permission is requested;
     * onRequestPermissionsResult calls this again with them. With permission, the camera starts
     * only if an app handles the capture intent and the temp file was created. Otherwise nothing
     * happens and no callback fires.
     */
    public void startImagePickerForResult(final String successCallback, final String errorCallback, final Integer maxWidth) {
        if (!permissions.hasCameraPermission()) {
            currentSuccessCallback = successCallback;
            currentErrorCallback = errorCallback;
            currentMaxWidth = maxWidth;
            Utils.requestCameraPermissionForUpload(this.settings, this);
        } else {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                File photoFile = null;
                try {
                    photoFile = createImageFile();
                    // Only the file's path is kept; the file itself is removed before its URI is
                    // given to the camera as EXTRA_OUTPUT.
                    photoFile.delete();
                } catch (IOException ex) {
                    Timber.v("Can't create file to take picture!");
                }

                if (photoFile != null) {
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                    currentSuccessCallback = successCallback;
                    currentErrorCallback = errorCallback;
                    currentMaxWidth = maxWidth;
                    startActivityForResult(takePictureIntent, INTENT_ANDROID_CAMERA_RESULT);
                }
            }
        }
    }

    /**
     * Builds a plain-text ACTION_SEND intent carrying the share text.
     */
    private Intent createShareIntent(String shareText) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        sendIntent.setType("text/plain");
        return sendIntent;
    }

    /**
     * With a provider, the intent goes straight to it, with share history kept in the named file.
     * Otherwise it is stored for the chooser in onOptionsItemSelected.
     */
    private void setShareIntent(Intent shareIntent) {
        if (shareActionProvider != null) {
            shareActionProvider.setShareHistoryFileName("barcoo_sharehistory.xml");
            shareActionProvider.setShareIntent(shareIntent);
        } else {
            this.shareIntent = shareIntent;
        }
    }

    /**
     * The share item is visible only when the current WebView's handler has share text. Without a
     * WebView or item, the visibility is left unchanged.
     */
    private void setupShareIntent(Menu menu) {
        final MenuItem item = menu.findItem(R.id.menu_item_share);
        final WebView currentWebView = currentWebView();
        if (currentWebView != null && item != null) {
            boolean shouldBeVisible = false;
            final WebAppHandler handler = webAppHandlerMap.get(currentWebView);
            if (handler != null) {
                String shareText = handler.getShareText();
                shouldBeVisible = shareText != null;
                if (shouldBeVisible) setShareIntent(createShareIntent(shareText));
            }
            item.setVisible(shouldBeVisible);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // on granted camera permission, resume the pending image capture
        if (requestCode == 1) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                cimTrackerEventClient.trackUserEvent("ANDROID_CAMERA_PERMISSION", "CLICK", "yes", null, null);
                startImagePickerForResult(currentSuccessCallback, currentErrorCallback, currentMaxWidth);
            } else {
                toaster.showLong(R.string.camera_permissions_toast);
            }
        }
    }

    /**
     * Only null is replaced; an empty string is returned as it is.
     */
    private String originalOrDefault(String original, String defaultSetting) {
        return original == null ? defaultSetting : original;
    }
}
