/*
 * Tests the newer brochure viewer, which the start screen opens while the remote
 * HAS_BROCHUREVIEW_ITERATION setting is true; setUp sets it on the backend and tearDown removes
 * it. Tests cover paging, sharing, related brochures, a page link, an unknown brochure id and the
 * store map tab. The map tests install FakeMapsHost and uninstall it in finally. One map test also
 * adds a user location through the app's component, which it reads by reflection.
 */
package com.brivitro.android.brochure;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivitro.android.App;
import com.brivitro.android.FakeMapsHost;
import com.brivitro.android.R;
import com.brivitro.android.Screens;
import com.brivitro.android.ShadowGoogleApiAvailability;
import com.brivitro.android.activity.BrochureLoadErrorActivity;
import com.brivitro.android.activity.MainActivity;
import com.brivitro.android.dagger.AppComponent;
import com.brivitro.android.location.UserLocation;
import com.brivitro.android.next_brochure_view.BrochureActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The brochure viewer iteration, opened while the stand-in's remote settings turn it on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGoogleApiAvailability.class)
public class NextBrochureViewTest {

    @Before
    public void setUp() throws Exception {
        Screens.backend().settings().addProperty("HAS_BROCHUREVIEW_ITERATION", true);
    }

    @After
    public void tearDown() throws Exception {
        Screens.backend().settings().remove("HAS_BROCHUREVIEW_ITERATION");
    }

    private Activity startScreen() {
        MainActivity main = Screens.throughGdpr();
        Screens.allowLocation(main);
        // The stored flag is awaited, so the start screen opens only after the iteration setting
        // has reached the preferences.
        Screens.await(() -> PreferenceManager.getDefaultSharedPreferences(main).contains("HAS_BROCHUREVIEW_ITERATION"));
        return Screens.next(main);
    }

