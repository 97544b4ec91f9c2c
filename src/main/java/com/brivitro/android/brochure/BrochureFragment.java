package com.brivitro.android.brochure;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brivitro.android.App;
import com.brivitro.android.R;
import com.brivitro.android.databinding.FragmentBrochureBinding;
import com.brivitro.android.misc.BrochureUtils;
import com.brivitro.android.misc.NextBrochureManager;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.startup.ActivityLauncher;
import com.brivitro.android.tracking.PageImpressionManager;
import com.brivitro.android.tracking.Tracker;
import com.brivitro.android.view_models.ViewModelFactory;
import com.brivitro.android.brochure.SharedBrochurePreview;
import com.brivitro.android.entity.Brochure;
import com.brivitro.android.entity.Offer;
import com.sybelix.feature.RuntimeToggles;
import com.brivitro.android.location.LocationManager;
import com.sybelix.misc.BrochureBadgeType;
import com.brivitro.android.misc.SessionTimer;
import com.brivitro.android.misc.Settings;
import com.sybelix.misc.utils.NextBrochureUtils;
import com.sybelix.misc.utils.ToasterUtils;
import com.brivitro.android.storage.BrochureHistory;
import com.brivitro.android.storage.DatabaseHelper;
import com.brivitro.android.tracking.Track;
import com.sybelix.use_case.BrochureUseCase;
import com.brivitro.android.next_brochure_view.BrochureStoremap;
import com.brivitro.android.next_brochure_view.VideoWebViewFragment;
import com.brivitro.android.webview.WebViewFragment;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.HttpException;

import timber.log.Timber;

import static android.content.Intent.ACTION_VIEW;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static com.brivitro.android.http.ApiUtils.getGeo;
import static com.sybelix.misc.utils.CommonUtils.getStatusbarHeight;
import static com.sybelix.misc.utils.WebViewFragmentUtils.shouldNotUseWebView;
import static java.util.Locale.ENGLISH;

public class BrochureFragment extends Fragment implements OnBackPressListener {
    /**
     * Saved-state keys; the four fragment keys store child fragments through putFragment, so the
     * child manager's own instances come back after recreation instead of fresh ones.
     */
    private static final String STATE_SEGMENT_PAGER = "segment_pager";
    private static final String STATE_VERTICAL_SEGMENT_PAGER = "vertical_segment_pager";
    private static final String STATE_STOREMAP = "storemap";
    private static final String STATE_OVERVIEW = "overview";
    private static final String STATE_CLICKOUT_MODE = "clickout_mode";
    private static final String STATE_NEXT_BUTTON_ONBOARDING_MODE = "next_button_onboarding_mode";
    private static final String STATE_TRACKED_CLICK = "tracked_click";
    private static final String STATE_LAST_PAGE = "last_page";

    /**
     * Argument keys; ARG_BROCHURE or a non-negative ARG_BROCHURE_ID must be present for
     * getBrochureId, and ARG_START_PAGE is consumed once by showBrochure.
     */
    public static final String ARG_BROCHURE_ID = "brochure_id";
    public static final String ARG_BROCHURE = "brochure";
    public static final String ARG_COMPANY_ID = "company_id";
    public static final String ARG_START_PAGE = "start_page";
    public static final String ARG_PREVIOUS_BROCHURES = "previous_brochures";
    public static final String ARG_WAIT_FOR_SHARED_ELEMENT = "wait_for_shared_element";
    public static final String ARG_SKIP_OFFER_COLLECTION = "skip_offer_collection";
    public static final String ARG_RECORD_MISSED_BROCHURE = "record_missed_brochure";
    public static final String ARG_PREVIEW = "preview";
    public static final String ARG_BROCHURE_BADGE_TYPE  = "brochure_badge_type";

    /**
     * Filled by AndroidSupportInjection in onAttach; firstBrochureId is overwritten in
     * onViewCreated with the id argument, or -1 when it is absent.
     */
    @Inject LocationManager locationManager;
    @Inject BrochureUseCase brochureUseCase;
    @Inject Settings settings;
    @Inject Tracker tracker;
    @Inject DatabaseHelper databaseHelper;
    @Inject @Nullable Long firstBrochureId;
    @Inject ActivityLauncher activityLauncher;
    @Inject RuntimeToggles runtimeToggles;
    @Inject PageImpressionManager pageImpressionManager;
    @Inject BrochureBadgeType brochureBadgeType;
    @Inject MissedBrochures missedBrochures;

    /**
     * Keeps the latest brochure shown and replays it to new subscribers, so onResume's
     * firstElement subscription fires at once when a brochure is already loaded, or later when the
     * first one arrives.
     */
    private final BehaviorSubject<Brochure> brochureBehaviorSubject = BehaviorSubject.create();
    /**
     * Cleared in onDestroyView, which drops pending loads and the page-impression update for a
     * view that is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Measures how long the page in currentBrochurePageViewTrack stays visible; its duration is
     * reported when that page's tracking stops.
     */
    private final SessionTimer brochurePageViewTimer = new SessionTimer();

    private FragmentBrochureBinding binding;

    Toolbar toolbar;
    View toolbarFrame;
    View content;
    int primaryColor;
    /**
     * Default child instances; onCreate swaps in the restored ones when saved state has them. Only
     * one of segmentPager and brochuresVerticalPagerFragment is shown per fragment, chosen by
     * hasNextSwipe.
     */
    private BrochureViewSegmentPager segmentPager = new BrochureViewSegmentPager();
    private BrochuresVerticalPagerFragment brochuresVerticalPagerFragment = new BrochuresVerticalPagerFragment();
    private BrochureStoremap brochureStoremap = new BrochureStoremap();
    private BrochureOverview brochureOverview = new BrochureOverview();
    BrochureTabbar tabbar;
    /**
     * True while a web or video clickout sits on the child back stack; it hides the toolbar and
     * tab bar through updateUiVisibility. videoClickoutMode additionally makes onPause pop the
     * video.
     */
    private boolean clickoutMode = false;
    private boolean videoClickoutMode = false;
    /**
     * Brochure ids already reported as clicks; saved in state, so a recreated fragment does not
     * report them again.
     */
    private ArrayList<Long> trackedIds = new ArrayList<>();
    /**
     * Page the pages tab returns to; updateLastPage never stores a current index of 0, and it
     * starts from ARG_START_PAGE or the saved value.
     */
    private int lastPage = 0;
    private Track currentBrochurePageViewTrack;
    private boolean recordMissedBrochure = false;
    private boolean isContinuous = false;
    private RelativeLayout progress_bar;
    /**
     * While true, shouldStartBrochurePageShow refuses to start page-view tracking; the next-button
     * flow sets it around its page switch.
     */
    public boolean skipTrack = false;
    @Nullable private BrochureViewModel brochureViewModel;

    /**
     * Page asked for by focusPage; the next startBrochurePageShow compares against it once and
     * then clears it.
     */
    @Nullable private PdfBrochurePage focusedPdfPage;
    private Disposable brochureDisposal;
    /**
     * First related offer of the current brochure; recorded as missed in onDestroyView unless
     * launchBrochure opened this exact instance first.
     */
    @Nullable private Brochure nextRelatedBrochure;
    /**
     * A single observer instance, so the repeated setBrochureViewModelObserver calls register the
     * same observer with the same owner, which LiveData ignores.
     */
    private final Observer<BrochureViewModel.Result> brochuresResultObserver = this::onBrochuresResult;
    /**
     * Main-thread handler for the delayed next-button onboarding; onDestroyView removes its
     * pending callbacks.
     */
    private final Handler onboardingHandler = new Handler(Looper.getMainLooper());


    /**
     * Walks up the parent chain and returns the first BrochureFragment, or null when none is
     * found, for example from a page fragment nested inside the segment pager.
     */
    public static BrochureFragment findAsParent(@NonNull Fragment fragment) {
        @Nullable Fragment searchFragment = fragment;
        while (searchFragment != null && !(searchFragment instanceof BrochureFragment)) {
            searchFragment = searchFragment.getParentFragment();
        }
        return (BrochureFragment) searchFragment;
    }

