/*
 * Exercises company search from the start screen's toolbar under Robolectric against the backend
 * from Screens.backend(). startScreen() goes through the GDPR flow, stores a Berlin location and
 * dismisses the location popup; search() types a query into the toolbar field, submits it and
 * returns the activity opened next. Tests then wait on the texts visible in that activity for
 * companies, stores, offers and hints. One test stops the backend to check that suggestions still
 * come from recent queries, and restarts it on port 18080 in a finally block.
 */
package com.brivitro.android.company;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.brivitro.android.R;
import com.brivitro.android.Screens;
import com.brivitro.android.ShadowGoogleApiAvailability;
import com.brivitro.android.activity.MainActivity;
import com.brivitro.android.activity.OfferListActivity;
import com.brivitro.android.location.UserLocation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGoogleApiAvailability.class)
public class CompanySearchTest {

    @Before
    public void setUp() throws Exception {
        // Touches the backend before every test so each search reaches the same server.
        Screens.backend();
    }

    /** The start screen reached through the app's start, with a location in Berlin kept as the location screen keeps one. */
    static Activity startScreen() throws Exception {
        MainActivity main = Screens.throughGdpr();
        // The location is stored before the popup closes, so the start screen and later searches
        // have Berlin to work from.
        Screens.locationManager(main).addLocationIfInValidCountry(new UserLocation(52.52, 13.405, "Berlin", UserLocation.SOURCE_USER));
        // Cancelling the popup keeps the stored location and lets MainActivity move on.
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_location_cancel).performClick();
        return Screens.next(main);
    }

    static Activity search(String query) throws Exception {
        Activity start = startScreen();
        TextView field = start.findViewById(R.id.toolbar_search);
        field.setText(query);
        // Submitting with IME_ACTION_SEARCH follows the same path as the keyboard's search key.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The next started activity is the search result, a company page or a result list
        // depending on the query.
        return Screens.next(start);
    }

    @Test
    public void oneCompanyFoundOpensItsPageWithOffersAndNearbyStores() throws Exception {
        Activity detail = search("Frischmarkt");
        // Both the company's store and one of its offers must be shown before the rest is checked.
        Screens.await(() -> Screens.texts(detail).contains("Frischmarkt Prenzlauer Berg")
                && Screens.texts(detail).contains("Äpfel Elstar 1 kg"));

        List<String> texts = Screens.texts(detail);
        // Another Berlin branch is listed among nearby stores, while the branch named Altona is
        // not.
        assertTrue(texts.contains("Frischmarkt Mitte"));
        assertFalse(texts.contains("Frischmarkt Altona"));
        // An offer that belongs to a different company must not appear on this page.
        assertFalse(texts.contains("Bio-Eier 10 Stück"));
    }

    @Test
    public void aTypedPrefixSuggestsTheCompanyAndItsBrochuresAndOpensTheCompanyPage() throws Exception {
        Activity start = startScreen();
        AutoCompleteTextView field = start.findViewById(R.id.toolbar_search);
        // Focus is needed for the field to fetch suggestions.
        field.requestFocus();
        field.setText("tech");
        // "tech" yields three suggestions: the company first, then its brochures.
        Screens.await(() -> field.getAdapter().getCount() == 3);
        assertEquals("Technikwelt", field.getAdapter().getItem(0).toString());
        assertEquals("Technik-Highlights", field.getAdapter().getItem(1).toString());

        field.showDropDown();
        // Idling the main looper lets the drop-down's list be built before an entry is selected.
        shadowOf(Looper.getMainLooper()).idle();
        field.setListSelection(0);
        // Completing with entry 0 picks the company, which opens its page as the next activity.
        field.performCompletion();
        shadowOf(Looper.getMainLooper()).idle();
        Activity company = Screens.next(start);
        Screens.await(() -> Screens.texts(company).contains("Technikwelt Alexanderplatz")
                && Screens.texts(company).contains("Funkkopfhörer"));
    }

    @Test
    public void withoutTheBackendATypedPrefixStillSuggestsTheRecentQuery() throws Exception {
        Activity start = startScreen();
        AutoCompleteTextView field = start.findViewById(R.id.toolbar_search);
        field.setText("Frischmarkt");
        // Running a search first records "Frischmarkt" as a recent query.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity company = Screens.next(start);
        Screens.await(() -> Screens.texts(company).contains("Frischmarkt Prenzlauer Berg"));

        Screens.backend().stop();
        try {
            field.requestFocus();
            field.setText("fri");
            // With the backend down, "fri" still gives exactly one suggestion, the recent query.
            Screens.await(() -> field.getAdapter().getCount() == 1);
            assertEquals("Frischmarkt", field.getAdapter().getItem(0).toString());
        } finally {
            // Restarted in finally so later tests find the backend on port 18080 again.
            Screens.backend().start(18080);
        }
    }

    @Test
    public void allOffersOpensTheCompanysOfferList() throws Exception {
        Activity detail = search("Frischmarkt");
        // The company page shows its popular offers and the button together.
        Screens.await(() -> Screens.texts(detail).contains("Äpfel Elstar 1 kg")
                && detail.findViewById(R.id.button_all_offers).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.button_all_offers).performClick();

        Activity list = Screens.next(detail);
        // The button opens an offer list limited to this company, so another company's offer is
        // absent.
        assertTrue(list instanceof OfferListActivity);
        Screens.await(() -> Screens.texts(list).contains("Äpfel Elstar 1 kg"));
        assertFalse(Screens.texts(list).contains("Funkkopfhörer"));
    }

    @Test
    public void companyWithoutOffersShowsThePoll() throws Exception {
        Activity detail = search("Möbel");
        // A company with no offers shows the poll text together with its store.
        Screens.await(() -> Screens.texts(detail).contains("Your vote counts")
                && Screens.texts(detail).contains("Möbelhaus Eiche Spandau"));
    }

    @Test
    public void queryWithoutOneCompanyShowsTheResultsAndAllOffersForIt() throws Exception {
        // "Milch" matches no single company, so the result shows offers for the query itself.
        Activity detail = search("Milch");
        Screens.await(() -> Screens.texts(detail).contains("Frische Vollmilch 1 l"));
        assertFalse(Screens.texts(detail).contains("Äpfel Elstar 1 kg"));

        // The all-offers button here lists every offer for the query, still without unrelated
        // offers.
        detail.findViewById(R.id.button_all_offers).performClick();
        Activity list = Screens.next(detail);
        Screens.await(() -> Screens.texts(list).contains("Frische Vollmilch 1 l"));
        assertFalse(Screens.texts(list).contains("Äpfel Elstar 1 kg"));
    }

    @Test
    public void companyWithAffiliateCategoriesInTheRemoteSettingsShowsTheirOffers() throws Exception {
        // The stand-in's settings name the category "Eier" for Biohof Grün.
        Activity detail = search("Biohof");
        // The affiliate category from the remote settings adds its offers to the company page.
        Screens.await(() -> Screens.texts(detail).contains("Eier vom Partnerhof"));
        assertTrue(Screens.texts(detail).contains("Bio-Eier 10 Stück"));
    }

    @Test
    public void queryMatchingNothingShowsTheEmptyHints() throws Exception {
        Activity detail = search("Xylophon");
        // findViewById is checked for null first, since the hints may not be laid out yet; both
        // hints must then be visible.
        Screens.await(() -> detail.findViewById(R.id.hint_no_offers) != null
                && detail.findViewById(R.id.hint_no_offers).getVisibility() == View.VISIBLE
                && detail.findViewById(R.id.hint_no_stores).getVisibility() == View.VISIBLE);
    }
}
