/*
 * Tests the offer collection screen opened from a brochure tile on the start screen: its blocks of
 * products, the detail pager, bookmarking, swiping, and the fallback to the brochure viewer.
 * openFrischmarktBrochure returns the collection only after its last product has appeared, so each
 * test starts from a loaded screen. The 4000dp tall qualifier gives the views room to lay out at
 * once, so texts far down the list are already in the view tree.
 */
package com.brivitro.android.offer_collection;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.brivitro.android.R;
import com.brivitro.android.Screens;
import com.brivitro.android.ShadowGoogleApiAvailability;
import com.brivitro.android.activity.MainActivity;
import com.brivitro.android.shoppinglist.ShoppingListManager;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The offer collection, opened by tapping a brochure with a layout on the start screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGoogleApiAvailability.class, qualifiers = "w400dp-h4000dp")
public class GalraTraTest {

    @Before
    public void setUp() throws Exception {
        Screens.backend();
    }

    static Activity startScreen() {
        MainActivity main = Screens.throughGdpr();
        Screens.allowLocation(main);
        return Screens.next(main);
    }

    private GalraTraActivity openFrischmarktBrochure() {
        Activity start = startScreen();
        // The stand-in's brochure 1000 of Frischmarkt, valid for five more days, has a layout.
        Screens.await(() -> Screens.texts(start).contains("Frischmarkt"));
        // Screens.clickable is given the decor view so the whole window is searched for the tile
        // showing "Frischmarkt".
        Screens.clickable(start.getWindow().getDecorView(), "Frischmarkt").performClick();
        Activity next = Screens.next(start);
        // Screens.describe supplies the failure message if another activity opened instead.
        assertTrue(Screens.describe(next), next instanceof GalraTraActivity);
        Screens.await(() -> Screens.texts(next).contains("Röstkaffee 500 g"));
        return (GalraTraActivity) next;
    }

    @Test
    public void brochureWithLayoutShowsItsPagesAsBlocksOfProducts() {
        GalraTraActivity collection = openFrischmarktBrochure();

        List<String> texts = Screens.texts(collection.blocks);
        assertTrue(texts.toString(), texts.containsAll(List.of("Obst & Gemüse", "Äpfel Elstar 1 kg", "1.99 €",
                "Frische Vollmilch 1 l", "0.99 €", "Frühstück", "Röstkaffee 500 g", "4.99 €")));
        // One block per layout page, in the pages' order.
        assertTrue(texts.toString(), texts.indexOf("Frische Vollmilch 1 l") < texts.indexOf("Frühstück"));
    }

    @Test
    public void tappingAProductOpensTheDetailPagerOnIt() {
        GalraTraActivity collection = openFrischmarktBrochure();

        Screens.clickable(collection.blocks, "Röstkaffee 500 g").performClick();
        Screens.await(() -> collection.detailPager.getVisibility() == View.VISIBLE);

        DiscreteScrollView pager = collection.detailPager.findViewById(R.id.pager);
        // The pager counts products across all blocks: apples 0, milk 1, coffee 2, so tapping the
        // coffee opens position 2.
        assertEquals(2, pager.getCurrentItem());
        View current = pager.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
        assertTrue(Screens.texts(current).toString(), Screens.texts(current).contains("Röstkaffee 500 g"));
    }

    @Test
    public void bookmarkingAProductPutsItOnTheShoppingList() {
        GalraTraActivity collection = openFrischmarktBrochure();
        ProductCard card = (ProductCard) Screens.clickable(collection.blocks, "Äpfel Elstar 1 kg");

        // toggleBookmark is a field of the card, so it can be tapped without searching the view
        // tree.
        card.toggleBookmark.performClick();
        Screens.await(() -> collection.getString(R.string.shopping_list_toast_marked).equals(ShadowToast.getTextOfLatestToast()));

        List<ShoppingListManager.Collection> lists = card.shoppingListManager.getProducts().blockingFirst();
        ShoppingListManager.Collection list = lists.get(0);
        assertEquals(ShoppingListManager.Collection.TYPE_OFFER_COLLECTION, list.type);
        // The saved item points back to brochure 1000 as its collection and to product 5000.
        assertEquals(1000, list.items.get(0).collectionId);
        assertEquals(5000, list.items.get(0).id);
    }

    @Test
    public void swipingTheDetailPagerMovesToTheNextProduct() {
        GalraTraActivity collection = openFrischmarktBrochure();
        Screens.clickable(collection.blocks, "Äpfel Elstar 1 kg").performClick();
        Screens.await(() -> collection.detailPager.getVisibility() == View.VISIBLE);
        DiscreteScrollView pager = collection.detailPager.findViewById(R.id.pager);

        // A finger swiping from right to left.
        long t = SystemClock.uptimeMillis();
        // Half the pager's height, so the swipe runs across the middle.
        float y = pager.getHeight() / 2f;
        for (int i = 0; i <= 6; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 6 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Seven events, ten milliseconds apart, move from 0.8 to 0.2 of the width (at i = 6 it
            // is 0.8 - 0.6); the first is a down event and the last an up event.
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, action, pager.getWidth() * (0.8f - 0.1f * i), y, 0));
        }
        // Runs the main looper forward two seconds so the fling and the snap finish before the
        // position is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // The swipe started on the apples at position 0 and must end on the milk at position 1.
        assertEquals(1, pager.getCurrentItem());
        View current = pager.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(Screens.texts(current).toString(), Screens.texts(current).contains("Frische Vollmilch 1 l"));
    }

    @Test
    public void layoutWhoseProductsAreAllMissingOpensTheBrochureViewer() {
        Activity start = startScreen();
        // The stand-in's brochure 1007 of Biohof Grün, valid for two more days, names only products it lacks.
        String validUntil = "Valid until " + LocalDate.now().plusDays(2).format(DateTimeFormatter.ofPattern("dd.MM."));
        Screens.await(() -> Screens.texts(start).contains(validUntil));
        Screens.clickable(start.getWindow().getDecorView(), validUntil).performClick();
        Activity collection = Screens.next(start);
        assertTrue(Screens.describe(collection), collection instanceof GalraTraActivity);

        // The collection screen finishes itself once it finds none of the layout's products, and
        // only then is the next activity taken.
        Screens.await(collection::isFinishing);
        Activity viewer = Screens.next(collection);
        assertTrue(Screens.describe(viewer), viewer instanceof com.brivitro.android.brochure.BrochureActivity);
        Screens.await(() -> Screens.texts(viewer).contains("Page 1 of 2"));
        // The viewer stays open and does not close itself.
        assertFalse(viewer.isFinishing());
    }
}
