package com.brivitro.android.rest;

import java.util.Map;

import io.reactivex.Completable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Tracks of the app, sent as form fields under their type.
 */
public interface TrackingService {
    @FormUrlEncoded
    @POST("tracks/{type}")
    Completable postTrack(@Path("type") String type, @FieldMap Map<String, String> properties);
}
