/*
 * Shows lists of stores in a pager of tabs. The activity injects itself and sets its title from
 * its extras. On first creation it hands a StoreListFragment a copy of those extras. The fragment
 * builds one or four tab bundles, each holding the extras plus a type, depending on whether a
 * company or a search query is present. Each StoreListTab loads its stores through either an Rx
 * fetch of stores with offers or a loader chosen by its type. It sends the result and favourite
 * taps to a StoresPresenter, and impressions to the TrackingManager.
 */
package com.brivitro.android.activity;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brivitro.android.R;
import com.brivitro.android.adapter.BaseStoreAdapter;
import com.brivitro.android.adapter.StoreAdapter;
import com.brivitro.android.entity.Company;
import com.brivitro.android.entity.Store;
import com.brivitro.android.entity.StoreList;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.rest.LoaderUtil;
import com.brivitro.android.store.CompanyStoresPreviewLoaderFactory;
import com.brivitro.android.store.QueryStoresBestHitsLoaderFactory;
import com.brivitro.android.store.QueryStoresNearByLoaderFactory;
import com.brivitro.android.store.QueryStoresNowOpenLoaderFactory;
import com.brivitro.android.store.QueryStoresWithOffersLoaderFactory;
import com.brivitro.android.store.StoresPresenter;
import com.brivitro.android.store.StoresPresenterFactory;
import com.brivitro.android.store.StoresWithOffersViewModel;
import com.brivitro.android.storemap.StoremapActivity;
import com.brivitro.android.tracking.TrackingManager;
import com.sybelix.use_case.StoreUseCase;

import dagger.android.AndroidInjection;
import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Lists stores: a company's stores (extra "company"), the stores found for a search (extras
 * SearchManager.QUERY and "query_industry_ids") in tabs, or else the stores with offers, of an
 * industry when "industry_id" is given.
 */
public class StoreListActivity extends SimpleActivity {
    /**
     * These extra keys are read by both the activity and the fragments. The same bundle flows from
     * the intent into every tab, so renaming a key here changes what all of them read.
     */
    public static final String ARG_COMPANY = "company";
    public static final String ARG_QUERY_INDUSTRY_IDS = "query_industry_ids";
    public static final String ARG_INDUSTRY_ID = "industry_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the injected fields are already set when any
        // base-class onCreate code runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        Company company = getIntent().getParcelableExtra(ARG_COMPANY);
        String query = getIntent().getStringExtra(SearchManager.QUERY);
        // A company title wins over a query, and R.string.stores is the last choice; with no
        // company and the query "shoes", the title is "shoes". onStoreImpression later passes this
        // title to tracking.
        setTitle(company != null ? company.title : query != null ? query : getString(R.string.stores));

