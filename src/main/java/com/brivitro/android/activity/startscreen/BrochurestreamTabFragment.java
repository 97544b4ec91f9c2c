/*
 * Shows one tab of a brochure stream, popular when the view type is 0 and new when it is 1, as a
 * staggered grid of offers. onAttach injects the dependencies, onCreate reads the view type and
 * builds the helpers that runtime toggles allow, onCreateView builds the grid and adapter, and
 * onViewCreated starts loading through a ViewModel stored per tab. The first list that arrives
 * configures the adapter's sections and fills the grid. While scrolling, fully visible offer cells
 * are reported as impressions once each, and at most one animated brochure is started per scroll
 * event. Slider callbacks keep a state per position and send show events for the for-you and
 * top-deal sliders.
 */
package com.brivitro.android.activity.startscreen;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.android.R;
import com.brivitro.android.activity.OfferListActivity;
import com.brivitro.android.activity.SliderState;
import com.brivitro.android.brochure.NextBrochureModel;
import com.brivitro.android.misc.FavoritesManager;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.notifications.NotificationsReminder;
import com.brivitro.android.offers.BrochureFavoritesBookmarkController;
import com.brivitro.android.offers.BrochureViewModel;
import com.brivitro.android.offers.OffersAdapter;
import com.brivitro.android.offers.OffersBaseViewModel;
import com.brivitro.android.offers.OffersGridView;
import com.brivitro.android.offers.OffersGridViewPresenter;
import com.brivitro.android.slider.ForYouSectionOffersSliderPresenterFactory;
import com.brivitro.android.startup.ActivityLauncher;
import com.brivitro.android.tracking.Tracker;
import com.brivitro.android.view_models.ViewModelFactory;
import com.brivitro.android.entity.Offer;
import com.brivitro.android.entity.OfferList;
import com.sybelix.feature.RuntimeToggles;
import com.sybelix.feature.Toggles;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.misc.Toaster;
import com.sybelix.misc.utils.CommonUtils;
import com.sybelix.misc.utils.NextBrochureUtils;
import com.sybelix.misc.utils.ViewUtils;
import com.brivitro.android.shoppinglist.ShoppingListManager;
import com.sybelix.use_case.BrochureUseCase;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import kotlin.Unit;

public class BrochurestreamTabFragment extends Fragment implements OnSliderStateUpdateListener {
    public static final String TAG_POPULAR_PAGE = "TAG_POPULAR_PAGE";
    public static final String TAG_NEW_PAGE = "TAG_NEW_PAGE";
    /**
     * Keys passed to ViewModelProvider.get in loadOffers, so the popular and new tabs each keep
     * their own BrochureViewModel instead of sharing one.
     */
    private static final String BROCHURESTREAM_POPULAR_VIEWMODEL_KEY = "6";
    private static final String BROCHURESTREAM_NEW_VIEWMODEL_KEY = "7";

    /**
     * Key under which newInstance stores the tab type and onCreate reads it back.
     */
    private static final String ARG_VIEW_TYPE = "ARG_VIEW_TYPE";

    /**
     * Puts the view type in the arguments bundle, which the framework restores when it recreates
     * the fragment, unlike constructor parameters.
     */
    public static BrochurestreamTabFragment newInstance(@ViewType int viewType) {
        Bundle bundle = new Bundle();
        BrochurestreamTabFragment brochurestreamPageAdapter = new BrochurestreamTabFragment();
        bundle.putInt(ARG_VIEW_TYPE, viewType);
        brochurestreamPageAdapter.setArguments(bundle);
        return brochurestreamPageAdapter;
    }

    // 0 = popular brochures, 1 = new brochures
    @Retention(RetentionPolicy.SOURCE)
    @interface ViewType {
    }

    /**
     * The injected fields stay null until onAttach runs injection, so code that uses them must run
     * from onCreate onward.
     */
    @Inject
    BrochureUseCase brochureUsecase;

