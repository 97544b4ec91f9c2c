/*
 * Stores read, seen and hidden flags per notification id in SQLite and copies them onto
 * Notification objects. populate merges the stored flags and NotificationClick results into a list
 * of notifications. hide, markAsRead and markAsSeen each write one flag through a shared update
 * path that updates existing rows and inserts the rest. Each Notification's persisted flag decides
 * between UPDATE and INSERT, so the write methods rely on it having been set by populate or an
 * earlier write.
 */
package com.brivitro.android.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.provider.BaseColumns;

import com.brivitro.android.entity.Notification;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class NotificationStatus implements BaseColumns {
	public static final String TABLE = "notification_status";
	public static final String COLUMN_READ = "read";
	public static final String COLUMN_SEEN = "seen";
	public static final String COLUMN_HIDDEN = "hidden";

	private static final String[] ALL_COLUMNS = new String[] { _ID, COLUMN_READ, COLUMN_SEEN, COLUMN_HIDDEN };

	private NotificationStatus() {}

	public static Observable<Notification> populate(final DatabaseHelper db, final List<Notification> notifications) {
		// An empty or null list returns an empty stream instead of querying with an empty IN list.
		if (notifications == null || notifications.isEmpty()) {
			return Observable.empty();
		}

		List<String> terms = new ArrayList<>(notifications.size());
		for (Notification n : notifications) {
			terms.add(n.getTerm());
		}

		// The click lookup comes first; the table query runs inside map, so it executes on
		// whichever thread delivers the click results.
		return NotificationClick.exists(db, terms).map(results -> {
			for (Notification n : notifications) {
				Boolean read = results.get(n.getTerm());
				// A term whose click result is true marks its notification both read and seen,
				// before the stored flags are applied.
				if (read != null && read) {
					n.setRead(true);
					n.setSeen(true);
				}
			}

			Cursor cur = null;
			try {
				SQLiteDatabase dbConn = db.getReadableDatabase();
				cur = dbConn.query(
						TABLE,
						ALL_COLUMNS,
						NotificationStatus._ID + " IN (" + collectIds(notifications, false) + ")",
						null,
						null,
						null,
						null
				);
				while (cur.moveToNext()) {
					long notification_id = cur.getLong(cur.getColumnIndex(_ID));
					for (Notification n : notifications) {
						if (n.getId() == notification_id) {
							// Stored flags are OR-ed with the current ones, so a true set from a
							// click is never cleared, while hidden comes from the row alone.
							n.setRead(n.isRead() || cur.getInt(cur.getColumnIndex(COLUMN_READ)) == 1);
							n.setSeen(n.isSeen() || cur.getInt(cur.getColumnIndex(COLUMN_SEEN)) == 1);
							n.setHidden(cur.getInt(cur.getColumnIndex(COLUMN_HIDDEN)) == 1);
							// Records that a row exists, so later writes update it instead of
							// inserting the same id again.
							n.setPersisted(true);
							break;
						}
					}
				}
			} catch (SQLiteException e) {
				Timber.d(e, "Couldn't update notification statuses");
			} finally {
				if (cur != null) cur.close();
			}

			return notifications;
		}).flattenAsObservable(notifications1 -> notifications1);
	}

	public static Completable hide(final DatabaseHelper db, List<Notification> notifications) {
		ContentValues cv = new ContentValues();
		cv.put(COLUMN_HIDDEN, true);
		return update(db, notifications, cv);
	}

	public static Completable markAsRead(final DatabaseHelper db, final Notification notification) {
		return Completable.fromAction(() -> {
			try {
				final SQLiteDatabase dbConn = db.getWritableDatabase();

				ContentValues cv = new ContentValues();
				cv.put(COLUMN_READ, true);
				// Updates the existing row, or inserts a new one carrying the id and then sets
				// persisted so the next write becomes an update.
				if (notification.isPersisted()) {
					dbConn.update(TABLE, cv, _ID + " = ?", new String[]{String.valueOf(notification.getId())});
				} else {
					cv.put(_ID, notification.getId());
					dbConn.insert(TABLE, null, cv);
					notification.setPersisted(true);
				}
				notification.setRead(true);
			} catch (SQLiteException e) {
				Timber.d(e, "Couldn't mark notification as read");
			}
		})
				.subscribeOn(Schedulers.io());
	}

	public static Completable markAsRead(final DatabaseHelper db, List<Notification> notifications) {
		ContentValues cv = new ContentValues();
		cv.put(COLUMN_READ, true);
		return update(db, notifications, cv);
	}

	public static Completable markAsSeen(final DatabaseHelper db, List<Notification> notifications) {
		ContentValues cv = new ContentValues();
		cv.put(COLUMN_SEEN, true);
		return update(db, notifications, cv);
	}

	private static Completable update(final DatabaseHelper db, List<Notification> notifications, ContentValues cv) {
		if (notifications == null || notifications.isEmpty()) {
			return Completable.complete();
		}

		// The one ContentValues carries the single flag being written, and afterwards the
		// in-memory flags are set from it.
		return Completable.fromAction(() -> {
			try {
				final SQLiteDatabase dbConn = db.getWritableDatabase();

				// The IN list is built before the loop, so it covers only notifications that had
				// rows on entry. For example, with ids 3 and 7 persisted and 5 not, it is "3,7",
				// and row 5 is then inserted below.
				dbConn.update(
						TABLE,
						cv,
						_ID + " IN (" + collectIds(notifications, true) + ")",
						null
				);

				for (Notification n : notifications) {
					if (!n.isPersisted()) {
						// The same values object is reused, so this put replaces the previous
						// notification's id before each insert.
						cv.put(_ID, n.getId());
						dbConn.insert(TABLE, null, cv);
						n.setPersisted(true);
					}

					// Only flags present in the values are copied, so markAsSeen leaves read and
					// hidden untouched.
					if (cv.containsKey(COLUMN_HIDDEN)) {
						n.setHidden(cv.getAsBoolean(COLUMN_HIDDEN));
					}
					if (cv.containsKey(COLUMN_SEEN)) {
						n.setSeen(cv.getAsBoolean(COLUMN_SEEN));
					}
					if (cv.containsKey(COLUMN_READ)) {
						n.setRead(cv.getAsBoolean(COLUMN_READ));
					}
				}
			} catch (SQLiteException e) {
				Timber.d(e, "Couldn't update notifications");
			}
		})
				.subscribeOn(Schedulers.io());
	}

	/**
	 * Joins ids with commas, with no leading or trailing comma; with onlyPersisted set,
	 * notifications without a row are skipped.
	 */
	private static String collectIds(List<Notification> notifications, boolean onlyPersisted) {
		boolean first = true;
		StringBuilder sb = new StringBuilder();
		for (Notification n : notifications) {
			if (onlyPersisted && !n.isPersisted()) {
				continue;
			}

			if (!first) {
				sb.append(',');
			}
			first = false;

			sb.append(n.getId());
		}
		return sb.toString();
	}
}
