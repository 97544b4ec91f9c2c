/*
 * Checks the worker that sends the missed-brochure ids, and that the first start schedules that
 * worker as unique work. The worker test seeds the ids under MISSED_BROCHURES in the default
 * preferences and enqueues the worker through WorkManager. It then waits until the stub backend
 * has received the id and the stored set is empty. setUp clears WorkManager's static instances so
 * each test gets an instance bound to its own application.
 */
package com.brivitro.android.brochure;

import android.app.Application;
import android.preference.PreferenceManager;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.brivitro.android.Screens;
import com.brivitro.android.ShadowGoogleApiAvailability;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Set;

import backend.StubBackend;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGoogleApiAvailability.class)
public class MissedBrochuresTest {

    @Before
    public void setUp() throws Exception {
        // WorkManager keeps its instance in statics, bound to an earlier test's application.
        for (String name : new String[]{"sDefaultInstance", "sDelegatedInstance"}) {
            // Both static fields are nulled through reflection. If the library renames either
            // field, getDeclaredField throws NoSuchFieldException and every test fails in setUp.
            Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    @Test
    public void workerSendsTheRecordedMissedBrochures() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric leaves the process name unset once the manifest has application meta-data, and
        // WorkManager runs work at once only in the app's default process.
        app.getApplicationInfo().processName = app.getPackageName();
        StubBackend backend = Screens.backend();
        // Where MissedBrochures.record keeps the ids.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putStringSet("MISSED_BROCHURES", Set.of("1004")).commit();

        WorkManager.getInstance(app).enqueue(OneTimeWorkRequest.from(MissedBrochuresSubmissionWorker.class));

        // Both parts must hold: the backend has received id 1004, which is the stored string
        // "1004" as a long, and the stored set has been emptied. This checks both the sending and
        // the clearing.
        Screens.await(() -> backend.missedBrochures().contains(1004L)
                && PreferenceManager.getDefaultSharedPreferences(app).getStringSet("MISSED_BROCHURES", Set.of()).isEmpty());
    }

    @Test
    public void theStartSchedulesTheDailySubmission() throws Exception {
        Screens.backend();
        Screens.throughGdpr();
        WorkManager workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        // get() on the future throws checked exceptions, so they are wrapped in AssertionError,
        // which fails the test and keeps the condition free of checked exceptions.
        Screens.await(() -> {
            try {
                return !workManager.getWorkInfosForUniqueWork("missed_brochures_worker").get().isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The unique work's first entry must be ENQUEUED, meaning it is scheduled and has not run
        // yet.
        assertEquals(WorkInfo.State.ENQUEUED, workManager.getWorkInfosForUniqueWork("missed_brochures_worker").get().get(0).getState());
    }
}
