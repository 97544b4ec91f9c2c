/*
 * Robolectric tests of the two web screens: a product clickout opens ThirdPartyWebviewActivity,
 * and VideoWebViewActivity loads its ARG_URL. In the clickout test the WebView client is given two
 * links: one it leaves to the WebView and one it hands to another app via an ACTION_VIEW intent.
 * The video test drives the activity through pause and stop with an ActivityController and expects
 * it to be finishing afterwards.
 */
package com.brivitro.android.webview;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.brivitro.android.R;
import com.brivitro.android.Screens;
import com.brivitro.android.ShadowGoogleApiAvailability;
import com.brivitro.android.activity.VideoWebViewActivity;
import com.brivitro.android.product.ProductActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGoogleApiAvailability.class)
public class WebViewTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Screens.backend();
    }

    @Test
    public void productClickoutOpensInTheThirdPartyWebViewAndExternalLinksLeaveTheApp() {
        ProductActivity product = Screens.launch(ProductActivity.class,
                new Intent(app, ProductActivity.class).putExtra(ProductActivity.ARG_PRODUCT_ID, 5004L));
        Screens.await(() -> Screens.texts(product).contains("Funkkopfhörer"));
        product.findViewById(R.id.product_clickout).performClick();

        ThirdPartyWebviewActivity web = (ThirdPartyWebviewActivity) Screens.next(product);
        // The web screen must still be running after it loads the clickout URL.
        assertFalse(web.isFinishing());
        WebView webView = web.findViewById(R.id.web_view);
        assertEquals("https://technikwelt.example/kopfhoerer", shadowOf(webView).getLastLoadedUrl());

        // False means the WebView loads this link itself, so no activity may be started, as the
        // next line checks.
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://technikwelt.example/zubehoer"));
        assertNull(shadowOf(web).getNextStartedActivity());
        String external = "https://technikwelt.example/app?ogOpen=external";
        // A link with ogOpen=external is handled by the client, which starts an ACTION_VIEW intent
        // for the same URL outside the app.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, external));
        Intent view = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(external, view.getDataString());
    }

    @Test
    public void videoScreenPlaysItsUrlAndClosesWhenLeft() {
        String url = "https://video.example/spot.mp4";
        ActivityController<VideoWebViewActivity> controller = Robolectric.buildActivity(VideoWebViewActivity.class,
                new Intent(app, VideoWebViewActivity.class).putExtra(VideoWebViewActivity.ARG_URL, url)).setup();
        WebView webView = findWebView(controller.get().getWindow().getDecorView());
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        // Leaving the screen is simulated as pause then stop; the activity must be finishing after
        // stop.
        controller.pause().stop();
        assertTrue(controller.get().isFinishing());
    }

    /**
     * Depth-first search from the first child on, returning the first WebView found whether it is
     * visible or not; null when there is none.
     */
    private static WebView findWebView(android.view.View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                WebView found = findWebView(g.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
