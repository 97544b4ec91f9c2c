/*
 * fetch starts a single request for the remote settings on the io scheduler and returns at once.
 * On success, apply stores two values in Settings, passes the whole object to RuntimeToggles and
 * then sets up the missed-brochures worker. A failed request is only logged, so earlier stored
 * values stay in place.
 */
package com.brivitro.android.misc;

import android.annotation.SuppressLint;

import androidx.work.WorkManager;

import com.brivitro.android.brochure.MissedBrochuresSubmissionWorker;
import com.brivitro.android.rest.CimService;
import com.sybelix.feature.RuntimeToggles;

import javax.inject.Inject;

import io.reactivex.schedulers.Schedulers;

/**
 * Loads the settings the CIM backend has for this app and keeps them locally.
 */
public class RemoteSettings {
    private final CimService cimService;
    private final RuntimeToggles runtimeToggles;
    private final Settings settings;
    private final WorkManager workManager;

    @Inject
    public RemoteSettings(CimService cimService, RuntimeToggles runtimeToggles, Settings settings, WorkManager workManager) {
        this.cimService = cimService;
        this.runtimeToggles = runtimeToggles;
        this.settings = settings;
        this.workManager = workManager;
    }

    /**
     * The Disposable is dropped, so a request that has started cannot be cancelled from here.
     */
    @SuppressLint("CheckResult")
    public void fetch() {
        cimService.getSettings()
                .subscribeOn(Schedulers.io())
                .subscribe(this::apply, e -> Utils.logThrowable(e, "Failed to fetch remote settings"));
    }

    private void apply(com.brivitro.android.entity.cim.Settings remoteSettings) {
        settings.setString("NOTIFICATIONS_URL", remoteSettings.NOTIFICATIONS_URL);
        settings.setInt("MISSED_BROCHURES_SUBMISSION_HOUR", remoteSettings.MISSED_BROCHURES_SUBMISSION_HOUR);
        runtimeToggles.setFromRemoteSettings(remoteSettings);
        // Called last, after the new values are written to the settings that setup receives.
        MissedBrochuresSubmissionWorker.setup(workManager, settings);
    }
}
