/*
 * Shows one company's detail page with preview grids of its offers and stores, an optional hint
 * that links back to the search query that led here, and an affiliate products block when a
 * runtime toggle is on. Every lifecycle method reads the company and the optional query from the
 * arguments that getInstance builds. Two loaders fetch stores and offers and pass the results to
 * presenters, which call back into the View methods here to fill the adapters. A separate offer
 * count request chooses between setting up the offers grid and starting an offer poll. Page
 * impressions are scoped between onResume and onPause.
 */
package com.brivitro.android.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.SearchRecentSuggestions;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.brivitro.android.activity.DetailActivity;
import com.brivitro.android.activity.OfferListActivity;
import com.brivitro.android.activity.StoreListActivity;
import com.brivitro.android.adapter.BaseStoreAdapter;
import com.brivitro.android.adapter.StoreAdapter;
import com.brivitro.android.entity.Brochure;
import com.brivitro.android.entity.Company;
import com.brivitro.android.entity.Offer;
import com.brivitro.android.entity.OfferList;
import com.brivitro.android.entity.Product;
import com.brivitro.android.entity.Store;
import com.brivitro.android.entity.StoreList;
import com.sybelix.feature.RuntimeToggles;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.Debounce;
import com.brivitro.android.misc.OfferPollHelper;
import com.sybelix.misc.Preconditions;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.next_brochure_view.BrochureActivity;
import com.brivitro.android.offers.AffiliateSingleOffersView;
import com.brivitro.android.offers.OfferPresenter;
import com.brivitro.android.offers.OffersAdapter;
import com.brivitro.android.offers.OffersLoaderFactory;
import com.brivitro.android.product.ProductActivity;
import com.brivitro.android.rest.LoaderUtil;
import com.brivitro.android.rest.OfferService;
import com.brivitro.android.store.CompanyStoresPreviewLoaderFactory;
import com.brivitro.android.store.StoresPresenter;
import com.brivitro.android.store.StoresPresenterFactory;
import com.brivitro.android.storemap.StoremapActivity;
import com.brivitro.android.tracking.Mixpanel;
import com.brivitro.android.tracking.OEWATracker;
import com.brivitro.android.tracking.TrackingManager;
import com.brivitro.android.widget.GridSpacingItemDecoration;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public final class CompanyFragment extends Fragment implements
        StoresPresenter.View, BaseStoreAdapter.OnFavoriteStoreClickListener,
        BaseStoreAdapter.OnStoreClickListener, BaseStoreAdapter.OnStoreImpressionListener,
        OffersAdapter.OnOfferImpressionListener, OfferPresenter.View {

    /**
     * The same key is used in the fragment arguments and in the intents that open the offer list
     * and the store list.
     */
    public static final String ARG_COMPANY = "company";
    public static final String ARG_QUERY = "query";
    public static final String ARG_INDUSTRY_IDS = "industry_ids";

    /**
     * The two ids have to differ so the stores loader and the offers loader are kept apart.
     */
    private static final int STORES_LOADER_ID = 1;
    private static final int OFFER_LOADER_ID = 2;

    @BindView(R.id.container)
    ViewGroup container;
    @BindView(R.id.preview_offers_grid)
    RecyclerView offers;
    @BindView(R.id.hint_no_offers)
    View offersHint;
    @BindView(R.id.header_offers)
    TextView offersHeader;
    @BindView(R.id.button_all_offers)
    Button offersButton;
    @BindView(R.id.progress_offers)
    View offersProgress;
    @BindView(R.id.preview_stores_list)
    RecyclerView stores;
    @BindView(R.id.hint_no_stores)
    View storesHint;
    @BindView(R.id.button_all_stores)
    Button storesButton;
    @BindView(R.id.progress_stores)
    View storesProgress;
    @BindView(R.id.company_hint_query)
    TextView companyQueryHint;

    OfferService offerService;
    LocationManager locationManager;
    TrackingManager trackingManager;
    Mixpanel mixpanel;
    OEWATracker oewaTracker;
    CompanyStoresPreviewLoaderFactory storesLoaderFactory;
    OffersLoaderFactory offersLoaderFactory;
    OfferPresenter offerPresenter;
    private OffersAdapter offersAdapter;
    Toaster toaster;
    StoresPresenterFactory storesPresenterFactory;
    StoreAdapter storeAdapter;
    RuntimeToggles runtimeToggles;

    /**
     * Created in onCreate and possibly replaced later through setStoresPresenter.
     */
    private StoresPresenter storesPresenter;
    private Unbinder unbinder;
    /**
     * Holds the offer count request. It is cleared in onDestroyView so the callback cannot reach
     * views after they are unbound.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    /**
     * Builds the plain company page, with no query hint.
     */
    public static CompanyFragment getInstance(Company company) {
        return getInstance(company, null, null);
    }

    /**
     * Industry ids are stored only together with a non-null query, and initQueryHint reads them
     * only when a query is present. A null company fails the precondition check.
     */
    public static CompanyFragment getInstance(Company company, String query, long[] industryIds) {
        Preconditions.checkNotNull(company);

        Bundle args = new Bundle();
        args.putParcelable(ARG_COMPANY, company);

        if (query != null) {
            args.putString(ARG_QUERY, query);
            args.putLongArray(ARG_INDUSTRY_IDS, industryIds);
        }

        CompanyFragment fragment = new CompanyFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injecting before super.onAttach means the fields are set before onCreate, which uses
        // trackingManager and storesPresenterFactory.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The click is tracked only on first creation, so a fragment recreated from saved state
        // does not count it again.
        if (savedInstanceState == null) {
            Company company = getArguments().getParcelable(ARG_COMPANY);

            trackingManager.trackClick(company, company.title, null);
        }

        offersAdapter = new OffersAdapter(runtimeToggles);

        setHasOptionsMenu(true);

        String query = getArguments().getString(ARG_QUERY);
        // The query is saved as a recent suggestion whenever onCreate runs with one, recreation
        // included.
        if (query != null) {
            SearchRecentSuggestions suggestions = new SearchRecentSuggestions(getActivity(),
                    "de.marktjagd.android.provider.SearchSuggestionsProvider",
                    1);
            suggestions.saveRecentQuery(query, null);
        }

        // The presenter has to exist before the stores loader in onViewCreated attaches it.
        storesPresenter = storesPresenterFactory.create("companydetailpage.favorite");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_company, container, false);
        // Views are bound first because initQueryHint and initStoresPreview use the bound fields.
        unbinder = ButterKnife.bind(this, view);

        initQueryHint();
        initStoresPreview();

        Company company = getArguments().getParcelable(ARG_COMPANY);

        // The offer total picks the layout. A total of zero starts an offer poll on this view; any
        // other total, such as 12, calls initOffersPreview. Errors are logged and reported to the
        // user.
        disposables.add(offerService.getOfferCountByCompanyId(company.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(offerResult -> {
                    // The result reaches the main thread after an unknown delay; if the fragment
                    // is no longer added by then, nothing is touched.
                    if (!isAdded()) {
                        return;
                    }

                    if (offerResult.getOffers().getTotal() == 0)
                        new OfferPollHelper(getActivity(), company).initOffersPoll(view);
                    else
                        initOffersPreview();
                }, e -> {
                    Utils.logThrowable(e, "Failed to get offer count for company");
                    toaster.informUserOfRequestError(e);
                }));

        // The affiliate block is inserted at child index 2 of the container, so it follows the
        // first two children.
        if (runtimeToggles.hasAffiliateProducts(company.id)) {
            AffiliateSingleOffersView affiliateView = new AffiliateSingleOffersView(inflater.getContext(),
                    company.id, runtimeToggles, offerService, locationManager, trackingManager, mixpanel);
            this.container.addView(affiliateView, 2);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Company company = getArguments().getParcelable(ARG_COMPANY);

        // With saved state, both loader ids are destroyed first so that the startLoader calls
        // below begin again for the new view.
        if (savedInstanceState != null) {
            LoaderUtil.destroyLoader(this, STORES_LOADER_ID);
            LoaderUtil.destroyLoader(this, OFFER_LOADER_ID);
        }

        // Both loaders get the same content load status object for the company page.
        final Mixpanel.ImpressionManager.ContentLoadStatus contentLoadStatus = mixpanel.impressions().contentLoadStatus("companydetailpage");

        // The number of stores requested is columns × rows of the store grid; for example, 2
        // columns and 3 rows ask for 6 stores, exactly one full preview.
        LoaderUtil.startLoader(this, STORES_LOADER_ID,
                () -> storesLoaderFactory.create(contentLoadStatus, company.id,
                        getResources().getInteger(R.integer.grid_stores_column_count)
                                * getResources().getInteger(R.integer.grid_stores_row_count)),
                result -> {
                    // The presenter is attached only when a result arrives, and is then given that
                    // result to show.
                    storesPresenter.attachView(this);
                    storesPresenter.showStores(result);
                });

        // Offers are limited the same way, by the offer grid's columns × rows; every filter except
        // the company id is null.
        LoaderUtil.startLoader(this, OFFER_LOADER_ID,
                () -> offersLoaderFactory.create(contentLoadStatus, null, null, company.id,
                        null, null, null, null, null, getResources().getInteger(R.integer.grid_offers_column_count)
                                * getResources().getInteger(R.integer.grid_offers_row_count)),
                result -> {
                    offerPresenter.attachView(this);
                    offerPresenter.showOffers(result);
                });
    }

    @Override
    public void onDestroyView() {
        // Adapters are detached before unbinding so the old RecyclerViews let go of them; the
        // adapters stay with the fragment and are set again by the init methods in the next
        // onCreateView.
        stores.setAdapter(null);
        offers.setAdapter(null);

        unbinder.unbind();
        // clear disposes the pending offer count request and leaves the container usable for the
        // next view.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Company company = getArguments().getParcelable(ARG_COMPANY);
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        // If the host has no support action bar, the title is not set.
        if (actionBar != null) {
            actionBar.setTitle(company.title);
            actionBar.setSubtitle(null);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume closes the previous impression scope and opens one for this page, tagged
        // with the company id and, for a search, the query; onPause closes it.
        mixpanel.impressions().finishCurrentAndStartNext("companydetailpage");
        Company company = getArguments().getParcelable(ARG_COMPANY);
        mixpanel.impressions().setCurrentProperty("companyid", company.id);
        if (getArguments().containsKey(ARG_QUERY))
            mixpanel.impressions().setCurrentProperty("searchterm", getArguments().getString(ARG_QUERY));

        oewaTracker.trackView();
    }

    @Override
    public void onPause() {
        // Ends the scope before the base pause so impressions stop counting while the page is
        // hidden.
        mixpanel.impressions().finishCurrent();
        super.onPause();
    }

    private void initQueryHint() {
        // Without this movement method, the ClickableSpan set below would receive no taps.
        companyQueryHint.setMovementMethod(LinkMovementMethod.getInstance());

        String query = getArguments().getString(ARG_QUERY);

        // Without a query the hint is hidden and no spans are built.
        if (query == null) {
            companyQueryHint.setVisibility(View.GONE);
            return;
        }

        Company company = getArguments().getParcelable(ARG_COMPANY);
        final long[] industryIds = getArguments().getLongArray(ARG_INDUSTRY_IDS);

        String msg1 = getString(R.string.company_query_hint1);
        String msg2 = getString(R.string.company_query_hint2);
        String msg3 = getString(R.string.company_query_hint3);
        String message = msg1 + company.title + msg2 + query + msg3;
        Spannable formatted = new SpannableString(message);

        // Span bounds follow the concatenation: with a msg1 of 10 chars and the title "Acme", the
        // company span is 10–14; with a msg2 of 5 chars and the query "milk", the query span is
        // 19–23.
        int companyStart = msg1.length();
        int companyEnd = companyStart + company.title.length();
        formatted.setSpan(new TextAppearanceSpan(getActivity(), R.style.Text_Regular), companyStart, companyEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int queryStart = companyEnd + msg2.length();
        int queryEnd = queryStart + query.length();
        formatted.setSpan(new TextAppearanceSpan(getActivity(), R.style.Text_Regular), queryStart, queryEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Tapping the query switches the host to its query fragment with the same industry ids;
        // the host must be a DetailActivity for the cast.
        ClickableSpan mySpan = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                ((DetailActivity) getActivity()).switchToQueryFragment(query, industryIds);
            }
        };

        // Only the query text is clickable; the company name is styled but not clickable.
        formatted.setSpan(mySpan, queryStart, queryEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        companyQueryHint.setText(formatted);
    }

    private void initOffersPreview() {
        Company company = getArguments().getParcelable(ARG_COMPANY);

        // Brochure and product clicks go to the offer presenter; affiliate products are launched
        // directly from here.
        offersAdapter.setBrochureClickListener((brochure, page, position, view, s) -> offerPresenter.onBrochurecClick(brochure, page, position, view, s));
        offersAdapter.setProductClickListener(offerPresenter::onProductClick);
        offersAdapter.setAffiliateProductClickListener(product ->
                AffiliateSingleOffersView.launchAffiliateSingleOffer(product, null, null, getContext(), trackingManager, mixpanel));
        offersAdapter.setOfferImpressionListener(this);

        // The column count matches the one used for the offers loader limit, so the preview fills
        // whole rows.
        GridLayoutManager layoutManager = new GridLayoutManager(
                getContext(), getContext().getResources().getInteger(R.integer.grid_offers_column_count));
        offers.setLayoutManager(layoutManager);
        // Nested scrolling is off so the grid moves with the enclosing page and does not scroll by
        // itself.
        offers.setNestedScrollingEnabled(false);
        offers.setAdapter(offersAdapter);

        // Opens the full offer list for this company in all-offers mode.
        offersButton.setOnClickListener(Debounce.debounce(v -> {
            Intent intent = new Intent(getActivity(), OfferListActivity.class);
            intent.putExtra(ARG_COMPANY, company);
            intent.putExtra(OfferListActivity.ARG_MODE, OfferListActivity.MODE_ALL_OFFERS);
            startActivity(intent);
        }));
    }

    private void initStoresPreview() {
        Company company = getArguments().getParcelable(ARG_COMPANY);

        storeAdapter.setFavoriteStoreClickListener(this);
        storeAdapter.setStoreClickListener(this);
        storeAdapter.setStoreImpressionListener(this);

        GridLayoutManager layoutManager = new GridLayoutManager(
                getContext(), getContext().getResources().getInteger(R.integer.grid_stores_column_count));
        stores.setLayoutManager(layoutManager);
        // The decoration is added on every onCreateView, but it does not pile up because each call
        // binds a newly inflated RecyclerView.
        stores.addItemDecoration(new GridSpacingItemDecoration(getContext(),
                getContext().getResources().getInteger(R.integer.grid_stores_column_count),
                R.dimen.grid_spacing, R.dimen.grid_spacing, false));
        stores.setNestedScrollingEnabled(false);
        stores.setAdapter(storeAdapter);

        // Opens the complete store list for this company.
        storesButton.setOnClickListener(Debounce.debounce(v -> {
            Intent intent = new Intent(getActivity(), StoreListActivity.class);
            intent.putExtra(ARG_COMPANY, company);
            startActivity(intent);
        }));
    }

    @Override
    public void showOffers(OfferList offers) {
        // Once offers exist, the progress is hidden, the header changes to the popular-offers
        // title and the all-offers button is shown.
        offersProgress.setVisibility(View.GONE);
        offersHeader.setText(R.string.offers_popular);
        offersButton.setVisibility(View.VISIBLE);
        offersAdapter.setOffers(offers);
    }

    @Override
    public void showNoOffersAvailable() {
        offersProgress.setVisibility(View.GONE);
        offersHeader.setText(R.string.offers);
    }

    @Override
    public void startBrochureActivity(Brochure brochure, Brochure.PageList.Page page, SimpleDraweeView thumbnailView, String tag) {
        // The runtime toggle picks one of two brochure screens, and both receive the same extras.
        Class brochureActivityClass = com.brivitro.android.brochure.BrochureActivity.class;
        if (runtimeToggles.hasBrochureviewIteration())
            brochureActivityClass = BrochureActivity.class;

        Intent brochureIntent = new Intent(getContext(), brochureActivityClass);
        brochureIntent.putExtra("brochure", brochure);
        // Number (index + 1) -> index
        brochureIntent.putExtra("start_page", page.getNumber() - 1);
        brochureIntent.putExtra("preview_url", tag);

        // From Android N, a shared-element transition from the thumbnail is used and the new
        // screen is told to wait for it; earlier versions start the screen with no transition.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            getContext().startActivity(brochureIntent);
        } else {
            // enable transition for new activity
            brochureIntent.putExtra("wait_for_shared_element", true);

            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    (Activity) getContext(), thumbnailView,
                    ViewCompat.getTransitionName(thumbnailView));

            getContext().startActivity(brochureIntent, options.toBundle());
        }
    }

    @Override
    public void startProductActivity(Product product) {
        // The product travels as an extra under the key "product".
        Intent detailIntent = new Intent(getContext(), ProductActivity.class);
        detailIntent.putExtra("product", product);
        getContext().startActivity(detailIntent);
    }

    @Override
    public void onOfferImpression(Offer offer) {
        // Impressions are labelled with the host activity's title.
        trackingManager.trackImpression(offer, getActivity().getTitle(), null);
    }

    @Override
    public void showStores(StoreList storeList) {
        // Shows the grid and the button and hides the progress and the empty hint;
        // showNoStoresAvailable does the reverse but leaves the button alone.
        storesProgress.setVisibility(View.GONE);
        storesHint.setVisibility(View.GONE);
        stores.setVisibility(View.VISIBLE);
        storesButton.setVisibility(View.VISIBLE);
        storeAdapter.setStores(storeList);
    }

    @Override
    public void showNoStoresAvailable() {
        storesProgress.setVisibility(View.GONE);
        stores.setVisibility(View.GONE);
        storesHint.setVisibility(View.VISIBLE);
    }

    @Override
    public void showStoresFallback() {
        // Only a request error message is shown; the views stay as they are.
        toaster.informUserOfRequestError();
    }

    @Override
    public void setStoresPresenter(StoresPresenter presenter) {
        // Replaces the presenter created in onCreate, so later favorite clicks go to this one.
        storesPresenter = presenter;
    }

    @Override
    public void onFavoriteStoreClick(Store store) {
        // The favorite toggle is handled entirely by the current presenter.
        storesPresenter.favorStore(store);
    }

    @Override
    public void onStoreClick(Store store) {
        StoremapActivity.showStore(getContext(), store, null);
    }

    @Override
    public void onStoreImpression(Store store) {
        // Store impressions use the same activity title label as offer impressions.
        trackingManager.trackImpression(store, getActivity().getTitle(), null);
    }
}
