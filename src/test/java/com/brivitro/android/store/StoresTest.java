/*
 * Robolectric tests of the store screens reached from a company page. A toolbar search for the
 * company name opens its page, and the first store row opens StoremapActivity. The tests then
 * check the address, the opening-hours texts, the map markers, the offers tab and the store lists.
 * Opening-hours tests move the clock by replacing the default TimeZone. tearDown restores the zone
 * saved for the test and uninstalls FakeMapsHost after every test, so each test starts from the
 * same state.
 */
package com.brivitro.android.store;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.android.FakeMapsHost;
import com.brivitro.android.R;
import com.google.android.material.tabs.TabLayout;
import com.brivitro.android.Screens;
import com.brivitro.android.ShadowGoogleApiAvailability;
import com.brivitro.android.activity.MainActivity;
import com.brivitro.android.activity.OfferListActivity;
import com.brivitro.android.industry.IndustriesActivity;
import com.brivitro.android.location.UserLocation;
import com.brivitro.android.storemap.StoremapActivity;
import com.google.android.gms.maps.model.LatLng;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.temporal.TemporalAdjusters;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGoogleApiAvailability.class)
public class StoresTest {

    /**
     * Read when JUnit creates the instance for a test, which happens before clockAt can change the
     * default zone, so tearDown puts back the zone in use before that test.
     */
    private final TimeZone zone = TimeZone.getDefault();

    /** The maps host is there only where a test installs it; without it the store card's map stays empty. */
    @Before
    public void setUp() throws Exception {
        Screens.backend();
    }

