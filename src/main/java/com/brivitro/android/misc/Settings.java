/*
 * Typed get and set wrappers over one SharedPreferences, plus a few named preferences and ids that
 * are created on first use and built on them. Missing keys read as false, null, 0 or 0L.
 * getUserUuid and getVisitorId create and store their id under this object's lock, so two threads
 * cannot make two different ids.
 */
package com.brivitro.android.misc;

import android.app.backup.BackupManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.brivitro.android.R;
import com.sybelix.feature.Toggles;

import java.util.Locale;

/**
 * Local settings of the app, kept in the given SharedPreferences under the keys the callers pass.
 * Every write asks the BackupManager for a backup.
 */
public class Settings {
    private static final String KEY_UUID = "uuid";
    private static final String KEY_VISITOR_ID = "VISITOR_ID";
    private static final String KEY_USER_ID = "USER_ID";
    static final String KEY_PREFERRED_LANGUAGE = "PREFERRED_LANGUAGE";
    private static final String KEY_PREFERRED_DAILY_AUTO_PUSH_LIMIT = "PREFERRED_DAILY_AUTO_PUSH_LIMIT";
    private static final String KEY_HAS_SEEN_LOCATION_REQUEST = "HAS_SEEN_LOCATION_REQUEST";
    private static final String KEY_MESSAGING_GENERAL_ENABLED = "de.marktjagd.android.Settings.MESSAGING_GENERAL_ENABLED";

    private final Context context;
    private final SharedPreferences preferences;
    private final BackupManager backupManager;

    Toggles toggles;

    public Settings(Context context, SharedPreferences preferences, BackupManager backupManager) {
        this.context = context;
        this.preferences = preferences;
        this.backupManager = backupManager;
    }

    public SharedPreferences getSharedPreferences() {
        return preferences;
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void setBoolean(String key, boolean value) {
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // following get already sees the new value.
        preferences.edit().putBoolean(key, value).apply();
        backupManager.dataChanged();
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
        backupManager.dataChanged();
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void setInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
        backupManager.dataChanged();
    }

    public long getLong(String key) {
        return preferences.getLong(key, 0L);
    }

    public void setLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
        backupManager.dataChanged();
    }

    /**
     * Synchronized so that two increments on this object cannot read the same old value; a key
     * that was never set starts at 0, so the first call stores 1.
     */
    public synchronized void increment(String key) {
        setLong(key, getLong(key) + 1);
    }

    /**
     * The id is made once (from ANDROID_ID where legacy ids are supported, else random) and kept.
     */
    public synchronized String getUserUuid() {
        String uuid = getString(KEY_UUID);
        // An empty stored value is treated like a missing one and replaced.
        if (TextUtils.isEmpty(uuid)) {
            boolean legacy = context.getResources().getBoolean(R.bool.has_support_legacy_uuid);
            uuid = GlobalId.createCompactId(context, !legacy);
            setUserUuid(uuid);
        }
        return uuid;
    }

    public void setUserUuid(String uuid) {
        setString(KEY_UUID, uuid);
    }

    /**
     * The uuid with dashes, e.g. "0123abcd-...".
     */
    public String getUserUuidInRFCFormat() {
        String uuid = getUserUuid();
        // Ids that are not exactly 32 characters are returned unchanged. Example: a 32-character
        // id is cut at 8, 12, 16 and 20, giving groups of 8, 4, 4, 4 and 12 characters.
        if (uuid.length() != 32) {
            return uuid;
        }
        return uuid.substring(0, 8) + "-" + uuid.substring(8, 12) + "-" + uuid.substring(12, 16) + "-"
                + uuid.substring(16, 20) + "-" + uuid.substring(20);
    }

    public synchronized String getVisitorId() {
        String visitorId = getString(KEY_VISITOR_ID);
        if (TextUtils.isEmpty(visitorId)) {
            // Passes true in every case, where getUserUuid passes the negated resource flag.
            visitorId = GlobalId.createCompactId(context, true);
            setString(KEY_VISITOR_ID, visitorId);
        }
        return visitorId;
    }

    /**
     * Returns 0 when no user id was ever stored; this class never writes that key.
     */
    public long getUserId() {
        return getLong(KEY_USER_ID);
    }

    public Locale getCurrentLocale() {
        String language = getString(KEY_PREFERRED_LANGUAGE);
        // Only a language code is stored, so the locale has no country; when nothing is stored,
        // the device default is used.
        return TextUtils.isEmpty(language) ? Locale.getDefault() : new Locale(language);
    }

    public void setPreferredLanguage(String language) {
        setString(KEY_PREFERRED_LANGUAGE, language);
    }

    public void setPreferredDailyAutoPushLimit(String limit) {
        setString(KEY_PREFERRED_DAILY_AUTO_PUSH_LIMIT, limit);
    }

    public void setHasSeenLocationRequest() {
        setBoolean(KEY_HAS_SEEN_LOCATION_REQUEST, true);
    }

    public boolean isAllowingNotifications() {
        // Unlike getBoolean, this key defaults to true, so notifications count as allowed until
        // the preference is written as false.
        return preferences.getBoolean(KEY_MESSAGING_GENERAL_ENABLED, true);
    }
}
