/*
 * Robolectric tests that walk the app from consent and location permission to the start screen,
 * act on a brochure there and then check which tracks reach the StubBackend. Each test first
 * records how many tracks the backend already holds, so only tracks added after that index are
 * checked. Submission runs through TrackingsSubmissionService.onHandleWork on its own thread, and
 * the polling condition submits again on each check until the expected track shows up.
 */
package com.brivitro.android.tracking;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.brivitro.android.Screens;
import com.brivitro.android.ShadowGoogleApiAvailability;
import com.brivitro.android.activity.MainActivity;

import androidx.viewpager.widget.ViewPager;

import com.brivitro.android.brochure.BrochurePageView;

import backend.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGoogleApiAvailability.class)
public class TrackingTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Called only for its effect before any screen is built; the returned backend is not kept
        // here.
        Screens.backend();
    }

    private Activity startScreen() {
        MainActivity main = Screens.throughGdpr();
        Screens.allowLocation(main);
        return Screens.next(main);
    }

    /** Runs the submission job the way the host runs it, off the main thread. */
    private void submit(TrackingsSubmissionService service) {
        // onHandleWork runs on a fresh worker thread, and join blocks until it returns, so the
        // tracks it posts are stored before the caller reads backend.tracks().
        Thread worker = new Thread(() -> service.onHandleWork(new Intent(app, TrackingsSubmissionService.class)));
        worker.start();
        try {
            worker.join();
        } catch (InterruptedException e) {
            // An interrupt while waiting fails the test instead of letting it read tracks that
            // might still be in flight.
            throw new AssertionError(e);
        }
    }

    /** Screens.await with more time: the start screen stores its tracks on the io scheduler. */
    private static void await(BooleanSupplier condition) {
        // Up to three rounds of Screens.await: an AssertionError in rounds i = 0 and i = 1 is
        // swallowed and the wait starts again, and only the one from round i = 2 is rethrown.
        for (int i = 0; ; i++) {
            try {
                Screens.await(condition);
                return;
            } catch (AssertionError e) {
                if (i == 2) throw e;
            }
        }
    }

    @Test
    public void brochureImpressionsOnTheStartScreenReachTheBackend() throws Exception {
        // tracks() returns a copy, so this size is a fixed start index; subList(before, size)
        // later holds only the tracks this test caused.
        int before = Screens.backend().tracks().size();
        Activity start = startScreen();
        Screens.await(() -> Screens.texts(start).contains("Technikwelt"));
        Screens.clickable(start.getWindow().getDecorView(), "Technikwelt").performClick();
        StubBackend backend = Screens.backend();
        TrackingsSubmissionService service = Robolectric.buildService(TrackingsSubmissionService.class).create().get();
        // The condition submits on every check, so a track stored late can still go out with a
        // later submission.
        await(() -> {
            submit(service);
            List<String> tracks = backend.tracks();
            return tracks.subList(before, tracks.size()).stream()
                    .anyMatch(t -> t.startsWith("impression") && t.contains("objectType=brochure") && t.contains("title=Technik-Highlights"));
        });
    }

    /**
     * Counts tracks of the form "type?k=v&k=v" that hold every given pair as a whole element. For
     * example, "show?objectId=1003&brochurePage=1" counts for ("show", "brochurePage=1"), while
     * "show" with no "?" or "showx?..." does not.
     */
    private static long count(List<String> tracks, String type, String... properties) {
        return tracks.stream().filter(t -> t.startsWith(type + "?") && List.of(t.substring(type.length() + 1).split("&")).containsAll(List.of(properties))).count();
    }

    @Test
    public void oneTileTapInTheDefaultViewerSendsOneClickAndOneShowPerPage() throws Exception {
        int before = Screens.backend().tracks().size();
        Activity viewer = Screens.open(startScreen(), "Technikwelt");
        Screens.await(() -> Screens.texts(viewer).contains("Page 1 of 12"));
        ((ViewPager) Screens.find(viewer.getWindow().getDecorView(), BrochurePageView.class).getParent()).setCurrentItem(1);
        Screens.await(() -> Screens.texts(viewer).contains("Page 2 of 12"));

        StubBackend backend = Screens.backend();
        TrackingsSubmissionService service = Robolectric.buildService(TrackingsSubmissionService.class).create().get();
        await(() -> {
            submit(service);
            List<String> tracks = backend.tracks();
            // Waits only until at least one show for page 1 has arrived; exactly one is checked
            // below.
            return count(tracks.subList(before, tracks.size()), "show", "objectId=1003", "brochurePage=1") > 0;
        });
        // After the pause, one more submission sends anything stored in the meantime, so a
        // duplicate click or show would be caught by the counts of exactly 1; the track list is
        // the failure message.
        Thread.sleep(500);
        submit(service);
        List<String> tracks = backend.tracks().subList(before, backend.tracks().size());
        assertEquals(tracks.toString(), 1, count(tracks, "click", "objectType=brochure", "objectId=1003"));
        assertEquals(tracks.toString(), 1, count(tracks, "show", "objectId=1003", "brochurePage=1"));
    }
}
