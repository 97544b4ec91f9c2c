package com.brivitro.android.misc;

import android.content.Context;
import android.text.TextUtils;

import com.sybelix.misc.Preconditions;

import java.util.UUID;

/**
 * Provides an ID for client identification on back-end systems.
 */
public final class GlobalId {
    /**
     * Returns a persistent ID to identify this client/user across incarnations
     */
    public static String createId(Context context) {
        return createId(context, false);
    }

    /**
     * Returns an ID to identify this client/user
     *
     * @param random use a random UUID instead of one derived from <code>ANDROID_ID</code>
     */
    public static String createId(Context context, boolean random) {
        // Fails fast on a null context, before any lookup.
        Preconditions.checkNotNull(context);
        String id = null;
        if (!random) {
            String androidId = android.provider.Settings.Secure.getString(
                    context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
            // A name-based (MD5, version 3) UUID, so the same ANDROID_ID always gives the same ID.
            // The fixed prefix keeps it distinct from a UUID of the raw ANDROID_ID.
            if (!TextUtils.isEmpty(androidId)) {
                // derive an app-specific UUID from ANDROID_ID
                id = UUID.nameUUIDFromBytes(("de.marktjagd.android" + androidId).getBytes()).toString();
            }
        }

        // if that failed for some reason, use a random UUID
        if (id == null) {
            // Differs on every call. Callers that need a stable value must store it themselves.
            id = UUID.randomUUID().toString();
        }

        return id;
    }

    /**
     * Same as {@link #createId}, but returns the ID without dash "-" characters.
     */
    public static String createCompactId(Context context) {
        return compact(createId(context));
    }

    /**
     * Same as {@link #createId}, but returns the ID without dash "-" characters.
     */
    public static String createCompactId(Context context, boolean random) {
        return compact(createId(context, random));
    }

    /**
     * Returns the given ID without dash "-" characters.
     */
    private static String compact(String id) {
        // A 36-character UUID becomes 32 hex characters.
        return id.replace("-", "");
    }

    private GlobalId() {
        // not instantiable
    }
}
