/*
 * Keeps a table of product ids, each with a viewed flag and an optional scheduled day, through
 * stateless helpers that take a DatabaseHelper. Ids are inserted first. Rows with no day can then
 * be given today's date, read back for today or for earlier unviewed days, marked viewed, and
 * deleted. Every method catches any exception, logs it with Timber and goes on, so a failure shows
 * up as an empty or partial list or as a write with no effect. Days are compared by running SQLite
 * strftime on both sides.
 */
package com.sybelix.storage

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.provider.BaseColumns

import com.brivitro.android.storage.DatabaseHelper
import com.sybelix.product_stack.ProductInteraction

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import timber.log.Timber

/**
 * Stores which product was shown on which date
 */
object ProductIntraction : BaseColumns {
    const val TABLE = "product_interaction"
    const val COLUMN_PRODUCT_ID = "product_id"
    const val COLUMN_VIEWED = "viewed"
    const val COLUMN_SCHEDULED_FOR = "scheduled_for"
    /**
     * The single quotes belong to the constant so it drops into the SQL as a string literal,
     * giving strftime('%Y-%m-%d', scheduled_for).
     */
    private const val DATE_FORMAT = "'%Y-%m-%d'"

    /**
     * Inserts one row per id inside a single transaction. CONFLICT_IGNORE skips an id that breaks
     * a table constraint instead of failing the batch. If anything throws,
     * setTransactionSuccessful is never reached, so endTransaction rolls back every insert of the
     * call.
     */
    fun insetProducts(databaseHelper: DatabaseHelper, productId: List<Long>) {
        val writableDatabase = databaseHelper.writableDatabase
        writableDatabase.beginTransaction()
        try {
            // One ContentValues is reused, and each put overwrites the product_id key. Only that
            // column is given, so the others take whatever the table defines for them.
            val contentValues = ContentValues()

            for (id in productId) {
                contentValues.put(COLUMN_PRODUCT_ID, id)
                writableDatabase.insertWithOnConflict(
                    TABLE,
                    null,
                    contentValues,
                    SQLiteDatabase.CONFLICT_IGNORE
                )
            }
            writableDatabase.setTransactionSuccessful()
        } catch (e: Exception) {
            Timber.w(e)
        } finally {
            writableDatabase.endTransaction()
        }
    }

    /**
     * Returns the ids whose viewed column is 0, whatever their schedule. If a read fails partway,
     * the ids gathered so far are returned.
     */
    fun getAllNotViewedProductIds(databaseHelper: DatabaseHelper): List<Long> {
        val resultList = mutableListOf<Long>()
        var cursor: Cursor? = null
        try {
            val readableDatabase = databaseHelper.readableDatabase
            cursor =
                readableDatabase.rawQuery(
                    "SELECT $COLUMN_PRODUCT_ID FROM $TABLE WHERE $COLUMN_VIEWED = 0",
                    null
                )

            val index = cursor.getColumnIndex(COLUMN_PRODUCT_ID)
            while (cursor.moveToNext()) {
                val productId = cursor.getLong(index)
                resultList.add(productId)
            }

        } catch (e: Exception) {
            Timber.w(e)
        } finally {
            cursor?.close()
        }
        return resultList
    }

    fun deleteProducts(databaseHelper: DatabaseHelper, productIds: List<Long>) {
        val writableDatabase = databaseHelper.writableDatabase
        writableDatabase.beginTransaction()
        try {

            for (productId in productIds) {
                // The id is a Long, so interpolating it yields a plain number such as
                // product_id=42. All deletes commit together or roll back together.
                writableDatabase.delete(TABLE, "$COLUMN_PRODUCT_ID=$productId", null)
            }
            writableDatabase.setTransactionSuccessful()
        } catch (e: Exception) {
            Timber.w(e)
        } finally {
            writableDatabase.endTransaction()
        }
    }

    /**
     * Returns rows whose scheduled day equals today's yyyy-MM-dd string. Rows with a NULL schedule
     * give a NULL comparison, so they are left out.
     */
    fun getAllTodayProduct(databaseHelper: DatabaseHelper): List<ProductInteraction> {
        val resultList = mutableListOf<ProductInteraction>()
        val dateTime = getDateTime()
        var cursor: Cursor? = null
        try {
            val readableDatabase = databaseHelper.readableDatabase
            cursor =
                readableDatabase.rawQuery(
                    "SELECT * " +
                            " FROM $TABLE " +
                            "WHERE strftime($DATE_FORMAT, $COLUMN_SCHEDULED_FOR)" +
                            " = strftime($DATE_FORMAT, '$dateTime')",
                    null
                )

            while (cursor.moveToNext()) {
                // SELECT * is read by position, so this relies on product_id, scheduled_for and
                // viewed being columns 1, 2 and 3 of the table.
                val productInteraction = ProductInteraction(
                    id = cursor.getLong(1),
                    schedule = cursor.getString(2),
                    viewed = cursor.getInt(3)
                )
                resultList.add(productInteraction)
            }

        } catch (e: Exception) {
            Timber.w(e)
        } finally {
            cursor?.close()
        }
        return resultList
    }

