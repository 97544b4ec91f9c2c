package com.brivitro.android.location;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SearchView;

/**
 * A search field for locations. Submitting the query accepts the first suggestion.
 */
public class LocationSearchView extends SearchView {
    private OnAcceptSuggestionListener acceptSuggestionListener;

    public LocationSearchView(Context context) {
        this(context, null);
    }

    public LocationSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnQueryTextListener(new OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (acceptSuggestionListener != null) {
                    acceptSuggestionListener.onAcceptSuggestion();
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    public void setOnAcceptSuggestionListener(OnAcceptSuggestionListener listener) {
        acceptSuggestionListener = listener;
    }

    public interface OnAcceptSuggestionListener {
        void onAcceptSuggestion();
    }
}