    @Test
    public void brochureTappedOnTheStartScreenShowsItsPagesSharesThePageAndOpensTheNextRelatedBrochure() {
        Activity start = startScreen();
        Screens.await(() -> Screens.texts(start).contains("Technikwelt"));
        Screens.clickable(start.getWindow().getDecorView(), "Technikwelt").performClick();
        Activity viewer = Screens.next(start);
        assertTrue(viewer instanceof BrochureActivity);

        // Technik-Highlights: 12 pages, valid for 6 more days.
        Screens.await(() -> Screens.texts(viewer).contains("Page 1 of 12"));
        assertTrue(Screens.texts(viewer).contains("Valid until " + LocalDate.now().plusDays(6).format(DateTimeFormatter.ofPattern("dd.MM."))));

        ((ViewPager) viewer.findViewById(R.id.brochure_pager)).setCurrentItem(1);
        Screens.await(() -> Screens.texts(viewer).contains("Page 2 of 12"));

        ((Toolbar) viewer.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_share, 0);
        // A one-slot array holds the chooser because a lambda can capture only effectively final
        // locals. Any other started intent taken while polling is dropped.
        Intent[] chooser = new Intent[1];
        Screens.await(() -> {
            Intent started = shadowOf(viewer).getNextStartedActivity();
            if (started != null && Intent.ACTION_CHOOSER.equals(started.getAction())) chooser[0] = started;
            return chooser[0] != null;
        });
        String text = ((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The share link must name brochure 1003 with page=2, the same number the viewer shows,
        // followed by a utm_source parameter.
        assertTrue(text, text.contains("/share/brochures/1003?page=2&utm_source="));

        // The stand-in's next related brochure is Gaming-Woche (same industry, 5 pages).
        viewer.findViewById(R.id.item_related).performClick();
        Screens.await(() -> viewer.findViewById(R.id.next_brochure).getVisibility() == View.VISIBLE);
        viewer.findViewById(R.id.next_brochure).performClick();
        Screens.await(() -> Screens.texts(viewer).contains("Page 1 of 5"));
    }

    @Test
    public void unknownBrochureEndsOnTheExpiredScreen() {
        // The intent a brochure link builds (ActivityNavigationUriMatcherListener.onBrochure).
        Activity viewer = Screens.launch(BrochureActivity.class, new Intent(RuntimeEnvironment.getApplication(), BrochureActivity.class)
                .putExtra(BrochureActivity.ARG_BROCHURE_ID, 999999L));
        // peekNextStartedActivity leaves the intent queued, so Screens.next can still take it.
        Screens.await(() -> shadowOf(viewer).peekNextStartedActivity() != null);

        Activity error = Screens.next(viewer);
        assertTrue(error instanceof BrochureLoadErrorActivity);
        // The error screen must show the expired-brochure message, so an unknown id is reported
        // the same way as an expired brochure.
        assertEquals(viewer.getString(R.string.brochure_load_error_expired),
                ((android.widget.TextView) error.findViewById(R.id.brochure_load_error_message)).getText().toString());
    }

    private Activity viewerOf(String title) {
        return Screens.open(startScreen(), title);
    }

    @Test
    public void pageLinkOpensItsPageInTheWebView() {
        // Technik-Highlights links a page of the shop from its first page.
        Activity viewer = viewerOf("Technikwelt");
        Screens.await(() -> Screens.texts(viewer).contains("Page 1 of 12"));
        Screens.find(viewer.getWindow().getDecorView(), BrochureClickoutButton.class).performClick();
        Screens.await(() -> viewer.findViewById(R.id.web_view) != null);
        assertEquals("https://technikwelt.example/angebote", shadowOf((WebView) viewer.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void tabbarSwitchesToTheStoresNearTheUserAndToTheRelatedBrochures() {
        FakeMapsHost maps = FakeMapsHost.install();
        try {
            // The app's component is read through ReflectionHelpers to reach its location manager.
            AppComponent app = ReflectionHelpers.getField(App.getInstance(), "appComponent");
            // The stored location gives the start screen and the store tab a position to measure
            // distances from.
            app.locationManager().addLocationIfInValidCountry(new UserLocation(52.5, 13.4, "Berlin", UserLocation.SOURCE_USER));
            // With a location the start screen names each brochure's nearest store.
            Activity viewer = viewerOf("Biohof Grün Kreuzberg");
            Screens.await(() -> Screens.texts(viewer).contains("Page 1 of 6"));

            // Frisch vom Hof's store about 230 m away; the map around the user marks it.
            viewer.findViewById(R.id.item_storemap).performClick();
            Screens.await(() -> Screens.texts(viewer).contains("Biohof Grün Kreuzberg"));
            assertTrue(Screens.texts(viewer).contains("Oranienstraße 33\n10999 Berlin"));
            // FakeMapsHost records the markers that are added, and one of them must sit at the
            // store's coordinates.
            assertTrue(maps.markers.stream().anyMatch(m -> m.getPosition().equals(new LatLng(52.499, 13.403))));

            // The stand-in's brochures of the same industry by distance: Hofladen (shown as the next one), then Wochenangebote and Grillsaison (the grid).
            viewer.findViewById(R.id.item_related).performClick();
            Screens.await(() -> viewer.findViewById(R.id.related_brochures) != null
                    && ((RecyclerView) viewer.findViewById(R.id.related_brochures)).getChildCount() > 0);
            RecyclerView grid = viewer.findViewById(R.id.related_brochures);
            // The grid is checked by id and order: 1000 and then 1001, while the nearest related
            // brochure is shown separately as the next one.
            assertEquals(2, grid.getAdapter().getItemCount());
            assertEquals(1000L, grid.getAdapter().getItemId(0));
            assertEquals(1001L, grid.getAdapter().getItemId(1));
        } finally {
            FakeMapsHost.uninstall();
        }
    }

    @Test
    public void storesTabWithoutAUserLocationShowsTheStoreTheMapWasMovedTo() {
        FakeMapsHost.install();
        try {
            Activity viewer = viewerOf("Technikwelt");
            Screens.await(() -> Screens.texts(viewer).contains("Page 1 of 12"));

            // No user location: the map opens without a camera move, and the user drags it to
            // Alexanderplatz before it first settles.
            viewer.findViewById(R.id.item_storemap).performClick();
            while (viewer.findViewById(R.id.map) == null) shadowOf(Looper.getMainLooper()).runOneTask();
            ((MapView) viewer.findViewById(R.id.map)).getMapAsync(map -> map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(52.5219, 13.4132), 14)));
            // The map is created later, so main-looper tasks run one at a time and stop as soon as
            // the map view exists. The camera is moved there before the remaining queued work lets
            // the map settle. With no user location, the store shown must come from the map's
            // moved position.
            Screens.await(() -> Screens.texts(viewer).contains("Technikwelt Alexanderplatz"));
        } finally {
            FakeMapsHost.uninstall();
        }
    }
}
