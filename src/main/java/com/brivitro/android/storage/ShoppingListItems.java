/*
 * Maps shopping list items to rows of shopping_list_items and back, wrapping each database call in
 * an Rx type that runs on the IO scheduler. migrateLegacyShoppingList copies the rows of the older
 * favorite_offer table, looks up each row's company through OfferService, and records completion
 * in Settings. insert stores an item and writes the new row id into item.dbId, which both delete
 * methods use to find the row. fetchAll rebuilds items from every row, including that id.
 */
package com.brivitro.android.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;
import android.text.TextUtils;

import com.brivitro.android.entity.Brochure;
import com.sybelix.entity.Image;
import com.brivitro.android.entity.Product;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.provider.MarktjagdContract;
import com.brivitro.android.rest.OfferService;
import com.brivitro.android.shoppinglist.ShoppingListManager;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import timber.log.Timber;

/**
 * Data access object for shopping list items.
 */
public class ShoppingListItems implements BaseColumns {
	public static final String TABLE = "shopping_list_items";

	public static final int TYPE_BROCHURE_PAGE           = 1;
	public static final int TYPE_PRODUCT                 = 2;
	public static final int TYPE_OFFER_COLLECTION_ITEM   = 3;

	public static final String COLUMN_TYPE                   = "type";
	public static final String COLUMN_COLLECTION_ID          = "collection_id";
	public static final String COLUMN_COLLECTION_TITLE       = "collection_title";
	public static final String COLUMN_COMPANY_ID             = "company_id";
	public static final String COLUMN_ITEM_ID                = "item_id";
	public static final String COLUMN_ITEM_TITLE             = "item_title";
	public static final String COLUMN_IMAGE_URL              = "image_url";
	public static final String COLUMN_IMAGE_WIDTH            = "image_width";
	public static final String COLUMN_IMAGE_HEIGHT           = "image_height";

	public static Completable migrateLegacyShoppingList(Settings settings, DatabaseHelper db, OfferService offerService) {
		// The flag is read when the Completable is built, not when it is subscribed.
		if (settings.getBoolean("LEGACY_SHOPPING_LIST_MIGRATED")) {
			return Completable.complete();
		}

		return Completable.fromRunnable(() -> {
			SQLiteDatabase local = db.getWritableDatabase();

			Cursor cur = local.query("favorite_offer",
					new String[] {
							"id",
							"brochure_page",
							"title",
							"image_url",
							"image_id",
							"image_width",
							"image_height",
							"image_type",
							"store_title"
					}, null, null, null, null, null);

			// Each row is handled in its own try, so a failed lookup or insert is logged and that
			// row is skipped while the others are still migrated.
			while (cur.moveToNext()) {
				try {
					ContentValues cv = new ContentValues();

					cv.put(COLUMN_ITEM_TITLE, cur.getString(cur.getColumnIndex("title")));
					long id = cur.getLong(cur.getColumnIndex("id"));
					int brochurePage = cur.getInt(cur.getColumnIndex("brochure_page"));
					// a page of -1 marks a product rather than a brochure page
					if (brochurePage == MarktjagdContract.FavoriteOffer.BROCHURE_PAGE_UNSET) {
						cv.put(COLUMN_TYPE, TYPE_PRODUCT);
						cv.put(COLUMN_ITEM_ID, id);

						// blockingGet waits for the lookup on this IO thread; the product's
						// company fills the collection, collection title and company columns.
						Product product = offerService.getProductById(id).blockingGet();
						cv.put(COLUMN_COLLECTION_ID, product.getCompany().id);
						cv.put(COLUMN_COLLECTION_TITLE, product.getCompany().title);
						cv.put(COLUMN_COMPANY_ID, product.getCompany().id);
					} else {
						cv.put(COLUMN_TYPE, TYPE_BROCHURE_PAGE);
						cv.put(COLUMN_COLLECTION_ID, id);
						// The item id is the stored page plus one, so brochure_page 0 is stored as
						// item id 1.
						cv.put(COLUMN_ITEM_ID, brochurePage + 1);

						Brochure brochure = offerService.getBrochureById(id, null).blockingGet();
						cv.put(COLUMN_COLLECTION_TITLE, brochure.getCompany().title);
						cv.put(COLUMN_COMPANY_ID, brochure.getCompany().id);
					}

					String image_url = cur.getString(cur.getColumnIndex("image_url"));
					long image_id = cur.getLong(cur.getColumnIndex("image_id"));
					String image_type = cur.getString(cur.getColumnIndex("image_type"));
					// Without a URL the image columns stay null, and fetchAll then builds the item
					// with no image.
					if (image_url != null) {
						// The image is built with zero dimensions only to produce its placeholder
						// URL; width and height come from the legacy columns below.
						cv.put(COLUMN_IMAGE_URL, new Image(image_url, image_id, 0, 0, image_type).getUrlWithDimensionPlaceholders());
						cv.put(COLUMN_IMAGE_WIDTH, cur.getInt(cur.getColumnIndex("image_width")));
						cv.put(COLUMN_IMAGE_HEIGHT, cur.getInt(cur.getColumnIndex("image_height")));
					}

					local.insert(TABLE, null, cv);
				} catch (Exception e) {
					Timber.e(e, "Failed to migrate shopping list item");
				}
			}
			cur.close();

			// This is set only after the loop; if the runnable throws earlier, onErrorComplete
			// swallows the error and the flag stays unset, so the migration runs again on a later
			// call.
			settings.setBoolean("LEGACY_SHOPPING_LIST_MIGRATED", true);
		})
				.subscribeOn(Schedulers.io())
				.onErrorComplete();
	}

