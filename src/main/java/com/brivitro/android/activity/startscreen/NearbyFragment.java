/*
 * Builds the start screen as one vertical RecyclerView whose NearbyAdapter shows a block of
 * popular top offers followed by nearby stores, each paired with its popular offers. Once the view
 * exists, one request loads the top offers and a paged request loads stores in batches of 15; the
 * adapter calls back for further pages when its load-more threshold is reached and for a full
 * reload. Requests run on the io scheduler and deliver on the main thread, and every subscription
 * sits in one CompositeDisposable that is cleared with the view. The fragment arguments carry
 * page-impression flags that onCreateView and onResume consume.
 */
package com.brivitro.android.activity.startscreen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.android.misc.FavoritesManager;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.startup.ActivityLauncher;
import com.brivitro.android.store.StoreHelper;
import com.brivitro.android.tracking.PageImpressionManager;
import com.brivitro.android.tracking.Tracker;
import com.brivitro.android.entity.StoreResult;
import com.sybelix.feature.RuntimeToggles;
import com.brivitro.android.http.ApiUtils;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.Settings;
import com.sybelix.use_case.OfferUseCase;
import com.sybelix.use_case.ProductUseCase;
import com.sybelix.use_case.StoreUseCase;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Startscreen listing popular top offers and nearby stores with their popular offers.
 */
public class NearbyFragment extends Fragment {
    public static final String TAG = "TAG_NEARBY_FRAGMENT";
    /**
     * start after finishing current page impression with next
     */
    public static final String ARG_FINISH_CURRENT_AND_START_NEXT = "ARG_FINISH_CURRENT_AND_START_NEXT";

    /**
     * Read in onResume; newInstance sets it false so the first resume skips discarding, and
     * onResume then sets it true so every later resume discards.
     */
    public static final String ARG_DISCARD_CURRENT_AND_START_NEXT = "ARG_DISCARD_CURRENT_AND_START_NEXT";

    static final int STORE_OFFERS_COUNT = 8;
    static final int TOP_OFFERS_COUNT = 8;
    /**
     * Page size for store requests, also used on completion to detect that fewer stores came back
     * than asked for.
     */
    private static final int STORES_BATCH_COUNT = 15;

    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Exclusive end of the last store range requested; fetchStores ignores start offsets below it,
     * and 0 means nothing has been requested since the last reset.
     */
    private int fetchInProgressTo = 0;
    private NearbyAdapter adapter;
    OfferUseCase offerUsecase;
    ProductUseCase productUsecase;
    StoreUseCase storeUsecase;
    LocationManager locationManager;
    Settings settings;
    RuntimeToggles runtimeToggles;
    PageImpressionManager pageImpressionManager;
    StoreHelper storeHelper;
    ActivityLauncher activityLauncher;
    FavoritesManager favoritesManager;
    Tracker tracker;


    /**
     * Arguments start with finish-and-start-next true and discard-and-start-next false, which
     * drive the page impression handling in onCreateView and onResume.
     */
    public static NearbyFragment newInstance() {
        Bundle args = new Bundle();
        args.putBoolean(ARG_FINISH_CURRENT_AND_START_NEXT, true);
        args.putBoolean(ARG_DISCARD_CURRENT_AND_START_NEXT, false);
        NearbyFragment fragment = new NearbyFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Dagger fills the package-private fields here, before onCreateView uses them.
        AndroidSupportInjection.inject(this);
    }


