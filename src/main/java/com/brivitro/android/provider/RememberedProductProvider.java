/*
 * Exposes one SQLite table of remembered products through the ContentProvider interface, and
 * publishes that table's creation and upgrade SQL as static helpers. onCreate fetches the shared
 * CimDatabaseHelper, and each data method then opens a database from it on demand, so those
 * methods depend on onCreate having succeeded. insert and update notify the ContentResolver of a
 * changed URI. query registers its cursor on the caller's URI so that the cursor's observers hear
 * those notifications. The data methods use the URI only for notifications and error text; they
 * act on the whole table with the caller's selection.
 */
package com.brivitro.android.provider;

import android.annotation.SuppressLint;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.provider.BaseColumns;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.brivitro.android.storage.CimDatabaseHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Deprecated
@SuppressLint("Registered")
public class RememberedProductProvider extends ContentProvider {
    public static final String AUTHORITY = "de.marktjagd.android.provider.RememberedProduct";
    private static final String REMEMBERED_PRODUCTS_TABLE_NAME = "RememberedProduct";

    /**
     * Base for the per-row URIs that insert returns: row 7 gives this URI with /7 appended.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/product");

    /**
     * Maps each column a caller may request to itself. With the map set on the query builder, a
     * null projection returns every column listed here.
     */
    private static final Map<String, String> sRememberedProductProjectionMap;

    static {
        sRememberedProductProjectionMap = new ArrayMap<>();
        sRememberedProductProjectionMap.put(RememberedProduct._ID, RememberedProduct._ID);
        sRememberedProductProjectionMap.put(RememberedProduct.TITLE, RememberedProduct.TITLE);
        sRememberedProductProjectionMap.put(RememberedProduct.RELATIVE_LINK, RememberedProduct.RELATIVE_LINK);
        sRememberedProductProjectionMap.put(RememberedProduct.BARCOO_ID, RememberedProduct.BARCOO_ID);
        sRememberedProductProjectionMap.put(RememberedProduct.CREATE_DATE, RememberedProduct.CREATE_DATE);
        sRememberedProductProjectionMap.put(RememberedProduct.IMAGE, RememberedProduct.IMAGE);
        sRememberedProductProjectionMap.put(RememberedProduct.PI, RememberedProduct.PI);
        sRememberedProductProjectionMap.put(RememberedProduct.PINS, RememberedProduct.PINS);
        sRememberedProductProjectionMap.put(RememberedProduct.LAST_SCANNED_DATE, RememberedProduct.LAST_SCANNED_DATE);
        sRememberedProductProjectionMap.put(RememberedProduct.C, RememberedProduct.C);
    }

    /**
     * Set only in onCreate; the data methods dereference it directly.
     */
    private CimDatabaseHelper mOpenHelper;

    public RememberedProductProvider() {
    }

    @Override
    public int delete(Uri uri, String where, String[] whereArgs) {
        // The URI is not consulted. SQLiteDatabase.delete returns the number of rows removed, and
        // a null where clause removes every row.
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        return db.delete(REMEMBERED_PRODUCTS_TABLE_NAME, where, whereArgs);
    }

    @Override
    public Uri insert(Uri uri, ContentValues initialValues) {
        ContentValues values;
        if (initialValues != null) {
            // Copying keeps the CREATE_DATE default added below out of the caller's object; null
            // input becomes an empty set.
            values = new ContentValues(initialValues);
        } else {
            values = new ContentValues();
        }

        Long now = System.currentTimeMillis();

        // The default of current epoch milliseconds applies only when the key is absent, so a key
        // the caller put with a null value stays null.
        if (!values.containsKey(RememberedProduct.CREATE_DATE)) {
            values.put(RememberedProduct.CREATE_DATE, now);
        }

        SQLiteDatabase db = mOpenHelper.getWritableDatabase();

        // TITLE is the null-column hack SQLite needs to insert an all-NULL row from empty values.
        // Because CREATE_DATE was added above, the values are never empty here.
        long rowId = db.insert(REMEMBERED_PRODUCTS_TABLE_NAME, RememberedProduct.TITLE, values);

        // db.insert returns -1 on failure. A positive id becomes CONTENT_URI/<id>, observers of
        // that row are notified, and the row URI is returned; otherwise an SQLException names the
        // caller's URI.
        if (rowId > 0) {
            Uri productUri = ContentUris.withAppendedId(CONTENT_URI, rowId);
            Context context = getContext();
            if (context != null) {
                context.getContentResolver().notifyChange(productUri, null);
            }
            return productUri;
        }

        throw new SQLException("Failed to insert row into " + uri);
    }

