/*
 * Robolectric tests of the start screen's tabs, its toolbar search and its path to the location
 * screen. Each test first sets what the screen reads, such as the location, the history table,
 * favoured stores or preference toggles. It then builds the screen through ActivityLauncher,
 * switches tabs by clicking and idling the main looper, and compares the shown texts. setUp places
 * the user nowhere, which the Cologne test and the test without a location rely on.
 */
package com.brivitro.android.startscreen;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.android.App;
import com.brivitro.android.R;
import com.brivitro.android.Screens;
import com.brivitro.android.ShadowGoogleApiAvailability;
import com.brivitro.android.activity.DetailActivity;
import com.brivitro.android.activity.LocationActivity;
import com.brivitro.android.activity.startscreen.StartscreenActivity;
import com.brivitro.android.dagger.AppComponent;
import com.brivitro.android.entity.Brochure;
import com.brivitro.android.entity.Store;
import com.brivitro.android.location.UserLocation;
import com.brivitro.android.startup.ActivityLauncher;
import com.brivitro.android.storage.BrochureHistory;
import com.brivitro.android.storage.DatabaseHelper;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import backend.StubBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start screen's tabs on the stand-in's data, for a user in Berlin Mitte.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGoogleApiAvailability.class)
public class StartscreenTabsTest {
    /**
     * Tab positions. Position 3 shows favourites in the test that sets HAS_FAVORITE_TAB and
     * history in the test that does not. The first test reads the stream shown before any tab
     * click.
     */
    private static final int NEW = 1, NEARBY = 2, HISTORY = 3;
    private AppComponent app;

    @Before
    public void setUp() throws Exception {
        Screens.backend();
        app = ReflectionHelpers.getField(App.getInstance(), "appComponent");
    }

    /**
     * Tests call this before building the screen, except the Nearby reload test, which calls it
     * afterwards and needs the reload button to bring in the Berlin stores.
     */
    private void locateInBerlin() {
        app.locationManager().addLocationIfInValidCountry(new UserLocation(52.52, 13.405, "Berlin", UserLocation.SOURCE_USER));
    }

    /** The start screen as the app's launcher opens it. */
    private ActivityController<StartscreenActivity> startscreenController() {
        // The launcher decides which intent starts the start screen and Robolectric only records
        // it. The recorded intent is taken and built with setup(), which runs the activity through
        // create, start and resume and makes it visible.
        Application context = RuntimeEnvironment.getApplication();
        new ActivityLauncher(context, app.runtimeToggles()).startscreenActivity().start();
        return Robolectric.buildActivity(StartscreenActivity.class, shadowOf(context).getNextStartedActivity()).setup();
    }

    private StartscreenActivity startscreen() {
        return startscreenController().get();
    }