    /**
     * Returns unviewed rows scheduled on an earlier day. The yyyy-MM-dd strings compare as text in
     * date order, because year, month and day are zero-padded and go from largest to smallest
     * unit. NULL schedules are left out here too.
     */
    fun getAllLastScheduledProduct(databaseHelper: DatabaseHelper): List<ProductInteraction> {
        val resultList = mutableListOf<ProductInteraction>()
        val dateTime = getDateTime()
        var cursor: Cursor? = null
        try {
            val readableDatabase = databaseHelper.readableDatabase
            cursor =
                readableDatabase.rawQuery(
                    "SELECT * " +
                            " FROM $TABLE " +
                            "WHERE strftime($DATE_FORMAT, $COLUMN_SCHEDULED_FOR)" +
                            " < strftime($DATE_FORMAT, '$dateTime')" +
                            " AND $COLUMN_VIEWED = 0",
                    null
                )

            while (cursor.moveToNext()) {
                val productInteraction = ProductInteraction(
                    id = cursor.getLong(1),
                    schedule = cursor.getString(2),
                    viewed = cursor.getInt(3)
                )
                resultList.add(productInteraction)
            }

        } catch (e: Exception) {
            Timber.w(e)
        } finally {
            cursor?.close()
        }
        return resultList
    }

    /**
     * Returns unviewed rows that have no scheduled day yet, which are the candidates for
     * scheduleDataForToday.
     */
    fun getProductsNotScheduledYet(databaseHelper: DatabaseHelper): List<ProductInteraction> {
        val resultList = mutableListOf<ProductInteraction>()
        var cursor: Cursor? = null
        try {
            val readableDatabase = databaseHelper.readableDatabase
            cursor =
                readableDatabase.rawQuery(
                    "SELECT * " +
                            " FROM $TABLE " +
                            "WHERE $COLUMN_SCHEDULED_FOR IS NULL " +
                            " AND $COLUMN_VIEWED = 0",
                    null
                )

            while (cursor.moveToNext()) {
                val productInteraction = ProductInteraction(
                    id = cursor.getLong(1),
                    schedule = cursor.getString(2),
                    viewed = cursor.getInt(3)
                )
                resultList.add(productInteraction)
            }

        } catch (e: Exception) {
            Timber.w(e)
        } finally {
            cursor?.close()
        }
        return resultList
    }

    /**
     * Writes today's date into scheduled_for for every row of each given id, all in one
     * transaction. An id with no row updates nothing and raises no error.
     */
    fun scheduleDataForToday(databaseHelper: DatabaseHelper, productIds: List<Long>) {
        val writableDatabase = databaseHelper.writableDatabase
        writableDatabase.beginTransaction()
        try {
            // The date is taken once, so every row in the batch gets the same day even if the loop
            // runs past midnight.
            val dateTime = getDateTime()

            val contentValues = ContentValues()
            contentValues.put("scheduled_for", dateTime)

            for (productId in productIds) {
                writableDatabase.update(
                    TABLE,
                    contentValues, "${ProductIntraction.COLUMN_PRODUCT_ID} = ?",
                    arrayOf(productId.toString())
                )
            }
            writableDatabase.setTransactionSuccessful()
        } catch (e: Exception) {
            Timber.w(e)
        } finally {
            writableDatabase.endTransaction()
        }
    }

    /**
     * A single update with no transaction sets viewed to 1 on every row carrying this product id.
     * Failures are only logged.
     */
    fun productViewed(databaseHelper: DatabaseHelper, productId: Long) {
        try {
            val writableDatabase = databaseHelper.writableDatabase
            val contentValues = ContentValues()
            contentValues.put("viewed", 1)
            writableDatabase.update(
                TABLE,
                contentValues, "${ProductIntraction.COLUMN_PRODUCT_ID} = ?",
                arrayOf(productId.toString())
            )
        } catch (e: Exception) {
            Timber.w(e)
        }

    }

    /**
     * Formats the current time as yyyy-MM-dd in the device's default time zone. Locale.US keeps
     * the digits ASCII, so the result matches what strftime produces. Both format calls use the
     * same Date, so the logged value and the returned value agree.
     */
    private fun getDateTime(): String {
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val date = Date(System.currentTimeMillis())
        Timber.d("Date  %s", dateFormat.format(date))
        return dateFormat.format(date)
    }
}
