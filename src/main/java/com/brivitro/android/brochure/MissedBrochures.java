/*
 * Stores the ids of brochures in shared preferences as one string set and later uploads them
 * through the repository. record adds one id. sendMissedBrochures reads the set when it is
 * subscribed, sends it, and on success calls forget with exactly the ids it sent.
 */
package com.brivitro.android.brochure;

import android.content.SharedPreferences;

import com.brivitro.android.components.CimBackendScope;
import com.brivitro.android.entity.Brochure;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.rest.CimService;
import com.sybelix.repository.MissedBrochureRepository;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Keeps the ids of next brochures the user was offered but did not open, until they are sent.
 */
public class MissedBrochures {
    private static final String KEY = "MISSED_BROCHURES";

    private final SharedPreferences preferences;
    private final MissedBrochureRepository repository;

    @Inject
    public MissedBrochures(Settings settings, @CimBackendScope CimService cimService) {
        this.preferences = settings.getSharedPreferences();
        this.repository = new MissedBrochureRepository(cimService);
    }

    /**
     * Copies the stored set before adding, since Android forbids changing the set that
     * getStringSet returns. It is synchronized with forget so that two read-modify-write cycles
     * cannot overwrite each other's ids.
     */
    public synchronized void record(Brochure brochure) {
        Set<String> ids = new HashSet<>(preferences.getStringSet(KEY, Collections.emptySet()));
        ids.add(String.valueOf(brochure.getId()));
        preferences.edit().putStringSet(KEY, ids).apply();
    }

    /**
     * Sends the recorded ids; only ids that were sent are forgotten, so ids recorded meanwhile stay.
     */
    public Completable sendMissedBrochures() {
        return Completable.defer(() -> {
            Set<String> ids = new HashSet<>(preferences.getStringSet(KEY, Collections.emptySet()));
            // An empty set completes at once without contacting the backend.
            if (ids.isEmpty()) return Completable.complete();
            List<Long> brochureIds = new ArrayList<>(ids.size());
            for (String id : ids) brochureIds.add(Long.parseLong(id));
            // If the request errors, doOnComplete never runs and every id stays for the next send.
            // Example: {"5","7"} is sent, "9" is recorded meanwhile, and forget then leaves {"9"}.
            return repository.saveMissedBrochures(brochureIds).doOnComplete(() -> forget(ids));
        });
    }

    private synchronized void forget(Set<String> sent) {
        Set<String> ids = new HashSet<>(preferences.getStringSet(KEY, Collections.emptySet()));
        ids.removeAll(sent);
        preferences.edit().putStringSet(KEY, ids).apply();
    }
}