    private static void tab(StartscreenActivity start, int position) {
        TabLayout tabs = start.findViewById(R.id.startscreen_tabs);
        // The tab's own view is clicked as a user would. Idling the main looper then runs the work
        // the click posted before the caller reads any texts.
        tabs.getTabAt(position).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits until expected is among the texts, then reads all texts again so the returned list
     * reflects the screen at that moment.
     */
    private static List<String> shown(StartscreenActivity start, String expected) {
        Screens.await(() -> Screens.texts(start).contains(expected));
        return Screens.texts(start);
    }

    private static void remember(long brochureId) {
        Brochure visited = new Brochure();
        visited.setId(brochureId);
        BrochureHistory.remember(new DatabaseHelper(RuntimeEnvironment.getApplication()), visited);
    }

    private static TextView withText(View root, String text) {
        // Depth-first search for the first TextView whose text equals text, with no check of
        // visibility. contentEquals compares characters, so styled text matches its plain content.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void assertInOrder(List<String> texts, String... expected) {
        // at is the full-list index of the last match, and each search runs on the sublist after
        // it. Other texts may sit between the expected ones, and a repeated name must be found
        // again further on.
        int at = -1;
        for (String each : expected) {
            int next = texts.subList(at + 1, texts.size()).indexOf(each);
            assertTrue(each + " after position " + at + " in " + texts, next >= 0);
            // The sublist index next becomes a full index as at + next + 1. Example: texts [a, b,
            // a, c] with expected a, a, c give at 0, then index 1 in [b, a, c] so at 2, then index
            // 0 in [c] so at 3.
            at += next + 1;
        }
    }

    @Test
    public void popularAndNewStreamsShowTheBrochuresOfTheNearestStores() {
        locateInBerlin();
        StartscreenActivity start = startscreen();

        // By popularity; the Munich and Hamburg stores of the same companies are farther.
        List<String> popular = shown(start, "Biohof Grün Kreuzberg");
        // The four store names must follow in this order. A farther store of a company already
        // listed must be absent.
        assertInOrder(popular, "Frischmarkt Mitte", "Technikwelt Alexanderplatz",
                "Drogerie Sonnenschein Charlottenburg", "Biohof Grün Kreuzberg");
        assertFalse(popular.contains("Technikwelt München"));

        tab(start, NEW);
        // Newest first: the coming brochure, then those visible since yesterday and two days.
        List<String> fresh = shown(start, "Drogerie Sonnenschein Charlottenburg");
        // One store name appears twice, once for each of its brochures, and assertInOrder matches
        // the second occurrence as a later, separate text.
        assertInOrder(fresh, "Frischmarkt Mitte", "Technikwelt Alexanderplatz", "Frischmarkt Mitte",
                "Drogerie Sonnenschein Charlottenburg");
    }

    @Test
    @Config(qualifiers = "w400dp-h1500dp")
    public void nearbyListsStoresByDistanceWithTheirOffersAndFavoursOne() {
        locateInBerlin();
        StartscreenActivity start = startscreen();
        tab(start, NEARBY);

        List<String> nearby = shown(start, "Bio-Eier 10 Stück");
        // One store per company, nearest first, each with its offers.
        assertInOrder(nearby, "Top offers nearby",
                "Frischmarkt Mitte", "Rosenthaler Straße 12, 10119 Berlin", "Röstkaffee 500 g", "Äpfel Elstar 1 kg",
                "Technikwelt Alexanderplatz", "Alexanderplatz 9, 10178 Berlin", "Funkkopfhörer",
                "Biohof Grün Kreuzberg", "Oranienstraße 33, 10999 Berlin", "Bio-Eier 10 Stück");
        assertFalse(nearby.contains("Frischmarkt Prenzlauer Berg"));

        // Climbs from the address TextView until an ancestor contains a favourite button, so the
        // button belongs to that address's own store card and not to the first card in the window.
        View store = (View) withText(start.getWindow().getDecorView(), "Alexanderplatz 9, 10178 Berlin").getParent();
        while (store.findViewById(R.id.store_favorite_button) == null) store = (View) store.getParent();
        View favorite = store.findViewById(R.id.store_favorite_button);
        favorite.performClick();
        // The click's result is awaited through the button's selected state. The favourites
        // manager must then list store id 120.
        Screens.await(favorite::isSelected);
        assertTrue(app.favoritesManager().favoredStoresIds().blockingFirst().contains(120L));
    }

    @Test
    @Config(qualifiers = "w400dp-h1500dp")
    public void nearbyReloadAfterNoStoresBringsTheStoresOfTheNewLocation() {
        // Cologne: in Germany, but no store of the stand-in within reach.
        assertTrue(app.locationManager().addLocationIfInValidCountry(new UserLocation(50.94, 6.96, "Köln", UserLocation.SOURCE_USER)));
        // The location must be accepted, yet no store lies within reach, so the Nearby tab shows
        // the reload text. That text is read from resources, as the screen shows it.
        StartscreenActivity start = startscreen();
        tab(start, NEARBY);
        String reload = start.getString(R.string.nearby_reload);
        shown(start, reload);

        // The new location is stored while the screen stays open. Clicking reload then brings in
        // the Berlin store and removes the reload text.
        locateInBerlin();
        Screens.clickable(start.getWindow().getDecorView(), reload).performClick();
        List<String> nearby = shown(start, "Rosenthaler Straße 12, 10119 Berlin");
        assertTrue(nearby.contains("Frischmarkt Mitte"));
        assertFalse(nearby.contains(reload));
    }

    @Test
    public void favouriteStoresTabShowsTheBrochuresOfTheFavouredStores() {
        locateInBerlin();
        // blockingGet waits for the favourite toggle to finish, and the tab preference is
        // committed before the screen is built.
        Store store = app.storeService().getStoreById(120).blockingGet();
        app.favoritesManager().toggle(store, null).blockingGet();
        app.settings().getSharedPreferences().edit().putBoolean("HAS_FAVORITE_TAB", true).commit();

        StartscreenActivity start = startscreen();
        tab(start, HISTORY);

        // Only the favoured Technikwelt store's brochures.
        List<String> favourites = shown(start, "Technik-Highlights");
        assertTrue(favourites.contains("Gaming-Woche"));
        // contains matches whole list entries, so only a text that is exactly this company name
        // would fail the check.
        assertFalse(favourites.contains("Frischmarkt"));
    }

    @Test
    public void historyListsARecordedBrochure() {
        locateInBerlin();
        // One visit of brochure 1003 is recorded before the screen opens. Exactly one text
        // starting with Valid shows it is listed once.
        remember(1003);

        StartscreenActivity start = startscreen();
        tab(start, HISTORY);

        List<String> history = shown(start, "Technikwelt Alexanderplatz");
        assertEquals(1, history.stream().filter(t -> t.startsWith("Valid")).count());
    }

    @Test
    public void aBackendErrorShowsTheNoOffersHintAndTellsTheUser() throws Exception {
        locateInBerlin();
        remember(1003);
        // Screens.backend() returns the StubBackend, which is stopped here, so the popular stream
        // shows the no-offers hint and the history tab raises the request-failed toast.
        StubBackend backend = Screens.backend();
        backend.stop();
        try {
            StartscreenActivity start = startscreen();
            shown(start, start.getString(R.string.hint_no_offers));

            tab(start, HISTORY);
            Screens.await(() -> ShadowToast.getLatestToast() != null);
            assertEquals(start.getString(R.string.error_request_failed), ShadowToast.getTextOfLatestToast());
        } finally {
            // The finally block starts the backend again even when an assertion fails, so later
            // tests still reach it.
            backend.start(18080);
        }
    }

    @Test
    public void toolbarSearchOpensTheSearchAndOffersTheQueryAgain() {
        locateInBerlin();
        StartscreenActivity start = startscreen();
        AutoCompleteTextView search = start.findViewById(R.id.toolbar_search);
        // Setting the text and sending IME_ACTION_SEARCH acts as typing a query and pressing
        // search on the keyboard.
        search.setText("Kaffee");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        // The search screen keeps the query among the recent ones.
        Intent query = searchStarted("Kaffee");
        Activity results = Screens.launch(DetailActivity.class, query);
        Screens.await(() -> Screens.texts(results).contains("Kaffee"));

        search.requestFocus();
        // The lowercase prefix must yield exactly one suggestion, the earlier query, so the
        // recent-query matching ignores case.
        search.setText("kaf");
        Screens.await(() -> search.getAdapter().getCount() == 1);
        // Showing the drop-down, selecting row 0 and completing it, each followed by idling the
        // looper, must start DetailActivity again with the full query.
        search.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        search.setListSelection(0);
        search.performCompletion();
        shadowOf(Looper.getMainLooper()).idle();
        searchStarted("Kaffee");
    }

    private static Intent searchStarted(String query) {
        // getNextStartedActivity removes the intent it returns, so the second call sees only the
        // start caused by the completion.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(query, intent.getStringExtra(DetailActivity.ARG_QUERY));
        return intent;
    }

    /**
     * Filters run on their own thread as on a device: Robolectric's default runs them inline, where the address
     * filter's wait for the Places answer, delivered on the main thread, never ends.
     */
    @Implements(Filter.class)
    public static class ThreadedFilter {
    }

    @Test
    @Config(shadows = ThreadedFilter.class)
    public void withoutALocationTheSearchLeadsToTheLocationScreenWhereAPickedAddressBringsTheBrochuresNearIt() {
        StartscreenActivity start = startscreen();
        AutoCompleteTextView search = start.findViewById(R.id.toolbar_search);
        // Without a location the field is not focusable. A touch at (10, 10) shows the no-location
        // hint in a snackbar whose action starts LocationActivity.
        assertFalse(search.isFocusable());

        search.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Screens.texts(start).contains(start.getString(R.string.search_no_location_hint)));
        start.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        Intent location = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LocationActivity.class.getName(), location.getComponent().getClassName());
        // ARG_SOURCE must be 0. The -1 is only the default returned when the extra is missing, so
        // a missing extra fails the check.
        assertEquals(0, location.getIntExtra(LocationActivity.ARG_SOURCE, -1));

        // The Places stand-in suggests the stand-in's cities by name.
        Activity locationScreen = Screens.launch(LocationActivity.class, location);
        ((SearchView) locationScreen.findViewById(R.id.location_search)).setQuery("münch", false);
        // The query is set without submitting, and the first suggestion row is clicked once
        // München is listed. peekNextStartedActivity leaves the recorded intent in place for
        // Screens.next.
        RecyclerView suggestions = locationScreen.findViewById(R.id.location_suggestions);
        Screens.await(() -> Screens.texts(suggestions).contains("München"));
        suggestions.getChildAt(0).performClick();
        Screens.await(() -> shadowOf(locationScreen).peekNextStartedActivity() != null);

        // The start screen again, with the Munich store of Technikwelt and none of the Berlin ones.
        StartscreenActivity near = (StartscreenActivity) Screens.next(locationScreen);
        // The new location must give the Munich store, neither Berlin store, and a focusable
        // search field.
        List<String> brochures = shown(near, "Technikwelt München");
        assertFalse(brochures.toString(), brochures.contains("Frischmarkt Mitte") || brochures.contains("Technikwelt Alexanderplatz"));
        assertTrue(((AutoCompleteTextView) near.findViewById(R.id.toolbar_search)).isFocusable());
    }
}
