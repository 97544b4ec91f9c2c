/*
 * Provides the app's search toolbar. Search mode means the search field has focus. Focus changes
 * swap the icons, hide the keyboard and show or hide both the bar's own dim and the content dim
 * view. A search can be submitted from the keyboard or from a recent-query suggestion. Either way
 * it goes through startSearch, which logs an event, saves the query as a recent suggestion, leaves
 * search mode and opens the result screen unless the listener declines. Suggestions for a brochure
 * or company open that screen directly instead.
 */
package com.brivitro.android.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.provider.SearchRecentSuggestions;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.brivitro.android.R;
import com.brivitro.android.databinding.SearchbarViewBinding;
import com.brivitro.android.misc.SearchSuggestionsProvider;
import com.brivitro.android.startup.ActivityLauncher;
import com.brivitro.android.tracking.Tracker;
import com.sybelix.feature.Toggles;

/**
 * A toolbar holding a search field. Search mode means the field has focus; while in it, the
 * screen's content is dimmed.
 */
@SuppressLint("ViewConstructor")
public class Searchbar extends FrameLayout {
    private final SearchbarViewBinding binding;
    private final View contentDim;
    private final Tracker tracker;
    private final Toggles toggles;
    private final ActivityLauncher activityLauncher;
    /**
     * Used as the prefix of the submit event name; while null, searches are not tracked.
     */
    private String mixpanelFeature;
    private OnSpeechInputClickListener speechInputClickListener;
    private OnBackListener backListener;
    private SearchListener searchListener;

    /**
     * Built through SearchbarFactory, which passes in the content dim view and the dependencies.
     */
    Searchbar(Context context, View contentDim, Tracker tracker, Toggles toggles,
              ActivityLauncher activityLauncher, SearchSuggestionsAdapter searchSuggestionsAdapter) {
        super(context);
        this.contentDim = contentDim;
        this.tracker = tracker;
        this.toggles = toggles;
        this.activityLauncher = activityLauncher;
        binding = SearchbarViewBinding.inflate(LayoutInflater.from(context), this);

        // The content below starts at this height, so it is the toolbar's.
        TypedValue actionBarSize = new TypedValue();
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.actionBarSize, actionBarSize, true);
        // The bar is at least as tall as the theme's action bar size, converted from the resolved
        // dimension to pixels for this display.
        setMinimumHeight(TypedValue.complexToDimensionPixelSize(actionBarSize.data, getResources().getDisplayMetrics()));

        binding.toolbarSearch.setHint(R.string.search_hint);
        // The bar starts outside search mode, so the icons are search and, if voice search is on,
        // the microphone.
        setIcons(false);
        binding.toolbarSearch.setOnFocusChangeListener((v, focus) -> onSearchFocusChange(focus));
        binding.toolbarSearch.setOnTouchListener(this::onSearchTouch);
        binding.toolbarSearch.setOnItemClickListener(this::onSearchItemClick);
        binding.toolbarSearch.setOnEditorActionListener(this::onSearchEditorAction);

