/*
 * Base activity with a shared layout: a toolbar plus a content area that subclasses fill through
 * the setContentView overloads with a view, a layout or a fragment. On request the toolbar is
 * swapped for a search bar that can start speech recognition. The recognized text returns through
 * a result launcher registered in onCreate and starts a search. Back presses leave search mode
 * first before normal back handling.
 */
package com.brivitro.android.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.brivitro.android.R;
import com.brivitro.android.widget.Searchbar;
import com.brivitro.android.widget.SearchbarFactory;
import com.sybelix.feature.RuntimeToggles;

import java.util.Locale;

import javax.inject.Inject;

public abstract class SimpleActivity extends BaseActivity {
    @Inject RuntimeToggles runtimeToggles;
    @Inject SearchbarFactory searchbarFactory;
    private Searchbar searchbar;
    private ActivityResultLauncher<Intent> activityResultLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Calls super directly because the int overload here inflates into R.id.content, which
        // this layout must provide first.
        super.setContentView(R.layout.activity_simple);
        setupToolbar();
        // Registered in onCreate because result launchers must be registered before the activity
        // is started.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::handleResult);
    }

    private void handleResult(ActivityResult result) {
        if (searchbar == null) return;
        if (result.getResultCode() != Activity.RESULT_OK) return;
        if (result.getData() == null) return;
        // The first recognition result becomes the query, and the search is tagged with the source
        // speech.
        final String sttResult = result.getData().getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0);
        searchbar.startSearch(sttResult, "speech");
    }

    @Override
    public void setContentView(int layoutResID) {
        ViewGroup content = findViewById(R.id.content);

        // Appends to what the content area already holds, unlike the View overload, which clears
        // it first.
        getLayoutInflater().inflate(layoutResID, content);
    }

    @Override
    public void setContentView(View view) {
        ViewGroup content = findViewById(R.id.content);
        content.removeAllViews();
        content.addView(view);
    }

    /**
     * Replaces the contents of R.id.content with the provided fragment.
     * @param fragment the fragment to insert
     */
    public void setContentView(Fragment fragment) {
        // Committing after state is saved would throw, so the replacement is skipped instead.
        if (isFinishing() || isDestroyed() || getSupportFragmentManager().isStateSaved()) return;

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, fragment)
                .commit();
    }

    @Override
    public void onBackPressed() {
        if (searchbar != null && searchbar.isInSearchMode()) {
            searchbar.closeSearchMode();
        } else {
            super.onBackPressed();
        }
    }

    public Searchbar showSearchbar() {
        // Created once; later calls return the same search bar.
        if (searchbar != null) return searchbar;

        Toolbar toolbar = findViewById(R.id.toolbar);
        ViewGroup parent = (ViewGroup) toolbar.getParent();
        int index = parent.indexOfChild(toolbar);

        searchbar = searchbarFactory.create(findViewById(R.id.content_dim));

        searchbar.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        searchbar.setSpeechInputClickListener(this::startSearchSpeechInput);
        searchbar.setBackListener(this::onBackPressed);

        // Inserted at the toolbar's old index before the toolbar is removed, so it takes the same
        // place among its siblings.
        parent.addView(searchbar, index);
        parent.removeView(toolbar);

        Toolbar searchToolbar = searchbar.getToolbar();
        View content = findViewById(R.id.content);
        ViewGroup.MarginLayoutParams contentLayoutParams = (ViewGroup.MarginLayoutParams) content.getLayoutParams();
        // Pushes the content down by the search bar's minimum height so it starts below the bar.
        contentLayoutParams.topMargin = searchbar.getMinimumHeight();
        content.setLayoutParams(contentLayoutParams);
        setSupportActionBar(searchToolbar);

        return searchbar;
    }

    private void startSearchSpeechInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());

        try {
            activityResultLauncher.launch(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app handles speech recognition, so a toast is shown instead.
            toaster.showLong(R.string.speech_unavailable);
        }
    }
}
