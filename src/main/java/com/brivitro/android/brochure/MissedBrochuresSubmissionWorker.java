/*
 * Schedules and runs a daily background job that submits missed brochures. setup enqueues a unique
 * periodic request that replaces any earlier one, first runs at a configured hour, and runs only
 * with a network connection. doWork blocks on the submission and maps its outcome to a WorkManager
 * result.
 */
package com.brivitro.android.brochure;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.brivitro.android.dagger.ComponentProvider;
import com.brivitro.android.misc.Settings;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.temporal.ChronoUnit;

public class MissedBrochuresSubmissionWorker extends Worker {
    private static final String TAG = "missed_brochures_worker";

    @Inject
    MissedBrochures missedBrochures;

    public MissedBrochuresSubmissionWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        // Injection happens in the constructor so missedBrochures is set before WorkManager calls
        // doWork.
        ComponentProvider.injectWorker(this);
    }

    public static void setup(WorkManager workManager, Settings settings) {
        LocalDateTime runAt = LocalDateTime.of(
                LocalDate.now(),
                LocalTime.of(settings.getInt("MISSED_BROCHURES_SUBMISSION_HOUR"), 0));
        // If today's hour has already passed, the first run moves to tomorrow; for hour 9 at 10:30
        // the initial delay is 22.5 hours, 81000 seconds.
        if(runAt.isBefore(LocalDateTime.now())) {
            runAt = runAt.plusDays(1);
        }
        // 24-hour repeat interval with a 1-hour flex window at the end of each period.
        PeriodicWorkRequest worker = new PeriodicWorkRequest.Builder(MissedBrochuresSubmissionWorker.class, 24, TimeUnit.HOURS, 1, TimeUnit.HOURS)
            .setInitialDelay(Duration.between(LocalDateTime.now(), runAt).get(ChronoUnit.SECONDS), TimeUnit.SECONDS)
            .setConstraints(new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build())
            .build();
        workManager.enqueueUniquePeriodicWork(TAG, ExistingPeriodicWorkPolicy.REPLACE, worker);
    }

    @Override
    public Result doWork() {
        try {
            // blockingGet yields the failure's Throwable, or null on success; I/O errors ask
            // WorkManager to retry later, while other errors and thrown exceptions end this run as
            // failed.
            Throwable err = missedBrochures.sendMissedBrochures().blockingGet();
            if (err instanceof IOException) {
                return Result.retry();
            } else if (err != null) {
                return Result.failure();
            } else {
                return Result.success();
            }
        } catch (Exception e) {
            return Result.failure();
        }
    }
}
