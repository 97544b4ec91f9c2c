/*
 * Exercises the brochure viewer reached from the start screen while the remote settings leave the
 * viewer iteration off. Tests cover paging, links, bookmarks, long-press link toggling, related
 * and next brochures, and the fallback for an unknown brochure. startScreen answers the
 * first-start popups and waits for HAS_BROCHUREVIEW_ITERATION to be stored, so the start screen
 * opens with the flag already known. viewerOf then opens a brochure by its title through
 * Screens.open. Remote settings changed inside a test are reset in finally blocks. Titles, page
 * counts and validity days match the data the stub backend serves.
 */
package com.brivitro.android.brochure;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.brivitro.android.R;
import com.brivitro.android.Screens;
import com.brivitro.android.ShadowGoogleApiAvailability;
import com.brivitro.android.activity.MainActivity;
import com.brivitro.android.activity.VideoWebViewActivity;
import com.brivitro.android.misc.ShoppingListHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPagerUtils;
import androidx.viewpager2.widget.ViewPager2;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


/**
 * The brochure viewer of b.brochure, opened while the remote settings leave the iteration off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGoogleApiAvailability.class)
public class BrochureViewerTest {

    @Before
    public void setUp() throws Exception {
        Screens.backend();
    }

    private Activity startScreen() {
        MainActivity main = Screens.throughGdpr();
        Screens.allowLocation(main);
        // Only the key's presence is awaited, which is enough to know the remote settings have
        // been stored before the start screen opens.
        Screens.await(() -> PreferenceManager.getDefaultSharedPreferences(main).contains("HAS_BROCHUREVIEW_ITERATION"));
        return Screens.next(main);
    }

    @Test
    public void brochureTappedOnTheStartScreenOpensHereWithTheToggleOff() {
        Activity start = startScreen();
        // The title is awaited before the click, so the tile carrying it exists when it is
        // searched for.
        Screens.await(() -> Screens.texts(start).contains("Technikwelt"));
        Screens.clickable(start.getWindow().getDecorView(), "Technikwelt").performClick();
        Activity viewer = Screens.next(start);
        assertTrue(viewer instanceof BrochureActivity);

        // Technik-Highlights: 12 pages, valid for 6 more days.
        Screens.await(() -> Screens.texts(viewer).contains("Page 1 of 12"));
        // The pattern dd.MM. prints a two-digit day and a two-digit month, each followed by a dot.
        // Adding six days to today can cross a month end, and the expected text follows that.
        assertTrue(Screens.texts(viewer).contains("Valid until " + LocalDate.now().plusDays(6).format(DateTimeFormatter.ofPattern("dd.MM."))));

        // The stand-in's next related brochure is Gaming-Woche (same industry, 5 pages).
        viewer.findViewById(R.id.item_related).performClick();
        // The next-brochure view is clicked only after it becomes visible, so the click lands on a
        // shown view.
        Screens.await(() -> viewer.findViewById(R.id.next_brochure).getVisibility() == View.VISIBLE);
        viewer.findViewById(R.id.next_brochure).performClick();
        Screens.await(() -> Screens.texts(viewer).contains("Page 1 of 5"));
    }

    private Activity viewerOf(String title) {
        return Screens.open(startScreen(), title);
    }

    @Test
    public void pageLinkOpensItsPageInTheWebView() {
        // Technik-Highlights links a page of the shop from its first page.
        Activity viewer = viewerOf("Technikwelt");
        Screens.await(() -> Screens.texts(viewer).contains("Page 1 of 12"));
        // The link on the first page is clicked. The web view exists only after the click, so its
        // id is awaited before its loaded URL is read.
        Screens.find(viewer.getWindow().getDecorView(), BrochureClickoutButton.class).performClick();
        Screens.await(() -> viewer.findViewById(R.id.web_view) != null);
        assertEquals("https://technikwelt.example/angebote", shadowOf((WebView) viewer.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void videoLinkPlaysInTheVideoScreen() {
        // Technik-Highlights links a video from its second page.
        Activity viewer = viewerOf("Technikwelt");
        Screens.await(() -> Screens.texts(viewer).contains("Page 1 of 12"));
        // The pager is taken as the parent of a found page view and moved to index 1, which is
        // shown as page 2.
        ViewPager pages = (ViewPager) Screens.find(viewer.getWindow().getDecorView(), BrochurePageView.class).getParent();
        pages.setCurrentItem(1);
        Screens.await(() -> Screens.texts(viewer).contains("Page 2 of 12"));
        // The search is limited to the current page's view, because the pager can keep
        // neighbouring pages, with their own links, attached.
        Screens.find(ViewPagerUtils.getCurrentView(pages), BrochureClickoutButton.class).performClick();

        // A video link must start VideoWebViewActivity with an autoplay embed URL instead of
        // loading it in the viewer.
        Intent video = shadowOf(viewer).getNextStartedActivity();
        assertEquals(VideoWebViewActivity.class.getName(), video.getComponent().getClassName());
        assertTrue(video.getStringExtra(VideoWebViewActivity.ARG_URL).startsWith("https://www.youtube.com/embed/stand-in?autoplay=1"));
    }

    @Test
    public void menuBookmarksThePageToTheShoppingList() {
        Activity viewer = viewerOf("Technikwelt");
        Screens.await(() -> Screens.texts(viewer).contains("Page 1 of 12"));
        ((ViewPager) Screens.find(viewer.getWindow().getDecorView(), BrochurePageView.class).getParent()).setCurrentItem(1);
        Screens.await(() -> Screens.texts(viewer).contains("Page 2 of 12"));

        ((Toolbar) viewer.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_favorite, 0);
        Screens.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Added to the shopping list", ShadowToast.getTextOfLatestToast());
        // The bookmark is stored as page 1 while the viewer shows "Page 2 of 12", so the shopping
        // list keeps zero-based page indexes for brochure 1003.
        assertTrue(new ShoppingListHelper(viewer.getContentResolver(), null).has(1003, 1));
    }

    @Test
    public void longPressOnAPageHidesItsLinksAndAnotherShowsThem() {
        Activity viewer = viewerOf("Technikwelt");
        Screens.await(() -> Screens.texts(viewer).contains("Page 1 of 12"));
        BrochurePageView page = Screens.find(viewer.getWindow().getDecorView(), BrochurePageView.class);
        BrochureClickoutButton link = Screens.find(page, BrochureClickoutButton.class);

        // The first long press hides the page's link and the second shows it again, so the toggle
        // is checked in both directions.
        longPress(page);
        assertEquals(View.GONE, link.getVisibility());
        longPress(page);
        assertEquals(View.VISIBLE, link.getVisibility());
    }

    /**
     * Sends a down event at the view's centre and advances the main looper clock by two seconds,
     * so the long-press timeout passes. It then sends the up event with the same down time, and
     * the second idle lets work posted after the release run.
     */
    private static void longPress(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void tileOutBrochureEndsInTheNewerViewerShowingItsPages() throws Exception {
        // Without the offer collection, Wochenangebote is a tile-out brochure: its first page links with ogOpen=direct.
        Screens.backend().settings().addProperty("OFFER_COLLECTION_ENABLED", false);
        try {
            Activity viewer = viewerOf("Frischmarkt");
            // Screens.describe(viewer) is the failure message, so a failure names the activity
            // actually reached.
            assertTrue(Screens.describe(viewer), viewer instanceof com.brivitro.android.next_brochure_view.BrochureActivity);
            Screens.await(() -> Screens.texts(viewer).contains("Page 1 of 8"));
            // The newer viewer must still be open after its first page has shown.
            assertFalse(viewer.isFinishing());
        } finally {
            // The setting is set back to true rather than removed, so later tests run with the
            // offer collection enabled.
            Screens.backend().settings().addProperty("OFFER_COLLECTION_ENABLED", true);
        }
    }

    @Test
    public void swipingOnOpensTheNextBrochureOfTheStartScreensList() throws Exception {
        // With the swipe type, the outer ViewPager2 moves between the brochures of the start
        // screen's list.
        Screens.backend().settings().addProperty("NEXT_BROCHURE_TYPE", "swipe");
        try {
            Activity start = startScreen();
            Screens.await(() -> Screens.texts(start).contains("Technikwelt"));
            Screens.clickable(start.getWindow().getDecorView(), "Technikwelt").performClick();
            Activity viewer = Screens.next(start);
            Screens.await(() -> Screens.texts(viewer).contains("Page 1 of 12"));

            // The stand-in's popular list without layout brochures: Technik-Highlights, then Frisch vom Hof
            // (6 pages, valid for one more day).
            ViewPager2 brochures = viewer.findViewById(R.id.view_pager);
            // Advancing the outer pager by one opens the next brochure in the list, which is
            // recognised by its six pages and one-day validity.
            brochures.setCurrentItem(brochures.getCurrentItem() + 1);
            Screens.await(() -> Screens.texts(viewer).contains("Page 1 of 6"));
            assertTrue(Screens.texts(viewer).contains("Valid until " + LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("dd.MM."))));
        } finally {
            Screens.backend().settings().remove("NEXT_BROCHURE_TYPE");
        }
    }

    @Test
    public void relatedBrochuresComeFromTheStandIn() {
        Activity start = startScreen();
        Screens.await(() -> Screens.texts(start).contains("Biohof Grün"));
        Screens.clickable(start.getWindow().getDecorView(), "Biohof Grün").performClick();
        Activity viewer = Screens.next(start);
        Screens.await(() -> Screens.texts(viewer).contains("Page 1 of 6"));

        // Frisch vom Hof's industry holds Wochenangebote (shown as the next one) and Grillsaison before the less popular Hofladen (the grid).
        viewer.findViewById(R.id.item_related).performClick();
        RecyclerView grid = viewer.findViewById(R.id.related_brochures);
        // The grid is read only once it is visible and has laid out at least one child, so the
        // click on its first item hits a real view.
        Screens.await(() -> grid.getVisibility() == View.VISIBLE && grid.getChildCount() > 0);
        assertEquals(2, grid.getAdapter().getItemCount());
        // The first grid item must be brochure 1001, and tapping its image opens that brochure,
        // recognised by its four pages.
        assertEquals(1001L, grid.getAdapter().getItemId(0));
        grid.getChildAt(0).findViewById(R.id.image).performClick();
        Screens.await(() -> Screens.texts(viewer).contains("Page 1 of 4"));
    }

    @Test
    public void unknownBrochureOfAKnownCompanyOpensTheCompanysBrochure() {
        // The extras ActivityLauncher.brochureActivity(brochure, null, companyId) gives a search suggestion.
        Activity viewer = Screens.launch(BrochureActivity.class, new Intent(RuntimeEnvironment.getApplication(), BrochureActivity.class)
                .putExtra(BrochureFragment.ARG_BROCHURE_ID, 999999L).putExtra(BrochureFragment.ARG_COMPANY_ID, 11L));
        // With an unknown brochure id and a known company id, the viewer is expected to finish
        // itself after starting another viewer.
        Screens.await(() -> viewer.isFinishing());

        // Biohof Grün's only brochure: Frisch vom Hof, 6 pages.
        Activity fallback = Screens.next(viewer);
        // Screens.next takes the activity started by the finishing viewer, which must be the same
        // viewer class showing the company's brochure.
        assertTrue(fallback instanceof BrochureActivity);
        Screens.await(() -> Screens.texts(fallback).contains("Page 1 of 6"));
    }
}
