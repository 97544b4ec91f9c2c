package com.brivitro.android.shoppinglist;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import com.brivitro.android.App;
import com.brivitro.android.R;
import com.brivitro.android.Screens;
import com.brivitro.android.ShadowGoogleApiAvailability;
import com.brivitro.android.activity.ShoppingListActivity;
import com.brivitro.android.activity.startscreen.StartscreenActivity;
import com.brivitro.android.dagger.AppComponent;
import com.brivitro.android.entity.Brochure;
import com.brivitro.android.location.UserLocation;
import com.brivitro.android.misc.ShoppingListHelper;
import com.brivitro.android.provider.MarktjagdContract;
import com.brivitro.android.startup.ActivityLauncher;
import com.brivitro.android.storage.DatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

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

    private ShoppingListActivity shoppingList() {
        return Screens.launch(ShoppingListActivity.class, new Intent(context, ShoppingListActivity.class));
    }

    @Test
    public void aBrochureBookmarkedOnTheStartScreenIsOnTheShoppingListUntilDeleted() {
        // The bookmark buttons show while the remote toggle the app keeps is on.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("HAS_FAVORITE_STORE_AND_BOOKMARK", true).commit();
        new ActivityLauncher(context, app.runtimeToggles()).startscreenActivity().start();
        StartscreenActivity start = Screens.launch(StartscreenActivity.class, shadowOf(context).getNextStartedActivity());
        Screens.await(() -> find(start.getWindow().getDecorView(), R.id.bookmark_button) != null);
        View tile = find(start.getWindow().getDecorView(), R.id.bookmark_button);
        while (!(tile.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) tile = (View) tile.getParent();
        tile.findViewById(R.id.bookmark_button).performClick();
        Screens.await(() -> DatabaseUtils.queryNumEntries(new DatabaseHelper(context).getReadableDatabase(), "shopping_list_items") == 1);

        ShoppingListActivity list = shoppingList();
        Screens.await(() -> Screens.texts(list).contains("Page 1"));
        long brochureId = DatabaseUtils.longForQuery(new DatabaseHelper(context).getReadableDatabase(), "SELECT collection_id FROM shopping_list_items", null);
        String company = app.offerService().getBrochureById(brochureId, null).blockingGet().getCompany().title;
        assertTrue(Screens.texts(list).toString(), Screens.texts(list).contains(company));

        View item = find(list.getWindow().getDecorView(), R.id.shopping_list_item_title);
        while (!(item.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) item = (View) item.getParent();
        item.performLongClick();
        Screens.await(() -> list.findViewById(R.id.shopping_list_empty).getVisibility() == View.VISIBLE);
        assertFalse(Screens.texts(list).contains("Page 1"));
        assertEquals(0, DatabaseUtils.queryNumEntries(new DatabaseHelper(context).getReadableDatabase(), "shopping_list_items"));
    }

    @Test
    public void theProviderServesWhatShoppingListHelperStoredToTheShoppingList() {
        // The brochure viewers store page bookmarks through ShoppingListHelper.
        Brochure brochure = app.offerService().getBrochureById(1001, null).blockingGet();
        new ShoppingListHelper(context.getContentResolver(), app.companyService()).insert(brochure, 2);
        Screens.await(() -> new ShoppingListHelper(context.getContentResolver(), app.companyService()).has(1001, 2));
        try (Cursor c = context.getContentResolver().query(MarktjagdContract.FavoriteOffer.CONTENT_URI, null, null, null, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("Grillsaison", c.getString(c.getColumnIndex(MarktjagdContract.FavoriteOffer.TITLE)));
            assertEquals(2, c.getInt(c.getColumnIndex(MarktjagdContract.FavoriteOffer.BROCHURE_PAGE)));
        }

        ShoppingListActivity list = shoppingList();
        Screens.await(() -> Screens.texts(list).contains("Grillsaison"));

        // The legacy favourites are copied into the bookmarks once: page index 2 is page 3.
        Screens.await(() -> Screens.texts(list).contains("Page 3"));
        assertEquals(1, DatabaseUtils.queryNumEntries(new DatabaseHelper(context).getReadableDatabase(), "shopping_list_items", "collection_id = 1001 AND item_id = 3"));
        new ShoppingListHelper(context.getContentResolver(), app.companyService()).insert(brochure, 0);
        ShoppingListActivity again = shoppingList();
        Screens.await(() -> Screens.texts(again).contains("Page 3"));
        assertEquals(1, DatabaseUtils.queryNumEntries(new DatabaseHelper(context).getReadableDatabase(), "shopping_list_items"));
    }
}