    /**
     * When the hosting activity's intent has the badge extra, the injected badge type is replaced
     * with the value from this fragment's arguments.
     */
    private void setBrochureBadgeType() {
        if (getActivity().getIntent().hasExtra(ARG_BROCHURE_BADGE_TYPE)) {
            this.brochureBadgeType = (BrochureBadgeType) requireArguments().getSerializable(ARG_BROCHURE_BADGE_TYPE);
        }
    }

    /**
     * Resolution order: in swipe mode with offers present, the manager's current brochure; then
     * the parcelled brochure argument; then an id argument of 0 or more; otherwise it throws. A
     * swipe to another brochure therefore changes the id seen by onResume and later fetches.
     */
    public long getBrochureId() {
        if (hasNextSwipe(runtimeToggles) && !getNextBrochureManager().getOffers().isEmpty()) {
            Brochure currentBrochure = getNextBrochureManager().getCurrentBrochure();
            if (currentBrochure != null) {
                return currentBrochure.getId();
            }
        }

        Brochure argBrochure = requireArguments().getParcelable(ARG_BROCHURE);
        long argBrochureId = requireArguments().getLong(ARG_BROCHURE_ID, -1);

        if (argBrochure != null)
            return argBrochure.getId();
        else if (argBrochureId >= 0)
            return argBrochureId;
        else
            throw new IllegalArgumentException("No brochure given");
    }

    /**
     * True when there is no manager (single-brochure mode) or the brochure's details were fetched
     * and its id added to loadedBrochureIds.
     */
    boolean checkAllBrochurePagesLoaded(Brochure brochure) {
        return getNextBrochureManager() == null || getNextBrochureManager().loadedBrochureIds.contains(brochure.getId());
    }

    public void setToolbarSubtitle(String subtitle) {
        if (toolbar != null) toolbar.setSubtitle(subtitle);
    }

    /**
     * Tracking starts when nothing is focused, or when this is the focused brochure and page, and
     * skipTrack is false. The focus is always cleared, so only the first report after focusPage is
     * filtered. Example: focus brochure 7 page 3; the pager first reports page 1, which returns
     * false and clears the focus, and a later report of page 3 returns true.
     */
    private boolean shouldStartBrochurePageShow(long brochureId, int pageNumber) {
        boolean matchedFocused = focusedPdfPage == null
                || (brochureId == focusedPdfPage.getBrochureId() && pageNumber == focusedPdfPage.getPage().getNumber());
        boolean shouldResetFocused = matchedFocused && !skipTrack;
        focusedPdfPage = null;
        return shouldResetFocused;
    }

    /**
     * Any page still being timed is closed first, so each page's duration is reported once before
     * the new page view is tracked and the timer restarts.
     */
    public void startBrochurePageShow(@Nullable PdfBrochurePage pdfBrochurePage) {
        if (pdfBrochurePage == null) return;

        if (!shouldStartBrochurePageShow(pdfBrochurePage.getBrochureId(), pdfBrochurePage.getPage().getNumber()))
            return;

        stopBrochurePageShow();
        currentBrochurePageViewTrack = tracker.brochurePageView(pdfBrochurePage.getBrochureId(), pdfBrochurePage.getPage().getNumber());
        brochurePageViewTimer.restartTimer();
    }

    /**
     * A stop for a brochure or page that is not the one being tracked, or when the timer is not
     * running, is ignored, so late callbacks from pages scrolled away cannot close the current
     * page's timing.
     */
    public void stopBrochurePageShow(long brochureId, int pageNumber) {
        if (!shouldStopBrochurePageShow(brochureId, pageNumber))
            return;

        tracker.brochurePageDuration(currentBrochurePageViewTrack, brochurePageViewTimer.getDuration());
        brochurePageViewTimer.stopTimer();
    }

    /**
     * The casts unbox the stored properties, so "objectId" must hold a Long and "brochurePage" an
     * Integer.
     */
    private boolean shouldStopBrochurePageShow(long brochureId, int pageNumber) {
        return currentBrochurePageViewTrack != null
                && (long) currentBrochurePageViewTrack.getProperty("objectId") == brochureId
                && (int) currentBrochurePageViewTrack.getProperty("brochurePage") == pageNumber
                && brochurePageViewTimer.isRunning();
    }

    /**
     * The focus is stored before the switch so the first page report afterwards is checked against
     * it; tabbar.selectPages keeps the tab bar in step. The pager's own focusPage is passed as the
     * commit action of switchTo.
     */
    public void focusPage(final PdfBrochurePage pdfBrochurePage) {
        focusedPdfPage = pdfBrochurePage;

        if (tabbar != null) {
            tabbar.selectPages();
        }

        if (hasNextSwipe(runtimeToggles)) {
            switchTo(brochuresVerticalPagerFragment, () -> {
                brochuresVerticalPagerFragment.focusPage(pdfBrochurePage);
            });
        } else {
            switchTo(segmentPager, () -> segmentPager.focusPage(pdfBrochurePage));
        }
    }

    public void launchBrochure(Brochure brochure, SharedBrochurePreview preview) {
        launchBrochure(brochure, preview, false);
    }

    /**
     * The reference check clears recordMissedBrochure only when the opened instance is the stored
     * next related brochure, so that one is not recorded as missed; the activity shows it with
     * showPageOnLoad true.
     */
    public void launchBrochure(Brochure brochure, SharedBrochurePreview preview, boolean isPreferred) {
        if (brochure == nextRelatedBrochure) {
            recordMissedBrochure = false;
        }
        getActivityCallbacks().showBrochure(brochure, preview, true, false, isPreferred, false);
    }

    /**
     * Only the segment pager changes the tab selection here, to pages or related by its current
     * mode; tabbar must already be bound.
     */
    public void updateTabbar() {
        Fragment currentFragment = getChildFragmentManager().findFragmentById(R.id.content);
        if (currentFragment instanceof BrochureViewSegmentPager) {
            if (((BrochureViewSegmentPager) currentFragment).isShowingPager())
                tabbar.selectPages();
            else
                tabbar.selectRelated();
        }
    }

