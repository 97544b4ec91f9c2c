/*
 * Robolectric tests of the shopping list of bookmarked brochure pages and products. Bookmarks are
 * made through the start screen, the brochure viewer, ShoppingListHelper or ShoppingListItems. The
 * tests then open the list from the bottom navigation and check both the texts it shows and the
 * rows of the shopping_list_items table. startscreen() first sets the preference that shows the
 * navigation entry, which shoppingList() needs to click. setUp stores a Berlin location before
 * each test.
 */
package com.brivitro.android.shoppinglist;

import android.app.Activity;
import android.app.Application;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.brivitro.android.App;
import com.brivitro.android.R;
import com.brivitro.android.Screens;
import com.brivitro.android.ShadowGoogleApiAvailability;
import com.brivitro.android.activity.ShoppingListActivity;
import com.brivitro.android.activity.startscreen.StartscreenActivity;
import com.brivitro.android.dagger.AppComponent;
import com.brivitro.android.entity.Brochure;
import com.brivitro.android.entity.Product;
import com.brivitro.android.location.UserLocation;
import com.brivitro.android.misc.ShoppingListHelper;
import com.brivitro.android.provider.MarktjagdContract;
import com.brivitro.android.startup.ActivityLauncher;
import com.brivitro.android.storage.DatabaseHelper;
import com.brivitro.android.storage.ShoppingListItems;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGoogleApiAvailability.class)
public class ShoppingListTest {
    private AppComponent app;
    private Application context;

    @Before
    public void setUp() throws Exception {
        Screens.backend();
        context = RuntimeEnvironment.getApplication();
        app = ReflectionHelpers.getField(App.getInstance(), "appComponent");
        // Berlin Mitte, beside the stand-in's Berlin stores.
        app.locationManager().addLocationIfInValidCountry(new UserLocation(52.52, 13.405, "Berlin", UserLocation.SOURCE_USER));
    }

