/*
 * Keeps the user's favorite stores in a local SQLite table and in step with the backend. toggle
 * reads the local row. To add, it registers the user and posts a favorite before inserting the
 * row; to remove, it deletes the backend favorite when an api id is stored, then deletes the row.
 * After either, it reloads all ids into a shared BehaviorSubject. favoredStoresIds fills that
 * subject on first subscription and replays the latest set to every subscriber.
 */
package com.brivitro.android.misc;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.brivitro.android.entity.Favorite;
import com.brivitro.android.entity.Store;
import com.brivitro.android.location.UserLocation;
import com.brivitro.android.rest.UserService;
import com.brivitro.android.storage.DatabaseHelper;
import com.brivitro.android.storage.FavoriteStore;
import com.brivitro.android.user_registration.UserRegister;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

/**
 * The user's favorite stores: kept in the favorite_store table (row id = store id) and mirrored to
 * the user's favorites on the backend, whose id goes into api_id.
 */
public class FavoritesManager {
    private static final String TABLE = "favorite_store";
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_NOTIFICATION_ENABLED = "notification_enabled";
    private static final String COLUMN_NEW_OFFERS_COUNT = "new_offers_count";
    private static final String COLUMN_MODIFIED_AT = "modified_at";
    private static final String COLUMN_CHECKED_AT = "checked_at";
    private static final String COLUMN_API_ID = "api_id";

    private final DatabaseHelper databaseHelper;
    private final DateFormat dateFormat;
    private final UserService userService;
    private final UserRegister userRegister;
    /**
     * Holds the last published id set. It stays empty until the first favoredStoresIds
     * subscription or toggle fills it, and both share it.
     */
    private final BehaviorSubject<Collection<Long>> favoredIds = BehaviorSubject.create();

    public FavoritesManager(DatabaseHelper databaseHelper, DateFormat dateFormat, UserService userService, UserRegister userRegister) {
        this.databaseHelper = databaseHelper;
        this.dateFormat = dateFormat;
        this.userService = userService;
        this.userRegister = userRegister;
    }

    /**
     * The ids of the favorite stores now and after every change.
     */
    public Observable<Collection<Long>> favoredStoresIds() {
        // Deferred so the table is read at subscription time on the io scheduler, not when this
        // method is called.
        return Observable.defer(() -> {
            // The lock stops two first subscribers from both loading and publishing, since only
            // the first one finds no value.
            synchronized (favoredIds) {
                if (!favoredIds.hasValue()) {
                    favoredIds.onNext(loadIds());
                }
            }
            // Returning the subject itself, not a snapshot, keeps the stream open: subscribers get
            // the current set and then each set that toggle publishes.
            return favoredIds;
        }).subscribeOn(Schedulers.io());
    }

    public Single<Boolean> isFavored(Store store) {
        return Single.fromCallable(() -> isFavored(store.getId())).subscribeOn(Schedulers.io());
    }

    /**
     * Switches the store's favorite state and gives the new state once the backend has it too.
     */
    public Single<Boolean> toggle(Store store, UserLocation userLocation) {
        final long storeId = store.getId();
        // Example: if store 42 has a row, remove runs and the result is false; otherwise add runs
        // and the result is true. A backend failure ends the Single with an error, leaving both
        // the table and the published ids unchanged.
        return Single.fromCallable(() -> isFavored(storeId))
                .flatMap(favored -> favored ? remove(storeId) : add(storeId))
                .doOnSuccess(favored -> {
                    // Toggles run side by side: load and publish together, so the last ids published are the latest.
                    synchronized (favoredIds) {
                        favoredIds.onNext(loadIds());
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    public Collection<FavoriteStore> getFavoriteStores() {
        List<FavoriteStore> stores = new ArrayList<>();
        // An empty table gives an empty list; modified_at comes back as the stored formatted
        // string, not parsed.
        try (Cursor cursor = databaseHelper.getReadableDatabase().query(TABLE,
                new String[]{COLUMN_ID, COLUMN_MODIFIED_AT}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                stores.add(new FavoriteStore(cursor.getLong(0), cursor.getString(1)));
            }
        }
        return stores;
    }

    public void setNewOffersCount(long storeId, long count) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_NEW_OFFERS_COUNT, count);
        // Only an existing row changes; for a store that is not a favorite the update matches
        // nothing and no row is created.
        update(storeId, values);
    }

    public void setCheckedAt(long storeId, Date checkedAt) {
        ContentValues values = new ContentValues();
        // Stored as text through the shared dateFormat, the same format that modified_at uses.
        values.put(COLUMN_CHECKED_AT, dateFormat.format(checkedAt));
        update(storeId, values);
    }

    private Single<Boolean> add(long storeId) {
        return userRegister.register()
                .flatMap(uuid -> userService.postUserFavorite(uuid, new Favorite(storeId)))
                .map(favorite -> {
                    ContentValues values = new ContentValues();
                    values.put(COLUMN_ID, storeId);
                    // New favorites start with notifications on and a new-offers count of zero.
                    values.put(COLUMN_NOTIFICATION_ENABLED, 1);
                    values.put(COLUMN_NEW_OFFERS_COUNT, 0);
                    values.put(COLUMN_MODIFIED_AT, dateFormat.format(new Date()));
                    values.put(COLUMN_API_ID, favorite.id);
                    // CONFLICT_REPLACE overwrites a leftover row for the same store instead of
                    // failing.
                    databaseHelper.getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
                    return true;
                });
    }

    private Single<Boolean> remove(long storeId) {
        String apiId = getApiId(storeId);
        // When no api id is stored, the backend is not called and only the local row is deleted.
        Completable sync = apiId == null ? Completable.complete()
                : userRegister.register().flatMapCompletable(uuid -> userService.deleteUserFavorite(uuid, apiId));
        return sync.toSingle(() -> {
            databaseHelper.getWritableDatabase().delete(TABLE, COLUMN_ID + " = ?", new String[]{String.valueOf(storeId)});
            return false;
        });
    }

    private boolean isFavored(long storeId) {
        try (Cursor cursor = databaseHelper.getReadableDatabase().query(TABLE, new String[]{COLUMN_ID},
                COLUMN_ID + " = ?", new String[]{String.valueOf(storeId)}, null, null, null)) {
            return cursor.getCount() > 0;
        }
    }

    private String getApiId(long storeId) {
        try (Cursor cursor = databaseHelper.getReadableDatabase().query(TABLE, new String[]{COLUMN_API_ID},
                COLUMN_ID + " = ?", new String[]{String.valueOf(storeId)}, null, null, null)) {
            // Null when there is no row or when its api_id is null.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    private Collection<Long> loadIds() {
        Set<Long> ids = new LinkedHashSet<>();
        try (Cursor cursor = databaseHelper.getReadableDatabase().query(TABLE, new String[]{COLUMN_ID},
                null, null, null, null, COLUMN_MODIFIED_AT + " DESC")) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
            }
        } catch (RuntimeException e) {
            // A read failure is logged and returns the ids read so far, possibly none, so
            // subscribers get a set instead of an error.
            Timber.w(e, "Failed to read favorite stores");
        }
        return Collections.unmodifiableSet(ids);
    }

    private void update(long storeId, ContentValues values) {
        databaseHelper.getWritableDatabase().update(TABLE, values, COLUMN_ID + " = ?", new String[]{String.valueOf(storeId)});
    }
}
