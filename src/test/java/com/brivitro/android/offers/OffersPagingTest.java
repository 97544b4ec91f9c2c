/*
 * Tests how OffersBaseViewModel pages its stream through a subclass that answers fetchPage
 * locally. Paged records the offset and limit of each request, and serves brochures whose ids run
 * from page * PAGE_SIZE up to the total. The fail and hang flags each apply to the next request
 * only and reset once used. Each test loads page 0 with loadOffers, then calls loadNextPage while
 * idling the main looper, so the results reach the view model's offer list.
 */
package com.brivitro.android.offers;

import android.os.Looper;

import com.brivitro.android.entity.Brochure;
import com.brivitro.android.entity.OfferList;
import com.brivitro.android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The stream's paging: page n asks for offset n * 30, a failed page is asked for again, and
 * nothing is asked once the total is reached.
 */
@RunWith(RobolectricTestRunner.class)
public class OffersPagingTest {

    /**
     * A backend of the given number of offers, failing the next request when told to, or leaving
     * it unanswered.
     */
    private static class Paged extends OffersBaseViewModel {
        /**
         * One entry per request in call order, as "offset,limit", for example "30,30" for page 1.
         */
        final List<String> limits = new ArrayList<>();
        final int total;
        boolean fail;
        boolean hang;

        Paged(int total) {
            super(new LocationManager(null, null, null, null), null, null);
            this.total = total;
        }

        @Override
        protected Single<OfferList> fetchPage(int page) {
            // Recorded before the fail and hang checks, so failed and unanswered requests are
            // listed too.
            limits.add(getLimit(page));
            if (fail) {
                fail = false;
                return Single.error(new IOException("offline"));
            }
            if (hang) {
                hang = false;
                return Single.never();
            }
            List<Brochure> offers = new ArrayList<>();
            // With total 65, page 2 runs i from 60 up to 65 and gives five brochures; a page at or
            // beyond the total gives none.
            for (int i = page * PAGE_SIZE; i < Math.min(total, (page + 1) * PAGE_SIZE); i++) {
                Brochure brochure = new Brochure();
                brochure.setId(i);
                offers.add(brochure);
            }
            return Single.just(new OfferList(offers, total));
        }
    }

    @Test
    public void pagesFollowEachOtherUntilTheTotal() {
        Paged model = new Paged(65);
        model.loadOffers();
        shadowOf(Looper.getMainLooper()).idle();

        model.fail = true;
        // The failed request for page 1 is followed by a new request for page 1 with offset 30,
        // which returns 30 offers.
        model.loadNextPage().test().assertError(IOException.class);
        model.loadNextPage().test().assertValue(page -> page.size() == 30);
        model.loadNextPage().test().assertValue(page -> page.size() == 5);
        // With 65 of 65 loaded, a further call emits nothing and adds no request, which is why the
        // list has exactly four entries.
        model.loadNextPage().test().assertNoValues();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("0,30", "30,30", "30,30", "60,30"), model.limits);
        assertEquals(65, model.getOffersList().getValue().size());
    }

    @Test
    public void pageDisposedInFlightIsAskedForAgain() {
        Paged model = new Paged(65);
        model.loadOffers();
        shadowOf(Looper.getMainLooper()).idle();

        // The stream clears its load-more subscriptions when its view goes.
        model.hang = true;
        // Page 1's request never answers and is disposed in flight, so the next call asks for
        // offset 30 again rather than moving on to 60.
        model.loadNextPage().test().dispose();
        model.loadNextPage().test().assertValue(page -> page.size() == 30);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("0,30", "30,30", "30,30"), model.limits);
        // Pages 0 and 1 give 60 offers; the disposed request added none.
        assertEquals(60, model.getOffersList().getValue().size());
    }
}
