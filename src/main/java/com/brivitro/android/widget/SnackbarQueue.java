/*
 * Shows snackbars one at a time in the order given to show. Each one gets a callback that, when
 * the showing snackbar is dismissed, shows the next waiting one or marks the queue idle.
 */
package com.brivitro.android.widget;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Shows snackbars one after the other: each waits until the one before it is dismissed.
 */
public class SnackbarQueue {
    private final Queue<Snackbar> waiting = new ArrayDeque<>();
    private Snackbar current;

    public void show(Snackbar snackbar) {
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar dismissed, int event) {
                // Only the dismissal of the snackbar currently showing advances the queue. For
                // example, after show(A) and show(B), B is queued. A's dismissal shows B, and B's
                // dismissal empties current, so the next show displays at once.
                if (dismissed != current) return;
                current = waiting.poll();
                if (current != null) current.show();
            }
        });
        if (current == null) {
            current = snackbar;
            snackbar.show();
        } else {
            waiting.add(snackbar);
        }
    }
}