	public static Completable insert(final DatabaseHelper db, final ShoppingListManager.Item item) {
		return Completable
				.fromRunnable(() -> {
					ContentValues cv = new ContentValues();

					cv.put(ShoppingListItems.COLUMN_TYPE, item.type);
					cv.put(ShoppingListItems.COLUMN_COLLECTION_ID, item.collectionId);
					cv.put(ShoppingListItems.COLUMN_COLLECTION_TITLE, item.collectionTitle);
					cv.put(ShoppingListItems.COLUMN_COMPANY_ID, item.companyId);
					cv.put(ShoppingListItems.COLUMN_ITEM_ID, item.id);
					cv.put(ShoppingListItems.COLUMN_ITEM_TITLE, item.title);
					Image image = item.image;
					if (image != null) {
						cv.put(ShoppingListItems.COLUMN_IMAGE_URL, image.getUrlWithDimensionPlaceholders());
						cv.put(ShoppingListItems.COLUMN_IMAGE_WIDTH, item.image.getWidth());
						cv.put(ShoppingListItems.COLUMN_IMAGE_HEIGHT, item.image.getHeight());
					}
					// SQLiteDatabase.insert returns the new row id, or -1 on failure, and the
					// delete methods later match rows by this value.
					item.dbId = db.getWritableDatabase().insert(ShoppingListItems.TABLE, null, cv);
				})
				.subscribeOn(Schedulers.io());
	}

	public static Completable delete(final DatabaseHelper db, final ShoppingListManager.Item item) {
		return Completable
				.fromRunnable(() -> {
					SQLiteDatabase dbConn = db.getWritableDatabase();
					dbConn.delete(ShoppingListItems.TABLE, ShoppingListItems._ID + " = ?", new String[]{String.valueOf(item.dbId)});
				})
				.subscribeOn(Schedulers.io());
	}

	public static Completable delete(final DatabaseHelper db, final Collection<ShoppingListManager.Item> items) {
		// Ids are gathered when delete is called, not on subscription, so items changed afterwards
		// do not affect which rows are removed.
		List<String> ids = new ArrayList<>(items.size());
		for (ShoppingListManager.Item item : items) {
			ids.add(String.valueOf(item.dbId));
		}

		return Completable
				.fromRunnable(() -> {
					SQLiteDatabase dbConn = db.getWritableDatabase();
					// Removes all listed rows in one statement; for example, dbIds 4 and 9 give
					// "_id IN (4,9)".
					dbConn.delete(ShoppingListItems.TABLE, ShoppingListItems._ID + " IN (" + TextUtils.join(",", ids) + ")", null);
				})
				.subscribeOn(Schedulers.io());
	}

	public static Single<List<ShoppingListManager.Item>> fetchAll(final DatabaseHelper db) {
		return Single
				.fromCallable(() -> {
					Cursor cur = db.getReadableDatabase().query(ShoppingListItems.TABLE,
							new String[]{
									ShoppingListItems._ID,
									ShoppingListItems.COLUMN_TYPE,
									ShoppingListItems.COLUMN_COLLECTION_ID,
									ShoppingListItems.COLUMN_COLLECTION_TITLE,
									ShoppingListItems.COLUMN_COMPANY_ID,
									ShoppingListItems.COLUMN_ITEM_ID,
									ShoppingListItems.COLUMN_ITEM_TITLE,
									ShoppingListItems.COLUMN_IMAGE_URL,
									ShoppingListItems.COLUMN_IMAGE_WIDTH,
									ShoppingListItems.COLUMN_IMAGE_HEIGHT
							},
							null, null, null, null, null
					);

					// No ORDER BY is given, so the list follows whatever order SQLite returns.
					List<ShoppingListManager.Item> item_list = new ArrayList<>(cur.getCount());
					while (cur.moveToNext()) {
						Image image = null;

						String imageUrl = cur.getString(cur.getColumnIndex(ShoppingListItems.COLUMN_IMAGE_URL));
						// A null URL means the item was stored without an image; otherwise the
						// image is rebuilt from the placeholder URL and the stored dimensions.
						if (imageUrl != null) {
							image = new Image(
									imageUrl,
									cur.getInt(cur.getColumnIndex(ShoppingListItems.COLUMN_IMAGE_WIDTH)),
									cur.getInt(cur.getColumnIndex(ShoppingListItems.COLUMN_IMAGE_HEIGHT))
							);
						}

						// The row _id comes first, so the rebuilt item carries the dbId that
						// delete needs.
						item_list.add(new ShoppingListManager.Item(
								cur.getLong(cur.getColumnIndex(ShoppingListItems._ID)),
								cur.getInt(cur.getColumnIndex(ShoppingListItems.COLUMN_TYPE)),
								cur.getLong(cur.getColumnIndex(ShoppingListItems.COLUMN_COLLECTION_ID)),
								cur.getString(cur.getColumnIndex(ShoppingListItems.COLUMN_COLLECTION_TITLE)),
								cur.getLong(cur.getColumnIndex(ShoppingListItems.COLUMN_COMPANY_ID)),
								cur.getLong(cur.getColumnIndex(ShoppingListItems.COLUMN_ITEM_ID)),
								cur.getString(cur.getColumnIndex(ShoppingListItems.COLUMN_ITEM_TITLE)),
								image
						));
					}

					cur.close();
					return item_list;
				})
				.subscribeOn(Schedulers.io());
	}
}
