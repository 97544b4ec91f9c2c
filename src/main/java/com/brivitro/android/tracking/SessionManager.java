package com.brivitro.android.tracking;

import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Keeps the id of the current app session. A new session starts when the app comes to the
 * foreground for the first time or after it was in the background for longer than the timeout.
 */
@Singleton
public class SessionManager {
    private static final long SESSION_TIMEOUT = 30 * 60 * 1000;

    private final BehaviorSubject<String> ids = BehaviorSubject.create();
    private long backgroundSince = 0;

    @Inject
    public SessionManager() {
    }

    /**
     * The current session id, if there is one, followed by the id of every new session.
     */
    public Observable<String> getAllIds() {
        return ids;
    }

    public synchronized void onForeground() {
        if (!ids.hasValue() || System.currentTimeMillis() - backgroundSince > SESSION_TIMEOUT) {
            ids.onNext(UUID.randomUUID().toString());
        }
    }

    public synchronized void onBackground() {
        backgroundSince = System.currentTimeMillis();
    }
}
