/*
 * A SearchView that forwards its query-text callbacks to two replaceable hooks. Each text change
 * runs the current Filter, and each submit notifies the accept listener. Both hooks may be null
 * and may be set at any time, because they are read only when an event fires.
 */
package com.brivitro.android.location;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Filter;

import androidx.appcompat.widget.SearchView;

/**
 * A search field for locations. Typing filters the suggestions, submitting the query accepts the
 * first one.
 */
public class LocationSearchView extends SearchView {
    private OnAcceptSuggestionListener acceptSuggestionListener;
    private Filter filter;

    public LocationSearchView(Context context) {
        this(context, null);
    }

    public LocationSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view registers itself as its own query listener. A caller's later
        // setOnQueryTextListener would replace it and disconnect both hooks.
        setOnQueryTextListener(new OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (acceptSuggestionListener != null) {
                    acceptSuggestionListener.onAcceptSuggestion();
                }
                // Returning true marks the submit as handled even when no listener is set, so
                // SearchView takes no default action.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (filter != null) {
                    filter.filter(newText);
                }
                // With no filter, false leaves the change to SearchView's own handling.
                return filter != null;
            }
        });
    }

    public void setOnAcceptSuggestionListener(OnAcceptSuggestionListener listener) {
        acceptSuggestionListener = listener;
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
    }

    public interface OnAcceptSuggestionListener {
        void onAcceptSuggestion();
    }
}