    @Inject
    LocationManager locationManager;

    @Inject
    Tracker tracker;

    @Inject
    Toaster toaster;

    @Inject
    AdPresenterFactory adPresenterFactory;

    @Inject
    ActivityLauncher activityLauncher;

    @Inject
    ShoppingListManager shoppingListManager;

    @Inject
    FavoritesManager favoritesManager;

    @Inject
    Settings settings;

    @Inject
    NotificationsReminder notificationsReminder;

    @Inject
    RuntimeToggles runtimeToggles;

    @Inject
    Toggles toggles;

    @Inject
    ForYouSectionOffersSliderPresenterFactory forYouSectionOffersSliderPresenterFactory;

    @Inject
    TopDealSectionPresenterFactory topDealSectionPresenterFactory;

    /**
     * Created in onCreateView and null before it, which updateAdapter checks for.
     */
    private BrochurestreamAdapter adapter;

    /**
     * Read from the arguments in onCreate; a value other than 0 or 1 makes loadOffers return early
     * and gives an empty banner list.
     */
    @ViewType
    private int viewType;

    /**
     * Offers already reported as impressions, kept on the fragment and not cleared with the view,
     * so an offer that scrolls out and back in is reported once; membership uses Offer's equals
     * and hashCode.
     */
    private final Set<Offer> trackedOffers = new HashSet<>(1024);

    /**
     * Slider state per adapter position, created on the first callback for that position.
     */
    private final SparseArray<SliderState> sliderStates = new SparseArray<>();

    /**
     * Null when the animated brochure toggle is off; the lifecycle and scroll code check for null,
     * and the adapter receives it as is.
     */
    private AnimatedBrochureManager animatedBrochureManager;

    private BrochureFavoritesBookmarkController brochureFavoritesBookmarkController;

    private OffersGridView offersGridView;

    /**
     * Holds the load-next-page subscriptions so onDestroyView can drop them before the adapter
     * they write to goes away.
     */
    private final CompositeDisposable loadMoreDisposables = new CompositeDisposable();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection fills runtimeToggles and tracker, which onCreate reads, so it must happen here
        // first.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requireArguments throws when the fragment was created without arguments; a missing key
        // gives 0, the popular tab.
        viewType = requireArguments().getInt(ARG_VIEW_TYPE);

