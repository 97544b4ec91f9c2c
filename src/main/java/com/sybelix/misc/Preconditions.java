package com.sybelix.misc;

/**
 * Simple static methods to be called at the start of your own methods to verify
 * correct arguments and state.
 */
public final class Preconditions {
    private Preconditions() {
    }

    /**
     * Ensures that an object reference is not null.
     */
    public static <T> T checkNotNull(T reference) {
        // Throws without a message. Returns the reference so the check can wrap an assignment.
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
