package com.brivitro.android.storage;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.brivitro.android.entity.cim.ScanHistoryItem;

import java.util.Date;

/**
 * The scanned items, one row per item identifier and type, with the date of the last scan.
 */
public class ScanHistory {
    public static final String TABLE = "scanned_items_history";

    private ScanHistory() {}

    /**
     * Stores the item, or refreshes the stored row of the same item with the new scan date.
     */
    public static void insertOrUpdate(DatabaseHelper db, ScanHistoryItem item) {
        SQLiteDatabase dbConn = db.getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put("pi", item.getPi());
        cv.put("pins", item.getPins());
        cv.put("type", item.getType());
        cv.put("title", item.getTitle());
        cv.put("country", item.getCountry());
        cv.put("last_scan_date", new Date().getTime());

        String[] args = {String.valueOf(item.getPi()), String.valueOf(item.getType())};
        if (dbConn.update(TABLE, cv, "pi = ? AND type = ?", args) == 0) {
            dbConn.insert(TABLE, null, cv);
        }
    }
}
