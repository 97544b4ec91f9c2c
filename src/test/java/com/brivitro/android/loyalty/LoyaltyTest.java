/*
 * Drives the loyalty screens under Robolectric against the backend set up before each test. It
 * checks results on screen and also by reading the coin balance straight from the backend over
 * HTTP. The static helpers startScreen and overview walk from the GDPR screen to the start screen
 * and then to the loyalty overview, waiting each time for data to arrive. They are
 * package-visible, so other tests can build on them. Tests that spend or earn coins compare
 * balance() before and after the action, so they do not depend on the starting balance.
 */
package com.brivitro.android.loyalty;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.android.R;
import com.brivitro.android.Screens;
import com.brivitro.android.ShadowGoogleApiAvailability;
import com.brivitro.android.activity.MainActivity;
import com.brivitro.android.activity.startscreen.StartscreenActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonParser;
import com.brivitro.android.App;
import com.brivitro.android.dagger.AppComponent;
import com.brivitro.android.brochure.LoyaltyCoinButton;
import com.brivitro.android.entity.Brochure;
import com.brivitro.android.storage.DatabaseHelper;
import com.brivitro.android.widget.SnackbarQueue;
import android.database.DatabaseUtils;
import org.robolectric.util.ReflectionHelpers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGoogleApiAvailability.class)
public class LoyaltyTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test so the screens opened below have a backend to load from; the
        // returned object is not kept here.
        Screens.backend();
    }

    /** The start screen, reached from MainActivity once the stand-in's settings have turned loyalty on. */
    static StartscreenActivity startScreen() {
        MainActivity main = Screens.throughGdpr();
        // Closes the latest dialog through its location-cancel button before the start screen is
        // taken from MainActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_location_cancel).performClick();
        StartscreenActivity start = (StartscreenActivity) Screens.next(main);
        // Waits until remote settings have stored HAS_LOYALTY as true; the false default keeps the
        // wait going while the key is still absent.
        Screens.await(() -> PreferenceManager.getDefaultSharedPreferences(start).getBoolean("HAS_LOYALTY", false));
        return start;
    }

    static LoyaltyOverviewActivity overview() {
        StartscreenActivity start = startScreen();
        start.findViewById(R.id.action_loyalty).performClick();
        LoyaltyOverviewActivity overview = (LoyaltyOverviewActivity) Screens.next(start);
        // The reward name only appears once the overview's data has loaded, so the wait makes
        // callers see a filled screen.
        Screens.await(() -> Screens.texts(overview).contains("Kopfhörer"));
        return overview;
    }

    static int balance() throws Exception {
        // Reads the balance from the backend's own endpoint rather than the app, so a test can
        // confirm that an action reached the server; try-with-resources closes the stream.
        try (InputStreamReader in = new InputStreamReader(new URL("http://127.0.0.1:18080/cim/loyalty/overview").openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject().get("coin_balance").getAsInt();
        }
    }

    /**
     * Depth-first, pre-order search that returns the first TextView (buttons included, as TextView
     * subclasses) whose whole text equals the given text, or null if none does.
     */
    private static View withText(View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void type(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        field.setText(text);
        // Calls the focus listener directly with hasFocus false, as if the user left the field,
        // which is when the screen checks it; a field without a focus listener fails here with a
        // NullPointerException.
        field.getOnFocusChangeListener().onFocusChange(field, false);
    }

    private static CharSequence error(Activity activity, int wrapperId) {
        // Returns null while the wrapper shows no error.
        return ((TextInputLayout) activity.findViewById(wrapperId)).getError();
    }

    @Test
    public void overviewShowsTheStandInsPointsRewardsAndChallenges() throws Exception {
        LoyaltyOverviewActivity overview = overview();

        // The points label must start with the backend balance and a space, so a balance of 250
        // matches a label such as "250 points".
        assertTrue(((android.widget.TextView) overview.findViewById(R.id.loyalty_points)).getText().toString()
                .startsWith(balance() + " "));
        assertTrue(Screens.texts(overview).toString(), Screens.texts(overview).containsAll(java.util.Arrays.asList(
                "Einkaufsgutschein 5 €", "Bei Frischmarkt", "100 points", "Kopfhörer", "1000 points",
                "Frischmarkt", "Technikwelt")));
    }

    @Test
    public void rewardOrderShowsFieldErrorsAndReachesTheStandIn() throws Exception {
        LoyaltyOverviewActivity overview = overview();
        View tile = withText(overview.findViewById(R.id.loyalty_overview_pager), "Einkaufsgutschein 5 €");
        while (!(tile.getParent() instanceof RecyclerView)) tile = (View) tile.getParent();
        tile.performClick();
        Activity order = Screens.next(overview);
        assertTrue(order instanceof LoyaltyRewardOrderActivity);
        // Read only after the order screen is open, so it is the baseline for both submissions
        // below.
        int before = balance();

        type(order, R.id.email, "anna");
        // "anna" has no "@", so the local check rejects it as soon as the field loses focus, with
        // no request sent.
        assertEquals(order.getString(R.string.email_invalid), error(order, R.id.email_wrapper));

        type(order, R.id.email, "anna.b@example");
        type(order, R.id.email_confirmation, "anna.b@example");
        type(order, R.id.forename, "Anna");
        type(order, R.id.surname, "Berg");
        order.<android.widget.CheckBox>findViewById(R.id.tos_confirmation).setChecked(true);
        order.findViewById(R.id.submit).performClick();
        // This address passes the local check but is then rejected with the literal error
        // "invalid"; String.valueOf turns a missing error into "null", so the wait keeps going
        // until the error arrives.
        Screens.await(() -> "invalid".equals(String.valueOf(error(order, R.id.email_wrapper))));
        // The rejected order must not have spent any coins.
        assertEquals(before, balance());

        type(order, R.id.email, "anna.b@example.org");
        type(order, R.id.email_confirmation, "anna.b@example.org");
        Thread.sleep(1100); // the submit button ignores a second tap within a second
        order.findViewById(R.id.submit).performClick();
        Screens.await(() -> order.findViewById(R.id.success_message).getVisibility() == View.VISIBLE);
        // A successful order costs exactly the 100 points listed for this reward on the overview.
        assertEquals(before - 100, balance());
    }

    @Test
    public void faqListsTheStandInsEntries() {
        LoyaltyOverviewActivity overview = overview();
        overview.findViewById(R.id.loyalty_faq).performClick();
        Activity faq = Screens.next(overview);

        // The first question marks the loaded list; the second is checked only after it.
        Screens.await(() -> Screens.texts(faq).contains("Wie sammle ich Münzen?"));
        assertTrue(Screens.texts(faq).contains("Wie lange sind Münzen gültig?"));
    }

    @Test
    public void aCoinClickAwardsTheStandInsPointsAndItsSnackbarLeadsToOnboardingOnce() throws Exception {
        // The coins' own switch; no code of the app sets it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("LOYALTY_COINS_ENABLED", true).commit();
        LoyaltyOverviewActivity overview = overview();
        // The overview's own LoyaltyBackend is used, so coins and clicks go through the same
        // instance the screen uses.
        LoyaltyBackend loyalty = overview.loyaltyBackend;
        // The Dagger component is read from App's private field by reflection so the test can
        // fetch brochure 1000 the way the app does.
        AppComponent app = ReflectionHelpers.getField(App.getInstance(), "appComponent");
        Brochure brochure = app.offerService().getBrochureById(1000, null).blockingGet();

        BrochureLoyaltyCoins coins = loyalty.fetchCoins(brochure).blockingGet();
        assertEquals(2, coins.getPageCount());
        // Fetching the coins also stores them locally, one row per coin, which gives the two rows
        // for the brochure's two pages.
        assertEquals(2, DatabaseUtils.queryNumEntries(new DatabaseHelper(overview).getReadableDatabase(), "loyalty_coins"));

        int before = balance();
        // The first coin on the second page, index 1.
        LoyaltyCoin coin = coins.get(1).get(0);
        // A one-element array acts as a mutable holder the lambda can write to; the wait then
        // blocks until the subscription has delivered a result.
        LoyaltyActionResult[] result = new LoyaltyActionResult[1];
        loyalty.triggerCoinClick(coin).subscribe(r -> result[0] = r);
        Screens.await(() -> result[0] != null);
        assertEquals(10, (int) result[0].pointsAwarded.points);
        // The ten awarded points must also show in the backend balance.
        assertEquals(before + 10, balance());
        Screens.await(() -> DatabaseUtils.queryNumEntries(new DatabaseHelper(overview).getReadableDatabase(), "loyalty_coins", "clicked = 1") == 1);
        // Once a coin is marked clicked in the database, fetching again leaves it out, so page 1
        // comes back empty.
        assertTrue(loyalty.fetchCoins(brochure).blockingGet().get(1).isEmpty());

        android.widget.FrameLayout content = overview.findViewById(android.R.id.content);
        // A new listener with its own queue, attached to the activity's content frame, shows the
        // result as a snackbar there.
        new LoyaltyBackend.SnackbarListener(content, new SnackbarQueue()).accept(result[0]);
        Screens.await(() -> withText(content, "+10 Münzen") != null);
        ((View) withText(content, overview.getString(R.string.lpt_points))).performClick();
        Activity onboarding = Screens.next(overview);
        assertTrue(onboarding instanceof LoyaltyOnboardingActivity);
        onboarding.findViewById(R.id.finish_button).performClick();
        assertTrue(Screens.next(onboarding) instanceof LoyaltyOverviewActivity);

        // Opening onboarding a second time moves straight on to the overview, so onboarding is
        // shown only once.
        Activity again = Screens.launch(LoyaltyOnboardingActivity.class, new android.content.Intent(overview, LoyaltyOnboardingActivity.class));
        assertTrue(Screens.next(again) instanceof LoyaltyOverviewActivity);

        // A detached coin button is kept for its own screen, and not handed to another one.
        LoyaltyCoinButton button = LoyaltyCoinButton.getInstance(overview, coin, clicked -> { });
        content.addView(button);
        content.removeView(button);
        // After the button is detached, asking again with the same activity and coin gives back
        // the same instance.
        assertSame(button, LoyaltyCoinButton.getInstance(overview, coin, clicked -> { }));
        content.addView(button);
        content.removeView(button);
        // Asked for with another activity, the button returned is bound to that activity and not
        // to the overview.
        assertSame(again, LoyaltyCoinButton.getInstance(again, coin, clicked -> { }).getContext());
    }

    @Test
    public void theStartScreensLoyaltyTeaserLeadsToOnboardingOnce() {
        // The teaser's switch; no code of the app sets it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("POPUP_LOYALTY_TEASER_ENABLED", true).commit();
        StartscreenActivity start = startScreen();
        // Robolectric records the latest popup window for the application; with the teaser switch
        // on, that is the teaser.
        PopupWindow teaser = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(teaser.isShowing());
        teaser.getContentView().findViewById(R.id.popup_lpt_btn_more).performClick();
        assertTrue(Screens.next(start) instanceof LoyaltyOnboardingActivity);
        // Opening onboarding from the teaser also dismisses it.
        assertFalse(teaser.isShowing());

        Screens.launch(StartscreenActivity.class, new android.content.Intent(start, StartscreenActivity.class));
        // On a second start screen the teaser no longer shows, so it leads to onboarding only
        // once.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }
}
