package com.brivitro.android.rest;

import com.brivitro.android.entity.CompanyResult;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Companies whose title starts with the search, for search suggestions.
 */
public interface SuggestionsService {
    @GET("suggestions")
    Single<CompanyResult> getSuggestions(@Query("q") String search, @Query("geo") String geo);
}
