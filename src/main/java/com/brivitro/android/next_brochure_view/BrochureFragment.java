/*
 * Shows one brochure and hosts its three child views (the page pager, a page overview and a store
 * map), which it swaps inside the content container as tabbar entries are picked. The brochure
 * comes either complete in the arguments or from a loader; once loaded it is pushed into a
 * BehaviorSubject and handed to every child, with click tracking, loyalty coins and a history
 * entry started from the same point. When loading fails, a brochure for the company is fetched
 * instead, or an error activity is started. Clickout web views are added on top with a back stack
 * entry, and the toolbar and tabbar stay hidden while clickoutMode is set. Page impressions start
 * in onResume and end in onPause. The hosting activity must implement ActivityCallbacks, and child
 * fragments may implement ToolbarCallbacks and MenuCallbacks to supply the subtitle and the menu.
 */
package com.brivitro.android.next_brochure_view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.brivitro.android.R;
import com.brivitro.android.activity.BrochureLoadErrorActivity;
import com.brivitro.android.brochure.LoyaltyCoinOnboardingOverlay;
import com.brivitro.android.brochure.BrochureLoaderFactory;
import com.brivitro.android.brochure.BrochureTabbar;
import com.brivitro.android.brochure.OnBackPressListener;
import com.brivitro.android.entity.Brochure;
import com.brivitro.android.entity.OfferResult;
import com.sybelix.feature.RuntimeToggles;
import com.brivitro.android.http.ApiUtils;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.loyalty.BrochureLoyaltyCoins;
import com.brivitro.android.loyalty.LoyaltyActionResult;
import com.brivitro.android.loyalty.LoyaltyBackend;
import com.brivitro.android.loyalty.LoyaltyOnboardingActivity;
import com.brivitro.android.misc.SessionTimer;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.rest.LoaderUtil;
import com.brivitro.android.rest.OfferService;
import com.brivitro.android.storage.BrochureHistory;
import com.brivitro.android.storage.DatabaseHelper;
import com.brivitro.android.tracking.Mixpanel;
import com.brivitro.android.tracking.PageImpressionManager;
import com.brivitro.android.tracking.TrackingManager;
import com.brivitro.android.webview.ThirdPartyWebviewFragment;
import com.brivitro.android.widget.SnackbarQueue;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.HttpException;

public class BrochureFragment extends Fragment implements OnBackPressListener {
    /**
     * Saved state keys: the three child keys hold fragment references written with putFragment,
     * the others hold the flags and the last page.
     */
    private static final String STATE_SEGMENT_PAGER = "segment_pager";
    private static final String STATE_OVERVIEW = "overview";
    private static final String STATE_STOREMAP = "storemap";
    private static final String STATE_CLICKOUT_MODE = "clickout_mode";
    private static final String STATE_TRACKED_CLICK = "tracked_click";
    private static final String STATE_LAST_PAGE = "last_page";

    /**
     * Argument keys; getBrochureId needs either ARG_BROCHURE or ARG_BROCHURE_ID, and it throws
     * when neither is set.
     */
    public static final String ARG_BROCHURE = "brochure";
    public static final String ARG_PREVIOUS_BROCHURES = "previous_brochures";
    public static final String ARG_BROCHURE_ID = "brochure_id";
    public static final String ARG_CAMPAIGN = "campaign";
    public static final String ARG_COMPANY_ID = "company_id";
    public static final String ARG_FROM_NOTIFICATION = "from_notification";
    public static final String ARG_PREVIEW_URL = "preview_url";
    public static final String ARG_WAIT_FOR_SHARED_ELEMENT = "wait_for_shared_element";
    public static final String ARG_START_PAGE = "start_page";

    /**
     * Each id keeps one of the two LoaderUtil loaders apart; both are started in onViewCreated.
     */
    private static final int LOADER_ID_BROCHURE = 0;

    private static final int LOADER_ID_NEXT_RELATED_BROCHURE = 1;

