/*
 * Stores loyalty coins in a local SQLite table through static helpers that each take a
 * DatabaseHelper and open a readable or writable database per call. Coins are written with insert,
 * read back for one brochure by fetch grouped by page, and changed in place by markShown, click
 * and updateRefreshAt, all keyed by the coin id kept in _id. Times are stored as epoch
 * milliseconds, and cleanup and fetch compare them against the current time in that unit.
 */
package com.brivitro.android.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;
import android.text.TextUtils;
import android.util.LongSparseArray;

import com.brivitro.android.loyalty.LoyaltyCoin;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LoyaltyCoins implements BaseColumns {

    public static final String TABLE = "loyalty_coins";

    /**
     * The coin id is stored in the _id column, which every lookup and update below uses as the
     * key.
     */
    public static final String COLUMN_COIN_ID = _ID;
    public static final String COLUMN_PAGE = "page";
    public static final String COLUMN_BROCHURE_ID = "brochure_id";
    public static final String COLUMN_EXPIRES_AT = "expires_at";
    public static final String COLUMN_X_POSITION = "x_position";
    public static final String COLUMN_Y_POSITION = "y_position";
    public static final String COLUMN_SHOWN = "shown";
    public static final String COLUMN_CLICKED = "clicked";
    public static final String COLUMN_REFRESH_AT = "refresh_at";

    /**
     * Projection used by fetch; its order does not matter because fetch looks each column up by
     * name.
     */
    private static final String[] COLUMNS = {
            COLUMN_COIN_ID, COLUMN_PAGE, COLUMN_BROCHURE_ID, COLUMN_EXPIRES_AT, COLUMN_X_POSITION, COLUMN_Y_POSITION, COLUMN_SHOWN, COLUMN_CLICKED, COLUMN_REFRESH_AT
    };

    public static void insert(DatabaseHelper helper, LoyaltyCoin coin) {
        // Shown and clicked are not written, so a new row takes whatever the table defines for
        // them; capacity 7 matches the seven values put.
        ContentValues values = new ContentValues(7);

        values.put(COLUMN_COIN_ID, coin.coinId);
        values.put(COLUMN_PAGE, coin.page);
        values.put(COLUMN_BROCHURE_ID, coin.brochureId);
        // Dates become epoch milliseconds; a null expiresAt or refreshAt throws a
        // NullPointerException here.
        values.put(COLUMN_EXPIRES_AT, coin.expiresAt.getTime());
        values.put(COLUMN_X_POSITION, coin.xPosition);
        values.put(COLUMN_Y_POSITION, coin.yPosition);
        values.put(COLUMN_REFRESH_AT, coin.refreshAt.getTime());

        SQLiteDatabase db = helper.getWritableDatabase();

        // SQLiteDatabase.insert signals a failure such as a constraint violation by returning -1
        // rather than throwing, and that result is not used.
        db.insert(TABLE, null, values);
    }

    public static void cleanup(DatabaseHelper helper) {
        SQLiteDatabase db = helper.getWritableDatabase();

        // Removes coins whose expiry is strictly before now. With now at 1000, a row expiring at
        // 999 is deleted and one at 1000 stays; fetch skips that row too because it needs
        // expires_at above now.
        db.delete(TABLE, "expires_at< ?", new String[]{String.valueOf(new Date().getTime())});
    }

    public static void purge(DatabaseHelper helper) {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.delete(TABLE, null, null);
    }

    /**
     * Returns the unexpired coins of one brochure keyed by page number, each value listing that
     * page's coins in cursor order, or an empty array when none match.
     */
    public static LongSparseArray<List<LoyaltyCoin>> fetch(DatabaseHelper helper, long brochureId) {
        SQLiteDatabase db = helper.getReadableDatabase();

        Cursor cursor = db.query(TABLE, COLUMNS, "brochure_id = ? AND expires_at > ?",
                new String[]{String.valueOf(brochureId), String.valueOf(new Date().getTime())}, null, null, null);

        // A fresh cursor reports isAfterLast only when it holds no rows, so this returns early and
        // closes the cursor itself, since the try/finally below is not yet entered.
        if (cursor.isAfterLast()) {
            cursor.close();
            return new LongSparseArray<>();
        }

        LongSparseArray<List<LoyaltyCoin>> coins = new LongSparseArray<>();
        try {
            while (cursor.moveToNext()) {
                long coinId = cursor.getLong(cursor.getColumnIndex(COLUMN_COIN_ID));
                int page = cursor.getInt(cursor.getColumnIndex(COLUMN_PAGE));
                Date expiresAt = new Date(cursor.getLong(cursor.getColumnIndex(COLUMN_EXPIRES_AT)));
                int xPosition = cursor.getInt(cursor.getColumnIndex(COLUMN_X_POSITION));
                int yPosition = cursor.getInt(cursor.getColumnIndex(COLUMN_Y_POSITION));
                // Booleans come back as integers; markShown and click store true, which SQLite
                // keeps as 1.
                boolean shown = cursor.getInt(cursor.getColumnIndex(COLUMN_SHOWN)) == 1;
                boolean clicked = cursor.getInt(cursor.getColumnIndex(COLUMN_CLICKED)) == 1;
                // Every coin loaded from the table is flagged as refreshed.
                boolean isRefreshed = true;
                Date refreshAt = new Date(cursor.getLong(cursor.getColumnIndex(COLUMN_REFRESH_AT)));

                LoyaltyCoin coin = new LoyaltyCoin(coinId, page, brochureId, expiresAt, xPosition, yPosition, shown, clicked, isRefreshed, refreshAt);

                // Pages are widened from int to long as keys, and the first coin seen on a page
                // creates its list. For example, coins on pages 2, 5, 2 give keys 2 and 5, with
                // two coins under 2.
                List<LoyaltyCoin> pageCoins = coins.get(page);
                if (pageCoins == null) {
                    pageCoins = new ArrayList<>();
                    coins.put(page, pageCoins);
                }
                pageCoins.add(coin);
            }
        } finally {
            cursor.close();
        }

        return coins;
    }

    /**
     * Sets shown on every listed coin in one update whose IN list is built from the numeric ids;
     * ids 4 and 9 give _id IN (4,9).
     */
    public static void markShown(DatabaseHelper helper, List<LoyaltyCoin> coins) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_SHOWN, true);

        List<Long> ids = new ArrayList<>(coins.size());
        for (LoyaltyCoin coin : coins) {
            ids.add(coin.coinId);
        }

        SQLiteDatabase db = helper.getWritableDatabase();

        db.update(TABLE, values, COLUMN_COIN_ID + " IN (" + TextUtils.join(",", ids) + ")", null);
    }

    public static void click(DatabaseHelper helper, LoyaltyCoin coin) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_CLICKED, true);

        update(helper, coin, values);
    }

    /**
     * Counts rows with the coin's id. The finally block closes the cursor whenever one was opened,
     * even if getCount throws.
     */
    public static boolean exists(DatabaseHelper helper, LoyaltyCoin coin) {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = helper.getReadableDatabase();
            cursor = db.query(LoyaltyCoins.TABLE, new String[]{LoyaltyCoins.COLUMN_COIN_ID},
                    LoyaltyCoins.COLUMN_COIN_ID + " = ?",
                    new String[]{String.valueOf(coin.coinId)}, null, null, null);
            return cursor.getCount() > 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public static void updateRefreshAt(DatabaseHelper helper, LoyaltyCoin coin) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_REFRESH_AT, coin.refreshAt.getTime());

        update(helper, coin, values);
    }

    /**
     * Copies each row's refresh_at into expires_at wherever refresh_at is set, in one statement
     * over the whole table. The SQL is built only from the class's constants.
     */
    public static void updateExpiresAtFromRefreshAt(DatabaseHelper helper) {
        helper.getWritableDatabase().execSQL("UPDATE " + LoyaltyCoins.TABLE + " SET " + LoyaltyCoins.COLUMN_EXPIRES_AT + " = " + LoyaltyCoins.COLUMN_REFRESH_AT + " WHERE " + LoyaltyCoins.COLUMN_REFRESH_AT + " IS NOT NULL");
    }

    /**
     * Shared by click and updateRefreshAt: applies the given values to the one row whose _id
     * equals the coin id.
     */
    private static void update(DatabaseHelper helper, LoyaltyCoin coin, ContentValues values) {
        SQLiteDatabase db = helper.getWritableDatabase();

        db.update(TABLE, values, COLUMN_COIN_ID + " = ?", new String[]{String.valueOf(coin.coinId)});
    }
}
