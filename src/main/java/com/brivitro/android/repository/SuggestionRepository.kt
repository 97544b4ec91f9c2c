/*
 * Passes a search string and optional geo to SuggestionsService and returns its result unchanged.
 */
package com.brivitro.android.repository

import com.brivitro.android.rest.SuggestionsService

class SuggestionRepository(private val suggestionsService: SuggestionsService) {

    fun getSuggestions(search: String?, geo: String?) = suggestionsService.getSuggestions(search, geo)

}
