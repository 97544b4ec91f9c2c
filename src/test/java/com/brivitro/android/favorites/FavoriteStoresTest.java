/*
 * Covers favourite stores: marking them on the start screen's third tab, removing one in the
 * favourites list, and the daily check that counts offers new since a store was favoured. setUp
 * reads the AppComponent from App by reflection and stores a Berlin location through its location
 * manager, so both tests use the same managers the app uses. withText() finds a visible store
 * title and row() climbs from it to the row holding the favourite button. standInTotal() asks the
 * backend directly for the offer count the check should have written.
 */
package com.brivitro.android.favorites;

import android.app.Activity;
import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.brivitro.android.App;
import com.brivitro.android.R;
import com.brivitro.android.Screens;
import com.brivitro.android.ShadowGoogleApiAvailability;
import com.brivitro.android.activity.FavoriteStoreListActivity;
import com.brivitro.android.activity.MainActivity;
import com.brivitro.android.activity.startscreen.StartscreenActivity;
import com.brivitro.android.dagger.AppComponent;
import com.brivitro.android.favorites.check.FavoritesCheckService;
import com.brivitro.android.http.ApiUtils;
import com.brivitro.android.location.UserLocation;
import com.brivitro.android.startup.ActivityLauncher;
import com.brivitro.android.storage.DatabaseHelper;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.TaskParams;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGoogleApiAvailability.class)
public class FavoriteStoresTest {
    /**
     * The app's Dagger component, giving the same location, favourites and toggle instances the
     * screens use.
     */
    private AppComponent app;

    @Before
    public void setUp() throws Exception {
        Screens.backend();
        // The component is read from App's private appComponent field by reflection.
        app = ReflectionHelpers.getField(App.getInstance(), "appComponent");
        // Berlin Mitte, beside the stand-in's Berlin stores.
        app.locationManager().addLocationIfInValidCountry(new UserLocation(52.52, 13.405, "Berlin", UserLocation.SOURCE_USER));
    }

    private static View row(View view) {
        while (view.findViewById(R.id.store_favorite_button) == null) view = (View) view.getParent();
        return view;
    }

    private static View withText(View root, String text) {
        // Subtrees that are GONE or INVISIBLE are skipped whole, so only titles a user could see
        // are matched.
        if (root.getVisibility() != View.VISIBLE) return null;
        // Matches only a TextView with id store_title whose text equals the given text exactly.
        if (root.getId() == R.id.store_title && root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) return root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                // Depth-first search over the children; the first match wins.
                View found = withText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static int standInTotal(long storeId, String from, String to) throws Exception {
        // limit=0,0 asks for no offers, only the total; the from,to window is URL-encoded because
        // of the comma.
        String url = "http://127.0.0.1:18080/api/offers?with_store=true&store_id=" + storeId + "&limit=0,0&visible_from="
                + URLEncoder.encode(from + "," + to, "UTF-8");
        try (InputStream in = new URL(url).openStream()) {
            // Reads the total attribute from the response, so a body containing total="7" returns
            // 7; assertTrue fails when the attribute is missing.
            Matcher m = Pattern.compile("total=\"(\\d+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            assertTrue(m.find());
            return Integer.parseInt(m.group(1));
        }
    }

    @Test
    @Config(qualifiers = "w400dp-h1500dp")
    public void unfavouringOneOfTwoStoresLeavesTheOtherListed() throws Exception {
        MainActivity main = Screens.throughGdpr();
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_location_cancel).performClick();
        Activity start = Screens.next(main);
        ((TabLayout) start.findViewById(R.id.startscreen_tabs)).getTabAt(2).view.performClick();
        Screens.await(() -> withText(start.getWindow().getDecorView(), "Technikwelt Alexanderplatz") != null);
        for (String store : new String[]{"Frischmarkt Mitte", "Technikwelt Alexanderplatz"}) {
            row(withText(start.getWindow().getDecorView(), store)).findViewById(R.id.store_favorite_button).performClick();
        }
        // Both clicks must reach the favourites manager before the list screen is opened.
        Screens.await(() -> app.favoritesManager().getFavoriteStores().size() == 2);

        start.findViewById(R.id.action_favorite_stores).performClick();
        Activity list = Screens.next(start);
        Screens.await(() -> Screens.texts(list).contains("Technikwelt Alexanderplatz"));
        // Unfavouring from the list removes only that row; the other store stays listed.
        row(withText(list.getWindow().getDecorView(), "Frischmarkt Mitte")).findViewById(R.id.store_favorite_button).performClick();
        Screens.await(() -> !Screens.texts(list).contains("Frischmarkt Mitte"));
        assertTrue(Screens.texts(list).contains("Technikwelt Alexanderplatz"));
    }

    @Test
    public void aStoreFavouredNearbyIsListedWithTheStandInsNewOfferCount() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // ActivityLauncher starts the start screen with the app's runtime toggles, and that intent
        // is launched as the test's activity.
        new ActivityLauncher(context, app.runtimeToggles()).startscreenActivity().start();
        StartscreenActivity start = Screens.launch(StartscreenActivity.class, shadowOf(context).getNextStartedActivity());
        TabLayout tabs = start.findViewById(R.id.startscreen_tabs);
        tabs.getTabAt(2).view.performClick();
        Screens.await(() -> withText(start.getWindow().getDecorView(), "Frischmarkt Mitte") != null);

        row(withText(start.getWindow().getDecorView(), "Frischmarkt Mitte")).findViewById(R.id.store_favorite_button).performClick();
        Screens.await(() -> app.favoritesManager().getFavoriteStores().size() == 1);

        // The store was favoured three days ago; the daily check counts the offers new since then.
        SQLiteDatabase db = new DatabaseHelper(context).getWritableDatabase();
        // Three days before now, in the date format ApiUtils uses for requests.
        String since = ApiUtils.getDateFormat().format(new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(3)));
        // Store 100 is the one just favoured; backdating modified_at opens a three-day window for
        // new offers.
        db.execSQL("UPDATE favorite_store SET modified_at = ? WHERE _id = ?", new Object[]{since, 100});
        FavoritesCheckService service = Robolectric.buildService(FavoritesCheckService.class).create().get();
        // Runs the check directly instead of waiting for the scheduler.
        service.onRunTask(new TaskParams("check"));
        // The check reports its result only once the count is written.
        try (Cursor c = db.rawQuery("SELECT checked_at FROM favorite_store WHERE _id = ?", new String[]{"100"})) {
            assertTrue(c.moveToFirst() && c.getString(0) != null);
        }
        long count;
        try (Cursor c = db.rawQuery("SELECT new_offers_count FROM favorite_store WHERE _id = ?", new String[]{"100"})) {
            c.moveToFirst();
            count = c.getLong(0);
        }
        // The backend is asked for the same window, from the backdated time to now, so both counts
        // cover the same offers.
        int expected = standInTotal(100, since, ApiUtils.getDateFormat().format(new Date()));
        // A positive total keeps the equality check from passing on two zeros.
        assertTrue(expected > 0);
        assertEquals(expected, count);

        start.findViewById(R.id.action_favorite_stores).performClick();
        FavoriteStoreListActivity list = (FavoriteStoreListActivity) Screens.next(start);
        Screens.await(() -> Screens.texts(list).contains("Frischmarkt Mitte"));
        // The app schedules the daily check when it starts.
        assertTrue(ReflectionHelpers.<Map<String, ?>>getField(GcmNetworkManager.getInstance(context), "scheduledTasks").containsKey(FavoritesCheckService.class.getName()));
    }
}
