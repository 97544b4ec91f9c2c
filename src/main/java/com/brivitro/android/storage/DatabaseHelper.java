/*
 * Owns the app's SQLite schema, holding the DDL for each table as constants. onCreate runs all of
 * them for a fresh database, and onUpgrade replays only the steps added after the installed
 * version. Table and column constants from BrochureHistory, NotificationStatus, ShoppingListItems
 * and LoyaltyCoins feed these statements, so renaming one of them changes the schema. A new
 * migration needs a DATABASE_VERSION bump, a matching case at the end of the switch, and the same
 * statement added to onCreate.
 */
package com.brivitro.android.storage;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = "app_data";
	/**
	 * Raising this value makes SQLiteOpenHelper call onUpgrade with the stored version as
	 * oldVersion; the switch there handles old versions 1 through 14.
	 */
	private static final int DATABASE_VERSION = 15;

	private static final String CREATE_FAVORITE_STORE = "CREATE TABLE favorite_store (" +
			"_id INTEGER PRIMARY KEY," +
			"notification_enabled INTEGER," +
			"new_offers_count INTEGER," +
			"modified_at TEXT);";

	/**
	 * favorite_store is still created in its first form and then extended by ALTER statements, in
	 * onCreate as well as onUpgrade, so new and upgraded databases end up with the same columns.
	 */
	private static final String ALTER_FAVORITE_STORE_ADD_CHECKED_AT = "ALTER TABLE favorite_store ADD COLUMN checked_at TEXT;";

	private static final String ALTER_FAVORITE_STORE_ADD_API_ID = "ALTER TABLE favorite_store ADD COLUMN api_id TEXT ;";

	/**
	 * SQLite treats NULLs as distinct in a unique index, so rows whose api_id is still null do not
	 * conflict with each other.
	 */
	private static final String CREATE_FAVORITE_STORE_API_ID_INDEX = "CREATE UNIQUE INDEX index_api_id ON favorite_store (api_id) ;";

	private static final String CREATE_SCAN_HISTORY = "CREATE TABLE scanned_items_history (" +
			"_id INTEGER PRIMARY KEY," +
			"pi TEXT," +
			"pins TEXT," +
			"type INTEGER NOT NULL," +
			"title TEXT," +
			"image_url TEXT," +
			"image_width INTEGER," +
			"image_height INTEGER," +
			"last_scan_date DATE NOT NULL," +
			"price_range TEXT," +
			"country TEXT," +
			"rating REAL);";

	/**
	 * This form already declares visited_at NOT NULL, while the later ALTER adds it as a nullable
	 * column, so the column's constraint depends on the version a device upgraded from.
	 */
	private static final String CREATE_BROCHURE_HISTORY = "CREATE TABLE " + BrochureHistory.TABLE + "(" +
			BrochureHistory._ID + " INTEGER PRIMARY KEY," +
			BrochureHistory.COLUMN_EXPIRES_AT + " DATE NOT NULL," +
			BrochureHistory.COLUMN_VISITED_AT + " DATE NOT NULL" +
			")";

	private static final String CREATE_NOTIFICATION_STATUS = "CREATE TABLE " + NotificationStatus.TABLE + " (" +
			NotificationStatus._ID + " INTEGER PRIMARY KEY, " +
			NotificationStatus.COLUMN_READ + " INTEGER NOT NULL DEFAULT 0, " +
			NotificationStatus.COLUMN_HIDDEN + " INTEGER NOT NULL DEFAULT 0" +
			");";

	private static final String ALTER_TABLE_NOTIFICATION_STATUS_ADD_SEEN = "ALTER TABLE " + NotificationStatus.TABLE + " ADD COLUMN " + NotificationStatus.COLUMN_SEEN + " INTEGER NOT NULL DEFAULT 0";

	private static final String CREATE_NOTIFICATION_CLICK = "CREATE TABLE notification_click (" +
			"_id INTEGER PRIMARY KEY, " +
			"term TEXT NOT NULL" +
			");";

	private static final String ALTER_TABLE_BROCHURE_HISTORY_ADD_VISITED_AT = "ALTER TABLE " + BrochureHistory.TABLE + " ADD COLUMN " + BrochureHistory.COLUMN_VISITED_AT+ " DATE";

	private static final String CREATE_SHOPPING_LIST_ITEMS = "CREATE TABLE " + ShoppingListItems.TABLE + " (" +
			ShoppingListItems._ID + " INTEGER PRIMARY KEY, " +
			ShoppingListItems.COLUMN_TYPE + " INTEGER NOT NULL, " +
			ShoppingListItems.COLUMN_COLLECTION_ID + " INTEGER NOT NULL, " +
			ShoppingListItems.COLUMN_COLLECTION_TITLE + " TEXT NOT NULL, " +
			ShoppingListItems.COLUMN_COMPANY_ID + " INTEGER NOT NULL, " +
			ShoppingListItems.COLUMN_ITEM_ID + " INTEGER NOT NULL, " +
			ShoppingListItems.COLUMN_ITEM_TITLE + " TEXT," +
			ShoppingListItems.COLUMN_IMAGE_URL + " TEXT, " +
			ShoppingListItems.COLUMN_IMAGE_WIDTH + " INTEGER, " +
			ShoppingListItems.COLUMN_IMAGE_HEIGHT + " INTEGER" +
			");";

	/**
	 * IF NOT EXISTS lets this statement run without error on a database that already has the
	 * table.
	 */
	private static final String CREATE_FAVORITE_OFFER = "CREATE TABLE IF NOT EXISTS favorite_offer (" +
			"_id INTEGER PRIMARY KEY," +
			"id INTEGER NOT NULL," +
			"title TEXT," +
			"store_title TEXT," +
			"image_url TEXT," +
			"image_id INTEGER," +
			"image_width INTEGER," +
			"image_height INTEGER," +
			"image_type TEXT," +
			"brochure_page INTEGER NOT NULL);";

	private static final String CREATE_LOYALTY_COINS = "CREATE TABLE IF NOT EXISTS " + LoyaltyCoins.TABLE + " (" +
			LoyaltyCoins.COLUMN_COIN_ID + " INTEGER PRIMARY KEY, " +
			LoyaltyCoins.COLUMN_PAGE + " INTEGER NOT NULL, " +
			LoyaltyCoins.COLUMN_BROCHURE_ID + " INTEGER NOT NULL, " +
			LoyaltyCoins.COLUMN_EXPIRES_AT + " INTEGER, " +
			LoyaltyCoins.COLUMN_X_POSITION + " INTEGER, " +
			LoyaltyCoins.COLUMN_Y_POSITION + " INTEGER, " +
			LoyaltyCoins.COLUMN_SHOWN + " INTEGER NOT NULL DEFAULT 0, " +
			LoyaltyCoins.COLUMN_CLICKED + " INTEGER NOT NULL DEFAULT 0, " +
			LoyaltyCoins.COLUMN_REFRESH_AT + " INTEGER" +
			");";

	private static final String CREATE_PRODUCT_INTERACTION = "CREATE TABLE IF NOT EXISTS product_interaction (" +
			"_id INTEGER PRIMARY KEY," +
			"product_id INTEGER NOT NULL UNIQUE," +
			"viewed INTEGER NOT NULL DEFAULT 0," +
			"scheduled_for TEXT);";

	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Order matters here: each ALTER and the index must follow the CREATE of the table they
		// change.
		db.execSQL(CREATE_FAVORITE_STORE);
		db.execSQL(ALTER_FAVORITE_STORE_ADD_CHECKED_AT);
		db.execSQL(ALTER_FAVORITE_STORE_ADD_API_ID);
		db.execSQL(CREATE_FAVORITE_STORE_API_ID_INDEX);
		db.execSQL(CREATE_SCAN_HISTORY);
		db.execSQL(CREATE_BROCHURE_HISTORY);
		db.execSQL(CREATE_NOTIFICATION_STATUS);
		db.execSQL(ALTER_TABLE_NOTIFICATION_STATUS_ADD_SEEN);
		db.execSQL(CREATE_NOTIFICATION_CLICK);
		db.execSQL(CREATE_SHOPPING_LIST_ITEMS);
		db.execSQL(CREATE_FAVORITE_OFFER);
		db.execSQL(CREATE_LOYALTY_COINS);
		db.execSQL(CREATE_PRODUCT_INTERACTION);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		// each step falls through to apply all later migrations
		switch (oldVersion) {
			// Cases have no break, so execution enters at the installed version and runs every
			// later step. For example, oldVersion 9 creates notification_status and then
			// everything through product_interaction, while oldVersion 14 runs only the last three
			// statements.
			case 1: case 2: case 3:
				db.execSQL(ALTER_FAVORITE_STORE_ADD_CHECKED_AT);
			case 4:
				db.execSQL(ALTER_FAVORITE_STORE_ADD_API_ID);
				db.execSQL(CREATE_FAVORITE_STORE_API_ID_INDEX);
			case 5: case 6:
				db.execSQL(CREATE_SCAN_HISTORY);
			case 7: case 8:
				db.execSQL(CREATE_BROCHURE_HISTORY);
			case 9:
				db.execSQL(CREATE_NOTIFICATION_STATUS);
			case 10:
				db.execSQL(ALTER_TABLE_NOTIFICATION_STATUS_ADD_SEEN);
			case 11:
				// A device coming from version 8 or lower has just created brochure_history with
				// visited_at already present, so this ALTER fails on a duplicate column; the
				// exception is swallowed so the remaining steps still run.
				try {
					db.execSQL(ALTER_TABLE_BROCHURE_HISTORY_ADD_VISITED_AT);
				} catch (SQLException e) {}
			case 12:
				db.execSQL(CREATE_NOTIFICATION_CLICK);
			case 13:
				db.execSQL(CREATE_SHOPPING_LIST_ITEMS);
			case 14:
				// These three use IF NOT EXISTS, so running them against tables that already exist
				// does not abort the upgrade.
				db.execSQL(CREATE_FAVORITE_OFFER);
				db.execSQL(CREATE_LOYALTY_COINS);
				db.execSQL(CREATE_PRODUCT_INTERACTION);
		}
	}
}
