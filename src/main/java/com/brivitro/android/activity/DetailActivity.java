/*
 * Routes the activity's intent extras to one of three kinds of content: a company fetched by id
 * through the company service, a search (straight to query results or through a progress screen
 * first), or a company passed in the intent itself. When a query extra is present, a search bar is
 * shown, and each new search writes its text back into the intent and runs the same routing again.
 * Pending company lookups are held in a composite disposable that is cleared on destroy. The
 * public switch methods let other code replace the content directly.
 */
package com.brivitro.android.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.brivitro.android.entity.Company;
import com.brivitro.android.fragment.CompanyFragment;
import com.brivitro.android.fragment.QueryFragment;
import com.brivitro.android.fragment.SearchProgressFragment;
import com.sybelix.misc.Preconditions;
import com.brivitro.android.misc.SuccessOrToastCallback;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.rest.CompanyService;
import com.brivitro.android.widget.Searchbar;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public final class DetailActivity extends SimpleActivity {
    public static final String ARG_COMPANY = "company";
    public static final String ARG_QUERY = "query";
    public static final String ARG_QUERY_BYPASS_COMPANY_SEARCH = "query_bypass_company_search";
    public static final String ARG_CAMPAIGN = "campaign";
    public static final String ARG_COMPANY_ID = "company_id";
    public static final String ARG_INDUSTRY_IDS = "industry_ids";

    @Inject Toaster toaster;
    @Inject CompanyService companyService;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, the order Dagger's Android injection expects for
        // activities, so toaster and companyService are set before any routing.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        if (getIntent().hasExtra(ARG_QUERY)) {
            Searchbar searchbar = showSearchbar();
            if (searchbar != null) {
                searchbar.setQuery(getIntent().getStringExtra(ARG_QUERY));
                searchbar.setMixpanelFeature("searchresultpage");
                // A new search reuses this activity: store the query and rebuild the content
                searchbar.setSearchListener(s -> {
                    searchbar.setQuery(s);
                    // chooseFragment reads only the intent's extras, so the new query must be
                    // stored there before it is called.
                    getIntent().putExtra(ARG_QUERY, s);
                    chooseFragment(getIntent());
                    return false;
                });
            }
        }

        // Routing runs only on first creation; when savedInstanceState is present, no fragment is
        // set here and no company lookup is started.
        if (savedInstanceState == null) chooseFragment(getIntent());
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes any pending lookup, so its onSuccess cannot call setContentView after
        // the activity is destroyed.
        disposables.clear();

        super.onDestroy();
    }

    public void switchToQueryFragment(String query, long[] industryIds) {
        QueryFragment queryFragment = QueryFragment.getInstance(query, industryIds);

        setContentView(queryFragment);
    }

    public void switchToCompanyFragmentWithQuery(Company company, String query, long[] industryIds) {
        // A null company fails here, before any fragment is built.
        Preconditions.checkNotNull(company);
        CompanyFragment companyFragment = CompanyFragment.getInstance(company, query, industryIds);

        setContentView(companyFragment);
    }

    public void switchToCompanyFragment(Company company) {
        Preconditions.checkNotNull(company);
        CompanyFragment companyFragment = CompanyFragment.getInstance(company);

        setContentView(companyFragment);
    }

    @SuppressLint("CheckResult")
    private void chooseFragment(Intent intent) {
        Fragment fragment;

        // With no extras at all, the empty bundle matches no key and the method ends in the
        // RuntimeException below.
        Bundle args = intent.getExtras() != null ? intent.getExtras() : new Bundle();

        // A company id takes precedence over every other extra: an intent carrying both company_id
        // and query loads the company by id and ignores the query. Only onSuccess is overridden,
        // so the content changes only when the lookup succeeds.
        if(args.containsKey(ARG_COMPANY_ID)) {
            long companyId = args.getLong(ARG_COMPANY_ID);

            disposables.add(companyService.getCompanyById(companyId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new SuccessOrToastCallback<Company>(toaster, getResources()) {
                        @Override
                        public void onSuccess(Company company) {
                            CompanyFragment companyFragment = CompanyFragment.getInstance(company);
                            setContentView(companyFragment);
                        }
                    }));
            // The content arrives later on the main thread, so the shared setContentView at the
            // end must not run.
            return;
        } else {
            if (args.containsKey(ARG_QUERY)) {
                final String query = args.getString(ARG_QUERY);
                final long[] industryIds = args.getLongArray(ARG_INDUSTRY_IDS);
                // Without the flag the default is false, so a search shows the progress fragment
                // first instead of the results list.
                final boolean bypassCompanySearch = args.getBoolean(ARG_QUERY_BYPASS_COMPANY_SEARCH, false);
                if (bypassCompanySearch) {
                    fragment = QueryFragment.getInstance(query, industryIds);
                    setContentView(fragment);
                    return;
                } else {
                    fragment = SearchProgressFragment.getInstance(query, industryIds);
                }
            } else if (args.containsKey(ARG_COMPANY)) {
                Company company = args.getParcelable(ARG_COMPANY);
                fragment = CompanyFragment.getInstance(company);

            } else {
                // Reached when the extras contain none of company_id, query or company.
                throw new RuntimeException("Invalid activity argument");
            }
        }

        setContentView(fragment);
    }
}