    private final SnackbarQueue snackbarQueue = new SnackbarQueue();
    /**
     * Holds the latest loaded brochure, so getCompanyId can read its current value and onResume
     * can wait for its first emission.
     */
    private final BehaviorSubject<Brochure> brochure = BehaviorSubject.create();
    /**
     * Cleared in onDestroyView, so these subscriptions live only as long as the view.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private LoyaltyCoinOnboardingOverlay loyaltyCoinsOnboardingOverlay;

    private BrochureLoyaltyCoins loyaltyCoins;

    /**
     * True while a clickout web view lies on top of the content; updateUiVisibility hides the
     * toolbar and tabbar while it is set.
     */
    private boolean clickoutMode = false;

    /**
     * Also set for video clickouts; in that mode onPause closes the clickout and onResume still
     * starts a page impression.
     */
    private boolean videoClickoutMode = false;

    /**
     * Makes trackClick fire once per brochure view; it is saved with the instance state so a
     * recreated fragment does not count the click again.
     */
    private boolean trackedClick = false;

    private final SessionTimer brochureViewTimer = new SessionTimer();

    /**
     * Page the pages tab returns to; only updateLastPage and the start page argument or saved
     * state change it.
     */
    private int lastPage = 0;

    /**
     * Child fragments are created up front; onCreate swaps in the restored instances when the
     * state bundle holds them.
     */
    private BrochureViewSegmentPager segmentPager = new BrochureViewSegmentPager();

    private BrochureStoremap brochureStoremap = new BrochureStoremap();

    private BrochureOverview brochureOverview = new BrochureOverview();

    private Unbinder unbinder;

