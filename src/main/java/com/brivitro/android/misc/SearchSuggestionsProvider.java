/*
 * A content provider that stores recent search queries under AUTHORITY, in queries-only mode, for
 * search suggestions.
 */
package com.brivitro.android.misc;

import android.content.SearchRecentSuggestionsProvider;

public final class SearchSuggestionsProvider extends SearchRecentSuggestionsProvider {
    public final static String AUTHORITY = "de.marktjagd.android.provider.SearchSuggestionsProvider";
    public final static int MODE = DATABASE_MODE_QUERIES;

    public SearchSuggestionsProvider() {
        setupSuggestions(AUTHORITY, MODE);
    }

}
