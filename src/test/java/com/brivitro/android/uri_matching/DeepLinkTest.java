package com.brivitro.android.uri_matching;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.brivitro.android.Screens;
import com.brivitro.android.ShadowGoogleApiAvailability;
import com.brivitro.android.activity.DetailActivity;
import com.brivitro.android.cim_notifications.FirebaseMessagingService;
import com.brivitro.android.brochure.BrochureActivity;
import com.brivitro.android.webview.ResultViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGoogleApiAvailability.class)
public class DeepLinkTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Screens.backend();
    }

    /**
     * Depth-first search that visits children from last to first and skips views that are not
     * VISIBLE, so the first visible WebView drawn on top wins; null when none is visible.
     */
    private static WebView webView(View v) {
        if (v instanceof WebView && v.getVisibility() == View.VISIBLE) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                WebView found = webView(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The web app a push notification opens, as its content intent starts it. */
    private ResultViewActivity webAppFromPush() {
        Intent message = new Intent(app, FirebaseMessagingService.class)
                .putExtra("term", "angebote").putExtra("teaser", "Neue Angebote")
                .putExtra("url", "http://127.0.0.1:18080/api/companies/10");
        Robolectric.buildService(FirebaseMessagingService.class, message).create().startCommand(0, 1);
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        // The saved intents form a back stack; the last one is the activity shown on top, so that
        // is the one launched.
        Intent[] stack = shadowOf(notification.contentIntent).getSavedIntents();
        return Screens.launch(ResultViewActivity.class, stack[stack.length - 1]);
    }

    private Activity follow(ResultViewActivity web, String link) {
        WebView view = webView(web.getWindow().getDecorView());
        // True means the client handled the link itself rather than letting the WebView load it.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, link));
        return Screens.next(web);
    }

    @Test
    public void appLinksInTheWebAppOpenCompanySearchAndBrochure() {
        ResultViewActivity web = webAppFromPush();

        Activity company = follow(web, "brivitro://company?company_id=10");
        assertTrue(company instanceof DetailActivity);
        Screens.await(() -> Screens.texts(company).contains("Frischmarkt"));

        Activity search = follow(web, "brivitro://search?search=Grill");
        assertEquals("Grill", search.getIntent().getStringExtra(DetailActivity.ARG_QUERY));

        // follow already took the started activities, so the queue must be empty here; this makes
        // the intent read after the brochure link come from that link alone.
        Intent brochure = shadowOf(web).getNextStartedActivity();
        assertEquals(null, brochure);
        WebView view = webView(web.getWindow().getDecorView());
        // The return value is not asserted here; only the intent the link starts is checked.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "brivitro://brochure?brochure_id=1000&page=2");
        brochure = shadowOf(web).getNextStartedActivity();
        assertEquals(BrochureActivity.class.getName(), brochure.getComponent().getClassName());
        // -1 is returned when the extra is missing, so this fails unless the link's brochure_id
        // reached the intent.
        assertEquals(1000L, brochure.getLongExtra(com.brivitro.android.brochure.BrochureFragment.ARG_BROCHURE_ID, -1));
    }
}
