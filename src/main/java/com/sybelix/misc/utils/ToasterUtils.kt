package com.sybelix.misc.utils

import retrofit2.HttpException

object ToasterUtils {
    /**
     * The HttpException in the cause chain of the throwable, or null.
     */
    @JvmStatic
    fun findHttpError(throwable: Throwable?): HttpException? {
        var current = throwable
        while (current != null) {
            if (current is HttpException) return current
            if (current.cause === current) break
            current = current.cause
        }
        return null
    }
}
