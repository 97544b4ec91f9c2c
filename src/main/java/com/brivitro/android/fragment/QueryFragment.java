/*
 * Shows search results for one query as two previews: a grid of offers and a grid of stores. Each
 * preview is filled by its own loader and has a button that opens the full list. getInstance puts
 * the query and industry ids into the arguments, and onAttach injects dependencies. onCreate reads
 * the arguments, builds the offers adapter, connects both adapters to click handlers, and saves
 * the query as a recent search suggestion. onViewCreated binds views and starts both loaders,
 * whose results go through the offer and stores presenters. The show methods switch the visibility
 * of the progress view, the hint, the list and the button.
 */
package com.brivitro.android.fragment;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.SearchRecentSuggestionsProvider;
import android.os.Build;
import android.os.Bundle;
import android.provider.SearchRecentSuggestions;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brivitro.android.R;
import com.brivitro.android.activity.OfferListActivity;
import com.brivitro.android.activity.StoreListActivity;
import com.brivitro.android.adapter.BaseStoreAdapter;
import com.brivitro.android.adapter.StoreAdapter;
import com.brivitro.android.entity.Brochure;
import com.brivitro.android.entity.Offer;
import com.brivitro.android.entity.OfferList;
import com.brivitro.android.entity.Product;
import com.brivitro.android.entity.Store;
import com.brivitro.android.entity.StoreList;
import com.sybelix.feature.RuntimeToggles;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.Debounce;
import com.brivitro.android.misc.FavoritesManager;
import com.sybelix.misc.Preconditions;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.next_brochure_view.BrochureActivity;
import com.brivitro.android.offers.AffiliateSingleOffersView;
import com.brivitro.android.offers.OfferPresenter;
import com.brivitro.android.offers.OffersAdapter;
import com.brivitro.android.offers.OffersLoaderFactory;
import com.brivitro.android.product.ProductActivity;
import com.brivitro.android.rest.LoaderUtil;
import com.brivitro.android.store.QueryStoresLoaderFactory;
import com.brivitro.android.store.StoresPresenter;
import com.brivitro.android.store.StoresPresenterFactory;
import com.brivitro.android.storemap.StoremapActivity;
import com.brivitro.android.tracking.Mixpanel;
import com.brivitro.android.tracking.OEWATracker;
import com.brivitro.android.tracking.TrackingManager;
import com.brivitro.android.widget.GridSpacingItemDecoration;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public final class QueryFragment extends Fragment implements
        StoresPresenter.View,
        BaseStoreAdapter.OnFavoriteStoreClickListener,
        BaseStoreAdapter.OnStoreClickListener,
        OfferPresenter.View,
        OffersAdapter.OnOfferImpressionListener
{
    /**
     * Argument keys written by getInstance and read back in onCreate.
     */
    public static final String ARG_QUERY = "query";
    public static final String ARG_INDUSTRY_IDS = "industry_ids";

    @Inject
    OffersLoaderFactory offersLoaderFactory;
    @Inject
    QueryStoresLoaderFactory storesLoaderFactory;
    @Inject
    OEWATracker oewaTracker;
    @Inject
    RuntimeToggles runtimeToggles;
    @Inject
    Toaster toaster;
    @Inject
    Mixpanel mixpanel;
    @Inject
    FavoritesManager favoritesManager;
    @Inject
    StoreAdapter storesPreviewAdapter;
    @Inject
    StoresPresenterFactory storesPresenterFactory;
    @Inject
    LocationManager locationManager;
    @Inject
    TrackingManager trackingManager;
    @Inject
    OfferPresenter offerPresenter;

    /**
     * Assigned only through setStoresPresenter. onFavoriteStoreClick uses it without a check, so
     * it must be set before any favorite click arrives.
     */
    private StoresPresenter storesPresenter;
    /**
     * Created in onCreate rather than per view, so it survives onDestroyView, which only detaches
     * it from the RecyclerView.
     */
    private OffersAdapter offersPreviewAdapter;

    @BindView(R.id.header_offers)
    TextView offersHeader;
    @BindView(R.id.button_all_offers)
    Button offersButton;
    @BindView(R.id.progress_offers)
    ProgressBar offersProgress;
    @BindView(R.id.hint_no_offers)
    View offersHint;
    @BindView(R.id.preview_offers_grid)
    RecyclerView offers;

    @BindView(R.id.button_all_stores)
    Button storesButton;
    @BindView(R.id.preview_stores_list)
    RecyclerView stores;
    @BindView(R.id.progress_stores)
    View storesProgress;
    @BindView(R.id.hint_no_stores)
    View storesHint;

    /**
     * The two ids are distinct so both loaders can run at the same time and be destroyed
     * separately.
     */
    private static final int STORES_LOADER_ID = 1;
    private static final int OFFERS_LOADER_ID = 2;

    private Unbinder unbinder;

    private String query;
    private long[] industryIds;

    public QueryFragment() {
    }

    /**
     * The query must be non-null, which checkNotNull enforces. industryIds may be null; it is
     * stored as is and later passed on to the loaders and list activities.
     */
    public static QueryFragment getInstance(@NonNull String query, long[] industryIds) {
        Preconditions.checkNotNull(query);

        Bundle args = new Bundle();
        args.putString(ARG_QUERY, query);
        args.putLongArray(ARG_INDUSTRY_IDS, industryIds);

        QueryFragment queryFragment = new QueryFragment();
        queryFragment.setArguments(args);

        return queryFragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injects before super.onAttach, so the fields are set by the time onCreate uses
        // runtimeToggles, offerPresenter and storesPreviewAdapter.
        AndroidSupportInjection.inject(this);

        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assumes the fragment was built through getInstance. Without arguments, the next line
        // throws NullPointerException.
        Bundle args = getArguments();
        query = args.getString(ARG_QUERY);
        industryIds = args.getLongArray(ARG_INDUSTRY_IDS);

        offersPreviewAdapter = new OffersAdapter(runtimeToggles);
        offersPreviewAdapter.setOfferImpressionListener(this);

        offersPreviewAdapter.setBrochureClickListener(
                (brochure, page, position, view, previewImageUrl) ->
                        offerPresenter.onBrochurecClick(brochure, page, position, view, previewImageUrl));
        offersPreviewAdapter.setProductClickListener(offerPresenter::onProductClick);
        // Affiliate product clicks skip offerPresenter and launch directly. getContext() is read
        // at click time, not when the listener is created.
        offersPreviewAdapter.setAffiliateProductClickListener(product -> AffiliateSingleOffersView
                .launchAffiliateSingleOffer(product, null, null,
                        getContext(), trackingManager, mixpanel));

        // storesPreviewAdapter is injected, not built here, so only its listeners are set.
        storesPreviewAdapter.setFavoriteStoreClickListener(this);
        storesPreviewAdapter.setStoreClickListener(this);

        // Saves the query to the recent search suggestions.
        SearchRecentSuggestions recentSuggestions = new SearchRecentSuggestions(
                getActivity(),
                "de.marktjagd.android.provider.SearchSuggestionsProvider",
                SearchRecentSuggestionsProvider.DATABASE_MODE_QUERIES);
        // Runs on every onCreate, including when the fragment is recreated from saved state, so
        // the query is saved again then. No second display line is given.
        recentSuggestions.saveRecentQuery(query, null);

        // Without this, onCreateOptionsMenu is not called and the action bar title is never set to
        // the query.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_query, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);

        // Drop loaders from a restored state so the previews are loaded anew
        if (savedInstanceState != null) {
            LoaderUtil.destroyLoader(this, OFFERS_LOADER_ID);
            LoaderUtil.destroyLoader(this, STORES_LOADER_ID);
        }

        initOffersPreview();
        initStoresPreview();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The cast requires an AppCompatActivity host; any other host throws ClassCastException
        // here.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(query);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Discards any pending impression session when the screen becomes visible. It pairs with
        // finishCurrent in onPause.
        mixpanel.impressions().discardCurrent();
        oewaTracker.trackView();
    }

    @Override
    public void onPause() {
        // Closes the impression session before super.onPause, while the fragment is still in its
        // resumed state.
        mixpanel.impressions().finishCurrent();

        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The adapters outlive the view, since they are fields kept across view recreation.
        // Detaching them stops them holding the old RecyclerViews after the view is gone.
        stores.setAdapter(null);
        offers.setAdapter(null);

        // Nulls the fields bound in onViewCreated, so bound views must not be touched after this.
        unbinder.unbind();

        super.onDestroyView();
    }

    @Override
    public void showStores(StoreList storeList) {
        // Hides progress and hint, and shows list and button, before handing the data to the
        // adapter.
        storesProgress.setVisibility(View.GONE);
        storesHint.setVisibility(View.GONE);
        stores.setVisibility(View.VISIBLE);
        storesButton.setVisibility(View.VISIBLE);

        storesPreviewAdapter.setStores(storeList);
    }

    @Override
    public void showNoStoresAvailable() {
        // Unlike showNoOffersAvailable, this leaves storesButton's visibility unchanged.
        storesProgress.setVisibility(View.GONE);
        stores.setVisibility(View.GONE);
        storesHint.setVisibility(View.VISIBLE);
    }

    @Override
    public void showStoresFallback() {
        // Only shows an error message; the progress, hint and list visibility stay as they were.
        toaster.informUserOfRequestError();
    }

    @Override
    public void setStoresPresenter(StoresPresenter presenter) {
        storesPresenter = presenter;
    }

    @Override
    public void onFavoriteStoreClick(Store store) {
        storesPresenter.favorStore(store);
    }

    @Override
    public void onStoreClick(Store store) {
        StoremapActivity.showStore(getContext(), store, null);
    }

    @Override
    public void showOffers(OfferList offers) {
        this.offers.setVisibility(View.VISIBLE);
        offersButton.setVisibility(View.VISIBLE);
        offersProgress.setVisibility(View.GONE);
        offersHint.setVisibility(View.GONE);

        offersPreviewAdapter.setOffers(offers);
    }

    @Override
    public void showNoOffersAvailable() {
        offersHint.setVisibility(View.VISIBLE);
        offers.setVisibility(View.GONE);
        offersButton.setVisibility(View.GONE);
        offersProgress.setVisibility(View.GONE);
    }

    @Override
    public void startBrochureActivity(Brochure brochure, Brochure.PageList.Page startPage,
                                      SimpleDraweeView view, String sharedElementCoverTransitionUrl) {
        // Both branches name a class called BrochureActivity. The imported one comes from
        // next_brochure_view; the fully qualified one comes from the brochure package.
        Class<?> brochureActivityClass = runtimeToggles.hasBrochureviewIteration()
                ? BrochureActivity.class
                : com.brivitro.android.brochure.BrochureActivity.class;
        Intent intent = new Intent(getContext(), brochureActivityClass);
        intent.putExtra("brochure", brochure);
        // Converts the 1-based page number to a 0-based index, so page 1 becomes 0.
        intent.putExtra("start_page", startPage.getNumber() - 1);
        intent.putExtra("preview_url", sharedElementCoverTransitionUrl);

        // From API 24 on, the cover view is used as a shared element under its transition name.
        // The wait_for_shared_element extra is set only on this path, and the cast needs the
        // context to be an Activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.putExtra("wait_for_shared_element", true);
            ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) getContext(),
                    view, ViewCompat.getTransitionName(view));
            getContext().startActivity(intent, activityOptionsCompat.toBundle());
        } else {
            getContext().startActivity(intent);
        }

    }

    @Override
    public void startProductActivity(Product product) {
        Intent intent = new Intent(getContext(), ProductActivity.class);
        intent.putExtra("product", product);

        getContext().startActivity(intent);
    }

    @Override
    public void onOfferImpression(Offer offer) {
        // Each impression is tagged with the host activity's current title.
        trackingManager.trackImpression(offer, getActivity().getTitle(), null);
    }

    private void initOffersPreview() {
        offersHeader.setText(getString(R.string.offers));

        // Debounce wraps the click handler. It opens the full offer list with the same query and
        // industry ids, in all-offers mode.
        offersButton.setOnClickListener(Debounce.debounce(v -> {
            Intent intent = new Intent(getActivity(), OfferListActivity.class);
            intent.putExtra(SearchManager.QUERY, query);
            intent.putExtra("query_industry_ids", industryIds);
            intent.putExtra(OfferListActivity.ARG_MODE, OfferListActivity.MODE_ALL_OFFERS);
            startActivity(intent);
        }));

        offers.setAdapter(offersPreviewAdapter);
        // The column count comes from resources, so it can vary with configuration.
        offers.setLayoutManager(new GridLayoutManager(getContext(),
                getContext().getResources().getInteger(R.integer.grid_offers_column_count)));
        offers.setNestedScrollingEnabled(false);

        Mixpanel.ImpressionManager.ContentLoadStatus status = mixpanel.impressions()
                .contentLoadStatus("mjsearchresultpage");
        // The result limit is columns times rows, for example 2 × 3 = 6 offers, exactly one full
        // preview grid. The null arguments leave the other filters unset. On delivery,
        // offerPresenter is attached to this fragment right before it gets the list.
        LoaderUtil.startLoader(this, OFFERS_LOADER_ID,
                () -> offersLoaderFactory.create(status,
                        query, null, null, industryIds, null, null,
                        null, null,
                        getContext().getResources().getInteger(R.integer.grid_offers_column_count) *
                                getContext().getResources().getInteger(R.integer.grid_offers_row_count)),
                offerList -> {
                    offerPresenter.attachView(this);
                    offerPresenter.showOffers(offerList);
                });
    }

    private void initStoresPreview() {
        stores.setAdapter(storesPreviewAdapter);
        stores.setLayoutManager(new GridLayoutManager(getContext(),
                getContext().getResources().getInteger(R.integer.grid_stores_column_count)));
        stores.setNestedScrollingEnabled(false);
        // Adding a decoration on each call does not stack, because every onViewCreated binds a
        // newly inflated RecyclerView.
        stores.addItemDecoration(new GridSpacingItemDecoration(getContext(),
                getContext().getResources().getInteger(R.integer.grid_stores_column_count),
                R.dimen.grid_spacing, R.dimen.grid_spacing, false));

        storesButton.setOnClickListener(Debounce.debounce(v -> {
            Intent intent = new Intent(getActivity(), StoreListActivity.class);
            intent.putExtra(SearchManager.QUERY, query);
            intent.putExtra("query_industry_ids", industryIds);
            startActivity(intent);
        }));

        Mixpanel.ImpressionManager.ContentLoadStatus status = mixpanel.impressions()
                .contentLoadStatus("mjsearchresultpage");
        // The store limit is likewise columns times rows, for example 1 × 3 = 3 stores. It reads
        // resources both through the fragment and through its context.
        LoaderUtil.startLoader(this, STORES_LOADER_ID,
                () -> storesLoaderFactory.create(status,
                        query, industryIds,
                        getResources().getInteger(R.integer.grid_stores_column_count) *
                                getContext().getResources().getInteger(R.integer.grid_stores_row_count)),
                storeList -> {
                    // A new presenter is built for each delivered result, with its own favorite
                    // tracking key. This local variable hides the field, which is set only via
                    // setStoresPresenter.
                    StoresPresenter storesPresenter =
                            storesPresenterFactory.create("mjsearchresultpage.favorite");
                    storesPresenter.attachView(this);
                    storesPresenter.showStores(storeList);
                });
    }

}