        // On recreation this block is skipped, so no second StoreListFragment is made here.
        if (savedInstanceState == null) {
            StoreListFragment fragment = new StoreListFragment();
            // Copies the extras, or uses an empty bundle when there are none, so requireArguments
            // in the fragment always has a bundle to return. Each tab later copies this bundle
            // again.
            fragment.setArguments(getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle());
            setContentView(fragment);
        }
    }

    /**
     * One list for a company or for the stores with offers; four tabs for a search.
     */
    public static class StoreListFragment extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_store_list, container, false);
        }

        @Override
        public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
            Bundle args = requireArguments();
            Company company = args.getParcelable(ARG_COMPANY);
            String query = args.getString(SearchManager.QUERY);

            final Bundle[] tabs;
            final int[] titles;
            // The company test comes first, so an intent with both a company and a query gets only
            // the company tab. The tabs and titles arrays are kept in parallel, index for index.
            if (company != null) {
                tabs = new Bundle[]{StoreListTab.args(StoreListTab.TYPE_COMPANY, args)};
                titles = new int[]{R.string.stores};
            } else if (query != null) {
                // A search gets four tabs over the same query and industry ids; they differ only
                // in their type.
                tabs = new Bundle[]{
                        StoreListTab.args(StoreListTab.TYPE_BEST_HITS, args),
                        StoreListTab.args(StoreListTab.TYPE_NEAR_BY, args),
                        StoreListTab.args(StoreListTab.TYPE_NOW_OPEN, args),
                        StoreListTab.args(StoreListTab.TYPE_WITH_OFFERS, args)};
                titles = new int[]{R.string.store_list_best_hits, R.string.store_list_near_by,
                        R.string.store_list_now_open, R.string.store_list_with_offers};
            } else {
                // With neither a company nor a query, the single tab fetches stores with offers,
                // narrowed to one industry if industry_id is set.
                tabs = new Bundle[]{StoreListTab.args(StoreListTab.TYPE_STORES_WITH_OFFERS, args)};
                titles = new int[]{R.string.store_list_with_offers};
            }

            ViewPager pager = view.findViewById(R.id.store_list_pager);
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible tab reach the resumed
            // state. Using the child fragment manager ties the tabs to this fragment's lifecycle.
            pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                @NonNull
                @Override
                public Fragment getItem(int position) {
                    // Each new tab gets the prepared bundle for its position, so its type decides
                    // what it loads.
                    StoreListTab tab = new StoreListTab();
                    tab.setArguments(tabs[position]);
                    return tab;
                }

                @Override
                public int getCount() {
                    return tabs.length;
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return getString(titles[position]);
                }
            });
            TabLayout tabLayout = view.findViewById(R.id.store_list_tabs);
            tabLayout.setupWithViewPager(pager);
            // The tab strip is hidden when there is just one tab, as for a company or for stores
            // with offers.
            tabLayout.setVisibility(tabs.length > 1 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * One store list, loaded by the loader of its type; favourite toggles go through the
     * StoresPresenter and a tap opens the store.
     */
    public static class StoreListTab extends Fragment implements StoresPresenter.View,
            BaseStoreAdapter.OnStoreClickListener, BaseStoreAdapter.OnFavoriteStoreClickListener,
            BaseStoreAdapter.OnStoreImpressionListener {
        /**
         * TYPE_WITH_OFFERS and TYPE_STORES_WITH_OFFERS are different. The first is the fourth
         * search tab, loaded by a loader. The second is the Rx fetch used when there is neither a
         * company nor a query.
         */
        static final String ARG_TYPE = "type";
        static final int TYPE_COMPANY = 0;
        static final int TYPE_BEST_HITS = 1;
        static final int TYPE_NEAR_BY = 2;
        static final int TYPE_NOW_OPEN = 3;
        static final int TYPE_WITH_OFFERS = 4;
        static final int TYPE_STORES_WITH_OFFERS = 5;

        /**
         * LoaderUtil uses this id for the tab's single loader. COMPANY_STORES_LIMIT is passed to
         * the company loader factory as its third argument.
         */
        private static final int STORES_LOADER_ID = 1;
        private static final int COMPANY_STORES_LIMIT = 100;

        @Inject CompanyStoresPreviewLoaderFactory companyStoresLoaderFactory;
        @Inject QueryStoresBestHitsLoaderFactory bestHitsLoaderFactory;
        @Inject QueryStoresNearByLoaderFactory nearByLoaderFactory;
        @Inject QueryStoresNowOpenLoaderFactory nowOpenLoaderFactory;
        @Inject QueryStoresWithOffersLoaderFactory withOffersLoaderFactory;
        @Inject StoresPresenterFactory storesPresenterFactory;
        @Inject StoreAdapter storeAdapter;
        @Inject StoreUseCase storeUsecase;
        @Inject LocationManager locationManager;
        @Inject TrackingManager trackingManager;
        @Inject Toaster toaster;

        /**
         * Holds the Rx fetch of stores with offers until onDestroyView clears it.
         */
        private final CompositeDisposable disposables = new CompositeDisposable();
        /**
         * Created in onViewCreated, and may be replaced through setStoresPresenter.
         */
        private StoresPresenter storesPresenter;
        private RecyclerView list;
        private View progress;
        private TextView empty;

        /**
         * Returns a copy of extras with the type added, so the tabs never share one Bundle and
         * each type stays with its own tab.
         */
        static Bundle args(int type, Bundle extras) {
            Bundle args = new Bundle(extras);
            args.putInt(ARG_TYPE, type);
            return args;
        }

        @Override
        public void onAttach(@NonNull Context context) {
            // Injection runs before super.onAttach so the @Inject fields are set before
            // onViewCreated uses them.
            AndroidSupportInjection.inject(this);
            super.onAttach(context);
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_store_list_tab, container, false);
        }

        @Override
        public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
            list = view.findViewById(R.id.store_list);
            progress = view.findViewById(R.id.store_list_progress);
            empty = view.findViewById(R.id.store_list_empty);

            // The adapter reports taps, favourite taps and impressions back to this tab.
            storeAdapter.setStoreClickListener(this);
            storeAdapter.setFavoriteStoreClickListener(this);
            storeAdapter.setStoreImpressionListener(this);
            list.setLayoutManager(new LinearLayoutManager(getContext()));
            list.setAdapter(storeAdapter);

            // The presenter is created with the tag "storelist.favorite" and attached to this tab
            // before loadStores runs, so it has a view when results arrive.
            storesPresenter = storesPresenterFactory.create("storelist.favorite");
            storesPresenter.attachView(this);
            loadStores();
        }

        @Override
        public void onDestroyView() {
            // Clearing disposes of a fetch still running, so its callbacks never touch destroyed
            // views, and leaves the CompositeDisposable usable for the next onViewCreated. The
            // list then drops the adapter, which as an injected field outlives the view.
            disposables.clear();
            list.setAdapter(null);
            super.onDestroyView();
        }

        private void loadStores() {
            Bundle args = requireArguments();
            String query = args.getString(SearchManager.QUERY);
            long[] industryIds = args.getLongArray(ARG_QUERY_INDUSTRY_IDS);
            // args() always sets ARG_TYPE; if the key were missing, getInt would read 0, which is
            // TYPE_COMPANY.
            int type = args.getInt(ARG_TYPE);
            if (type == TYPE_STORES_WITH_OFFERS) {
                // containsKey separates a missing industry id, passed on as null, from a real 0,
                // because getLong returns 0 for a missing key.
                Long industryId = args.containsKey(ARG_INDUSTRY_ID) ? args.getLong(ARG_INDUSTRY_ID) : null;
                // Only page 0 is fetched. Results are moved to the main thread before reaching the
                // presenter, and any error is logged and ends in showStoresFallback.
                disposables.add(new StoresWithOffersViewModel(storeUsecase, locationManager, industryId).fetchPage(0)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(storesPresenter::showStores, throwable -> {
                            Utils.logThrowable(throwable, "Failed to fetch stores with offers");
                            showStoresFallback();
                        }));
                // Returning here keeps the loader below from starting for this type.
                return;
            }
            // The lambda picks a loader factory by type and passes null as the first argument to
            // every factory. The loaded StoreList goes to the presenter's showStores rather than
            // straight to this tab.
            LoaderUtil.startLoader(this, STORES_LOADER_ID, () -> {
                switch (type) {
                    case TYPE_COMPANY:
                        Company company = args.getParcelable(ARG_COMPANY);
                        // A company tab reads the company back from its own arguments and asks for
                        // at most COMPANY_STORES_LIMIT stores, which is 100.
                        return companyStoresLoaderFactory.create(null, company.id, COMPANY_STORES_LIMIT);
                    case TYPE_BEST_HITS:
                        return bestHitsLoaderFactory.create(null, query, industryIds);
                    case TYPE_NEAR_BY:
                        return nearByLoaderFactory.create(null, query, industryIds);
                    case TYPE_NOW_OPEN:
                        return nowOpenLoaderFactory.create(null, query, industryIds);
                    // The default branch covers TYPE_WITH_OFFERS as well as any type not listed
                    // above.
                    default:
                        return withOffersLoaderFactory.create(null, query, industryIds);
                }
            }, storeList -> storesPresenter.showStores(storeList));
        }

        @Override
        public void showStores(StoreList storeList) {
            // Hides the progress view and the empty text before showing the list with the new
            // stores.
            progress.setVisibility(View.GONE);
            empty.setVisibility(View.GONE);
            list.setVisibility(View.VISIBLE);
            storeAdapter.setStores(storeList);
        }

        @Override
        public void showNoStoresAvailable() {
            // Shows the empty text in place of the list.
            progress.setVisibility(View.GONE);
            list.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        }

        @Override
        public void showStoresFallback() {
            // On an error only the progress view is hidden and a request-error toast is shown; the
            // list and the empty text keep whatever state they had.
            progress.setVisibility(View.GONE);
            toaster.informUserOfRequestError();
        }

        @Override
        public void setStoresPresenter(StoresPresenter presenter) {
            // Replaces the presenter made in onViewCreated; later favourite taps go to the new
            // one.
            storesPresenter = presenter;
        }

        @Override
        public void onStoreClick(Store store) {
            // Opens the store map for the tapped store, with null as the third argument.
            StoremapActivity.showStore(requireContext(), store, null);
        }

        @Override
        public void onFavoriteStoreClick(Store store) {
            storesPresenter.favorStore(store);
        }

        @Override
        public void onStoreImpression(Store store) {
            // Passes the activity title, set in onCreate from the company, the query or
            // R.string.stores, as the second argument of the impression.
            trackingManager.trackImpression(store, requireActivity().getTitle(), null);
        }
    }
}