    @Override
    public boolean onCreate() {
        // Returning false with no Context reports a failed start and leaves mOpenHelper null.
        Context context = getContext();
        if (context != null) {
            mOpenHelper = CimDatabaseHelper.getInstance(context);
            return true;
        }
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables(REMEMBERED_PRODUCTS_TABLE_NAME);
        // Requested column names are resolved through the projection map rather than passed to SQL
        // as given.
        qb.setProjectionMap(sRememberedProductProjectionMap);

        String orderBy;
        // A null or empty sortOrder falls back to the most recent LastScanDate first.
        if (TextUtils.isEmpty(sortOrder)) {
            orderBy = RememberedProduct.DEFAULT_SORT_ORDER;
        } else {
            orderBy = sortOrder;
        }

        SQLiteDatabase db = mOpenHelper.getReadableDatabase();

        Cursor c = qb.query(
                db,            // The database to query
                projection,    // The columns to return from the query
                selection,     // The columns for the where clause
                selectionArgs, // The values for the where clause
                null,          // don't group the rows
                null,          // don't filter by row groups
                orderBy        // The sort order
        );

        Context context = getContext();
        if (context != null) {
            // Lets observers of the returned cursor hear notifyChange calls for this URI, such as
            // those sent by update.
            c.setNotificationUri(context.getContentResolver(), uri);
        }
        return c;
    }

    @Override
    public int update(Uri uri, ContentValues values, String where, String[] whereArgs) {
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        // Observers of the caller's URI are notified even when no row matched and count is 0.
        int count = db.update(REMEMBERED_PRODUCTS_TABLE_NAME, values, where, whereArgs);
        Context context = getContext();
        if (context != null) {
            context.getContentResolver().notifyChange(uri, null);
        }
        return count;
    }

    /**
     * Returns seven ALTER TABLE statements, one per column, because SQLite's ADD COLUMN adds a
     * single column at a time. Together with the five columns from getCreateQuery they give all
     * twelve columns named in RememberedProduct. Run them in order once the table exists.
     */
    public static String[] getUpdateToV3Query() {
        List<String> statements = new ArrayList<>();
        statements.add("ALTER TABLE " + RememberedProductProvider.REMEMBERED_PRODUCTS_TABLE_NAME +" ADD COLUMN " + RememberedProductProvider.RememberedProduct.LAST_SCANNED_DATE	+ " INTEGER");
        statements.add("ALTER TABLE " + RememberedProductProvider.REMEMBERED_PRODUCTS_TABLE_NAME +" ADD COLUMN " + RememberedProductProvider.RememberedProduct.IMAGE	            + " TEXT");
        statements.add("ALTER TABLE " + RememberedProductProvider.REMEMBERED_PRODUCTS_TABLE_NAME +" ADD COLUMN " + RememberedProductProvider.RememberedProduct.RATING	            + " TEXT");
        statements.add("ALTER TABLE " + RememberedProductProvider.REMEMBERED_PRODUCTS_TABLE_NAME +" ADD COLUMN " + RememberedProductProvider.RememberedProduct.BEST_PRICE	        + " TEXT");
        statements.add("ALTER TABLE " + RememberedProductProvider.REMEMBERED_PRODUCTS_TABLE_NAME +" ADD COLUMN " + RememberedProductProvider.RememberedProduct.PI	                + " TEXT");
        statements.add("ALTER TABLE " + RememberedProductProvider.REMEMBERED_PRODUCTS_TABLE_NAME +" ADD COLUMN " + RememberedProductProvider.RememberedProduct.PINS	            + " TEXT");
        statements.add("ALTER TABLE " + RememberedProductProvider.REMEMBERED_PRODUCTS_TABLE_NAME +" ADD COLUMN " + RememberedProductProvider.RememberedProduct.C	                + " TEXT");

        return statements.toArray(new String[statements.size()]);
    }

    public static String getCreateQuery() {
        // Creates only _ID, TITLE, BARCOO_ID, RELATIVE_LINK and CREATE_DATE; the remaining columns
        // come from getUpdateToV3Query.
        return "CREATE TABLE " + REMEMBERED_PRODUCTS_TABLE_NAME +
                " (" + RememberedProduct._ID  	                    + " INTEGER PRIMARY KEY" +
                "," + RememberedProduct.TITLE 	                    + " TEXT" +
                "," + RememberedProduct.BARCOO_ID + " TEXT" +
                "," + RememberedProduct.RELATIVE_LINK + " TEXT" +
                "," + RememberedProduct.CREATE_DATE + " INTEGER" +
                ")";
    }

    @Override
    public String getType(Uri uri) {
        // Returns the same type string whatever URI is passed.
        return "com.brivitro.android.rememberedProduct";
    }

    /**
     * Column names for the table, with _ID taken from BaseColumns. A constant's value is the SQL
     * column name and can differ from the constant's own name: LAST_SCANNED_DATE is LastScanDate,
     * which DEFAULT_SORT_ORDER spells out literally.
     */
    public static final class RememberedProduct implements BaseColumns {
        public static final String TITLE = "Title";
        public static final String RELATIVE_LINK = "RelativeLink";
        public static final String BARCOO_ID = "BarcooId";
        public static final String CREATE_DATE = "CreateDate";
        public static final String IMAGE = "Image";
        public static final String RATING = "Rating";
        public static final String BEST_PRICE = "BestPrice";
        public static final String PI = "Pi";
        public static final String PINS = "Pins";
        public static final String LAST_SCANNED_DATE = "LastScanDate";
        public static final String C = "County";
        /**
         * The default sort order for this table
         */
        public static final String DEFAULT_SORT_ORDER = "LastScanDate DESC";

    }
}
