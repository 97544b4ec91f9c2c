/*
 * Supplies a search field's drop-down with suggestions for the typed text. Filtering runs on the
 * Filter's worker thread. It first reads up to ten matching recent queries from the
 * recent-suggestions content provider, then, for a non-empty prefix, blocks on the backend for
 * company and brochure suggestions near the last known location. The results replace the whole
 * list on the UI thread. Each row is an Entry whose fields decide both its view type and what
 * happens when it is picked.
 */
package com.brivitro.android.widget;

import android.app.SearchManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;

import com.brivitro.android.databinding.SearchSuggestionBrochureBinding;
import com.brivitro.android.databinding.SearchSuggestionItemBinding;
import com.brivitro.android.entity.Brochure;
import com.brivitro.android.entity.Company;
import com.brivitro.android.entity.CompanyResult;
import com.brivitro.android.http.ApiUtils;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.SearchSuggestionsProvider;
import com.brivitro.android.rest.SuggestionsService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Suggestions for a search field: the recent queries that start with the typed text, newest
 * first, then the companies and brochures the backend suggests for it near the user.
 */
public class SearchSuggestionsAdapter extends BaseAdapter implements Filterable {
    /**
     * The provider that Searchbar.startSearch writes recent queries into, queried here with its
     * suggestion path.
     */
    private static final Uri RECENT_QUERIES = Uri.parse("content://" + SearchSuggestionsProvider.AUTHORITY + "/"
            + SearchManager.SUGGEST_URI_PATH_QUERY);
    /**
     * This caps only the recent queries; backend suggestions are appended after them without a
     * limit.
     */
    private static final int MAX_ENTRIES = 10;

    private final ContentResolver contentResolver;
    private final SuggestionsService suggestionsService;
    private final LocationManager locationManager;
    /**
     * This is swapped for a new list in publishResults, never edited in place, so reads made by
     * getView always see one complete result.
     */
    private List<Entry> entries = Collections.emptyList();

    @Inject
    public SearchSuggestionsAdapter(Context context, SuggestionsService suggestionsService, LocationManager locationManager) {
        this.contentResolver = context.getContentResolver();
        this.suggestionsService = suggestionsService;
        this.locationManager = locationManager;
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public Entry getItem(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // There are two types: 1 for brochures, 0 for recent queries and companies. A recycled
        // convertView therefore always comes from a row of the same kind, so binding it with the
        // matching binding class is valid.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).isBrochure() ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Entry entry = getItem(position);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (entry.isBrochure()) {
            SearchSuggestionBrochureBinding binding = convertView != null
                    ? SearchSuggestionBrochureBinding.bind(convertView)
                    : SearchSuggestionBrochureBinding.inflate(inflater, new LinearLayout(parent.getContext()));
            binding.title.setText(entry.getTitle());
            return binding.getRoot();
        }

        SearchSuggestionItemBinding binding = convertView != null
                ? SearchSuggestionItemBinding.bind(convertView)
                : SearchSuggestionItemBinding.inflate(inflater, new LinearLayout(parent.getContext()));
        // Recent queries and companies have no picture.
        binding.image.setVisibility(View.GONE);
        binding.title.setText(entry.getTitle());
        return binding.getRoot();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<Entry> found = new ArrayList<>();
                String prefix = constraint != null ? constraint.toString() : "";
                // The prefix goes to the provider as the only selection argument;
                // try-with-resources closes the cursor even if reading it throws.
                try (Cursor cursor = contentResolver.query(RECENT_QUERIES, null, null, new String[]{prefix}, null)) {
                    if (cursor != null) {
                        int column = cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_QUERY);
                        // Each row is checked again for a case-insensitive prefix match. For
                        // example, "Mil" keeps "milk" but drops "oat milk". An empty prefix
                        // matches every row, giving the ten newest queries.
                        while (cursor.moveToNext() && found.size() < MAX_ENTRIES) {
                            String query = cursor.getString(column);
                            if (query.regionMatches(true, 0, prefix, 0, prefix.length())) {
                                found.add(new Entry(query, null, 0));
                            }
                        }
                    }
                }
                // The backend is asked for a typed prefix only; without an answer the recent queries stay.
                if (!prefix.isEmpty()) {
                    try {
                        // This blocks the filter's worker thread until the backend answers. Any
                        // runtime failure is only logged, leaving the recent queries found so far.
                        CompanyResult suggested = suggestionsService.getSuggestions(prefix, ApiUtils.getGeo(locationManager.getLastLocation())).blockingGet();
                        for (Company company : suggested.getCompanies()) {
                            found.add(new Entry(company.title, null, company.id));
                        }
                        for (Brochure brochure : suggested.getBrochures()) {
                            // The brochure's company id is stored so that opening the brochure
                            // also knows its company.
                            found.add(new Entry(brochure.getTitle(), brochure, brochure.getCompany().id));
                        }
                    } catch (RuntimeException e) {
                        Timber.w(e, "No suggestions for %s", prefix);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Null values, which can happen when filtering produced nothing, become an empty
                // list, so getCount stays safe.
                entries = results.values != null ? (List<Entry>) results.values : Collections.emptyList();
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // The text that AutoCompleteTextView puts into the field for a picked row.
                return ((Entry) resultValue).getTitle();
            }
        };
    }

    /**
     * The kind follows from the fields: a brochure makes a brochure entry, otherwise a company id
     * above zero makes a company entry, and otherwise it is a recent query. This is why recent
     * queries are built with id 0.
     */
    public static final class Entry {
        private final String title;
        private final Brochure brochure;
        private final long companyId;

        public Entry(String title, Brochure brochure, long companyId) {
            this.title = title;
            this.brochure = brochure;
            this.companyId = companyId;
        }

        public boolean isBrochure() {
            return brochure != null;
        }

        public boolean isCompany() {
            return brochure == null && companyId > 0;
        }

        public String getTitle() {
            return title;
        }

        public Brochure getBrochure() {
            return brochure;
        }

        public long getCompanyId() {
            return companyId;
        }

        @Override
        public String toString() {
            return title;
        }
    }
}
