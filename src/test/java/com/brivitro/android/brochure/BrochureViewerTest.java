package com.brivitro.android.brochure;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import com.brivitro.android.R;
import com.brivitro.android.Screens;
import com.brivitro.android.ShadowGoogleApiAvailability;
import com.brivitro.android.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import androidx.viewpager2.widget.ViewPager2;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import static org.junit.Assert.assertTrue;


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
        Screens.await(() -> PreferenceManager.getDefaultSharedPreferences(main).contains("HAS_BROCHUREVIEW_ITERATION"));
        return Screens.next(main);
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return v.isClickable() && Screens.texts(v).contains(text) ? v : null;
    }

    @Test
    public void brochureTappedOnTheStartScreenOpensHereWithTheToggleOff() {
        Activity start = startScreen();
        Screens.await(() -> Screens.texts(start).contains("Technikwelt"));
        find(start.getWindow().getDecorView(), "Technikwelt").performClick();
        Activity viewer = Screens.next(start);
        assertTrue(viewer instanceof BrochureActivity);

        // Technik-Highlights: 12 pages, valid for 6 more days.
        Screens.await(() -> Screens.texts(viewer).contains("Page 1 of 12"));
        assertTrue(Screens.texts(viewer).contains("Valid until " + LocalDate.now().plusDays(6).format(DateTimeFormatter.ofPattern("dd.MM."))));

        // The stand-in's next related brochure is Gaming-Woche (same industry, 5 pages).
        viewer.findViewById(R.id.item_related).performClick();
        Screens.await(() -> viewer.findViewById(R.id.next_brochure).getVisibility() == View.VISIBLE);
        viewer.findViewById(R.id.next_brochure).performClick();
        Screens.await(() -> Screens.texts(viewer).contains("Page 1 of 5"));
    }

    @Test
    public void swipingOnOpensTheNextBrochureOfTheStartScreensList() throws Exception {
        Screens.backend().settings().addProperty("NEXT_BROCHURE_TYPE", "swipe");
        try {
            Activity start = startScreen();
            Screens.await(() -> Screens.texts(start).contains("Technikwelt"));
            find(start.getWindow().getDecorView(), "Technikwelt").performClick();
            Activity viewer = Screens.next(start);
            Screens.await(() -> Screens.texts(viewer).contains("Page 1 of 12"));

            // The stand-in's popular list without layout brochures: Technik-Highlights, then Frisch vom Hof
            // (6 pages, valid for one more day).
            ViewPager2 brochures = viewer.findViewById(R.id.view_pager);
            brochures.setCurrentItem(brochures.getCurrentItem() + 1);
            Screens.await(() -> Screens.texts(viewer).contains("Page 1 of 6"));
            assertTrue(Screens.texts(viewer).contains("Valid until " + LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("dd.MM."))));
        } finally {
            Screens.backend().settings().remove("NEXT_BROCHURE_TYPE");
        }
    }
}
