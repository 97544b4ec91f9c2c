/*
 * Notification settings and retrieval over two services: CimService enables store or exclusive
 * notifications and sets a daily push limit, and CimNotificationsService fetches notifications.
 * The class is open, so it can be subclassed.
 */
package com.sybelix.repository

import com.brivitro.android.entity.Notification
import com.brivitro.android.rest.CimNotificationsService
import com.brivitro.android.rest.CimService
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Call
import javax.inject.Inject

open class NotificationRepository @Inject constructor(val cimService: CimService, private val cimNotificationsService: CimNotificationsService) {

    fun enableStoreNotifications(enable: Boolean, uuid: String?): Completable = cimService.enableStoreNotifications(enable, uuid)

    fun updateDailyAutoPushLimit(uuid: String?, arrayOf: List<String>): Completable = cimService.updateDailyAutoPushLimit(uuid, arrayOf)

    fun getNotifications(uuid: String?, cacheControl: String?): Single<List<Notification>> = cimNotificationsService.getNotifications(uuid, cacheControl)

    /**
     * Returns an unexecuted Retrofit Call rather than an Rx type, so the caller must execute or
     * enqueue it.
     */
    fun enableExclusiveNotifications(enable: Boolean, uuid: String?): Call<Void> = cimService.enableExclusiveNotifications(enable, uuid)
}
