/*
 * Robolectric tests that open the product screen the way a tap or a link does and check what it
 * shows. Each test reaches the start screen through Screens.throughGdpr and Screens.allowLocation
 * on MainActivity. It then taps a product on the Nearby tab or passes a product URI to
 * AppUriMatcher. setUp stores a Berlin location before any screen is created.
 */
package com.brivitro.android.product;

import android.app.Activity;
import android.net.Uri;

import com.brivitro.android.App;
import com.brivitro.android.R;
import com.brivitro.android.Screens;
import com.brivitro.android.ShadowGoogleApiAvailability;
import com.brivitro.android.dagger.AppComponent;
import com.brivitro.android.activity.MainActivity;
import com.brivitro.android.brochure.BrochureActivity;
import com.brivitro.android.location.UserLocation;
import com.brivitro.android.uri_matching.ActivityNavigationUriMatcherListenerFactory;
import com.brivitro.android.uri_matching.AppUriMatcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import static org.junit.Assert.assertTrue;

/** The product screen, opened from a top offer on the start screen's Nearby tab. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGoogleApiAvailability.class, qualifiers = "w400dp-h4000dp")
public class ProductTest {

    /**
     * The app's Dagger component, read by reflection from App's field named appComponent. The
     * tests use it for the location manager and for the suppliers given to the link listener.
     */
    private AppComponent app;

    @Before
    public void setUp() throws Exception {
        Screens.backend();
        app = ReflectionHelpers.getField(App.getInstance(), "appComponent");
        // Berlin Mitte, beside the stand-in's Frischmarkt store.
        app.locationManager().addLocationIfInValidCountry(new UserLocation(52.52, 13.405, "Berlin", UserLocation.SOURCE_USER));
    }

    /**
     * Returns the activity that MainActivity starts after its two setup steps, which both tests
     * treat as the start screen.
     */
    private static Activity startScreen() {
        MainActivity main = Screens.throughGdpr();
        Screens.allowLocation(main);
        return Screens.next(main);
    }

    @Test
    public void productTappedNearbyShowsItsPriceStoreAndRelatedOffers() {
        Activity start = startScreen();
        Screens.await(() -> Screens.texts(start).contains("Nearby"));
        Screens.clickable(start.getWindow().getDecorView(), "Nearby").performClick();
        Screens.await(() -> Screens.texts(start).contains("Äpfel Elstar 1 kg"));
        Screens.clickable(start.getWindow().getDecorView(), "Äpfel Elstar 1 kg").performClick();

        Activity product = Screens.next(start);
        assertTrue(product instanceof ProductActivity);
        Screens.await(() -> Screens.texts(product).contains("Related offers"));
        List<String> texts = Screens.texts(product);
        // All five texts must be on screen at once. Passing texts.toString() as the message prints
        // everything shown when one of them is missing.
        assertTrue(texts.toString(), texts.containsAll(List.of("Äpfel Elstar 1 kg", "1,99 €", "2,49 €",
                "Frischmarkt Mitte", "Rosenthaler Straße 12")));
        // Related offers: the other products of the stand-in's stores nearby.
        List<String> related = texts.subList(texts.indexOf("Related offers"), texts.size());
        // The sublist runs from the heading's first index to the end, so these products only count
        // when they are shown below the heading.
        assertTrue(related.toString(), related.containsAll(List.of("Frische Vollmilch 1 l", "Röstkaffee 500 g")));

        // Biohof Grün's Frisch vom Hof (6 pages, no layout) shows its first page, and opens there
        // in the viewer that the toggle picks.
        DateTimeFormatter format = DateTimeFormatter.ofPattern("dd.MM.");
        // The viewer is reached through the brochure's validity label, built from today's date.
        // Run on 10 March, the label is 04.03. - 11.03., from six days back to tomorrow.
        Activity viewer = Screens.open(product, LocalDate.now().minusDays(6).format(format) + " - " + LocalDate.now().plusDays(1).format(format));
        assertTrue(viewer instanceof BrochureActivity);
        Screens.await(() -> Screens.texts(viewer).contains("Page 1 of 6"));
    }

    @Test
    public void productLinkTheStandInLacksFallsBackToTheCompanysProduct() {
        Activity start = startScreen();
        // A product link as notifications and texts carry it, for a product id the stand-in lacks.
        new AppUriMatcher().parse(Uri.parse("brivitro://product?product_id=9999&company_id=11"),
                new ActivityNavigationUriMatcherListenerFactory(app::cimTrackerEventClient, app::runtimeToggles).create(start));

        // The listener starts the next activity from the start screen. It must be ProductActivity
        // and must show a title and price, although 9999 is the product id the link names.
        Activity product = Screens.next(start);
        assertTrue(product instanceof ProductActivity);
        Screens.await(() -> Screens.texts(product).contains("Bio-Eier 10 Stück"));
        assertTrue(Screens.texts(product).toString(), Screens.texts(product).contains("3,29 €"));
    }
}