        // Both helpers are built before onCreateView, which hands them to the adapter.
        setUpBrochureFavoritesBookmarkController();
        setUpAnimatedBrochureManager();
    }

    private void setUpAnimatedBrochureManager() {
        if (!runtimeToggles.getAbHasAnimatedBrochure()) return;
        animatedBrochureManager = new AnimatedBrochureManager(() -> {
            // The click callback only records a tracking event; it returns Unit because the
            // callback is a Kotlin function type.
            tracker.userAppEvent("startscreen.animatedbrochure.click", "state", "click");
            return Unit.INSTANCE;
        });
    }

    private void setUpBrochureFavoritesBookmarkController() {
        if (!runtimeToggles.hasFavoriteStoreAndBookmark()) return;
        // After a favorite or bookmark change, the callback redraws the whole list through
        // updateAdapter.
        brochureFavoritesBookmarkController = new BrochureFavoritesBookmarkController(
                shoppingListManager,
                favoritesManager,
                locationManager,
                tracker,
                settings,
                toaster,
                () -> {
                    updateAdapter();
                    return Unit.INSTANCE;
                }
        );
        // Registering as an observer lets the controller react to the fragment's lifecycle events.
        getLifecycle().addObserver(brochureFavoritesBookmarkController);
    }

    private void updateAdapter() {
        // Guards callbacks that arrive before onCreateView has built the adapter.
        if (adapter == null) return;
        adapter.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // The grid is the whole view of the fragment and is rebuilt on each onCreateView.
        offersGridView = new OffersGridView(getContext());

        adapter = new BrochurestreamAdapter();
        // Toggles are read once per view creation; a later change takes effect only on the next
        // view.
        adapter.hasGalraTra(runtimeToggles.hasGalraTra());
        adapter.hasTaggedBrochures(runtimeToggles.hasTaggedBrochures());
        adapter.hasFavoriteStoreAndBookmark(runtimeToggles.hasFavoriteStoreAndBookmark());
        adapter.setBrochureFavoritesBookmarkController(brochureFavoritesBookmarkController);
        adapter.setNotificationsReminder(notificationsReminder);
        adapter.setAnimatedBrochureManager(animatedBrochureManager);
        offersGridView.setUseStaggeredGrid(true);

        // Needs offersGridView to exist, since it takes its RecyclerView.
        setOnScrollChangeListener();
        adapter.setSliderStateUpdateListener(this);

        offersGridView.setOfferAdapter(adapter);

        // The hero banner appears only on the popular tab.
        if (viewType == 0) {
            adapter.showHeroBanner(adPresenterFactory);
        }

        return offersGridView;
    }

    /**
     * Height covered at the top of the screen: the 64dp title bar plus the window top bar when
     * scrolling down, otherwise the status bar. For example, 192px plus a 72px status bar gives
     * 264px.
     */
    private int getTopHeight(boolean isScrollingDown) {
        final int titleBarHeight = (int) getResources().getDimension(R.dimen.dp_64);
        final int topHeight = isScrollingDown ? ViewUtils.INSTANCE.getWindowTopBarHeight(getContext()) : CommonUtils.getStatusbarHeight(getResources());
        return titleBarHeight + topHeight;
    }

    private void setOnScrollChangeListener() {
        RecyclerView recyclerView = offersGridView.getRecyclerView();
        // Every scroll change rescans the attached children; only oldScrollY is used, to choose
        // the top inset.
        recyclerView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                trackCompletelyVisibleBrochure(oldScrollY, recyclerView));
    }

    private void trackCompletelyVisibleBrochure(int oldScrollY, @NonNull RecyclerView recyclerView) {
        // Ensures at most one animation starts per scan: the first fully visible animated holder
        // that supports it.
        boolean isAnimationStarted = false;
        // One buffer reused for getLocationOnScreen across all children.
        final int[] locationOnScreen = new int[2];
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View view = recyclerView.getChildAt(i);
            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
            // Only offer cells are checked; other holder types are skipped.
            if (viewHolder instanceof OffersAdapter.OfferViewHolder) {
                view.getLocationOnScreen(locationOnScreen);
                // Screen coordinates, so the edges compare directly with the screen-sized
                // viewport.
                float top = locationOnScreen[1];
                float bottom = top + view.getHeight();
                boolean isViewVisibleCompletely = checkViewInsideTheViewPort(oldScrollY, top, bottom);
                if (isViewVisibleCompletely) {
                    Offer offer = ((OffersAdapter.OfferViewHolder) viewHolder).getOffer();
                    trackBrochureImpression(offer);
                    if (animatedBrochureManager != null && !isAnimationStarted && viewHolder instanceof BrochurestreamAdapter.AnimatedBrochureViewHolder) {
                        BrochurestreamAdapter.AnimatedBrochureViewHolder animatedBrochureViewHolder = (BrochurestreamAdapter.AnimatedBrochureViewHolder) viewHolder;
                        if (animatedBrochureViewHolder.animationSupported()) {
                            isAnimationStarted = true;
                            startAnimation(recyclerView, animatedBrochureViewHolder);
                        }
                    }
                }
            }
        }
    }

    /**
     * A view counts as fully visible when both edges lie between the top inset and the screen
     * bottom minus 70dp. With a 2000px screen, a 264px inset and a 210px margin, the band is 264
     * to 1790: a view at 300 with height 1400 ends at 1700 and passes, while height 1600 ends at
     * 1900 and fails.
     */
    private boolean checkViewInsideTheViewPort(int oldScrollY, float top, float bottom) {
        Point point = ViewUtils.INSTANCE.getScreenSize(requireContext());
        // oldScrollY above 0 selects the window top bar height for the inset, otherwise the status
        // bar height.
        Rect viewportRect = new Rect(0, getTopHeight(oldScrollY > 0), point.x, point.y);
        int bottomVisibleHeight = (int) getResources().getDimension(R.dimen.dp_70);
        boolean isViewVisibleCompletely = false;
        if (top >= viewportRect.top && top <= (viewportRect.bottom - bottomVisibleHeight) &&
                bottom > viewportRect.top && bottom <= (viewportRect.bottom - bottomVisibleHeight)) {
            isViewVisibleCompletely = true;
        }
        return isViewVisibleCompletely;
    }

    private void trackBrochureImpression(@NonNull Offer offer) {
        // An offer already in the set returns early, so the tracker gets each offer at most once
        // per fragment instance.
        if (trackedOffers.contains(offer)) {
            return;
        }

        trackedOffers.add(offer);
        tracker.offerImpression(offer);
    }

    private void startAnimation(@NonNull RecyclerView recyclerView, @NonNull BrochurestreamAdapter.AnimatedBrochureViewHolder animatedBrochureViewHolder) {
        // Posting runs the start in a later main-thread message rather than inside the scroll
        // callback.
        recyclerView.post(animatedBrochureViewHolder::startAnimation);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // getViewLifecycleOwner, used by the observer in loadOffers, is only valid once the view
        // exists, so loading starts here.
        loadOffers();
    }

    /**
     * Picks the banner resource ids for the tab; an unknown type gives an empty array, which
     * initAdapter treats as no banners.
     */
    private int[] dfpBannerAdUnitIds() {
        final int[] bannerAdUnits;
        if (viewType == 0) {
            bannerAdUnits = OfferListActivity.DFP_BANNERS_POPULAR_BROCHURES;
        } else if (viewType == 1) {
            bannerAdUnits = OfferListActivity.DFP_BANNERS_NEW_BROCHURES;
        } else {
            bannerAdUnits = new int[0];
        }

        return bannerAdUnits;
    }

    public void setOffers(@NonNull OffersBaseViewModel viewModel, final OfferList offerList) {
        // Once the grid has offers, later emissions of the observed list are ignored, so the
        // adapter set-up and listeners are installed once per view.
        if (offersGridView.hasOffers()) {
            return;
        }

        initAdapter(viewModel, adapter, dfpBannerAdUnitIds());
        offersGridView.setOffers(offerList);

        if (NextBrochureUtils.hasNextBrochure(runtimeToggles)) {
            offersGridView.setNextBrochureModal(
                    new NextBrochureModel(0, viewType == 1 ? "visible_from" : "popularity")
            );
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Null when the animated brochure toggle is off.
        if (animatedBrochureManager == null) return;

        animatedBrochureManager.startAnimation();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (animatedBrochureManager == null) return;

        animatedBrochureManager.stopAnimation();
    }

    @Override
    public void onDestroyView() {
        // clear rather than dispose keeps the composite usable for the next view this fragment
        // creates.
        loadMoreDisposables.clear();
        super.onDestroyView();
    }

    /**
     * Passed to the BrochureViewModel: {1, 2} when the animated brochure manager exists, otherwise
     * {1}.
     */
    private int[] getBrochurePagesCount() {
        if (animatedBrochureManager != null) {
            return new int[]{1, 2};
        } else {
            return new int[]{1};
        }
    }

    private void loadOffers() {
        String pageType;
        String sortField;
        if (viewType == 0) {
            sortField = "popularity";
            pageType = BROCHURESTREAM_POPULAR_VIEWMODEL_KEY;
        } else if (viewType == 1) {
            sortField = "visible_from";
            pageType = BROCHURESTREAM_NEW_VIEWMODEL_KEY;
        } else {
            return;
        }

        // When a model is already stored under pageType, ViewModelProvider returns it without
        // consulting the factory, so the BrochureViewModel built here is used only on first
        // creation for that key.
        BrochureViewModel viewModel = new ViewModelProvider(this, new ViewModelFactory(new BrochureViewModel(brochureUsecase, locationManager, null, sortField, null, getBrochurePagesCount()))).get(pageType, BrochureViewModel.class);
        viewModel.loadOffers();

        viewModel.getOffersList().observe(getViewLifecycleOwner(), offerList -> {
            new OffersGridViewPresenter().attachView(offersGridView);

            setOffers(viewModel, offerList);
        });
    }

    private void initAdapter(OffersBaseViewModel viewModel, BrochurestreamAdapter adapter, int[] dfpBannerAdUnitIds) {
        // When the adapter reports the threshold, the next page is requested and delivered on the
        // main thread to addOffers; failures are logged and shown to the user, and the position
        // argument is ignored.
        adapter.setLoadMoreThresholdReachedListener(position -> loadMoreDisposables.add(viewModel.loadNextPage()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::addOffers, throwable -> {
                    Utils.logThrowable(throwable, "Failed to fetch more offers");
                    toaster.informUserOfRequestError(throwable);
                })));

        // Sections start after the first row. With a span count of 2, for-you goes at 2 and top
        // deal at 2; with banners both move to 3.
        adapter.setForYouSectionPosition(adapter.getSpanCount());
        int topDealSectionPosition = adapter.getSpanCount();

        // Banners need the toggle and a non-null, non-empty id array; they take one slot ahead of
        // the sections.
        if (runtimeToggles.hasDfpBanners() && dfpBannerAdUnitIds != null && dfpBannerAdUnitIds.length > 0) {
            adapter.setForYouSectionPosition(adapter.getSpanCount() + 1);
            ++topDealSectionPosition;
            setDfpBannerAdUnits(dfpBannerAdUnitIds);
        }

        // The for-you and top-deal sections exist only on the popular tab.
        if (viewType == 0 && runtimeToggles.hasForYouSection()) {
            adapter.enableForYouSection();
            adapter.setForYouSectionOffersSliderPresenter(forYouSectionOffersSliderPresenterFactory.create());
        }

        if (viewType == 0 && runtimeToggles.hasTopDealSection()) {
            adapter.setTopDealSectionSetting(new TopDealSectionSettings(true, topDealSectionPosition, topDealSectionPresenterFactory.create()));
        }
    }

    private void setDfpBannerAdUnits(int[] dfpBannerAdUnitIds) {
        // Resource ids are turned into strings with getString, which needs the fragment attached.
        String[] adUnits = new String[dfpBannerAdUnitIds.length];
        for (int i = 0; i < dfpBannerAdUnitIds.length; i++) {
            adUnits[i] = getString(dfpBannerAdUnitIds[i]);
        }
        adapter.setDfpBannerAdUnits(adUnits);
    }

    @Override
    public void onSliderStateUpdate(int position, Rect rect, View view, RuntimeToggles.NewStartScreen screenId) {
        // Any toggle value other than the DISABLED value turns on slider tracking.
        if (!runtimeToggles.getAbHasNewStartscreen().equals(RuntimeToggles.NewStartScreen.DISABLED.getValue())) {
            SliderState sliderState = sliderStates.get(position);
            // The first callback for a position creates its state; later ones update the stored
            // one.
            if (sliderState == null) {
                sliderState = new SliderState();
            }

            sliderState.update(rect, view);
            sliderStates.put(position, sliderState);

            // Only FOR_YOU and TOP_DEALS send events; other screen ids are ignored.
            if (sliderState.getFullyEnteredView()) {
                switch (screenId) {
                    case FOR_YOU:
                        tracker.systemAppEvent("startscreen.foryouslider.show");
                        break;
                    case TOP_DEALS:
                        tracker.systemAppEvent("startscreen.topdealslider.show");
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