    /**
     * URLs for which shouldNotUseWebView holds go to an external ACTION_VIEW intent and leave
     * clickout mode unchanged. Others open in a WebViewFragment on the child back stack; the
     * previous child is detached, not removed, so popping the back stack reattaches it, and the
     * web view's navigation calls onBackPressed to do that.
     */
    public void showClickout(String url) {
        if (shouldNotUseWebView(url)) {
            startActivity(new Intent(ACTION_VIEW).setData(Uri.parse(url)));
            return;
        }

        clickoutMode = true;
        updateUiVisibility();

        WebViewFragment webViewFragment = new WebViewFragment();
        webViewFragment.setUpNavigationListener(this::onBackPressed);
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("tracking_feature", "brochureclickout");
        webViewFragment.setArguments(args);

        Fragment previousFragment = getChildFragmentManager().findFragmentById(R.id.content);
        @SuppressLint("CommitTransaction")
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (previousFragment != null) transaction.detach(previousFragment);
        transaction
                .add(R.id.content, webViewFragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Same stack handling as showClickout but with VideoWebViewFragment and no shouldNotUseWebView
     * check; videoClickoutMode lets onPause pop it.
     */
    public void showVideoClickout(String videoUrl) {
        clickoutMode = true;
        videoClickoutMode = true;

        // Video does not contain back navigation so we do not need to set up a listener
        updateUiVisibility();

        VideoWebViewFragment videoWebViewFragment = VideoWebViewFragment.makeInstance(videoUrl);

        Fragment previousFragment = getChildFragmentManager().findFragmentById(R.id.content);
        @SuppressLint("CommitTransaction")
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (previousFragment != null) transaction.detach(previousFragment);
        transaction
                .add(R.id.content, videoWebViewFragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Injection has to happen here, before onCreate, because onCreate calls hasNextSwipe on the
     * injected runtimeToggles.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        AndroidSupportInjection.inject(this);
    }

    /**
     * Order matters: restored child instances are picked up first, so later switchTo calls and
     * saves use the fragments the child manager already holds; then either the first pager is
     * shown or the saved flags are read.
     */
    @Override
    public void onCreate(@Nullable Bundle state) {
        super.onCreate(state);

        Bundle args = requireArguments();
        recordMissedBrochure = args.getBoolean(ARG_RECORD_MISSED_BROCHURE, false);

        if (state != null) {
            // Only the pager key that fits the current mode is read, matching which pager
            // onSaveInstanceState could have saved.
            if (hasNextSwipe(runtimeToggles)) {
                brochuresVerticalPagerFragment = getFragment(state, STATE_VERTICAL_SEGMENT_PAGER, brochuresVerticalPagerFragment);
            } else {
                this.segmentPager = getFragment(state, STATE_SEGMENT_PAGER, segmentPager);
                }
            this.brochureStoremap = getFragment(state, STATE_STOREMAP, brochureStoremap);
            this.brochureOverview = getFragment(state, STATE_OVERVIEW, brochureOverview);
        }
        setBrochureBadgeType();

        // On a fresh start the initial pager is committed right away, and lastPage starts at the
        // requested start page, or stays 0.
        if (state == null) {
            if (hasNextSwipe(runtimeToggles)) {
                switchTo(brochuresVerticalPagerFragment);
            } else {
                switchTo(segmentPager);
            }
            lastPage = requireArguments().getInt(ARG_START_PAGE, lastPage);
        } else {
            clickoutMode = state.getBoolean(STATE_CLICKOUT_MODE, false);
            // isContinuous is saved only for the next-button onboarding, which receives it as its
            // continuous flag.
            isContinuous = state.getBoolean(STATE_NEXT_BUTTON_ONBOARDING_MODE, false);
            //noinspection unchecked
            trackedIds = (ArrayList<Long>) state.getSerializable(STATE_TRACKED_CLICK);
            lastPage = state.getInt(STATE_LAST_PAGE, lastPage);
        }

        // In segment-pager mode the pager gets the shared preview image; it waits for the shared
        // element only on first creation and only when ARG_WAIT_FOR_SHARED_ELEMENT is true.
        SharedBrochurePreview preview = requireArguments().getParcelable(ARG_PREVIEW);
        if (!hasNextSwipe(runtimeToggles))
            this.segmentPager.setPreviewImageUrl(preview != null ? preview.cachedImageUrl : null,
                    state == null && requireArguments().getBoolean(ARG_WAIT_FOR_SHARED_ELEMENT, false), getBrochureId());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding is set to null in onDestroyView; the view fields below keep references taken
        // from it.
        binding = FragmentBrochureBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        toolbarFrame = binding.toolbarFrame;
        toolbar = binding.toolbar;
        tabbar = binding.tabbar;
        progress_bar = binding.progressBar;

        // Pads the toolbar frame down by the status bar height.
        toolbarFrame.setPadding(0, getStatusbarHeight(getResources()), 0, 0);

        // The toolbar's navigation button finishes the hosting activity through ActivityCallbacks.
        toolbar.setNavigationOnClickListener(v -> getActivityCallbacks().finish());
        toolbar.setNavigationContentDescription(R.string.brochure_page_back_navigation_button_content_description);
        // Applies a restored clickoutMode now that toolbar and tabbar exist; earlier calls did
        // nothing while they were null.
        updateUiVisibility();

        // The tab bar stays disabled until onBrochureLoaded or onBrochuresLoaded enables it.
        tabbar.setEnabled(false);
        tabbar.setOnPagesSelectedListener(this::onPagesSelectedListener);
        tabbar.setOnStoremapSelectedListener(this::onStoremapSelectedListener);
        tabbar.setOnOverviewSelectedListener(this::onOverviewSelectedListener);
        tabbar.setRelatedSelectedListener(this::onRelatedSelectedListener);
        tabbar.setNextSelectedListener(this::onNextButtonSelectedListener);

        // Pager taps show the tab bar; zooming or dragging hides it.
        setInteractionListener(getOnInteractionListener());

        firstBrochureId = requireArguments().getLong(ARG_BROCHURE_ID, -1L);
        // Must run after the views are bound, since results touch progress_bar, tabbar and
        // toolbar.
        loadBrochure();
    }

    /**
     * Routes the listener to whichever pager the mode uses; onDestroyView passes null.
     */
    private void setInteractionListener(BrochureViewSegmentPager.OnInteractionListener interactionListener) {
        if (hasNextSwipe(runtimeToggles)) {
            brochuresVerticalPagerFragment.setInteractionListener(interactionListener);
        } else {
            segmentPager.setInteractionListener(interactionListener);
        }
    }

    @NonNull
    private BrochureViewSegmentPager.OnInteractionListener getOnInteractionListener() {
        return new BrochureViewSegmentPager.OnInteractionListener() {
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
        };
    }

    /**
     * Does nothing without a manager, offers and a next brochure. With swipe and button both on,
     * the button scrolls the vertical pager; in button-only mode it either fetches the next offer
     * page, when the manager needs more offers and more pages exist, or advances the position and
     * launches the next brochure through the activity.
     */
    private void onNextButtonSelectedListener() {
        if (getNextBrochureManager() == null || getNextBrochureManager().getOffers().isEmpty() || !getNextBrochureManager().isNextBrochureExist())
            return;
            if (runtimeToggles.hasNextSwipeAndButton()) {
                checkCurrentViewAndMoveToNextPage();
            } else {
                if (getNextBrochureManager().checkRequireToLoadMoreOffers()) {
                    if (getNextBrochureManager().checkMorePagesExist())
                        loadNextPage();
                }
                else
                {
                    getNextBrochureManager().moveToNextPosition();
                    launchNextBrochure(getNextBrochureManager().getCurrentBrochure());
                }
            }
    }

    /**
     * True only when the vertical pager is the shown child and its getCurrentPage returns 0.
     */
    private boolean checkPageViewScreen() {
        return  brochuresVerticalPagerFragment != null &&
                brochuresVerticalPagerFragment == getChildFragmentManager()
                        .findFragmentById(R.id.content) &&
                        brochuresVerticalPagerFragment.getCurrentPage()
                                == 0;
    }

    /**
     * If the pager is not in that state, the move happens after switching back to pages; otherwise
     * the click is tracked and the move happens right away.
     */
    private void checkCurrentViewAndMoveToNextPage() {
        if (!checkPageViewScreen()) {
            switchToPageViewAndMoveToNextPage();
        } else {
            trackNextBrochureButtonClick();
            moveToNextBrochure();
        }
    }

    /**
     * skipTrack stops the page restored on the way back from being tracked as a page view; it is
     * reset just before the move, either in the commit action or directly when the pager is
     * already the shown child.
     */
    private void switchToPageViewAndMoveToNextPage() {
        tabbar.selectPages();
        skipTrack = true;
        if (brochuresVerticalPagerFragment != null
                && (brochuresVerticalPagerFragment != getChildFragmentManager()
                .findFragmentById(R.id.content)) ) {
            switchToVerticalPagerFragment(() -> {
                skipTrack = false;
                trackNextBrochureButtonClick();
                moveToNextBrochure();
            });
        } else {
            // Pager is already the content child, so no transaction is needed and the steps run at
            // once.
            brochuresVerticalPagerFragment.showPager();
            brochuresVerticalPagerFragment.focusPage(lastPage);
            runCurrentPageCallbacks();
            skipTrack = false;
            trackNextBrochureButtonClick();
            moveToNextBrochure();
        }
    }

    private void moveToNextBrochure() {
        if (brochuresVerticalPagerFragment == null ) return;
        brochuresVerticalPagerFragment.moveToNextBrochure();
    }

    /**
     * Related brochures are a mode of the current pager, not a separate child; lastPage is saved
     * first so the pages tab returns to the same page.
     */
    private void onRelatedSelectedListener() {
        tracker.setNextReferrerElement("brochure.relatedbrochuresclick");
        updateLastPage();
        if (hasNextSwipe(runtimeToggles)) {
            brochuresVerticalPagerFragment.showRelated();
            switchTo(brochuresVerticalPagerFragment);
        } else {
            segmentPager.showRelated();
            switchTo(segmentPager);
        }
    }

    /**
     * The overview is told the page the active pager shows before it is switched in, so that page
     * can be highlighted.
     */
    private void onOverviewSelectedListener() {

        int lastBrochurePageIndex;
        if (hasNextSwipe(runtimeToggles)) {
            lastBrochurePageIndex = brochuresVerticalPagerFragment.getCurrentBrochurePage();
        } else {
            lastBrochurePageIndex = segmentPager.getCurrentBrochurePage();
        }
        brochureOverview.setCurrentPage(lastBrochurePageIndex);
        updateLastPage();
        switchTo(brochureOverview);
    }

    private void onStoremapSelectedListener() {
        updateLastPage();
        switchTo(brochureStoremap);
    }

    /**
     * Returning to pages restores lastPage in the active pager before it is switched in.
     */
    private void onPagesSelectedListener() {
        if (hasNextSwipe(runtimeToggles)) {
            switchToVerticalPagerFragment(null);
        } else {
            segmentPager.showPager();
            segmentPager.focusPage(lastPage);
            switchTo(segmentPager);
        }
    }

    /**
     * showPager and focusPage run before the switch, so the pager is in page mode at lastPage when
     * attached; action runs on commit.
     */
    private void switchToVerticalPagerFragment(@Nullable Runnable action) {
        brochuresVerticalPagerFragment.showPager();
        brochuresVerticalPagerFragment.focusPage(lastPage);
        switchTo(brochuresVerticalPagerFragment, action);
    }

    /**
     * The progress bar is hidden for every result. Results are dropped while the fragment is
     * removing, the activity is gone or finishing, or the result is null. A result with a brochure
     * is a single-brochure load; one without is an offer page from a NextBrochureRequest.
     */
    private void onBrochuresResult(BrochureViewModel.Result brochureResult) {
        progress_bar.setVisibility(RelativeLayout.GONE);
        if (!isRemoving() && getActivity() != null && !getActivity().isFinishing() && brochureResult != null) {
            if (brochureResult.isError()) {
                onHandlingBrochuresResultError(brochureResult);
            } else {
                if (brochureResult.getBrochure() != null) {
                    Brochure brochure = brochureResult.getBrochure();
                    onBrochureLoaded(brochure);
                } else {
                    onNextBrochureResult(brochureResult);
                }
            }
        }
    }

    /**
     * With a company id, from the loaded brochure or the argument, it tries that company's
     * brochure instead; otherwise it opens the error screen, marking client errors for HTTP 4xx.
     * Example: 404 gives true, 503 or a non-HTTP failure gives false.
     */
    private void onHandlingBrochuresResultError(BrochureViewModel.Result brochureResult) {
        if (getCompanyId() != null) {
            fetchCompanyFallback(getCompanyId());
        } else {
            boolean isClientError = false;

            HttpException httpError = ToasterUtils.findHttpError(brochureResult.getError());
            if (httpError != null) {
                int code = httpError.code();
                isClientError = code >= 400 && code < 500;
            }

            launchBrochureLoadErrorActivity(isClientError);
        }
    }


    /**
     * The next tab is shown only when a manager exists, the next-button toggle is on and the
     * manager has a next brochure.
     */
    private void checkNextButtonVisibility() {
        if (getNextBrochureManager() != null && NextBrochureUtils.hasNextButton(runtimeToggles)
                && getNextBrochureManager().isNextBrochureExist()) {
            tabbar.next.setVisibility(VISIBLE);
        } else{
            tabbar.next.setVisibility(GONE);
        }
    }

    /**
     * Four routes: no manager fetches the single brochure by id with a null request; swipe mode
     * with offers reuses the manager's current brochure; button mode with offers and a brochure
     * argument uses it directly if its details are loaded, else fetches them; anything else
     * requests a FIRST offer page, using the manager's maximum loaded page as page number.
     */
    private void loadBrochure() {
        Brochure brochureArg = requireArguments().getParcelable(ARG_BROCHURE);
        if (getNextBrochureManager() == null) {
            fetchBrochures(null);
        } else if (hasNextSwipe(runtimeToggles) && !getNextBrochureManager().getOffers().isEmpty()) {
            onBrochuresLoaded(getNextBrochureManager().getCurrentBrochure());
        } else if (NextBrochureUtils.hasNextButton(runtimeToggles) && getNextBrochureManager() != null && brochureArg != null && !getNextBrochureManager().getOffers().isEmpty()) {
            if (getNextBrochureManager().loadedBrochureIds.contains(brochureArg.getId())) {
                onBrochureLoaded(brochureArg);
                return;
            } else {
                fetchCurrentBrochureDetail(brochureArg);
                setBrochureViewModelObserver();
            }
        } else {
            fetchBrochures(new NextBrochureManager.NextBrochureRequest(getNextBrochureManager().getSortBy(), NextBrochureManager.LoadingType.FIRST, getNextBrochureManager().getMaximumPageLoaded()));
        }
    }

    /**
     * On success the id is marked loaded, the related brochures are cached, the manager's current
     * brochure becomes the detailed one and it is written back into the arguments, so recreation
     * starts from the detailed brochure. Failures are only logged.
     */
    private void fetchCurrentBrochureDetail(Brochure brochureArg) {
        if (brochureViewModel == null) {
            initBrochureViewModel();
            setBrochureViewModelObserver();
        }
        disposables.add(brochureViewModel.loadBrochure(brochureArg.getId()).subscribe(
                            flip -> {
                                if (getNextBrochureManager() != null) {
                                    getNextBrochureManager().loadedBrochureIds.add(brochureArg.getId());
                                    brochureViewModel.addRelatedBrochure(flip, runtimeToggles.getHiddenCompanies());
                                    getNextBrochureManager().updateCurrentBrochure(flip.getBrochure());
                                }
                                requireArguments().putParcelable(ARG_BROCHURE, flip.getBrochure());
                                onBrochureLoaded(flip.getBrochure());
                            }, error -> Utils.logThrowable(error, "Failed to fetch brochure")));
    }

    /**
     * Reads the manager owned by the hosting BrochureActivity, so offers and loaded ids are shared
     * by the fragments of that activity; null means single-brochure mode.
     */
    public NextBrochureManager getNextBrochureManager() {
        return ((BrochureActivity) getActivity()).nextBrochureManager;
    }

    /**
     * The view model is scoped to this fragment through ViewModelProvider and built with the use
     * case, location manager and animated-brochure flag.
     */
    private void initBrochureViewModel() {
        brochureViewModel = new ViewModelProvider(this, new ViewModelFactory(new BrochureViewModel(brochureUseCase,locationManager,runtimeToggles.getAbHasAnimatedBrochure())))
                .get(BrochureViewModel.class);
    }

    /**
     * Observes with the view lifecycle owner, so results stop reaching this fragment after
     * onDestroyView.
     */
    private void setBrochureViewModelObserver(){
        if (brochureViewModel == null) return;
        brochureViewModel.getResult().observe(getViewLifecycleOwner(), brochuresResultObserver);
    }

    /**
     * A null request loads the single brochure for getBrochureId; otherwise it loads an offer
     * page. In both cases the answer arrives through brochuresResultObserver.
     */
    private void fetchBrochures(@Nullable NextBrochureManager.NextBrochureRequest request) {
            if (brochureViewModel == null) {
                initBrochureViewModel();
            }

            setBrochureViewModelObserver();
            brochureViewModel.fetchBrochuresData(request, getBrochureId(), runtimeToggles.getHiddenCompanies());
        }

    /*
        Response will be checked for handling according to loading type.
         */
    private void handlingResultForNextBrochure(BrochureViewModel.Result brochureResult) {
        // Counted before the offers are checked, so an empty page still moves the next request on
        // to the following page.
        getNextBrochureManager().incrementNextPageLoaded();
        if(hasNextSwipe(runtimeToggles))
            handleResultForSwipeNextBrochure(brochureResult);
        else
            handleResultForButtonNextBrochure(brochureResult);
    }

    /*
    Fetch more pages if they exist And move to new brochure as set the position to beginning of the new offer list.
     */
    private void handleResultForButtonNextBrochure(BrochureViewModel.Result brochureResult) {
        // Each empty page starts another loadPage, so a run of empty pages is walked one request
        // at a time until offers appear or checkMorePagesExist is false, at which point the next
        // tab is hidden.
        if (brochureResult.getOfferResult().getOffers().isEmpty()) {
            if (getNextBrochureManager().checkMorePagesExist()){
                loadNextPage();
            }else {
                tabbar.next.setVisibility(GONE);
            }
        } else{
            getNextBrochureManager().addOffers(brochureResult.getOfferResult().getOffers());
            getNextBrochureManager().setCurrentPosition(0);
            launchNextBrochure(getNextBrochureManager().getCurrentBrochure());
        }
    }

    /*
    For continuous swipe feed, new brochure will be appended to existing brochures
    And also start pre-fetch brochures if exists
     */
    private void handleResultForSwipeNextBrochure(BrochureViewModel.Result brochureResult) {
        // An empty page first chains to the next page, then falls back to earlier pages; a
        // non-empty page refreshes the vertical pager and then also starts loading the previous
        // page if the manager has one to preload.
        if (brochureResult.getOfferResult().getOffers().isEmpty()) {
            if (getNextBrochureManager().checkMorePagesExist()){
                loadNextPage();
            } else if (getNextBrochureManager().hasPreLoad()){
                loadPreviousPage();
            }
        } else{
            getNextBrochureManager().updateOffers(brochureResult.getOfferResult().getOffers());
            brochuresVerticalPagerFragment.updateBrochures();

            if (getNextBrochureManager().hasPreLoad()){
                loadPreviousPage();
            }
        }
    }

    private void handlingResultForPreBrochure(BrochureViewModel.Result brochureResult) {
        // Counted first, so a run of empty previous pages walks backward one page per request
        // while hasPreLoad holds.
        getNextBrochureManager().decrementPreviousPageLoaded();
        if(brochureResult.getOfferResult().getOffers().isEmpty()){
            if (getNextBrochureManager().hasPreLoad()) {
                loadPreviousPage();
            }
        }else {
            getNextBrochureManager().addPreOffers(brochureResult.getOfferResult().getOffers());
            // The position becomes the number of prepended offers; with the current brochure at
            // index 0 before, 5 prepended offers put it at index 5, and the pager is told the same
            // shift.
            getNextBrochureManager().setCurrentPosition(brochureResult.getOfferResult().getOffers().size());
            brochuresVerticalPagerFragment.updateBrochuresForPre(brochureResult.getOfferResult().getOffers().size());
        }

    }

    private void handlingResultForFirstBrochure(BrochureViewModel.Result brochureResult) {
        // The brochure argument is located within the first offer page with getBrochurePosition.
        // Swipe mode replaces the offers and starts the sliding brochures there; button mode
        // appends them and fetches details only when that id is not yet loaded.
        Brochure brochureArg = requireArguments().getParcelable(ARG_BROCHURE);
            if (hasNextSwipe(runtimeToggles)) {
                getNextBrochureManager().updateOffers(brochureResult.getOfferResult().getOffers());
                getNextBrochureManager().setCurrentPosition(NextBrochureUtils.getBrochurePosition(brochureArg, getNextBrochureManager().getOffers()));
                onBrochuresLoaded((Brochure) getNextBrochureManager().getOffers().get(getNextBrochureManager().getCurrentPosition()));
            } else {
                getNextBrochureManager().addOffers(brochureResult.getOfferResult().getOffers());
                getNextBrochureManager().setCurrentPosition(NextBrochureUtils.getBrochurePosition(brochureArg, getNextBrochureManager().getOffers()));
                if (!getNextBrochureManager().loadedBrochureIds.contains(brochureArg.getId())) {
                    fetchCurrentBrochureDetail(brochureArg);
                } else {
                    onBrochureLoaded((Brochure) getNextBrochureManager().getOffers().get(getNextBrochureManager().getCurrentPosition()));
                }
            }
    }

    private void onNextBrochureResult(BrochureViewModel.Result brochureResult) {
        // Offers are filtered with skipallDiscoverAndTitleOuts before dispatch, so the empty
        // checks in the handlers see the filtered list.
        getNextBrochureManager().skipallDiscoverAndTitleOuts(brochureResult.getOfferResult().getOffers(), runtimeToggles.hasGalraTra());
        // Any loading type other than NEXT or PRE is handled as the first load.
        if(brochureResult.getNextBrochureRequest().getLoadingType().equals(NextBrochureManager.LoadingType.NEXT)) {
            handlingResultForNextBrochure(brochureResult);
        } else if (brochureResult.getNextBrochureRequest().getLoadingType().equals(NextBrochureManager.LoadingType.PRE)) {
            handlingResultForPreBrochure(brochureResult);
        } else {
            handlingResultForFirstBrochure(brochureResult);
        }
    }

    /*
    load next page
     */
    public void loadNextPage() {
        // Example: with pages up to 3 loaded this requests page 4.
        loadPage(getNextBrochureManager().getMaximumPageLoaded() + 1, NextBrochureManager.LoadingType.NEXT);
    }

    public void loadPage(int pageNumber, NextBrochureManager.LoadingType loadingType) {
        // The progress bar stays visible until onBrochuresResult hides it.
        progress_bar.setVisibility(RelativeLayout.VISIBLE);
        NextBrochureManager.NextBrochureRequest nextBrochureRequest = new NextBrochureManager.NextBrochureRequest(getNextBrochureManager().getSortBy(), loadingType, pageNumber);
        if (brochureViewModel == null) {
            initBrochureViewModel();
        }
        // The view model is reset before each page request, which then goes through fetchBrochures
        // and the same result observer.
        brochureViewModel.reset();
        fetchBrochures(nextBrochureRequest);
    }

    /*
    load previous page
     */
    public void loadPreviousPage() {
        // Example: with pages from 2 loaded this requests page 1.
        loadPage(getNextBrochureManager().getMinimumPageLoaded() - 1, NextBrochureManager.LoadingType.PRE);
    }

    private void launchNextBrochure(Brochure brochure){
        // The click is tracked even when the brochure turns out to be null.
        trackNextBrochureButtonClick();
        if (brochure == null) {
            Timber.w("Failed to load as brochure is null");
            return;
        }
        // Opens the brochure through the activity with isFromNextButton true and showPageOnLoad
        // false.
        getActivityCallbacks().showBrochure(brochure, null, false, false,false, true);
    }

    void trackNextBrochureButtonClick() {
        // tracker is null before injection.
        if (tracker == null) return;
        tracker.userAppEvent("brochure.nextbrochurebutton.click");
    }

    @Override
    public void onResume() {
        super.onResume();

        // A web clickout counts as leaving the brochure, so no impression is recorded; a video
        // clickout still counts.
        if (!clickoutMode || videoClickoutMode) {
            final String brochureId = String.format(ENGLISH, "brochure_id:%d", getBrochureId());
            // The company id may be unknown until a brochure loads; the subscription below updates
            // the impression once the subject has a brochure, at once if it already does.
            String companyId = getCompanyId() != null ? String.format("company_id:%s", getCompanyId()) : null;
            pageImpressionManager.replacePageImpression(requireActivity(), "BROCHURE", companyId, brochureId);
            // Updates temporary brochure data after actual brochure data finally arrives.
            disposables.add(brochureBehaviorSubject
                    .firstElement()
                    .subscribe(brochure -> pageImpressionManager.updatePageImpression(
                            requireActivity(), "BROCHURE", String.format("company_id:%s", getCompanyId()), brochureId
                    ))
            );
        }

        // Restores the toolbar subtitle and menu for whichever child is shown.
        runCurrentPageCallbacks();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoClickoutMode) {
            // Automatically pop video clickout after user left fragment (via app background or other fragment transaction)
            onBackPressed();
        }

        // Runs after a video clickout has been popped, so the impression closes in either case.
        pageImpressionManager.finishPageImpression(requireActivity());
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        // Flags and trackedIds are saved with lastPage; trackedIds travels as a Serializable
        // ArrayList.
        state.putBoolean(STATE_CLICKOUT_MODE, clickoutMode);
        state.putBoolean(STATE_NEXT_BUTTON_ONBOARDING_MODE, isContinuous);
        state.putSerializable(STATE_TRACKED_CLICK, trackedIds);
        state.putInt(STATE_LAST_PAGE, lastPage);

        // Only fragments currently held by the child manager are saved, since putFragment accepts
        // only fragments in that manager.
        final List<Fragment> savedFragments = getChildFragmentManager().getFragments();

        if (savedFragments.contains(brochuresVerticalPagerFragment)) {
            getChildFragmentManager().putFragment(state, STATE_VERTICAL_SEGMENT_PAGER, brochuresVerticalPagerFragment);
        }
        if(savedFragments.contains(segmentPager)) {
            getChildFragmentManager().putFragment(state, STATE_SEGMENT_PAGER, segmentPager);
        }
        if (savedFragments.contains(brochureStoremap)) {
            getChildFragmentManager().putFragment(state, STATE_STOREMAP, brochureStoremap);
        }
        if (savedFragments.contains(brochureOverview)) {
            getChildFragmentManager().putFragment(state, STATE_OVERVIEW, brochureOverview);
        }
    }

    @Override
    public void onDestroyView() {
        // Subscriptions and pending onboarding are cancelled before the binding goes, so no late
        // callback touches the released views.
        disposables.clear();
        onboardingHandler.removeCallbacksAndMessages(null);
        binding = null;
        setInteractionListener(null);

        // The next related brochure is recorded as missed only if it is known and launchBrochure
        // did not clear the flag.
        if (recordMissedBrochure) {
            if (nextRelatedBrochure != null) {
                missedBrochures.record(nextRelatedBrochure);
            }
        }

        super.onDestroyView();
    }

    @Override
    public boolean onBackPressed() {
        // The shown child gets the back press first; otherwise an open clickout is closed by
        // popping the back stack, which reattaches the detached child; false lets the activity
        // handle it.
        final Fragment fragment = getChildFragmentManager().findFragmentById(R.id.content);
        if (fragment instanceof OnBackPressListener && ((OnBackPressListener) fragment).onBackPressed()) {
            return true;
        } else if (clickoutMode) {
            getChildFragmentManager().popBackStack();
            clickoutMode = false;
            videoClickoutMode = false;
            updateUiVisibility();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Unlike the public overload this closes whatever page is being timed, without checking
     * brochure or page.
     */
    private void stopBrochurePageShow() {
        if (currentBrochurePageViewTrack != null) {
            if (brochurePageViewTimer.isRunning()) {
                tracker.brochurePageDuration(currentBrochurePageViewTrack, brochurePageViewTimer.getDuration());
                brochurePageViewTimer.stopTimer();
            }
        }
    }

    /**
     * Reads the page index from the active pager; an index of 0 leaves the earlier lastPage in
     * place.
     */
    private void updateLastPage()
    {
        int lastPageIndex;
        if (hasNextSwipe(runtimeToggles)) {
            lastPageIndex = brochuresVerticalPagerFragment.getCurrentBrochurePage();
        } else {
            lastPageIndex = segmentPager.getCurrentBrochurePage();
        }
        if (lastPageIndex > 0)
            lastPage = lastPageIndex;
    }

    /**
     * Returns the instance restored under key, or keeps current when the key was not saved; the
     * unchecked cast relies on each key having been written with the matching fragment type.
     */
    @Nullable
    private <T extends Fragment> T getFragment(Bundle state, String key, @Nullable T current) {
        if (state.containsKey(key)) {
            return (T) getChildFragmentManager().getFragment(state, key);
        } else {
            return current;
        }
    }

    /**
     * Prefers the loaded brochure's company, then an argument of 0 or more; null when neither is
     * available, for example no brochure yet and an argument of -1.
     */
    private Long getCompanyId() {
        if (brochureBehaviorSubject.getValue() != null) {
            return brochureBehaviorSubject.getValue().getCompany().id;
        }

        long argCompanyId = requireArguments().getLong(ARG_COMPANY_ID, -1);
        if (argCompanyId >= 0) {
            return argCompanyId;
        }

        return null;
    }

    /**
     * At most one onboarding starts per call; the swipe-up sheet goes first and, when confirmed,
     * chains into the next-button onboarding with continuous true.
     */
    private void showOnboarding() {
        if(checkShouldShowSwipeUpOnboarding()){
            showOnBoardingSwipeUp();
        } else if(checkShouldShowNextButtonOnboarding()){
            showOnBoardingNextButton(isContinuous);
        }
    }

    /**
     * Uses runtimeToggles.hasNextSwipe directly, so it does not need a manager, unlike this
     * fragment's hasNextSwipe.
     */
    private boolean checkShouldShowSwipeUpOnboarding() {
        return runtimeToggles.hasNextSwipe() &&
                !settings.getBoolean("NEXT_BROCHURE_SWIPEUP_ONBOARDING_SHOWN");
    }

    private boolean checkShouldShowNextButtonOnboarding() {
        return runtimeToggles.hasNextButton() &&
                !settings.getBoolean("NEXT_BROCHURE_ONBOARDING_SHOWN");
    }

    private void showOnBoardingSwipeUp() {
        // Clears App.isNextBrochureHighlightPopupSession before the sheet is shown.
        App.isNextBrochureHighlightPopupSession = false;
        final BottomSheetDialog sheetDialog = new BottomSheetDialog(getActivity(), R.style.OnBoardingBottomSheetDialogTheme);
        sheetDialog.setContentView(R.layout.swipeup_onboarding_bottom_sheet);
        // The sheet cannot be closed by an outside touch or by dragging; only the confirm text
        // marks it shown and moves on.
        sheetDialog.setCanceledOnTouchOutside(false);
        sheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        sheetDialog.getBehavior().setDraggable(false);
        TextView allRightTextView = sheetDialog.findViewById(R.id.swipeup_onboarding_all_right);
        allRightTextView.setOnClickListener(view -> {
            settings.setBoolean("NEXT_BROCHURE_SWIPEUP_ONBOARDING_SHOWN", true);
            sheetDialog.cancel();
            showOnBoardingNextButton(true);
        });
        sheetDialog.show();
    }

    /**
     * The flag is stored before the checks so it is saved with state. Nothing happens without a
     * manager or while the next tab is hidden, which is why checkNextButtonVisibility runs before
     * showOnboarding.
     */
    private void showOnBoardingNextButton(boolean isContinuous) {
        this.isContinuous = isContinuous;
        if (getNextBrochureManager() == null)
            return;

        if (tabbar.next.getVisibility() != View.VISIBLE)
            return;

        // After 1000 ms on the main thread the tab's centre is measured; example: tab at x 900, y
        // 1700, size 120 by 80 gives 960, 1740. The shown flag is saved only in the activity's
        // completion callback, after the tab bar is hidden again.
        onboardingHandler.postDelayed(() -> {
            final int[] nextButtonLocation = new int[2];
            tabbar.nextBrochureTab.getLocationOnScreen(nextButtonLocation);
            tabbar.showHard();
            ((BrochureActivity) getActivity()).showOnBoard(
                    nextButtonLocation[0] + tabbar.nextBrochureTab.getWidth() / 2,
                    nextButtonLocation[1] + tabbar.nextBrochureTab.getHeight() / 2,
                    isContinuous, () -> {
                        tabbar.hide();
                        settings.setBoolean("NEXT_BROCHURE_ONBOARDING_SHOWN", true);
                });
        }, 1000);
    }

    private void onBrochureLoaded(Brochure brochure) {
        // For brochures where isGalraTra holds, or tile-out brochures, a new BrochureActivity is
        // started with the start page and company id, this activity finishes and nothing else
        // runs.
        if (isGalraTra(brochure) || BrochureUtils.isTileOutBrochure(brochure)) {
            activityLauncher.brochureActivity(brochure, requireArguments().getInt(ARG_START_PAGE, 0), getCompanyId()).start();
            final Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
            return;
        }

        // Next-tab visibility must be set before showOnboarding, which reads it; the subject is
        // updated before the title so later getCompanyId calls see this brochure; showBrochure
        // consumes the start page.
        checkNextButtonVisibility();
        showOnboarding();
        brochureBehaviorSubject.onNext(brochure);
        tabbar.setEnabled(true);
        setToolbarTitle(getTitle(brochure));
        showBrochure(brochure);
        trackBrochureClick(brochure);
        rememberBrochureVisit(brochure);
        updateRelatedBrochures(brochure);
    }

    /**
     * ARG_SKIP_OFFER_COLLECTION set to true turns this off; otherwise it needs a brochure layout
     * and the GalraTra toggle.
     */
    private boolean isGalraTra(Brochure brochure) {
        return !requireArguments().getBoolean(ARG_SKIP_OFFER_COLLECTION, false)
                && brochure.hasLayout()
                && runtimeToggles.hasGalraTra();
    }

    /*
        This is only for continuous swipe loading.
        Sets up the sliding brochures starting with the given brochure.

     */
    private void onBrochuresLoaded(Brochure brochure) {
        // Unlike onBrochureLoaded this sets no title, start page, history or related brochures
        // here; the vertical pager takes its brochures from the manager.
        if (brochure == null) {
            Timber.w("Failed to load as brochure is null");
            return;
        }
        checkNextButtonVisibility();
        final PdfBrochureManager pdfBrochureManager = new PdfBrochureManager(brochure);
        showOnboarding();
        brochureBehaviorSubject.onNext(brochure);
        showSlidingbrochures(pdfBrochureManager);
        tabbar.setEnabled(true);
        trackBrochureClick(brochure);
    }

    /*
    Updates all views related to brochures. i.e., Titlebar, storemap, pagesoverview,
    rememberbrochurevisit and updaterelatedbrochure with next brochure object
     */
    void madeUpdatesForSelectedBrochure(Brochure brochure) {
        // The subject must already hold a brochure. A different id counts as a swipe: it is
        // tracked on every switch and clears the highlight popup session flag before the subject
        // moves on to the new brochure.
        checkNextButtonVisibility();
        if (brochure.getId() != brochureBehaviorSubject.getValue().getId()) {
            trackSwipedBrochureClick(brochure);
            App.isNextBrochureHighlightPopupSession = false;
        }
        PdfBrochureManager pdfBrochureManager = new PdfBrochureManager(brochure);
        brochureBehaviorSubject.onNext(brochure);
        setToolbarTitle(getTitle(brochure));
        updatePagesOverView(pdfBrochureManager);
        updateStoreMap(brochure);
        rememberBrochureVisit(brochure);
        updateRelatedBrochures(brochure);
    }

    /**
     * position is the index in the manager's offers that is replaced by the detailed brochure. The
     * previous detail load is cancelled so only the latest one is applied. Without a view model it
     * is only created and nothing loads. Ids with cached related brochures count as loaded.
     * Results are dropped when the fragment is leaving or the returned id differs.
     */
    public void loadVerticalPagerBrochureDetail(Brochure brochure, int position) {
        int pageNumber = position;
        if (brochure == null) return;

        if (brochureDisposal != null) {
            brochureDisposal.dispose();
        }

        if (brochureViewModel == null) {
            initBrochureViewModel();
            return;
        }

        if (brochureViewModel.getRelatedBrochures().containsKey(brochure.getId()))
            return;

        brochureDisposal = brochureViewModel.loadBrochure(brochure.getId()).subscribe(
                flip -> {
                    if (isRemoving() || getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }
                    if (flip.getBrochure().getId() != brochure.getId())
                        return;
                    getNextBrochureManager().loadedBrochureIds.add(brochure.getId());
                    getNextBrochureManager().getOffers().set(pageNumber, flip.getBrochure());
                    brochureViewModel.addRelatedBrochure(flip, runtimeToggles.getHiddenCompanies());
                    PdfBrochureManager pdfBrochureManager = new PdfBrochureManager(flip.getBrochure());
                    updatePagesOverView(pdfBrochureManager);
                    updateRelatedBrochures(flip.getBrochure());
                    brochuresVerticalPagerFragment.updateBrochurePages(pageNumber, pdfBrochureManager);
                },
                error -> Utils.logThrowable(error, "Failed to fetch brochure"));
    }

    /**
     * Swipe mode needs both the toggle and an activity manager; otherwise the single-brochure
     * segment pager is used.
     */
    public boolean hasNextSwipe(RuntimeToggles runtimeToggles) {
        return NextBrochureUtils.hasNextSwipe(runtimeToggles) && getNextBrochureManager() != null;
    }

    /**
     * Reports a click once per id; later calls for the same id do nothing.
     */
    private void trackBrochureClick(Brochure brochure) {
        if (brochure == null) return;

        if (trackedIds.contains(brochure.getId())) return;

        tracker.brochureClick(brochure);

        trackedIds.add(brochure.getId());
    }

    public void updateToolBarTitle(int offersSize) {
        // A feed with one offer shows an empty title; otherwise the title of the brochure in the
        // subject.
        if (offersSize == 1) {
            setToolbarTitle("");
        } else {
            setToolbarTitle(getTitle(brochureBehaviorSubject.getValue()));
        }
    }

    private void trackSwipedBrochureClick(Brochure brochure) {
        // Every swipe to a brochure is reported; adding the id only stops trackBrochureClick from
        // reporting it again.
        tracker.brochureClick(brochure);

        if (trackedIds.contains(brochure.getId())) return;

        trackedIds.add(brochure.getId());
    }

    private void rememberBrochureVisit(Brochure brochure) {
        // Runs on the IO scheduler with errors swallowed, and is not added to disposables, so it
        // is not cancelled when the view is destroyed.
        Completable.fromRunnable(
                () -> {
                    BrochureHistory.remember(databaseHelper, brochure);
                    BrochureHistory.cleanup(databaseHelper);
                })
                .onErrorComplete()
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    public void trackAdditionalBrochureClick(long brochureId) {
        // Shares trackedIds with the main click tracking, so an id counts once across both kinds.
        if (trackedIds.contains(brochureId)) return;

        tracker.additionalBrochureClick(brochureId);

        trackedIds.add(brochureId);
    }

    private void fetchCompanyFallback(long companyId) {
        // A brochure found for the company is opened and this activity finishes; an error opens
        // the error screen as non-client; completion without a brochure opens it as a client
        // error.
        disposables.add(brochureUseCase.getBrochureByCompanyId(companyId, getGeo(locationManager.getLastLocation()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        brochure -> {
                            getActivityCallbacks().showBrochure(brochure, null, false, true);
                            getActivityCallbacks().finish();
                        },
                        error -> {
                            Utils.logThrowable(error, "Failed to fetch company fallback");
                            launchBrochureLoadErrorActivity(false);
                        },
                        () -> launchBrochureLoadErrorActivity(true)
                )
        );
    }

    private void showBrochure(Brochure brochure) {
        if (brochure == null) return;

        // The start page is used once and then removed from the arguments, so a later load of the
        // same fragment opens page 0.
        int page = 0;
        if (requireArguments().containsKey(ARG_START_PAGE)) {
            page = requireArguments().getInt(ARG_START_PAGE);
            // reset to default
            requireArguments().remove(ARG_START_PAGE);
        }

        final PdfBrochureManager pdfBrochureManager = new PdfBrochureManager(brochure);

        // Segment-pager path: the pager, overview and storemap all get the same brochure.
        this.segmentPager.setBrochure(pdfBrochureManager, page);
        this.brochureOverview.setPdfBrochurePages(pdfBrochureManager.getPdfBrochurePages());
        this.brochureStoremap.setBrochure(brochure.getId(), brochure.getCompany().id);
    }

    void showSlidingbrochures(PdfBrochureManager pdfBrochureManager) {
        // Swipe path: the pager shows the manager's offers, and the overview and storemap follow
        // the given brochure.
        brochuresVerticalPagerFragment.showBrochures();
        updatePagesOverView(pdfBrochureManager);
        updateStoreMap(pdfBrochureManager.getBrochure());
    }

    public void updateStoreMap(Brochure brochure) {
        brochureStoremap.setBrochure(brochure.getId(), brochure.getCompany().id);
    }

    public void updatePagesOverView(PdfBrochureManager pdfBrochureManager) {
        brochureOverview.setPdfBrochurePages(pdfBrochureManager.getPdfBrochurePages());
    }

    public void updateRelatedBrochures(Brochure brochure) {
        if (brochureViewModel == null) {
            initBrochureViewModel();
        }

        // might not have been loaded yet
        if (!brochureViewModel.getRelatedBrochures().containsKey(brochure.getId()))
            return;

        final List<Offer> relatedBrochures = brochureViewModel.getRelatedBrochures().get(brochure.getId());
        setNextRelatedBrochure(relatedBrochures);

        if (hasNextSwipe(runtimeToggles)) {
            brochuresVerticalPagerFragment.setRelatedBrochures(relatedBrochures);
        } else {
            this.segmentPager.setRelatedBrochures(relatedBrochures);
        }
    }

    private void setNextRelatedBrochure(List<Offer> p_relatedBrochures) {
        // The first related offer is cast to Brochure; an empty list keeps the previous value.
        if (p_relatedBrochures.isEmpty()) return;
        nextRelatedBrochure = (Brochure) p_relatedBrochures.get(0);
    }

    private void launchBrochureLoadErrorActivity(boolean isClientError) {
        // The error screen gets the current brochure id and the client-error flag, then the host
        // finishes.
        activityLauncher.brochureLoadErrorActivity(getBrochureId(), isClientError).start();
        getActivityCallbacks().finish();
    }

    public void setToolbarTitle(String title) {
        if (toolbar == null) return;
        toolbar.setTitle(title);
    }

    private String getTitle(Brochure b) {
        if (b == null) return "";

        // Dates use the day-month pattern from resources in the user's locale from settings.
        final DateFormat dateFormat = new SimpleDateFormat(getString(R.string.date_format_dd_mm), settings.getCurrentLocale());

        // With no dates the brochure is currently valid. A future start, or a start without an
        // end, shows "valid after" the start; otherwise "valid until" the end. Example: starting
        // tomorrow gives valid after; started last week and ending next week gives valid until.
        if (b.getValidFrom() != null || b.getValidTo() != null) {
            if (b.getValidFrom() != null && (b.getValidFrom().after(new Date())
                    || b.getValidTo() == null))
                return getString(R.string.valid_after, dateFormat.format(b.getValidFrom()));
            else
                return getString(R.string.valid_until, dateFormat.format(b.getValidTo()));
        } else {
            return getString(R.string.currently_valid);
        }
    }

    private void switchTo(Fragment fragment) {
        switchTo(fragment, null);
    }

    private void switchTo(Fragment fragment, @Nullable Runnable runnable) {
        // Does nothing after state is saved. Any switch leaves clickout mode, and the old child is
        // detached rather than removed so its state is kept.
        if (getChildFragmentManager().isStateSaved()) return;

        clickoutMode = false;
        videoClickoutMode = false;
        updateUiVisibility();

        @Nullable Fragment current = getChildFragmentManager().findFragmentById(R.id.content);
        if (current != fragment) {
            @SuppressLint("CommitTransaction")
            final FragmentTransaction tx = getChildFragmentManager().beginTransaction();
            if (current != null) {
                tx.detach(current);
            }
            // Toolbar callbacks and the action run once the transaction commits; when the fragment
            // is already shown only the toolbar callbacks run, at once.
            tx.add(R.id.content, fragment)
                    .attach(fragment)
                    .runOnCommit(this::runCurrentPageCallbacks);
            if (runnable != null) {
                tx.runOnCommit(runnable);
            }
            tx.commit();
        } else {
            runCurrentPageCallbacks();
        }
    }

    private void updateUiVisibility() {
        // Before onViewCreated both are null and nothing changes; onViewCreated applies the
        // current mode.
        if (tabbar != null && toolbar != null) {
            tabbar.setVisibility(clickoutMode ? View.GONE : View.VISIBLE);
            toolbar.setVisibility(clickoutMode ? View.GONE : View.VISIBLE);
        }
    }

    public void runCurrentPageCallbacks() {
        final Fragment fragment = getChildFragmentManager().findFragmentById(R.id.content);
        if (fragment == null) return;

        // The shown child may set its own subtitle; otherwise it is cleared.
        if (fragment instanceof ToolbarCallbacks) {
            ((ToolbarCallbacks) fragment).onSetToolbarSubtitle(this);
        } else {
            setToolbarSubtitle(null);
        }

        // The menu is rebuilt for each child; a child without MenuCallbacks leaves it empty.
        // Requires the toolbar to be bound.
        toolbar.getMenu().clear();
        if (fragment instanceof MenuCallbacks) {
            final MenuInflater inflater = new MenuInflater(getContext());
            final MenuCallbacks menu = (MenuCallbacks) fragment;
            menu.onCreateOptionsMenu(inflater, toolbar.getMenu());
            toolbar.setOnMenuItemClickListener(menu::onOptionsMenuItemSelected);
        }
    }

    private ActivityCallbacks getActivityCallbacks() {
        // Throws when the host lacks the interface, including when the fragment has no activity.
        if (!(getActivity() instanceof ActivityCallbacks)) {
            throw new IllegalStateException("Hosting activity must implement " +
                    "BrochureFragment.ActivityCallbacks");
        }
        return (ActivityCallbacks) getActivity();
    }

    /**
     * Implemented by the host activity; this fragment uses the six-argument overload for brochures
     * it opens and the four-argument one for the company fallback.
     */
    public interface ActivityCallbacks {
        void showBrochure(Brochure brochure, SharedBrochurePreview preview,
                          boolean showPageOnLoad, boolean finishOnLaunch);

        void showBrochure(Brochure brochure, SharedBrochurePreview preview,
                          boolean showPageOnLoad, boolean finishOnLaunch, boolean preferred, boolean isFromNextButton);

        void finish();
    }

    /**
     * Lets a shown child set the toolbar subtitle through this fragment; children without it get a
     * null subtitle.
     */
    public interface ToolbarCallbacks {
        void onSetToolbarSubtitle(BrochureFragment brochureFragment);
    }

    /**
     * Lets a shown child fill the toolbar menu and handle its item clicks.
     */
    public interface MenuCallbacks {
        void onCreateOptionsMenu(MenuInflater inflater, Menu menu);

        boolean onOptionsMenuItemSelected(MenuItem item);
    }
}
