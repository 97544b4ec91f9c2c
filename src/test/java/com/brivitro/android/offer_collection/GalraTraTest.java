package com.brivitro.android.offer_collection;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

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

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

    /** The innermost clickable view showing the text. */
    static View clickable(View v, String text) {
        if (v.getVisibility() != View.VISIBLE || !Screens.texts(v).contains(text)) return null;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = clickable(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return v.isClickable() ? v : null;
    }

    private GalraTraActivity openFrischmarktBrochure() {
        Activity start = startScreen();
        // The stand-in's brochure 1000 of Frischmarkt, valid for five more days, has a layout.
        Screens.await(() -> Screens.texts(start).contains("Frischmarkt"));
        clickable(start.getWindow().getDecorView(), "Frischmarkt").performClick();
        Activity next = Screens.next(start);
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

        clickable(collection.blocks, "Röstkaffee 500 g").performClick();
        Screens.await(() -> collection.detailPager.getVisibility() == View.VISIBLE);

        DiscreteScrollView pager = collection.detailPager.findViewById(R.id.pager);
        assertEquals(2, pager.getCurrentItem());
        View current = pager.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
        assertTrue(Screens.texts(current).toString(), Screens.texts(current).contains("Röstkaffee 500 g"));
    }

    @Test
    public void bookmarkingAProductPutsItOnTheShoppingList() {
        GalraTraActivity collection = openFrischmarktBrochure();
        ProductCard card = (ProductCard) clickable(collection.blocks, "Äpfel Elstar 1 kg");

        card.toggleBookmark.performClick();
        Screens.await(() -> collection.getString(R.string.shopping_list_toast_marked).equals(ShadowToast.getTextOfLatestToast()));

        List<ShoppingListManager.Collection> lists = card.shoppingListManager.getProducts().blockingFirst();
        ShoppingListManager.Collection list = lists.get(0);
        assertEquals(ShoppingListManager.Collection.TYPE_OFFER_COLLECTION, list.type);
        assertEquals(1000, list.items.get(0).collectionId);
        assertEquals(5000, list.items.get(0).id);
    }
}
