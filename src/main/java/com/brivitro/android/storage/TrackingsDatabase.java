/*
 * Keeps a queue of tracking events in its own SQLite database. insert appends a track as a row
 * with its properties serialized to a JSON string, getPending reads the oldest rows back and
 * rebuilds each property map, and delete removes a row by the id that getPending put into each
 * Track. Rows leave the queue only through delete with that id.
 */
package com.brivitro.android.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.brivitro.android.tracking.Track;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Tracks waiting to be submitted, with their properties stored as JSON.
 */
public class TrackingsDatabase extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "trackings";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE = "track";

    public TrackingsDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps row ids increasing and never reused, which the oldest-first order of
        // getPending relies on.
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT NOT NULL, properties TEXT NOT NULL);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Returns the new row id, or -1 when SQLite reports that the insert failed.
     */
    public long insert(Track track) {
        ContentValues values = new ContentValues();
        values.put("type", track.getType());
        values.put("properties", new JSONObject(track.getProperties()).toString());
        return getWritableDatabase().insert(TABLE, null, values);
    }

    /**
     * The oldest stored tracks, at most limit of them, each with its row id.
     */
    public List<Track> getPending(int limit) {
        List<Track> tracks = new ArrayList<>();
        // Ordered by _id ascending with a LIMIT clause, so a limit of 50 yields the 50 earliest
        // inserted rows still stored.
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"_id", "type", "properties"},
                null, null, null, null, "_id", String.valueOf(limit))) {
            while (cursor.moveToNext()) {
                Map<String, Object> properties = new HashMap<>();
                try {
                    JSONObject json = new JSONObject(cursor.getString(2));
                    for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        // Values come back as JSON types, e.g. nested objects as JSONObject and
                        // nulls as JSONObject.NULL, which need not match the classes given to
                        // insert.
                        properties.put(key, json.get(key));
                    }
                } catch (JSONException e) {
                    // an unreadable row is sent without properties
                }
                tracks.add(new Track(cursor.getLong(0), cursor.getString(1), properties));
            }
        }
        return tracks;
    }

    public void delete(long id) {
        getWritableDatabase().delete(TABLE, "_id = ?", new String[]{String.valueOf(id)});
    }
}
