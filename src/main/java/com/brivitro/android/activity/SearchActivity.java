package com.brivitro.android.activity;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * Receives searches (ACTION_SEARCH, or a recent query picked from the suggestions) and shows
 * their results in DetailActivity.
 */
public class SearchActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String query = getIntent().getStringExtra(SearchManager.QUERY);
        if (TextUtils.isEmpty(query) && getIntent().getData() != null) {
            query = getIntent().getData().getLastPathSegment();
        }
        if (!TextUtils.isEmpty(query)) {
            startActivity(new Intent(this, DetailActivity.class).putExtra(DetailActivity.ARG_QUERY, query.trim()));
        }
        finish();
    }
}
