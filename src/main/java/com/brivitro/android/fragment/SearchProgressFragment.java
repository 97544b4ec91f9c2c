/*
 * Runs a single company search when the fragment is created, then tells the hosting DetailActivity
 * which screen to show. getInstance packs the query and industry ids into the arguments. onAttach
 * injects the service and location manager before onCreate uses them. onCreate runs the search on
 * the io scheduler and handles the result on the main thread. onDestroy disposes the subscription,
 * so no switch is triggered after the fragment is gone. A failed search and a search with more
 * than one hit both end in switchToQueryFragment.
 */
package com.brivitro.android.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brivitro.android.activity.DetailActivity;
import com.brivitro.android.http.ApiUtils;
import com.brivitro.android.location.LocationManager;
import com.sybelix.misc.Preconditions;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.rest.CompanyService;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * A {@link Fragment} that performs a company search and then switches the parent {@link DetailActivity}
 * to the company fragment (single result) or the query fragment.
 */
public final class SearchProgressFragment extends Fragment {
    public static final String ARG_QUERY = "query";
    public static final String ARG_INDUSTRY_IDS = "industry_ids";

    /**
     * Only query is checked. industryIds is stored as given and is read back unchanged in
     * onCreate.
     */
    public static SearchProgressFragment getInstance(String query, long[] industryIds) {
        Preconditions.checkNotNull(query);

        Bundle arguments = new Bundle();
        arguments.putString(ARG_QUERY, query);
        arguments.putLongArray(ARG_INDUSTRY_IDS, industryIds);

        SearchProgressFragment f = new SearchProgressFragment();
        f.setArguments(arguments);
        return f;
    }

    @Inject
    CompanyService companyService;

    @Inject
    LocationManager locationManager;

    private Disposable disposable;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so companyService and locationManager are set by
        // the time onCreate uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String query = getArguments().getString(ARG_QUERY);
        long[] industryIds = getArguments().getLongArray(ARG_INDUSTRY_IDS);
        // Assumes the host activity is a DetailActivity. Any other host fails this cast with a
        // ClassCastException.
        DetailActivity parent = (DetailActivity) getActivity();

        // Sends the query with "*" appended, together with geo data built from the location
        // manager's last known location.
        disposable = companyService.searchCompany(query+"*", ApiUtils.getGeo(locationManager.getLastLocation()), industryIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            // A null total or a total of exactly one opens the company screen for
                            // the first company. For example, a total of 3 goes to the query
                            // screen instead.
                            if (result.getCompanies().getTotal() == null || result.getCompanies().getTotal() == 1) {
                                parent.switchToCompanyFragmentWithQuery(result.getCompanies().get(0), query, industryIds);
                            } else {
                                parent.switchToQueryFragment(query, industryIds);
                            }
                        },
                        e -> {
                            // Any error is logged and then handled the same way as a multi-result
                            // search.
                            Utils.logThrowable(e, "Failed to search for company");
                            parent.switchToQueryFragment(query, industryIds);
                        }
                );
    }

    @Override
    public void onDestroy() {
        // disposable is still null if onCreate never assigned it.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
