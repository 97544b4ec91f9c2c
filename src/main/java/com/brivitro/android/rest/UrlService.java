/*
 * Retrofit GET that emits the share URL of a brochure page as a String.
 */
package com.brivitro.android.rest;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UrlService {
    @GET("urls/brochure")
    Single<String> getBrochureShareUrl(@Query("brochure_id") long brochureId, @Query("page") int page);
}
