/*
 * Keeps one SQLite row per visited brochure, keyed by brochure id, holding the visit time and an
 * expiry time set after the brochure's validity ends. remember writes that row and uses isVisited
 * to choose between an update and an insert. cleanup drops rows whose expiry has passed, and fetch
 * streams every stored id to a subscriber on the IO scheduler.
 */
package com.brivitro.android.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.brivitro.android.entity.Brochure;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

public class BrochureHistory implements BaseColumns {
	public static final String TABLE = "brochure_history";
	public static final String COLUMN_EXPIRES_AT = "expires_at";
	public static final String COLUMN_VISITED_AT = "visited_at";

	/**
	 * The l suffix makes the product a long: 90 * 86400 * 1000 is 7,776,000,000 ms, which would
	 * overflow int arithmetic.
	 */
	private static final long EXPIRE_SLACK = 90l * 86400 * 1000; // 90 days

	public static void remember(DatabaseHelper db, Brochure brochure) {
		SQLiteDatabase dbConn = db.getWritableDatabase();

		// A brochure with no end date counts as ending now, so its row expires 90 days after this
		// visit.
		Date validTo = brochure.getValidTo() == null ? new Date() : brochure.getValidTo();
		long expiration = validTo.getTime() + EXPIRE_SLACK;

		ContentValues cv = new ContentValues();
		cv.put(COLUMN_EXPIRES_AT, expiration);
		cv.put(COLUMN_VISITED_AT, new Date().getTime());

		// isVisited runs its own read query before each write; the id is added to the values only
		// for an insert, because the update finds the row through its where clause.
		if (isVisited(db, brochure)) {
			dbConn.update(TABLE, cv, _ID + " = ?", new String[] { String.valueOf(brochure.getId()) });
		} else {
			cv.put(_ID, brochure.getId());
			dbConn.insert(TABLE, null, cv);
		}
	}

	public static boolean isVisited(DatabaseHelper db, Brochure brochure) {
		return isVisited(db, brochure.getId());
	}

	public static boolean isVisited(DatabaseHelper db, long brochure_id) {
		Cursor cur = null;
		try {
			SQLiteDatabase dbConn = db.getReadableDatabase();
			cur = dbConn.query(TABLE, new String[] { _ID }, _ID + " = ?", new String[] { String.valueOf(brochure_id) }, null, null, null);
			return cur.getCount() > 0;
		} finally {
			if (cur != null) cur.close();
		}
	}

	public static void cleanup(DatabaseHelper db) {
		// Deletes every row whose expiry, in milliseconds, is earlier than the current time; rows
		// with a null expiry are kept.
		db.getWritableDatabase().delete(TABLE, COLUMN_EXPIRES_AT + " NOT NULL AND " + COLUMN_EXPIRES_AT + " < ?", new String[] { String.valueOf(new Date().getTime()) });
	}

	public static Flowable<Long> fetch(DatabaseHelper db) {
		return Flowable.create(new FlowableOnSubscribe<Long>() {
			@Override
			public void subscribe(FlowableEmitter<Long> subscriber) throws Exception {
				Cursor cur = null;
				try {
					SQLiteDatabase dbConn = db.getReadableDatabase();
					cur = dbConn.query(TABLE, new String[] { _ID }, null, null, null, null, null);
					// Emission stops once the subscriber cancels, but completion is still
					// signalled; the BUFFER strategy queues ids that a slow consumer has not yet
					// requested.
					while (cur.moveToNext() && !subscriber.isCancelled()) {
						subscriber.onNext(cur.getLong(cur.getColumnIndex(BrochureHistory._ID)));
					}
					subscriber.onComplete();
				} catch (Throwable t) {
					subscriber.onError(t);
				} finally {
					if (cur != null) cur.close();
				}
			}
		}, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io());
	}
}