    @BindView(R.id.toolbar_frame)
    View toolbarFrame;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tabbar)
    BrochureTabbar tabbar;

    @BindView(R.id.content)
    View content;

    @BindColor(R.color.ci_primary)
    int primaryColor;

    @Inject Toaster toaster;
    @Inject DatabaseHelper databaseHelper;
    @Inject BrochureLoaderFactory brochureLoaderFactory;
    @Inject NextRelatedBrochureLoaderFactory nextRelatedBrochureLoaderFactory;
    @Inject RuntimeToggles runtimeToggles;
    @Inject Settings settings;
    @Inject LoyaltyBackend loyaltyBackend;
    @Inject Mixpanel mixpanel;
    @Inject TrackingManager trackingManager;
    @Inject LocationManager locationManager;
    @Inject OfferService offerService;
    @Inject PageImpressionManager pageImpressionManager;

    /**
     * Walks up the parent chain, starting with the given fragment itself, and returns null when no
     * BrochureFragment encloses it.
     */
    public static BrochureFragment findAsParent(Fragment fragment) {
        while (fragment != null && !(fragment instanceof BrochureFragment)) {
            fragment = fragment.getParentFragment();
        }

        return (BrochureFragment) fragment;
    }

    /**
     * The inline brochure wins over the id argument; -1 is the default for a missing id. Example:
     * only ARG_BROCHURE_ID = 42 gives 42, and neither argument throws.
     */
    public long getBrochureId() {
        Brochure brochure = getArguments().getParcelable(ARG_BROCHURE);
        long id = getArguments().getLong(ARG_BROCHURE_ID, -1);
        if (brochure != null) {
            return brochure.getId();
        } else if (id >= 0) {
            return id;
        } else {
            throw new IllegalArgumentException("No brochure given");
        }
    }

    public void setToolbarSubtitle(String subtitle) {
        // toolbar is null before ButterKnife binds the views and after unbind.
        if (toolbar != null) {
            toolbar.setSubtitle(subtitle);
        }
    }

    /**
     * Finishes tracking of the current page show and starts tracking of the given page.
     *
     * @param brochure the brochure the page belongs to
     * @param page model of the page that is shown
     * @see TrackingManager#startShow(Brochure, String, Brochure.PageList.Page)
     */
    public void startNextBrochurePageShow(Brochure brochure, Brochure.PageList.Page page) {
        trackingManager.finishCurrentBrochurePageShow();

        trackingManager.startShow(brochure, brochure.getTitle(), page);
    }

    /**
     * Switches to BrochureViewSegmentPager if needed and navigates to the given Brochure page.
     *
     * @param page model of the page to navigate to
     * @see BrochureViewSegmentPager#focusPage(Brochure.PageList.Page)
     */
    public void focusPage(final Brochure.PageList.Page page) {
        // tabbar may not be bound yet.
        if (tabbar != null) {
            tabbar.selectPages();
        }

        // The focus step is passed to switchTo as its after-commit action, so it runs once the
        // transaction has taken effect.
        switchTo(segmentPager, () -> segmentPager.focusPage(page));
    }

    public void launchBrochure(Brochure brochure, String campaign) {
        getActivityCallbacks().showBrochure(brochure, campaign);
    }

    /**
     * Syncs the tab selection with the pager's mode; while another child is shown, the tabbar is
     * left as it is.
     */
    public void updateTabbar() {
        Fragment currentPage = getChildFragmentManager().findFragmentById(R.id.content);

        if (currentPage instanceof BrochureViewSegmentPager) {
            if (((BrochureViewSegmentPager) currentPage).isShowingPager()) {
                tabbar.selectPages();
            } else {
                tabbar.selectRelated();
            }
        }
    }

    /**
     * clickoutMode is set before the view is added so the toolbar and tabbar hide. add keeps the
     * current child underneath, and the back stack entry is what onBackPressed pops.
     */
    public void showClickout(String url) {
        clickoutMode = true;
        updateUiVisibility();

        ThirdPartyWebviewFragment webviewFragment = ThirdPartyWebviewFragment.makeInstance(url);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.content, webviewFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Same as showClickout, but also sets videoClickoutMode so that onPause closes this clickout.
     */
    public void showVideoClickout(String url) {
        clickoutMode = true;
        videoClickoutMode = true;
        updateUiVisibility();

        VideoWebViewFragment webviewFragment = VideoWebViewFragment.makeInstance(url);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.content, webviewFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Pager swiping is turned off while the overlay covers it, and
     * hideLoyaltyCoinsOnboardingOverlay turns it back on.
     */
    public void showLoyaltyCoinsOnboardingOverlay() {
        loyaltyCoinsOnboardingOverlay.setVisibility(View.VISIBLE);
        segmentPager.setSwipeable(false);
    }

    public void hideLoyaltyCoinsOnboardingOverlay() {
        loyaltyCoinsOnboardingOverlay.setVisibility(View.GONE);
        segmentPager.setSwipeable(true);
}

    public void showLoyaltyTeaserSnackbar() {
        // Shown for 5000 ms through the shared queue; the action opens the loyalty onboarding
        // screen.
        snackbarQueue.show(Snackbar.make(getView(), R.string.loyalty_snackbar_teaser, 5000)
            .setActionTextColor(primaryColor)
            .setAction(R.string.lpt_more, v -> startActivity(new Intent(getContext(), LoyaltyOnboardingActivity.class)))
        );
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection happens before onCreate, so every @Inject field is set by then.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getFragment returns a restored child only when its key was saved, which happens only if
        // that child was in the fragment manager; otherwise the new instance stays.
        if (savedInstanceState != null) {
            segmentPager = getFragment(savedInstanceState, STATE_SEGMENT_PAGER, segmentPager);
            brochureStoremap = getFragment(savedInstanceState, STATE_STOREMAP, brochureStoremap);
            brochureOverview = getFragment(savedInstanceState, STATE_OVERVIEW, brochureOverview);
        }

        // On a fresh start the pager is shown and the start page argument seeds lastPage; on
        // recreation the saved values are used instead.
        if (savedInstanceState == null) {
            switchTo(segmentPager);
            lastPage = getArguments().getInt(ARG_START_PAGE, lastPage);
        } else {
            clickoutMode = savedInstanceState.getBoolean(STATE_CLICKOUT_MODE, false);
            trackedClick = savedInstanceState.getBoolean(STATE_TRACKED_CLICK, false);
            lastPage = savedInstanceState.getInt(STATE_LAST_PAGE, lastPage);
        }

        // The shared element wait applies only on first creation, never after recreation.
        segmentPager.setPreviewImageUrl(getArguments().getString(ARG_PREVIEW_URL),
            savedInstanceState == null && getArguments().getBoolean(ARG_WAIT_FOR_SHARED_ELEMENT, false));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_brochure, container, false);
        // The overlay is added in code on top of the inflated root, which must be a ViewGroup for
        // the cast to hold.
        initLoyaltyCoinsOverlay((ViewGroup) view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The bound views are null until this point, which is why several methods check toolbar or
        // tabbar for null.
        unbinder = ButterKnife.bind(this, view);

        // The added padding pushes the actual toolbar below the status bar.
        toolbarFrame.setPadding(
            0,
            Utils.getStatusbarHeight(getResources()),
            0,
            0);

        toolbar.setNavigationOnClickListener(v -> getActivityCallbacks().finish());

        updateUiVisibility();

        // Stays disabled until showBrochure enables it with a loaded brochure.
        tabbar.setEnabled(false);
        tabbar.setOnPagesSelectedListener(() -> {
            mixpanel.trackUserEvent("brochure.brochurepages.click");
            // The pager is put in page mode and refocused on lastPage before it becomes the
            // visible child.
            segmentPager.showPager();
            segmentPager.focusPage(lastPage);
            switchTo(segmentPager);
        });
        tabbar.setOnStoremapSelectedListener(() -> {
            mixpanel.trackUserEvent("brochure.storelocation.click");
            // The current pager page is recorded before the pager is left, so returning to the
            // pages tab can restore it.
            updateLastPage();
            switchTo(brochureStoremap);
        });
        tabbar.setOnOverviewSelectedListener(() -> {
            mixpanel.trackUserEvent("brochure.pageoverview.click");
            // The overview receives the page currently shown so it can mark it.
            brochureOverview.setCurrentPage(segmentPager.getCurrentBrochurePage());
            updateLastPage();
            switchTo(brochureOverview);
        });
        tabbar.setRelatedSelectedListener(() -> {
            mixpanel.trackUserEvent("brochure.relatedbrochures.click");
            segmentPager.showRelated();
            updateLastPage();
            switchTo(segmentPager);
        });

        segmentPager.setSnackbarQueue(snackbarQueue);
        // A tap brings the tabbar back, and a zoom or drag hides it to free space for the page.
        segmentPager.setInteractionListener(new BrochureViewSegmentPager.OnInteractionListener() {
            @Override
            public void onTap() {
                tabbar.show();
            }

            @Override
            public void onZoom() {
                tabbar.hide();
            }

            @Override
            public void onDrag() {
                tabbar.hide();
            }
        });

        // Both loads start as soon as the view exists; the related brochure loader does not wait
        // for the main one.
        loadBrochure();
        loadNextRelatedBrochure();
    }

    @Override
    public void onResume() {
        super.onResume();
        brochureViewTimer.restartTimer();

        // Impressions are tracked unless a normal clickout is on top; a video clickout still
        // counts as viewing the brochure.
        if (!clickoutMode || videoClickoutMode) {
            mixpanel.impressions().discardCurrent();
            // Start the pageimpression in case onBrochureLoaded has not been called yet.
            final String brochureTag = String.format(Locale.ENGLISH, "brochure_id:%d", getBrochureId());
            // companyTag is null while no company id is known yet.
            final String companyTag = getCompanyId() != null ? String.format("company_id:%s", getCompanyId()) : null;
            pageImpressionManager.replacePageImpression(getActivity(), "BROCHURE", companyTag, brochureTag);

            // Update the pageimpression once the brochure is available.
            disposables.add(brochure.firstElement().subscribe(next -> {
                if (mixpanel.impressions().hasPending()) {
                    pageImpressionManager.updatePageImpression(getActivity(), "BROCHURE",
                        String.format("company_id:%s", getCompanyId()), brochureTag);
                }
            }));
        }

        // Refreshes the subtitle and menu for whichever child is current.
        runCurrentPageCallbacks();
    }

    @Override
    public void onPause() {
        super.onPause();

        // onBackPressed pops the video clickout and clears both clickout flags.
        if (videoClickoutMode) {
            onBackPressed();
        }

        // Closes the impression, the page impression and the page show that onResume and the pager
        // started.
        mixpanel.impressions().finishCurrent();
        pageImpressionManager.finishPageImpression(getActivity());
        trackingManager.finishCurrentBrochurePageShow();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Flags and lastPage survive recreation; the children are stored by reference below.
        outState.putBoolean(STATE_CLICKOUT_MODE, clickoutMode);
        outState.putBoolean(STATE_TRACKED_CLICK, trackedClick);
        outState.putInt(STATE_LAST_PAGE, lastPage);

        // putFragment needs a fragment that is in the manager, so only children currently held
        // there are saved.
        List<Fragment> fragments = getChildFragmentManager().getFragments();

        if (fragments.contains(segmentPager)) {
            getChildFragmentManager().putFragment(outState, STATE_SEGMENT_PAGER, segmentPager);
        }

        if (fragments.contains(brochureStoremap)) {
            getChildFragmentManager().putFragment(outState, STATE_STOREMAP, brochureStoremap);
        }

        if (fragments.contains(brochureOverview)) {
            getChildFragmentManager().putFragment(outState, STATE_OVERVIEW, brochureOverview);
        }
    }

    @Override
    public void onDestroyView() {
        // clear disposes the subscriptions but keeps the container usable for the next view.
        disposables.clear();
        unbinder.unbind();

        // The pager outlives this view, so references to the queue and the tabbar callbacks are
        // dropped.
        segmentPager.setSnackbarQueue(null);
        segmentPager.setInteractionListener(null);

        super.onDestroyView();
    }

    /**
     * The current child gets the back press first; only then is an open clickout popped. False
     * lets the activity handle it.
     */
    @Override
    public boolean onBackPressed() {
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.content);

        if (fragment instanceof OnBackPressListener) {
            boolean handled = ((OnBackPressListener) fragment).onBackPressed();

            if (handled) {
                return true;
            }
        }

        if (clickoutMode) {
            getChildFragmentManager().popBackStack();
            clickoutMode = false;
            videoClickoutMode = false;
            updateUiVisibility();
            return true;
        }

        return false;
    }

    /**
     * Only positive pages are kept. Example: current page 5 sets lastPage to 5; a current page of
     * 0 leaves the previous value.
     */
    private void updateLastPage() {
        final int currentPage = segmentPager.getCurrentBrochurePage();

        if (currentPage > 0) {
            lastPage = currentPage;
        }
    }

    /**
     * The overlay fills the parent, sits in front of all siblings and stays hidden until
     * showLoyaltyCoinsOnboardingOverlay is called.
     */
    private void initLoyaltyCoinsOverlay(ViewGroup parent) {
        loyaltyCoinsOnboardingOverlay = new LoyaltyCoinOnboardingOverlay(parent.getContext(), null);

        loyaltyCoinsOnboardingOverlay.setLayoutParams(new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        loyaltyCoinsOnboardingOverlay.setFitsSystemWindows(true);
        parent.addView(loyaltyCoinsOnboardingOverlay);
        loyaltyCoinsOnboardingOverlay.bringToFront();
        loyaltyCoinsOnboardingOverlay.setVisibility(View.GONE);
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T getFragment(@NonNull Bundle savedInstanceState, String tag, T current) {
        if (savedInstanceState.containsKey(tag)) {
            return (T) getChildFragmentManager().getFragment(savedInstanceState, tag);
        } else {
            return current;
        }
    }

    /**
     * The loaded brochure's company is preferred; the argument default -1 means no id, and then
     * null is returned.
     */
    private Long getCompanyId() {
        if (brochure.getValue() != null) {
            return brochure.getValue().getCompany().id;
        } else {
            long companyId = getArguments().getLong(ARG_COMPANY_ID, -1);
            if (companyId >= 0) {
                return companyId;
            } else {
                return null;
            }
        }
    }

    /**
     * The inline brochure is used only when it carries every page: 12 of 12 pages skips the
     * loader, while 3 of 12 loads the full brochure.
     */
    private void loadBrochure() {
        Brochure inlineBrochure = getArguments().getParcelable(ARG_BROCHURE);
        if (inlineBrochure != null && inlineBrochure.getPages().getList().size() == inlineBrochure.getPages().getTotal()) {
            onBrochureLoaded(inlineBrochure);
            return;
        }

        LoaderUtil.startLoader(BrochureFragment.this, LOADER_ID_BROCHURE, () ->
            brochureLoaderFactory.create(getContext(), getBrochureId()), result -> {
                // Results that arrive after the fragment is removed or the activity is finishing
                // are dropped.
                if (isRemoving() || getActivity() == null || getActivity().isFinishing()) {
                    // We're no longer part of this activity.
                } else if (!result.isError()) {
                    onBrochureLoaded(result.getBrochure());
                } else {
                    // With a known company the fallback is tried; otherwise a 4xx reply counts as
                    // expired. Example: 404 gives true, while 500 or a network error gives false.
                    if (getCompanyId() != null) {
                        fetchCompanyFallback(getCompanyId());
                    } else {
                        Throwable error = result.getError();
                        boolean expired = error instanceof HttpException && ((HttpException) error).code() >= 400 && ((HttpException) error).code() < 500;
                        launchBrochureLoadErrorActivity(expired);
                    }
                }
            }
        );
    }

    /**
     * The subject is fed first, so getCompanyId and the onResume subscriber see the brochure
     * before the rest runs.
     */
    private void onBrochureLoaded(Brochure brochure) {
        this.brochure.onNext(brochure);

        showBrochure(brochure);
        fetchLoyaltyCoins(brochure);
        trackClick(brochure);
        rememberBrochureVisit(brochure);
    }

    private void trackClick(Brochure brochure) {
        if (trackedClick) {
            return;
        }

        String campaign = getArguments().getString(ARG_CAMPAIGN);
        trackingManager.trackClick(brochure, brochure.getTitle(), campaign);

        trackedClick = true;
    }

    @NonNull
    private Consumer<LoyaltyActionResult> getLoyaltySnackbarListener() {
        return new LoyaltyBackend.SnackbarListener(getView(), snackbarQueue);
    }

    private void rememberBrochureVisit(Brochure brochure) {
        // Runs on the io scheduler with errors swallowed; it is not tied to disposables, so it
        // finishes even if the view goes away.
        Completable.fromRunnable(() -> {
            BrochureHistory.remember(databaseHelper, brochure);
            BrochureHistory.cleanup(databaseHelper);
        }).onErrorComplete()
            .subscribeOn(Schedulers.io())
            .subscribe();
    }

    private void loadNextRelatedBrochure() {
        LoaderUtil.startLoader(this, LOADER_ID_NEXT_RELATED_BROCHURE, () -> {
            // May be null when the argument was not given.
            long[] previousBrochureIds = getArguments().getLongArray(ARG_PREVIOUS_BROCHURES);

            return nextRelatedBrochureLoaderFactory.create(getContext(), getBrochureId(), previousBrochureIds);
        }, result -> setNextBrochure(result));
    }

    /**
     * The company's offers must hold exactly one entry, and it must be a Brochure; anything else
     * reaches the error handler, which starts the error activity.
     */
    private void fetchCompanyFallback(long companyId) {
        disposables.add(offerService.getBrochureByCompanyId(companyId, ApiUtils.getGeo(locationManager.getLastLocation()))
            .flattenAsObservable(OfferResult::getOffers)
            .singleOrError()
            .cast(Brochure.class)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(brochure -> {
                // The fallback brochure is handed to the activity with the fallback flag set and
                // no campaign.
                getActivityCallbacks().showBrochure(brochure, null, false, true);
            }, throwable -> {
                Utils.logThrowable(throwable, "Failed to fetch company fallback");
                launchBrochureLoadErrorActivity(false);
            }));
    }

    /**
     * Enables the tabbar and passes the brochure to all three children.
     */
    private void showBrochure(Brochure brochure) {
        tabbar.setEnabled(true);
        setToolbarTitle(brochure);

        // The start page is read once and then removed.
        int startPage = 0;
        if (getArguments().containsKey(ARG_START_PAGE)) {
            startPage = getArguments().getInt(ARG_START_PAGE);
            // Remove the start page so it is not applied again when the page gets recreated.
            getArguments().remove(ARG_START_PAGE);
        }

        segmentPager.setBrochure(brochure, startPage);
        brochureOverview.setBrochure(brochure);
        brochureStoremap.setBrochure(brochure.getId(), brochure.getCompany().id);
    }

    private void setNextBrochure(Brochure brochure) {
        segmentPager.setNextRelatedBrochure(brochure);
    }

    /**
     * The error screen gets the brochure id and the expired flag, then the hosting activity is
     * finished.
     */
    private void launchBrochureLoadErrorActivity(boolean expired) {
        Intent intent = new Intent(getContext(), BrochureLoadErrorActivity.class);
        intent.putExtra(ARG_BROCHURE_ID, getBrochureId());
        intent.putExtra("expired", expired);
        startActivity(intent);
        getActivityCallbacks().finish();
    }

    private void setToolbarTitle(Brochure brochure) {
        // Called before the views are bound, the title is skipped.
        if (toolbar == null) {
            // The views are not bound yet.
            return;
        }

        // The day and month format follows the app locale from settings.
        DateFormat format = new SimpleDateFormat(getString(R.string.date_format_dd_mm), settings.getCurrentLocale());

        // No dates gives "currently valid"; a future start, or a start with no end, gives "valid
        // after"; otherwise "valid until" the end. Example: a start in the past and an end in the
        // future gives "valid until" that end.
        if (brochure.getValidFrom() == null && brochure.getValidTo() == null) {
            toolbar.setTitle(R.string.currently_valid);
        } else if (brochure.getValidFrom() != null && (brochure.getValidFrom().after(new Date()) || brochure.getValidTo() == null)) {
            toolbar.setTitle(getString(R.string.valid_after, format.format(brochure.getValidFrom())));
        } else {
            toolbar.setTitle(getString(R.string.valid_until, format.format(brochure.getValidTo())));
        }
    }

    private void switchTo(Fragment fragment) {
        switchTo(fragment, null);
    }

    private void switchTo(Fragment fragment, Runnable andThen) {
        // Committing after the state is saved would throw, so the switch is skipped.
        if (getChildFragmentManager().isStateSaved()) {
            return;
        }

        // Any switch leaves clickout mode, so the toolbar and tabbar come back.
        clickoutMode = false;
        videoClickoutMode = false;
        updateUiVisibility();

        Fragment current = getChildFragmentManager().findFragmentById(R.id.content);

        if (current != fragment) {
            // The old child is detached rather than removed, which keeps its instance for a later
            // switch back.
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            if (current != null) {
                transaction.detach(current);
            }
            transaction.add(R.id.content, fragment);
            transaction.attach(fragment);
            // The callbacks run after the commit has taken effect, when the new child is the one
            // found in the container.
            transaction.runOnCommit(this::runCurrentPageCallbacks);

            if (andThen != null) {
                transaction.runOnCommit(andThen);
            }

            transaction.commit();
        } else {
            // With the target already current, only the toolbar is refreshed.
            runCurrentPageCallbacks();
        }
    }

    /**
     * Does nothing until the views are bound; onViewCreated calls it again once they are.
     */
    private void updateUiVisibility() {
        if (tabbar != null && toolbar != null) {
            tabbar.setVisibility(clickoutMode ? View.GONE : View.VISIBLE);
            toolbar.setVisibility(clickoutMode ? View.GONE : View.VISIBLE);
        }
    }

    private void runCurrentPageCallbacks() {
        // An empty container leaves the toolbar untouched.
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.content);
        if (fragment == null) {
            return;
        }

        // The child sets the subtitle itself, or any earlier one is cleared.
        if (fragment instanceof ToolbarCallbacks) {
            ((ToolbarCallbacks) fragment).onSetToolbarSubtitle(this);
        } else {
            setToolbarSubtitle(null);
        }
        // The menu is rebuilt for each child; a child without MenuCallbacks gets an empty menu.
        toolbar.getMenu().clear();
        if (fragment instanceof MenuCallbacks) {
            MenuInflater menuInflater = new MenuInflater(getContext());
            ((MenuCallbacks) fragment).onCreateOptionsMenu(menuInflater, toolbar.getMenu());
            toolbar.setOnMenuItemClickListener(item ->
                ((MenuCallbacks) fragment).onOptionsMenuItemSelected(item)
            );
        }
    }

    /**
     * Fails fast with a clear message when the host activity lacks the interface.
     */
    private ActivityCallbacks getActivityCallbacks() {
        if (!(getActivity() instanceof ActivityCallbacks)) {
            throw new IllegalStateException("Hosting activity must implement " +
                "BrochureFragment.ActivityCallbacks");
        }

        return (ActivityCallbacks) getActivity();
    }

    /**
     * Does nothing without the loyalty toggle. The teaser is shown for counts 0, 1 and 2 and then
     * stops at 3; coins are fetched even when the teaser is not shown.
     */
    private void fetchLoyaltyCoins(Brochure brochure) {
        if (!runtimeToggles.hasLoyalty()) {
            return;
        }

        int showCount = settings.getInt("LOYALTY_COIN_TEASER_SNACKBAR_SHOW_COUNT");

        if (settings.getBoolean("LOYALTY_COINS_ENABLED") && showCount < 3) {
            settings.setInt("LOYALTY_COIN_TEASER_SNACKBAR_SHOW_COUNT", showCount + 1);
            showLoyaltyTeaserSnackbar();
        }

        disposables.add(loyaltyBackend.fetchCoins(brochure)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(coins -> {
                // The coins are kept here and forwarded to the pager on the main thread; failures
                // are only logged.
                this.loyaltyCoins = coins;
                segmentPager.setLoyaltyCoins(coins);
            }, throwable -> Utils.logThrowable(throwable, "Failed to fetch loyaltyCoins"))
        );
    }

    /**
     * Contract the hosting activity must meet; getActivityCallbacks enforces it.
     */
    public interface ActivityCallbacks {
        void showBrochure(Brochure brochure, String campaign);

        void showBrochure(Brochure brochure, String campaign, boolean fromNotification);

        void showBrochure(Brochure brochure, String campaign, boolean fromNotification, boolean fallback);

        void finish();
    }

    /**
     * Lets the current child set the toolbar subtitle when it becomes current.
     */
    public interface ToolbarCallbacks {
        void onSetToolbarSubtitle(BrochureFragment brochureFragment);
    }

    /**
     * Lets the current child fill the toolbar menu and handle its item clicks.
     */
    public interface MenuCallbacks {
        void onCreateOptionsMenu(MenuInflater inflater, Menu menu);

        boolean onOptionsMenuItemSelected(MenuItem item);
    }
}