    /**
     * Depth-first search for a view with the given id. A view that is not VISIBLE ends the search
     * of its whole subtree, so a child of a hidden parent is never returned. Null means there is
     * no visible match.
     */
    private static View find(View root, int id) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root.getId() == id) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private StartscreenActivity startscreen() {
        // The bottom navigation shows the shopping list while the remote toggle the app keeps is on.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("HAS_NAVBAR_BOOKMARK_ICON", true).commit();
        // commit writes the preference before returning, so the flag is set when the start screen
        // is created. Under Robolectric the launcher's start is only recorded, so its intent is
        // taken back and launched.
        new ActivityLauncher(context, app.runtimeToggles()).startscreenActivity().start();
        return Screens.launch(StartscreenActivity.class, shadowOf(context).getNextStartedActivity());
    }

    /** The shopping list as the bottom navigation opens it. */
    private static ShoppingListActivity shoppingList(StartscreenActivity start) {
        // The click must start a ShoppingListActivity, or the cast fails.
        start.findViewById(R.id.action_shopping_list).performClick();
        return (ShoppingListActivity) Screens.next(start);
    }

    @Test
    public void pagesBookmarkedOnTheStartScreenAndInTheViewerAreOnTheShoppingListUntilDeleted() {
        // The bookmark buttons and the viewer with its bookmark menu show while the remote toggles the app keeps are on.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("HAS_FAVORITE_STORE_AND_BOOKMARK", true)
                .putBoolean("HAS_BROCHUREVIEW_ITERATION", true).commit();
        StartscreenActivity start = startscreen();
        Screens.await(() -> find(start.getWindow().getDecorView(), R.id.bookmark_button) != null);
        // The loop climbs from the first visible bookmark button to the RecyclerView's direct
        // child, the tile, and the click goes to that tile's own button. One click must store
        // exactly one row.
        View tile = find(start.getWindow().getDecorView(), R.id.bookmark_button);
        while (!(tile.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) tile = (View) tile.getParent();
        tile.findViewById(R.id.bookmark_button).performClick();
        Screens.await(() -> DatabaseUtils.queryNumEntries(new DatabaseHelper(context).getReadableDatabase(), "shopping_list_items") == 1);

        // Page 2 of Technik-Highlights, bookmarked in the viewer.
        Screens.clickable(start.getWindow().getDecorView(), "Technikwelt Alexanderplatz").performClick();
        Activity viewer = Screens.next(start);
        // Pager positions start at 0, so setCurrentItem(1) shows Page 2 of 12, the page that the
        // toolbar's bookmark action then records.
        Screens.await(() -> Screens.texts(viewer).contains("Page 1 of 12"));
        ((ViewPager) viewer.findViewById(R.id.brochure_pager)).setCurrentItem(1);
        Screens.await(() -> Screens.texts(viewer).contains("Page 2 of 12"));
        ((Toolbar) viewer.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_favorite, 0);
        // has takes the zero-based page index, as in the next test, where index 2 shows as Page 3.
        Screens.await(() -> new ShoppingListHelper(context.getContentResolver(), app.companyService()).has(1003, 1));

        // The start screen's page under its company's group, the viewer's page among the favourites.
        ShoppingListActivity list = shoppingList(start);
        Screens.await(() -> Screens.texts(list).containsAll(List.of("Page 1", "Technik-Highlights")));
        // The table holds only the start screen's bookmark, as the count of 0 after its deletion
        // confirms, so the first row's collection_id is that brochure. Its company title, loaded
        // from the offer service, must head the only group.
        long brochureId = DatabaseUtils.longForQuery(new DatabaseHelper(context).getReadableDatabase(), "SELECT collection_id FROM shopping_list_items", null);
        String company = app.offerService().getBrochureById(brochureId, null).blockingGet().getCompany().title;
        ViewGroup groups = list.findViewById(R.id.shopping_list_groups);
        assertEquals(1, groups.getChildCount());
        assertTrue(Screens.texts(groups).toString(), Screens.texts(groups).containsAll(List.of(company, "Page 1")));
        assertTrue(Screens.texts(list.findViewById(R.id.shopping_list_favorites)).contains("Technik-Highlights"));

        // The long click goes to the row that is the RecyclerView's direct child above the title.
        // Afterwards the empty hint shows and the table is empty, while the viewer's page stays
        // among the favourites.
        View item = find(list.getWindow().getDecorView(), R.id.shopping_list_item_title);
        while (!(item.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) item = (View) item.getParent();
        item.performLongClick();
        Screens.await(() -> list.findViewById(R.id.shopping_list_empty).getVisibility() == View.VISIBLE);
        assertFalse(Screens.texts(list).contains("Page 1"));
        assertTrue(Screens.texts(list.findViewById(R.id.shopping_list_favorites)).contains("Technik-Highlights"));
        assertEquals(0, DatabaseUtils.queryNumEntries(new DatabaseHelper(context).getReadableDatabase(), "shopping_list_items"));
    }

    @Test
    public void theProviderServesWhatShoppingListHelperStoredToTheShoppingList() {
        // The brochure viewers store page bookmarks through ShoppingListHelper.
        Brochure brochure = app.offerService().getBrochureById(1001, null).blockingGet();
        new ShoppingListHelper(context.getContentResolver(), app.companyService()).insert(brochure, 2);
        Screens.await(() -> new ShoppingListHelper(context.getContentResolver(), app.companyService()).has(1001, 2));
        // try-with-resources closes the cursor even when an assertion fails. The provider must
        // return exactly the one favourite, with its title and page index 2.
        try (Cursor c = context.getContentResolver().query(MarktjagdContract.FavoriteOffer.CONTENT_URI, null, null, null, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("Grillsaison", c.getString(c.getColumnIndex(MarktjagdContract.FavoriteOffer.TITLE)));
            assertEquals(2, c.getInt(c.getColumnIndex(MarktjagdContract.FavoriteOffer.BROCHURE_PAGE)));
        }

        ShoppingListActivity list = shoppingList(startscreen());
        Screens.await(() -> Screens.texts(list).contains("Grillsaison"));

        // The legacy favourites are copied into the bookmarks once: page index 2 is page 3.
        Screens.await(() -> Screens.texts(list).contains("Page 3"));
        // The copy keeps brochure 1001 and stores index 2 as item_id 3.
        assertEquals(1, DatabaseUtils.queryNumEntries(new DatabaseHelper(context).getReadableDatabase(), "shopping_list_items", "collection_id = 1001 AND item_id = 3"));
        // A second favourite at index 0 is added after the copy. Reopening the list still leaves
        // one row in total, so the copy runs once and does not take later favourites.
        new ShoppingListHelper(context.getContentResolver(), app.companyService()).insert(brochure, 0);
        ShoppingListActivity again = shoppingList(startscreen());
        Screens.await(() -> Screens.texts(again).contains("Page 3"));
        assertEquals(1, DatabaseUtils.queryNumEntries(new DatabaseHelper(context).getReadableDatabase(), "shopping_list_items"));
    }

    @Test
    public void aSetOfFreshlyBuiltItemsDeletesTheStoredBookmarksOnTheList() {
        // The product goes straight into shopping_list_items, and blockingAwait makes the write
        // finish before the list opens.
        Product product = app.offerService().getProductById(5000).blockingGet();
        ShoppingListItems.insert(app.databaseHelper(), new ShoppingListManager.Item(product)).blockingAwait();
        ShoppingListActivity list = shoppingList(startscreen());
        Screens.await(() -> Screens.texts(list).contains(product.getTitle()));

        // The activity's manager is read by reflection from its field named shoppingListManager,
        // so delete can be called on it directly.
        ShoppingListManager manager = ReflectionHelpers.getField(list, "shoppingListManager");
        // The set holds a new Item built from the product, not the stored one, so the delete must
        // match items by their content. The empty hint then shows and the groups no longer list
        // the product.
        manager.delete(new HashSet<>(List.of(new ShoppingListManager.Item(product)))).blockingAwait();
        Screens.await(() -> list.findViewById(R.id.shopping_list_empty).getVisibility() == View.VISIBLE);
        assertFalse(Screens.texts(list.findViewById(R.id.shopping_list_groups)).contains(product.getTitle()));
    }
}