        // The adapter is set only when the autocomplete toggle is on. Without it no drop-down
        // appears, so onSearchItemClick is never called.
        if (toggles.hasMarktjagdSearchAutocomplete())
            binding.toolbarSearch.setAdapter(searchSuggestionsAdapter);
    }

    public Toolbar getToolbar() {
        return binding.toolbar;
    }

    public void setQuery(String query) {
        // False means no filtering is done, so setting the text from code does not open the
        // suggestion list.
        binding.toolbarSearch.setText(query, false);
    }

    /**
     * Names the screen in the search events. Without it no event is sent.
     */
    public void setMixpanelFeature(String mixpanelFeature) {
        this.mixpanelFeature = mixpanelFeature;
    }

    public void setSpeechInputClickListener(OnSpeechInputClickListener listener) {
        this.speechInputClickListener = listener;
    }

    public void setBackListener(OnBackListener listener) {
        this.backListener = listener;
    }

    /**
     * The listener answers true to have the search result screen opened as well.
     */
    public void setSearchListener(SearchListener listener) {
        this.searchListener = listener;
    }

    public boolean isInSearchMode() {
        return binding.toolbarSearch.hasFocus();
    }

    public void closeSearchMode() {
        // Losing focus runs onSearchFocusChange(false), which restores the icons, hides the
        // keyboard and removes the dims.
        binding.toolbarSearch.clearFocus();
    }

    /**
     * An empty query does nothing.
     */
    public void startSearch(String query, String origin) {
        if (TextUtils.isEmpty(query)) return;

        if (mixpanelFeature != null) {
            // For example, a feature of "home" logs "home.search.submit" with the origin and the
            // query.
            tracker.userAppEvent(mixpanelFeature + ".search.submit", origin, query);
        }
        // This saves the query so that SearchSuggestionsAdapter offers it as a recent query later.
        new SearchRecentSuggestions(getContext(), SearchSuggestionsProvider.AUTHORITY, SearchSuggestionsProvider.MODE)
                .saveRecentQuery(query, null);
        closeSearchMode();

        // With no listener the result screen always opens. A listener that returns false handles
        // the query itself.
        if (searchListener == null || searchListener.onSearch(query)) {
            activityLauncher.searchResultActivity(query).start();
        }
    }

    private void setIcons(boolean searchMode) {
        // Compound drawables are ordered left, top, right, bottom. In search mode they are back on
        // the left and clear on the right. Otherwise they are search on the left and a microphone
        // or nothing on the right, depending on the voice-search toggle.
        int right = searchMode ? R.drawable.ic_clear_24dp : toggles.hasVoiceSearch() ? R.drawable.ic_mic_24dp : 0;
        binding.toolbarSearch.setCompoundDrawablesWithIntrinsicBounds(
                searchMode ? R.drawable.ic_arrow_back_24dp : R.drawable.ic_search_24dp, 0, right, 0);
    }

    private void onSearchFocusChange(boolean focus) {
        setIcons(focus);
        // The keyboard is hidden only on focus loss; gaining focus leaves the keyboard to the
        // field.
        if (!focus) {
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(binding.toolbarSearch.getWindowToken(), 0);
        }
        binding.dim.setVisibility(focus ? View.VISIBLE : View.GONE);
        // The content dim view may be null, in which case only the bar's own dim is shown.
        if (contentDim != null) contentDim.setVisibility(focus ? View.VISIBLE : View.GONE);
    }

    /**
     * The left icon is back while searching; the right one clears the field while searching and
     * starts speech input otherwise.
     */
    private boolean onSearchTouch(View v, MotionEvent me) {
        // Only the finger lift is handled. Returning false for other actions lets the field
        // process them normally, so a tap elsewhere still focuses it.
        if (me.getAction() != MotionEvent.ACTION_UP) return false;

        Drawable[] icons = binding.toolbarSearch.getCompoundDrawables();
        float x = me.getX();
        // The left icon acts only in search mode; outside it the touch falls through and focuses
        // the field. For example, with a left padding of 16 px and a 24 px icon, any lift at x ≤
        // 40 counts.
        if (icons[0] != null && isInSearchMode()
                && x <= binding.toolbarSearch.getPaddingLeft() + icons[0].getBounds().width()) {
            if (backListener != null) backListener.onBack();
            return true;
        }
        if (icons[2] != null
                && x >= binding.toolbarSearch.getWidth() - binding.toolbarSearch.getPaddingRight() - icons[2].getBounds().width()) {
            if (isInSearchMode()) {
                binding.toolbarSearch.setText(null);
            } else if (speechInputClickListener != null) {
                speechInputClickListener.onSpeechInputClick();
            }
            // The touch is consumed even when no speech listener is set.
            return true;
        }
        return false;
    }

    private void onSearchItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        SearchSuggestionsAdapter.Entry entry = (SearchSuggestionsAdapter.Entry) adapterView.getItemAtPosition(position);

        // Brochure and company suggestions open their screens directly and leave search mode.
        // Recent queries run a full search, with "suggestion" as the origin.
        if (entry.isBrochure()) {
            closeSearchMode();
            activityLauncher.brochureActivity(entry.getBrochure(), null, entry.getCompanyId()).start();
        } else if (entry.isCompany()) {
            closeSearchMode();
            activityLauncher.companyActivity(entry.getCompanyId()).start();
        } else {
            startSearch(entry.getTitle(), "suggestion");
        }
    }

    private boolean onSearchEditorAction(TextView textView, int actionId, KeyEvent ke) {
        // A soft keyboard's search action comes with a null key event; a hardware Enter key comes
        // with one.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || ke != null && ke.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            startSearch(textView.getText().toString(), "searchterm");
            return true;
        }
        return false;
    }

    public interface OnSpeechInputClickListener {
        void onSpeechInputClick();
    }

    public interface OnBackListener {
        void onBack();
    }

    public interface SearchListener {
        boolean onSearch(String query);
    }
}
