package com.brivitro.android.rest;

import com.brivitro.android.entity.Notification;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * The notifications of a user, from the CIM notifications base URL.
 */
public interface CimNotificationsService {
    @GET("messages")
    Single<List<Notification>> getNotifications(@Query("uuid") String uuid, @Header("Cache-Control") String cacheControl);
}