    @SuppressLint("RestrictedApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Bundle args = getArguments();

        // The flag is removed after use, so the impression is finished only once per arguments
        // bundle, even when the view is later recreated.
        if (args != null && args.getBoolean(ARG_FINISH_CURRENT_AND_START_NEXT, false)) {
            replacePageImpression();
            args.remove(ARG_FINISH_CURRENT_AND_START_NEXT);
        }

        RecyclerView recyclerView = new RecyclerView(requireContext());

        Utils.findFAB(requireActivity().findViewById(android.R.id.content)).setVisibility(View.GONE);

        adapter = new NearbyAdapter(favoritesManager, tracker, settings);
        // Repeated threshold callbacks are harmless because fetchStores drops offsets inside the
        // range already requested.
        adapter.setLoadMoreThresholdReachedListener(this::fetchStores);
        // A reload asks for offset 0 and first resets fetchInProgressTo so the request is sent.
        adapter.setReloadListener(() -> {
            fetchInProgressTo = 0;
            fetchStores(0);
        });
        adapter.setStoreImpressionListener(tracker::storeImpression);
        adapter.setStoreClickListener(store -> activityLauncher.storeActivity(store).start());
        adapter.setFavoriteStoreClickListener(store -> {
            disposables.add(storeHelper.toggleStoreFavorite(store, "nearby.storefavorite"));
        });
        adapter.setOfferImpressionListener(tracker::offerImpression);
        adapter.setProductClickListener(product -> {
            activityLauncher.productActivity(product).start();
        });
        adapter.setMoreTopOffersClickListener(() -> {
            activityLauncher.offerListActivityForSingleOffers().start();
        });
        adapter.setMoreStoreOffersClickListener(store -> {
            activityLauncher.offerListActivityForStore(store).start();
        });
        adapter.setBrochureClickListener((brochure, page, previews) -> {
            // The page number is passed minus one, so page 3 opens at position 2.
            activityLauncher.brochureActivity(brochure, page.getNumber() - 1, previews, getActivity()).start();
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        return recyclerView;
    }


    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        Bundle args = getArguments();

        // onCreateView already removed this flag when it was set, so this branch normally finds it
        // absent.
        if (args != null && args.getBoolean(ARG_FINISH_CURRENT_AND_START_NEXT, false)) {
            replacePageImpression();
            args.remove(ARG_FINISH_CURRENT_AND_START_NEXT);
        }

        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Width stays 0 until the first layout pass; the listener waits for a real width,
                // then removes itself so the adapter gets it once.
                if (view.getMeasuredWidth() != 0) {
                    view.getViewTreeObserver().removeOnPreDrawListener(this);
                    adapter.setItemMinimumForParentWidth(view.getMeasuredWidth(), getResources().getDisplayMetrics());
                }
                return true;
            }
        });

        fetchTopOffers();
        fetchStores(0);
    }


    @Override
    public void onResume() {
        super.onResume();

        // Discarding therefore happens only from the second resume on, such as returning from
        // another screen.
        if (requireArguments().getBoolean(ARG_DISCARD_CURRENT_AND_START_NEXT, false)) {
            discardPageImpression();
        }

        requireArguments().putBoolean(ARG_DISCARD_CURRENT_AND_START_NEXT, true);
    }


    @Override
    public void onDestroyView() {
        // Resetting the range guard and clearing subscriptions lets a recreated view fetch from
        // offset 0 again; clear keeps the CompositeDisposable usable for new additions.
        fetchInProgressTo = 0;
        disposables.clear();

        super.onDestroyView();
    }


    private void fetchTopOffers() {
        String geo = ApiUtils.getGeo(locationManager.getLastLocation());

        // Requests the first TOP_OFFERS_COUNT products sorted by popularity near the last known
        // location; on failure the adapter receives null instead of a list.
        disposables.add(productUsecase.getProductsWithStore(ApiUtils.getLimit(0, TOP_OFFERS_COUNT), geo, "popularity")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(productList -> {
                    adapter.setTopOffers(productList);
                },
                throwable -> {
                    Utils.logThrowable(throwable, "Failed to fetch top offers for nearby startscreen");
                    adapter.setTopOffers(null);
                }));
    }

    private void fetchStores(int from) {
        // Offsets above 0 are shifted down by one and 0 stays 0, so fetchStores(16) asks from 15
        // and fetchStores(0) asks from 0.
        from = from > 0 ? from - 1 : 0;
        // Example: the first call from 15 sets the guard to 30, so a second call with 16 maps to
        // 15, which is below 30, and returns without a request.
        if (from < this.fetchInProgressTo) {
            return; // do not issue duplicate requests when triggered by threshold reached
        }
        int limit = STORES_BATCH_COUNT;
        // Set before the request is sent, so calls arriving while it is in flight are already
        // filtered; the guard also stays set after a failure.
        this.fetchInProgressTo = from + limit;

        String geo = ApiUtils.getGeo(locationManager.getLastLocation());

        // Each store triggers its own offers request, and concatMapEager runs them concurrently.
        // Stores still reach the adapter in result order.
        final int[] storeCount = {0};
        // Each store triggers its own offers request, and concatMapEager runs them concurrently
        // while still handing pairs to the adapter in store-result order.
        disposables.add(this.storeUsecase.getNearStoresFirstByCompanyWithOffers(geo, ApiUtils.getLimit(from, limit), runtimeToggles.getHiddenCompanies())
            .flattenAsObservable(StoreResult::getStores)
            .concatMapEager(store -> offerUsecase.getPopularOffersByStore(store.getId(), ApiUtils.getLimit(0, STORE_OFFERS_COUNT), geo)
                .map(offerResult -> new Pair<>(store, offerResult.getOffers())).toObservable())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(storeOfferPair -> {
                    storeCount[0]++;
                    adapter.addStore(storeOfferPair.first, storeOfferPair.second);
                },
                throwable -> {
                    Utils.logThrowable(throwable, "Failed to fetch (more) stores for nearby startscreen");
                    // A failed page ends paging in the adapter rather than leaving it waiting for
                    // more.
                    adapter.noMoreStores();
                },
                () -> {
                    // A short page means the list is exhausted: asking for 15 and receiving 9
                    // stores calls noMoreStores.
                    if (storeCount[0] < limit) {
                        adapter.noMoreStores();
                    }
                })
        );
    }


    private void replacePageImpression() {
        pageImpressionManager.finishPageImpression(requireActivity());
    }


    private void discardPageImpression() {
        pageImpressionManager.finishPageImpression(requireActivity());
    }
}
