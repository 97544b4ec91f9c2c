/*
 * Reads which notification terms have been clicked, off the main thread. The query runs when the
 * returned Single is subscribed, on the io scheduler, and a read failure is logged and yields
 * whatever map was built up to that point.
 */
package com.brivitro.android.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.provider.BaseColumns;
import android.text.TextUtils;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * The terms of clicked notifications, one row per click.
 */
public class NotificationClick implements BaseColumns {
	public static final String TABLE = "notification_click";
	public static final String COLUMN_TERM = "term";

	private NotificationClick() {}

	/**
	 * Maps each given term that has a click row to true; terms without one are absent.
	 */
	public static Single<Map<String, Boolean>> exists(final DatabaseHelper db, final List<String> terms) {
		return Single.fromCallable(() -> {
			Map<String, Boolean> results = new HashMap<>();
			List<String> args = new ArrayList<>();
			for (String term : terms) {
				// Null terms are dropped so the placeholder count matches args; duplicate terms
				// stay but end on one map key.
				if (term != null) args.add(term);
			}

			Cursor cur = null;
			try {
				// One "?" per term, e.g. two terms give "term IN (?,?)", so the terms are bound as
				// arguments, not written into the SQL text.
				cur = db.getReadableDatabase().query(TABLE, new String[] { COLUMN_TERM },
						COLUMN_TERM + " IN (" + TextUtils.join(",", Collections.nCopies(args.size(), "?")) + ")",
						args.toArray(new String[0]), null, null, null);
				while (cur.moveToNext()) {
					results.put(cur.getString(0), true);
				}
			} catch (SQLiteException e) {
				Timber.d(e, "Couldn't read notification clicks");
			} finally {
				if (cur != null) cur.close();
			}
			return results;
		})
				.subscribeOn(Schedulers.io());
	}
}
