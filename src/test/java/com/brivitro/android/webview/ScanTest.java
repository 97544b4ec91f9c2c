/*
 * Robolectric tests of the scanner opened from a product's web screen and of a product summary
 * link. scan() grants the camera permission, opens product 5004, follows its clickout, picks the
 * scan menu item, types the code and presses search. Tests then check the activity that is
 * started, the URL it loads and the scan history row, or that nothing is started and the field
 * shows an error.
 */
package com.brivitro.android.webview;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.database.Cursor;
import android.widget.EditText;

import com.brivitro.android.App;
import com.brivitro.android.R;
import com.brivitro.android.Screens;
import com.brivitro.android.ShadowGoogleApiAvailability;
import com.brivitro.android.activity.ScanActivity;
import com.brivitro.android.dagger.AppComponent;
import com.brivitro.android.location.UserLocation;
import com.brivitro.android.product.ProductActivity;
import com.brivitro.android.product_summary.ProductSummaryActivity;
import com.brivitro.android.uri_matching.ActivityNavigationUriMatcherListenerFactory;
import com.brivitro.android.uri_matching.AppUriMatcher;
import com.brivitro.android.storage.ScanHistory;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The barcode flow: a code typed on the scan screen opens the product web app and is remembered. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGoogleApiAvailability.class)
public class ScanTest {

    @Before
    public void setUp() throws Exception {
        Screens.backend();
    }

    /** The scanner as the web screens' scan menu opens it, here from a product's clickout. */
    private ScanActivity scan(String code) {
        // The permission is granted before any screen is built, so the scanner opens with it
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ProductActivity product = Screens.launch(ProductActivity.class, new Intent(RuntimeEnvironment.getApplication(), ProductActivity.class)
                .putExtra(ProductActivity.ARG_PRODUCT_ID, 5004L));
        Screens.await(() -> Screens.texts(product).contains("Funkkopfhörer"));
        product.findViewById(R.id.product_clickout).performClick();
        Activity web = Screens.next(product);
        shadowOf(web).clickMenuItem(R.id.action_scan);
        // The cast fails the test if the scan menu starts any other activity.
        ScanActivity scan = (ScanActivity) Screens.next(web);
        ((EditText) scan.findViewById(R.id.scan_barcode)).setText(code);
        scan.findViewById(R.id.scan_search).performClick();
        return scan;
    }

    @Test
    public void scannedCodeOpensTheWebAppForItAndLandsInTheScanHistory() {
        // An EAN-13 with a valid check digit.
        Activity next = Screens.next(scan("4000000000013"));
        assertTrue(next instanceof ResultViewActivity);
        ResultViewActivity result = (ResultViewActivity) next;
        Screens.await(() -> true);

        // The web app's page for the code, on the server_base the app sets at its start.
        assertTrue(result.url, result.url.startsWith("http://127.0.0.1:18080/") && result.url.contains("#!product/4000000000013/EAN/DE/"));

        // Columns come in SELECT order: index 0 is pins, index 1 is country; try-with-resources
        // closes the cursor even when an assertion fails.
        try (Cursor c = result.databaseHelper.getReadableDatabase()
                .rawQuery("SELECT pins, country FROM " + ScanHistory.TABLE + " WHERE pi = ?", new String[]{"4000000000013"})) {
            // No row for the code means it was not stored in the scan history.
            assertTrue(c.moveToFirst());
            assertEquals("EAN", c.getString(0));
            assertEquals("DE", c.getString(1));
        }
    }

    @Test
    public void aCodeThatIsNoBarcodeIsRefused() {
        ScanActivity scan = scan("12ab");
        // A refused code starts nothing, so the next started activity is null and the error is
        // shown on the input field instead.
        assertNull(shadowOf(scan).getNextStartedActivity());
        assertTrue(((EditText) scan.findViewById(R.id.scan_barcode)).getError() != null);
    }

    @Test
    public void productSummaryLinkShowsTheStandInsProductAndOffersForTheCode() {
        // appComponent is read from the App instance by reflection to reach the location manager
        // and the suppliers the listener factory needs.
        AppComponent app = ReflectionHelpers.getField(App.getInstance(), "appComponent");
        // A Berlin user location is set first, because the nearby offers of the summary are
        // asserted below.
        app.locationManager().addLocationIfInValidCountry(new UserLocation(52.52, 13.405, "Berlin", UserLocation.SOURCE_USER));
        ScanActivity from = Screens.launch(ScanActivity.class, new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class));
        // A product summary link, as the notification centre and texts follow it.
        new AppUriMatcher().parse(Uri.parse("brivitro://productsummary?pi=4000000000017&pins=EAN&country=DE"),
                new ActivityNavigationUriMatcherListenerFactory(app::cimTrackerEventClient, app::runtimeToggles).create(from));

        // The listener made for the scan screen starts the summary from it, so the next activity
        // comes from there.
        Activity summary = Screens.next(from);
        assertTrue(summary instanceof ProductSummaryActivity);
        Screens.await(() -> Screens.texts(summary).contains("Frischmarkt Mitte"));
        List<String> texts = Screens.texts(summary);
        // The CIM product data for the code, then the stand-in's offer of it at the store nearby.
        assertEquals(texts.toString(), "Äpfel Elstar 1 kg", texts.get(0));
        // indexOf gives -1 when the "Offers nearby" heading is missing, and subList then throws,
        // which also fails the test.
        List<String> offers = texts.subList(texts.indexOf("Offers nearby"), texts.size());
        assertTrue(texts.toString(), offers.containsAll(List.of("Äpfel Elstar 1 kg", "Frischmarkt Mitte")));
    }
}
