/*
 * Serves the favorite_offer table through Android's content provider interface. Query, insert,
 * update and delete each match the URI against one static UriMatcher. Each gets the DatabaseHelper
 * lazily through getDatabaseHelper and runs on that one table. Writes that change rows notify the
 * content resolver, and query cursors register for notifications on their URI, so open cursors
 * learn of later changes.
 */
package com.brivitro.android.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import com.brivitro.android.App;
import com.brivitro.android.provider.MarktjagdContract.FavoriteOffer;
import com.brivitro.android.storage.DatabaseHelper;

import javax.inject.Inject;

/**
 * Content provider that provides access to a SQLite database.
 */
public final class MarktjagdProvider extends ContentProvider {

    /**
     * Maps the list path to 1 and the list path plus a numeric segment to 2; any other URI yields
     * NO_MATCH. Only code 1 is handled below, so an item URI such as favorite-offers/7 takes the
     * same rejecting branch as an unknown one.
     */
    private static final UriMatcher sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    private static final int sFavoriteOfferList = 1;
    private static final int sFavoriteOfferItem = 2;

    static {
        sUriMatcher.addURI(MarktjagdContract.AUTHORITY, FavoriteOffer.CONTENT_PATH, sFavoriteOfferList);
        sUriMatcher.addURI(MarktjagdContract.AUTHORITY, FavoriteOffer.CONTENT_PATH + "/#", sFavoriteOfferItem);
    }

    /**
     * Filled on first use by getDatabaseHelper, so injection happens on the first database call
     * rather than when the provider starts.
     */
    @Inject DatabaseHelper mSQLiteOpenHelper;
    @Override
    public boolean onCreate() {
        // Reports a successful start without touching the database or the injector.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = getDatabaseHelper().getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        String orderBy;

        switch (sUriMatcher.match(uri)) {
            case sFavoriteOfferList:
                qb.setTables("favorite_offer");
                // With no sort order given, rows come newest _id first, e.g. ids 3, 2, 1.
                orderBy = TextUtils.isEmpty(sortOrder) ? "_id DESC" : sortOrder;
                break;

            default:
                throw new IllegalArgumentException("Unsupported URI: " + uri);
        }

        // Projection, selection and arguments pass straight through; no grouping or having clause
        // is applied.
        Cursor result = qb.query(db, projection, selection, selectionArgs,
                null, null, orderBy);

        // Tell the cursor what uri to watch, so it knows when its source data changes
        result.setNotificationUri(getContext().getContentResolver(), uri);

        return result;
    }

    @Override
    public String getType(Uri uri) {
        // Only the list path has a MIME type; every other URI yields null.
        switch (sUriMatcher.match(uri)) {
            case sFavoriteOfferList:
                return FavoriteOffer.CONTENT_TYPE;
        }

        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase db = getDatabaseHelper().getWritableDatabase();

        switch (sUriMatcher.match(uri)) {
            case sFavoriteOfferList:
                // SQLiteDatabase.insert returns -1 on failure instead of throwing; getUriForId
                // turns that into an SQLException.
                long id = db.insert("favorite_offer", null, values);
                return getUriForId(id, uri);
        }

        throw new IllegalArgumentException("Unsupported URI for insertion: " + uri);
    }

    @Override
    public int delete(Uri uri, String whereClause, String[] whereArgs) {
        SQLiteDatabase db = getDatabaseHelper().getWritableDatabase();

        int delCount;
        switch (sUriMatcher.match(uri)) {
            case sFavoriteOfferList:
                // A null whereClause removes every row of the table.
                delCount = db.delete("favorite_offer", whereClause,
                        whereArgs);
                break;

            default:
                throw new IllegalArgumentException("Unsupported URI: " + uri);
        }

        // notify all listeners of changes and return itemCount
        if (delCount > 0) {
            // Observers are told only when at least one row went away, so a delete matching
            // nothing does not make them reload.
            getContext().getContentResolver().notifyChange(uri, null);
        }

        return delCount;
    }

    @Override
    public int update(Uri uri, ContentValues values, String whereClause, String[] whereArgs) {
        SQLiteDatabase db = getDatabaseHelper().getWritableDatabase();

        int updateCount;
        switch (sUriMatcher.match(uri)) {
            case sFavoriteOfferList:
                // A null whereClause updates every row; notification below again happens only if
                // some row changed.
                updateCount = db.update("favorite_offer", values, whereClause,
                        whereArgs);
                break;

            default:
                throw new IllegalArgumentException("Unsupported URI: " + uri);
        }

        // notify all listeners of changes and return itemCount
        if (updateCount > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }

        return updateCount;
    }

    /**
     * Every database method goes through here. The first call injects this provider through the
     * application's content provider injector, and later calls return the stored helper.
     */
    private DatabaseHelper getDatabaseHelper() {
        if (mSQLiteOpenHelper == null) {
            App.getInstance().contentProviderInjector().inject(this);
        }
        return mSQLiteOpenHelper;
    }

    /**
     * Returns URI with newly added item id.
     *
     * @param id  new item id
     * @param uri base URI
     * @return next URI
     * @throws SQLException if failed to insert a new record into the database
     */
    private Uri getUriForId(long id, Uri uri) {
        // Any id of zero or below, including the -1 insert reports on failure, counts as a failed
        // insert. For id 42 the result is the list URI with /42 appended. That item URI is the one
        // notified, and query cursors registered on the list URI also watch its descendants, so
        // they hear of it.
        if (id > 0) {
            Uri itemUri = ContentUris.withAppendedId(uri, id);
            // notifyChange() informs all observers that a row was updated.
            getContext().getContentResolver().notifyChange(itemUri, null);
            return itemUri;
        }

        // s.th. went wrong:
        throw new SQLException("Problem while inserting into uri: " + uri);
    }
}
