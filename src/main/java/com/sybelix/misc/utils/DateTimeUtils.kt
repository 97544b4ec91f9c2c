/*
 * Computes the absolute gap between two dates as milliseconds, hours or days. Whole-unit results
 * are rounded up. A null date yields a gap of 0.
 */
package com.sybelix.misc.utils

import java.util.Date
import kotlin.math.ceil

object DateTimeUtils {
    private fun getDifferenceInMilliseconds(date1: Date?, date2: Date?): Long {
        if (date1==null || date2==null) {
            return 0
        }

        val time1 = date1.time
        val time2 = date2.time

        // Order of the arguments does not matter; the result is never negative.
        return if (time1 > time2) {
            time1 - time2
        } else {
            time2 - time1
        }
    }

    fun getDifferenceInDays(date1: Date?, date2: Date): Int {
        // days are based on hours transformation
        return ceil(getDifferenceInHours(date1, date2) / 24.0).toInt()
    }

    fun getDifferenceInHours(date1: Date?, date2: Date): Int {
        // hours are based on milliseconds transformation
        return ceil(getDifferenceInMilliseconds(date1, date2) / 3_600_000.0).toInt()
    }

    fun getDifferenceInHoursDouble(date1: Date?, date2: Date): Double {
        return getDifferenceInMilliseconds(date1, date2) / 3_600_000.0
    }
}
