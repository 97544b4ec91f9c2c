/*
 * Tests the offer list screens in their various modes: single products with sorting and paging,
 * one store's offers, brochures near a location, an empty store, and favourite stores. startScreen
 * sets a Berlin location directly on the location manager before dismissing the location popup, so
 * the lists have a place to search around. currentPage finds the page the ViewPager is showing,
 * since its children need not be in page order. favorTechnikwelt reaches a company page through
 * the toolbar search and favours that company's first listed store; two tests then open lists that
 * should show only that store's offers.
 */
package com.brivitro.android.offers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewpager.widget.ViewPager;

import com.brivitro.android.R;
import com.brivitro.android.Screens;
import com.brivitro.android.ShadowGoogleApiAvailability;
import com.brivitro.android.activity.MainActivity;
import com.brivitro.android.activity.MoreOffersActivity;
import com.brivitro.android.activity.OfferListActivity;
import com.brivitro.android.location.UserLocation;
import com.brivitro.android.startup.ActivityLauncher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGoogleApiAvailability.class)
public class OfferListTest {

    @Before
    public void setUp() throws Exception {
        Screens.backend();
    }

    /** The start screen reached through the app's start, with a location in Berlin. */
    private static Activity startScreen() throws Exception {
        MainActivity main = Screens.throughGdpr();
        Screens.locationManager(main).addLocationIfInValidCountry(new UserLocation(52.52, 13.405, "Berlin", UserLocation.SOURCE_USER));
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_location_cancel).performClick();
        return Screens.next(main);
    }

    private static Activity open(Activity from, Intent intent) {
        from.startActivity(intent);
        // Screens.next picks up the activity just started from the given one.
        return Screens.next(from);
    }

    /** The page the pager shows. */
    private static View currentPage(Activity list) {
        ViewPager pager = list.findViewById(R.id.view_pager);
        try {
            // ViewPager.LayoutParams keeps the page position in a non-public field, so it is read
            // by reflection and compared with the current item; a reflection failure or no
            // matching child ends the test with an AssertionError.
            Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
            position.setAccessible(true);
            for (int i = 0; i < pager.getChildCount(); i++) {
                View page = pager.getChildAt(i);
                if (position.getInt(page.getLayoutParams()) == pager.getCurrentItem()) return page;
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no current page");
    }

    @Test
    public void productsListAndTheFilterSortsThemByPrice() throws Exception {
        Activity start = startScreen();
        // The launcher gets null as its second argument and opens the single-offer list.
        new ActivityLauncher(start, null).offerListActivityForSingleOffers().start();
        Activity list = Screens.next(start);
        Screens.await(() -> Screens.texts(currentPage(list)).contains("Äpfel Elstar 1 kg"));

        list.findViewById(R.id.filter_selector).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The third option of the filter dialog; the test expects it to sort by price ascending.
        shadowOf(dialog).clickOnItem(2);
        Screens.await(() -> Screens.texts(currentPage(list)).contains("Zahncreme 75 ml"));

        List<String> texts = Screens.texts(currentPage(list));
        // After sorting, milk comes before toothpaste and the apples are no longer on the page.
        assertTrue(texts.indexOf("Frische Vollmilch 1 l") < texts.indexOf("Zahncreme 75 ml"));
        assertFalse(texts.contains("Äpfel Elstar 1 kg"));
        assertTrue(Screens.texts(list).contains(list.getString(R.string.products_price_asc)));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        Activity start = startScreen();
        new ActivityLauncher(start, null).offerListActivityForSingleOffers().start();
        Activity list = Screens.next(start);
        // The current page is expected to be an OffersGridView, whose inner RecyclerView holds the
        // offers.
        RecyclerView offers = ((OffersGridView) currentPage(list)).getRecyclerView();
        Screens.await(() -> Screens.texts(offers).contains("Äpfel Elstar 1 kg"));
        // The item count before scrolling, to tell when the second page has been added.
        int firstPage = offers.getAdapter().getItemCount();

        offers.scrollToPosition(firstPage - 1);
        // The stand-in's 31 products nearby, nearest first: the farthest comes with the second page.
        Screens.await(() -> offers.getAdapter().getItemCount() > firstPage);
        offers.scrollToPosition(offers.getAdapter().getItemCount() - 1);
        // This product only comes with the second page, so seeing it proves the page was loaded.
        Screens.await(() -> Screens.texts(offers).contains("Handseife 23"));
    }

    @Test
    public void storeOffersListOnlyThatStoresOffers() throws Exception {
        Activity start = startScreen();
        Activity list = open(start, new Intent(start, OfferListActivity.class)
                .putExtra(OfferListActivity.ARG_MODE, OfferListActivity.MODE_STORE_OFFERS)
                .putExtra(OfferListActivity.ARG_STORE_ID, 120L));
        Screens.await(() -> Screens.texts(currentPage(list)).contains("Funkkopfhörer"));
        List<String> texts = Screens.texts(list);
        assertTrue(texts.contains("Alexanderplatz 9, 10178 Berlin"));
        assertFalse(texts.contains("Äpfel Elstar 1 kg"));
    }

    @Test
    public void brochuresNearTheLocation() throws Exception {
        Activity start = startScreen();
        Activity list = open(start, new Intent(start, OfferListActivity.class)
                .putExtra(OfferListActivity.ARG_MODE, OfferListActivity.MODE_BROCHURES));
        Screens.await(() -> Screens.texts(currentPage(list)).contains("Technikwelt Alexanderplatz"));
        // The brochure mode lists brochures only, so no single product of that store appears.
        assertFalse(Screens.texts(currentPage(list)).contains("Funkkopfhörer"));
    }

    @Test
    public void storeWithoutOffersShowsTheEmptyHint() throws Exception {
        Activity start = startScreen();
        Activity list = open(start, new Intent(start, OfferListActivity.class)
                .putExtra(OfferListActivity.ARG_MODE, OfferListActivity.MODE_STORE_OFFERS)
                .putExtra(OfferListActivity.ARG_STORE_ID, 140L));
        Screens.await(() -> currentPage(list).findViewById(R.id.hint_no_offers).getVisibility() == View.VISIBLE);
    }

    /** The company page of Technikwelt with its nearest store favoured there. */
    private static Activity favorTechnikwelt() throws Exception {
        Activity start = startScreen();
        TextView field = start.findViewById(R.id.toolbar_search);
        field.setText("Technikwelt");
        // Calls the search action as the keyboard would, which opens the company page.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity detail = Screens.next(start);
        // The store list may not exist yet while the page loads, so the wait checks for null
        // before counting its children.
        Screens.await(() -> detail.findViewById(R.id.preview_stores_list) != null
                && detail.<RecyclerView>findViewById(R.id.preview_stores_list).getChildCount() > 0);
        RecyclerView stores = detail.findViewById(R.id.preview_stores_list);
        View favorite = stores.getChildAt(0).findViewById(R.id.store_favorite_button);
        favorite.performClick();
        // The button only turns selected once the favourite is stored, so the lists opened
        // afterwards can see it.
        Screens.await(favorite::isSelected);
        return detail;
    }

    @Test
    public void favoriteStoresListTheOffersOfTheStoresFavoredOnTheCompanyPage() throws Exception {
        Activity detail = favorTechnikwelt();
        Activity list = open(detail, new Intent(detail, OfferListActivity.class)
                .putExtra(OfferListActivity.ARG_MODE, OfferListActivity.MODE_FAVORITE_STORES));
        Screens.await(() -> Screens.texts(currentPage(list)).contains("Technikwelt Alexanderplatz"));
        // Frischmarkt's store was never favoured, so it must not appear.
        assertFalse(Screens.texts(list).contains("Frischmarkt Mitte"));
    }

    @Test
    public void moreOffersListsTheFavoredStoresOffersThroughItsLoader() throws Exception {
        Activity detail = favorTechnikwelt();
        Activity list = open(detail, new Intent(detail, MoreOffersActivity.class)
                .putExtra(MoreOffersActivity.ARG_MODE, MoreOffersActivity.MODE_FAVORITE_OFFERS));
        // The same favoured store must show up through MoreOffersActivity as well.
        Screens.await(() -> Screens.texts(list).contains("Technikwelt Alexanderplatz"));
        assertFalse(Screens.texts(list).contains("Frischmarkt Mitte"));
    }
}
