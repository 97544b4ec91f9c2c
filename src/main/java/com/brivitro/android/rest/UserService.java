/*
 * Retrofit calls scoped to one user by the uuid path segment, plus one post for search agent
 * migrations. The Completable calls report only success or failure, with no body.
 */
package com.brivitro.android.rest;

import com.brivitro.android.entity.Favorite;
import com.brivitro.android.entity.Searchagentmigration;
import com.brivitro.android.entity.StoreResult;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Per-user data of the XML API, kept by the backend under the user's uuid.
 */
public interface UserService {
    @POST("users/{uuid}")
    Completable registerUser(@Path("uuid") String uuid);

    @GET("users/{uuid}/favorites")
    Single<StoreResult> getUserFavorites(@Path("uuid") String uuid, @Query("limit") String limit);

    /**
     * Sends favorite as the converted request body and emits the Favorite the server returns.
     */
    @POST("users/{uuid}/favorites")
    Single<Favorite> postUserFavorite(@Path("uuid") String uuid, @Body Favorite favorite);

    @DELETE("users/{uuid}/favorites/{id}")
    Completable deleteUserFavorite(@Path("uuid") String uuid, @Path("id") String favoriteId);

    /**
     * Not scoped to a uuid; the posted object alone goes in the body.
     */
    @POST("searchagentmigrations")
    Single<Searchagentmigration> postSearchagentmigration(@Body Searchagentmigration searchagentmigration);
}
