/*
 * Runs the start screen's collapsing app bar around a search field whose focus is search mode:
 * focusing the field enters it and clearing focus leaves it. Focus changes swap the field's
 * compound icons, toggle a dim view and notify an OnSearchModeChangedListener, while a touch
 * handler maps taps on the left and right icons to back, clear or speech input. Typed queries,
 * picked suggestions and startSearch calls are tracked through Tracker and opened through
 * ActivityLauncher, after which search mode is closed. setNoLocationMode blocks the field and
 * turns each touch into a hint to pick a location.
 */
package com.brivitro.android.activity.startscreen;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.provider.SearchRecentSuggestions;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.brivitro.android.R;
import com.brivitro.android.dagger.ComponentProvider;
import com.brivitro.android.databinding.StartscreenToolbarBinding;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.startup.ActivityLauncher;
import com.brivitro.android.tracking.Tracker;
import com.brivitro.android.widget.SearchSuggestionsAdapter;
import com.sybelix.feature.Toggles;
import com.sybelix.misc.Preconditions;

import javax.inject.Inject;

public class StartscreenToolbar extends AppBarLayout {
    @Inject
    Tracker tracker;
    @Inject
    Toggles toggles;
    @Inject
    ActivityLauncher activityLauncher;
    @Inject
    SearchSuggestionsAdapter searchSuggestionsAdapter;
    private boolean noLocationMode = false;
    private StartscreenToolbarBinding binding;
    private OnSearchModeChangedListener searchModeListener;
    private OnSpeechInputClickListener speechInputClickListener;

    public StartscreenToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = StartscreenToolbarBinding.inflate(LayoutInflater.from(context), this);

        // Injection must happen before the icons below are set, because getSearchBarDrawableRight
        // reads the injected toggles; the suggestions adapter is attached only when its toggle is
        // on.
        ComponentProvider.injectView(context, this);