    private static Activity companyPage(String query) throws Exception {
        // Goes past Screens.throughGdpr, stores a Berlin location and cancels the location pop-up.
        // It then sends the company name as a toolbar search and returns the activity that the
        // search starts. The latest dialog must be that pop-up for the cancel click to work.
        MainActivity main = Screens.throughGdpr();
        Screens.locationManager(main).addLocationIfInValidCountry(new UserLocation(52.52, 13.405, "Berlin", UserLocation.SOURCE_USER));
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_location_cancel).performClick();
        Activity start = Screens.next(main);
        TextView field = start.findViewById(R.id.toolbar_search);
        field.setText(query);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return Screens.next(start);
    }

    /** Sets the clock the store card reads (the default zone's local time) to the given weekday and time. */
    private static void clockAt(DayOfWeek day, int hour, int minute) {
        // Finds the next date, today included, with that weekday, sets the hour and minute on it
        // in UTC, and makes its distance from now the new zone's raw offset. Local time at the
        // moment of the call then reads as the target. Example: at Tuesday 10:00 UTC, WEDNESDAY
        // 12:00 is 26 hours ahead, an offset of 93,600,000 ms, and the local clock shows Wednesday
        // 12:00.
        LocalDateTime utcNow = LocalDateTime.now(ZoneOffset.UTC);
        LocalDateTime target = utcNow.with(TemporalAdjusters.nextOrSame(day)).withHour(hour).withMinute(minute);
        // On the same weekday with an earlier time the offset is negative. At most about seven
        // days ahead, the millisecond count still fits in an int.
        int offset = (int) Duration.between(utcNow, target).toMillis();
        TimeZone.setDefault(new SimpleTimeZone(offset, "Test"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
        FakeMapsHost.uninstall();
    }

    private static Activity storeCard() throws Exception {
        return storeCard("Frischmarkt", "Frischmarkt Mitte");
    }

    /** The card of the company's nearest store, tapped on the company page. */
    private static Activity storeCard(String company, String store) throws Exception {
        // The preview list is awaited first to exist and then to have rows before row 0, the
        // nearest store, is clicked. The next activity must be StoremapActivity and must show the
        // store name.
        Activity detail = companyPage(company);
        Screens.await(() -> detail.findViewById(R.id.preview_stores_list) != null);
        RecyclerView stores = detail.findViewById(R.id.preview_stores_list);
        Screens.await(() -> stores.getChildCount() > 0);
        stores.getChildAt(0).performClick();

        Activity map = Screens.next(detail);
        assertTrue(map instanceof StoremapActivity);
        Screens.await(() -> Screens.texts(map).contains(store));
        return map;
    }

    @Test
    public void storeTappedOnTheCompanyPageShowsItsAddressAndOpenNow() throws Exception {
        // Wednesday noon falls inside the 07:00 – 22:00 hours that the card must show.
        clockAt(DayOfWeek.WEDNESDAY, 12, 0);
        List<String> texts = Screens.texts(storeCard());

        assertTrue(texts.contains("Rosenthaler Straße 12, 10119 Berlin"));
        assertTrue(texts.contains("Open now: 07:00 – 22:00"));
    }

    @Test
    public void storeMapMarksTheStoresNearTheCamera() throws Exception {
        // The host is installed before the card opens, and its recorded markers are read
        // afterwards.
        FakeMapsHost maps = FakeMapsHost.install();
        storeCard();
        // Within 1 km of Frischmarkt Mitte: itself and Technikwelt Alexanderplatz, not Frischmarkt Prenzlauer Berg.
        Screens.await(() -> maps.markers.stream().anyMatch(m -> m.getPosition().equals(new LatLng(52.5219, 13.4132))));
        // LatLng equality compares exact coordinates, so each marker must sit exactly on these
        // points. The earlier wait makes sure markers have arrived before these two checks.
        assertTrue(maps.markers.stream().anyMatch(m -> m.getPosition().equals(new LatLng(52.52, 13.405))));
        assertFalse(maps.markers.stream().anyMatch(m -> m.getPosition().equals(new LatLng(52.538, 13.424))));
    }

    @Test
    public void offersTabShowsTheStoresOffers() throws Exception {
        Activity map = storeCard();
        TabLayout tabs = map.findViewById(R.id.storemap_tabs);
        // Tab 1 is the offers tab, and select() switches to it without a click.
        tabs.getTabAt(1).select();
        Screens.await(() -> Screens.texts(map).contains("Äpfel Elstar 1 kg"));
        assertFalse(Screens.texts(map).contains("Funkkopfhörer"));
    }

    @Test
    public void moreOffersTileOpensTheStoresOfferList() throws Exception {
        Activity map = storeCard("Drogerie Sonnenschein", "Drogerie Sonnenschein Charlottenburg");
        ((TabLayout) map.findViewById(R.id.storemap_tabs)).getTabAt(1).select();
        String more = map.getString(R.string.slider_more_offers);
        RecyclerView products = map.findViewById(R.id.single_offers);
        Screens.await(() -> products.getAdapter() != null);
        // The more-offers tile is expected after the last offer, so the list scrolls to its last
        // position and waits for a clickable view with that text before clicking it.
        products.scrollToPosition(products.getAdapter().getItemCount() - 1);
        Screens.await(() -> Screens.clickable(products, more) != null);
        Screens.clickable(products, more).performClick();

        Activity list = Screens.next(map);
        assertTrue(list instanceof OfferListActivity);
        Screens.await(() -> Screens.texts(list).contains("Zahncreme 75 ml"));
        assertTrue(Screens.texts(list).contains("Kantstraße 40, 10625 Berlin"));
        assertFalse(Screens.texts(list).contains("Äpfel Elstar 1 kg"));
    }

    @Test
    public void storeBeforeOpeningWillOpenToday() throws Exception {
        // Monday 06:30 is before the 07:00 opening, so the card reads that it opens today.
        clockAt(DayOfWeek.MONDAY, 6, 30);
        assertTrue(Screens.texts(storeCard()).contains("Opens today at 07:00"));
    }

    @Test
    public void storeOnItsClosedDayIsClosed() throws Exception {
        clockAt(DayOfWeek.SUNDAY, 12, 0);
        List<String> texts = Screens.texts(storeCard());
        assertTrue(texts.contains("Closed now"));
    }

    @Test
    public void storeOpenPastMidnightIsOpenLateInTheEvening() throws Exception {
        // Friday 23:30 lies between 18:00 and 02:00 of the next day, so hours that pass midnight
        // must count as open.
        clockAt(DayOfWeek.FRIDAY, 23, 30);
        assertTrue(Screens.texts(storeCard("Nachtkiosk", "Nachtkiosk Friedrichshain")).contains("Open now: 18:00 – 02:00"));
    }

    @Test
    public void allStoresOfTheCompanyAreListedNearestFirst() throws Exception {
        Activity detail = companyPage("Frischmarkt");
        Screens.await(() -> detail.findViewById(R.id.button_all_stores) != null);
        detail.findViewById(R.id.button_all_stores).performClick();

        Activity list = Screens.next(detail);
        Screens.await(() -> Screens.texts(list).contains("Frischmarkt Prenzlauer Berg"));
        List<String> texts = Screens.texts(list);
        // Nearest first: the first store's name must have a lower index than the farther one's.
        assertTrue(texts.indexOf("Frischmarkt Mitte") < texts.indexOf("Frischmarkt Prenzlauer Berg"));
    }

    @Test
    public void industryListsItsCompanies() throws Exception {
        // Launches the industries screen straight from an intent. Row 0 is clicked once the
        // Lebensmittel label shows, and the companies screen it starts must list only that
        // industry's companies.
        Activity industries = Screens.launch(IndustriesActivity.class, new Intent(RuntimeEnvironment.getApplication(), IndustriesActivity.class));
        RecyclerView list = industries.findViewById(R.id.store_list);
        Screens.await(() -> Screens.texts(industries).contains("Lebensmittel"));
        list.getChildAt(0).performClick();

        Activity companies = Screens.next(industries);
        Screens.await(() -> Screens.texts(companies).contains("Biohof Grün"));
        assertTrue(Screens.texts(companies).contains("Frischmarkt"));
        assertFalse(Screens.texts(companies).contains("Technikwelt"));
    }
}
