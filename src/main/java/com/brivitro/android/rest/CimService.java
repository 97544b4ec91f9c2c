/*
 * A Retrofit interface in which each method maps to one request on the backend's JSON API, with
 * paths resolved against the base URL of the Retrofit instance. Reads return Single and writes
 * return Completable, both of which send their request when subscribed; one method returns a plain
 * Call instead.
 */
package com.brivitro.android.rest;

import com.brivitro.android.entity.cim.Settings;
import com.brivitro.android.loyalty.LoyaltyActionResult;
import com.brivitro.android.loyalty.LoyaltyCoinsPage;
import com.brivitro.android.loyalty.LoyaltyFaq;
import com.brivitro.android.loyalty.LoyaltyOverview;
import com.brivitro.android.loyalty.LoyaltyRewardOrder;
import com.sybelix.product_summary.ProductSummary;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The JSON API of the CIM backend, relative to its base URL.
 */
public interface CimService {
    @GET("settings")
    Single<Settings> getSettings();

    @GET("loyalty/overview")
    Single<LoyaltyOverview> getLoyaltyOverview();

    @GET("loyalty/faqs")
    Single<List<LoyaltyFaq>> getLoyaltyFaqs();

    @GET("loyalty/coins")
    Single<List<LoyaltyCoinsPage>> getLoyaltyCoins(@Query("brochure_id") long brochureId);

    @POST("loyalty/reward_orders")
    Completable postLoyaltyRewardOrder(@Body LoyaltyRewardOrder order);

    /**
     * The body is sent exactly as given, so the caller sets its content and media type.
     */
    @POST("loyalty/actions")
    Single<LoyaltyActionResult> triggerLoyaltyAction(@Body RequestBody action);

    @FormUrlEncoded
    @POST("fcm/token")
    Completable postSaveToken(@Field("token") String token);

    /**
     * Only the entity part of a product summary comes back; a null pi, pins or country leaves that
     * parameter out.
     */
    @GET("products")
    Single<ProductSummary.Entity> getProduct(@Query("pi") String pi, @Query("pins") String pins, @Query("c") String country);

    /**
     * Each id in the list becomes its own brochure_id form field.
     */
    @FormUrlEncoded
    @POST("brochures/missed")
    Completable saveMissedBrochures(@Field("brochure_id") List<Long> brochureIds);

    /**
     * This is a GET whose response body is ignored; disabled is sent as plain text.
     */
    @GET("advertising_id")
    Completable getSaveAsid(@Query("asid") String asId, @Query("disabled") String disabled);

    @FormUrlEncoded
    @POST("notifications/store")
    Completable enableStoreNotifications(@Field("enable") boolean enable, @Field("uuid") String uuid);

    /**
     * Each string in limit is sent as its own limit field.
     */
    @FormUrlEncoded
    @POST("notifications/daily_limit")
    Completable updateDailyAutoPushLimit(@Field("uuid") String uuid, @Field("limit") List<String> limit);

    /**
     * Nothing is sent until the caller executes or enqueues the returned Call.
     */
    @FormUrlEncoded
    @POST("notifications/exclusive")
    Call<Void> enableExclusiveNotifications(@Field("enable") boolean enable, @Field("uuid") String uuid);
}