        binding.toolbarSearch.setHint(getContext().getResources().getString(R.string.search_app, Utils.appName(getContext())));
        binding.toolbarSearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_24dp, 0, getSearchBarDrawableRight(), 0);
        binding.toolbarSearch.setOnFocusChangeListener(this::onSearchFocusChange);
        binding.toolbarSearch.setOnTouchListener(this::onSearchTouchListener);
        binding.toolbarSearch.setOnItemClickListener(this::onSearchItemClick);
        binding.toolbarSearch.setOnEditorActionListener(this::onSearchEditorAction);

        if (toggles.hasMarktjagdSearchAutocomplete())
            binding.toolbarSearch.setAdapter(searchSuggestionsAdapter);

        // The scrim shows once the frame's visible height falls to the toolbar's bottom edge, e.g.
        // a top margin of 24 px plus a height of 56 px gives a trigger of 80 px.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.toolbarFrame.getLayoutParams();
        binding.frame.setScrimVisibleHeightTrigger(params.topMargin+params.height);
    }

    /**
     * Turning the mode on makes the field unfocusable, so search mode cannot be entered, and dims
     * the right-hand icon to alpha 100 of 255; turning it off restores both.
     */
    public void setNoLocationMode(boolean noLocationMode) {
        this.noLocationMode = noLocationMode;
        binding.toolbarSearch.setFocusable(!noLocationMode);
        binding.toolbarSearch.setFocusableInTouchMode(!noLocationMode);
        Drawable scan = getIcon(2);
        if (scan != null)
            scan.setAlpha(noLocationMode ? 100 : 255);
    }

    public void setSearchModeListener(OnSearchModeChangedListener listener) {
        this.searchModeListener = listener;
    }

    public void setSpeechInputClickListener(OnSpeechInputClickListener listener) {
        this.speechInputClickListener = listener;
    }

    public void setScanButtonClickListener(OnScanButtonClickListener listener) {
    }

    public interface OnScanButtonClickListener {
        void onScanButtonClick();
    }

    /**
     * Null or empty queries are ignored. Closing search mode afterwards clears text and focus,
     * which runs onSearchFocusChange with false and hides the keyboard.
     */
    public void startSearch(String query, String origin) {
        if (TextUtils.isEmpty(query)) return;

        startSearchActivity(query, origin);
        closeSearchMode();
    }

    public boolean isInSearchMode() {
        return binding.toolbarSearch.hasFocus();
    }

    public void closeSearchMode() {
        binding.toolbarSearch.setText(null);
        binding.toolbarSearch.clearFocus();
    }

    /**
     * Returns 0 when voice search is off, meaning no right-hand icon; the touch handler then finds
     * no right drawable and leaves such taps to the field.
     */
    private int getSearchBarDrawableRight() {
        return toggles.hasVoiceSearch() ? R.drawable.ic_mic_24dp : 0;
    }

    /**
     * Focused, the icons become a back arrow and a clear icon; unfocused, the search icon and
     * optional mic return and the soft keyboard is hidden.
     */
    private void onSearchFocusChange(View v, boolean focus) {
        if (focus) {
            tracker.userAppEvent("startscreen.search.focus");
            binding.toolbarSearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_back_24dp, 0, R.drawable.ic_clear_24dp, 0);
        } else {
            binding.toolbarSearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_24dp, 0, getSearchBarDrawableRight(), 0);
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.toolbarSearch.getWindowToken(), 0);
        }

        if (searchModeListener != null) {
            searchModeListener.onSearchModeChanged(focus);
        }

        // The dim view is shown only in search mode; bringing the toolbar frame to the front keeps
        // it above that view.
        binding.dim.setVisibility(focus ? View.VISIBLE : View.GONE);
        binding.toolbarFrame.bringToFront();
    }

    /**
     * Brochure and company entries close search mode and are saved as recent queries by title
     * before their screen opens directly; any other entry runs a normal search, which closes
     * search mode itself.
     */
    private void onSearchItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        SearchSuggestionsAdapter.Entry entry = (SearchSuggestionsAdapter.Entry) adapterView.getItemAtPosition(i);

        if (entry.isBrochure() || entry.isCompany()) {
            closeSearchMode();

            // The authority and mode 1 must match how the recent suggestions provider is
            // configured.
            SearchRecentSuggestions suggestions = new SearchRecentSuggestions(getContext(),
                    "de.marktjagd.android.provider.SearchSuggestionsProvider", 1);
            suggestions.saveRecentQuery(entry.getTitle(), null);
        }

        if (entry.isBrochure()) {
            tracker.setNextReferrerElement("startscreen.searchautocomplete");
            activityLauncher.brochureActivity(entry.getBrochure(), null, entry.getCompanyId()).start();
        } else if (entry.isCompany()) {
            tracker.userAppEvent("startscreen.search.submit", "companyname", entry.getTitle());
            activityLauncher.companyActivity(entry.getCompanyId()).start();
        } else {
            startSearch(entry.getTitle(), "suggestion");
        }
    }

    /**
     * Returning true consumes the touch, so the field neither gains focus nor moves its cursor; in
     * no-location mode every touch is swallowed and a snackbar offers to open the location screen.
     */
    private boolean onSearchTouchListener(View v, MotionEvent me) {
        if (noLocationMode) {
            Snackbar.make(this, R.string.search_no_location_hint, Snackbar.LENGTH_LONG)
                    .setAction(android.R.string.ok, v1 -> activityLauncher.locationActivity(0).start()).show();
            return true;
        }

        // Only ACTION_DOWN is hit-tested; other events of the gesture go to the field's own
        // handling.
        if (me.getAction() == MotionEvent.ACTION_DOWN) {
            Drawable drawableLeft = getIcon(0);

            // The left hit area runs from the left padding to padding plus icon width, e.g.
            // padding 16 and icon 24 give x from 16 to 40. The tap is consumed even when not
            // focused, so touching the search icon does not focus the field.
            if (drawableLeft != null &&
                    me.getX() >= binding.toolbarSearch.getPaddingLeft()
                    && me.getX() <= binding.toolbarSearch.getPaddingLeft() + drawableLeft.getBounds().width()) {

                if (isInSearchMode()) {
                    closeSearchMode();
                }

                return true;
            }

            Drawable drawableRight = getIcon(2);
            // With voice search off and the field unfocused there is no right icon, so the tap is
            // left to the field.
            if (drawableRight == null) return false;

            // The right hit area starts at width minus icon width minus right padding, e.g. 300 -
            // 24 - 16 = 260, and extends past the view's edge. Focused, it empties the text;
            // unfocused, it asks the listener for speech input.
            if (me.getX() >= binding.toolbarSearch.getWidth() - drawableRight.getBounds().width() - binding.toolbarSearch.getPaddingRight() &&
                    me.getX() <= binding.toolbarSearch.getWidth() + binding.toolbarSearch.getPaddingRight()) {

                if (binding.toolbarSearch.hasFocus()) {
                    binding.toolbarSearch.setText(null);
                } else {
                    if (speechInputClickListener != null) {
                        speechInputClickListener.onSpeechInputClick();
                    }
                }

                return true;
            }
        }

        return false;
    }

    /**
     * The key event is null for plain IME actions, hence the null check before reading the Enter
     * key.
     */
    private boolean onSearchEditorAction(TextView textView, int actionId, KeyEvent ke) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || ke != null && ke.getKeyCode() == KeyEvent.KEYCODE_ENTER) {

            startSearch(textView.getText().toString(), "text");
            return true;
        }

        return false;
    }

    /**
     * The method string only picks the tracking event and its parameter name; an unmatched method
     * tracks nothing, but the result screen still opens.
     */
    private void startSearchActivity(String query, String method) {
        Preconditions.checkNotNull(query);

        switch (method) {
            case "speech":
                tracker.userAppEvent("startscreen.search.speechinput", "searchterm", query);
                break;
            case "text":
                tracker.userAppEvent("startscreen.search.submit", "searchterm", query);
                break;
            case "suggestion":
                tracker.userAppEvent("startscreen.search.submit", "suggestion", query);
                break;
        }

        activityLauncher.searchResultActivity(query).start();
    }

    /**
     * Index 0 is left or start and 2 is right or end; absolute drawables are read first, falling
     * back to relative ones when the icons were set as start/end drawables.
     */
    private Drawable getIcon(int index) {
        Drawable d = binding.toolbarSearch.getCompoundDrawables()[index];
        if (d == null)
            d = binding.toolbarSearch.getCompoundDrawablesRelative()[index];

        return d;
    }

    public interface OnSearchModeChangedListener {
        void onSearchModeChanged(boolean searchMode);
    }

    public interface OnSpeechInputClickListener {
        void onSpeechInputClick();
    }
}
