/*
 * Hosts a ViewPager of BrochurePageView pages for one PdfBrochureManager, over a preview image
 * that is hidden on the first page selection. The brochure may arrive before or after the view.
 * setBrochure and onViewCreated both call setUpPagesAdapter, which waits for both, then creates a
 * presenter that installs the adapter through setupPager. The current position and presenter state
 * outlive view destruction and instance-state loss through initialPosition and presenterState.
 * Menu clicks, page selections, long presses and clickout taps go to the presenter, whose View
 * callbacks drive the menu, snackbars, tracking and navigation, some of them left to the parent
 * BrochureFragment.
 */
package com.brivitro.android.brochure;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brivitro.android.R;
import com.brivitro.android.activity.VideoWebViewActivity;
import com.brivitro.android.entity.Brochure;
import com.brivitro.android.entity.Company;
import com.brivitro.android.entity.Store;
import com.brivitro.android.loyalty.LoyaltyActionResult;
import com.brivitro.android.loyalty.LoyaltyBackend;
import com.brivitro.android.loyalty.LoyaltyCoin;
import com.brivitro.android.loyalty.LoyaltyOnboardingActivity;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.next_brochure_view.ClickoutOverlayPopup;
import com.brivitro.android.next_brochure_view.VideoWebViewFragment;
import com.brivitro.android.startup.ActivityLauncher;
import com.brivitro.android.tracking.TrackingManager;
import com.brivitro.android.widget.SnackbarQueue;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.snackbar.Snackbar;
import com.sybelix.feature.Toggles;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The pages of one brochure in a horizontal pager. The page shown while resumed is reported to the
 * parent BrochureFragment as a page show, and the toolbar subtitle names it. A BrochurePresenter
 * runs each page list: its links, coins and menu.
 */
public class BrochurePager extends Fragment implements BrochureFragment.ToolbarCallbacks, BrochureFragment.MenuCallbacks,
        BrochurePresenter.View {
    private static final String STATE_CURRENT_PAGE = "current_page";
    private static final String STATE_PRESENTER = "presenter";

    @Inject BrochurePresenterFactory presenterFactory;
    @Inject Toggles toggles;
    @Inject TrackingManager trackingManager;
    @Inject ActivityLauncher activityLauncher;
    @Inject Toaster toaster;

    private PdfBrochureManager pdfBrochureManager;
    /**
     * The position to show while no ViewPager exists; getCurrentPage falls back to it, and
     * onDestroyView stores the pager's position here.
     */
    private int initialPosition = 0;
    private String previewImageUrl;
    private ViewPager viewPager;
    private SimpleDraweeView previewImage;
    private BrochureViewSegmentPager.OnInteractionListener interactionListener;
    private BrochureFragment brochureFragment;
    private BrochurePresenter presenter;
    /**
     * State taken from a detached presenter or from saved instance state, handed to the next
     * presenter in setUpPagesAdapter.
     */
    private Bundle presenterState;
    /**
     * Set by setupPager; read by setLoyaltyCoinsVisibility to find each page's coins.
     */
    private BrochurePageList pageList;
    /**
     * Holds only the page views the adapter currently has instantiated, keyed by position:
     * instantiateItem adds them and destroyItem removes them.
     */
    private final SparseArray<BrochurePageView> pageViews = new SparseArray<>();
    private final SnackbarQueue snackbarQueue = new SnackbarQueue();
    /**
     * True only while setupPager swaps the adapter, so the selection this causes is not passed to
     * the presenter.
     */
    private boolean settingUpPager;
    /**
     * clickoutsVisible, hasClickouts and pageBookmarked keep the state so menu items and pages
     * created later can be set to match.
     */
    private boolean clickoutsVisible = true;
    private boolean hasClickouts;
    private boolean pageBookmarked;
    private MenuItem clickoutsMenuItem;
    private MenuItem favoriteMenuItem;
    private MenuItem shareMenuItem;

    public void setPreviewImageUrl(String url, boolean hasTransition, long brochureId) {
        // Before the view exists the url is only stored; onViewCreated applies it.
        previewImageUrl = url;
        if (previewImage != null) previewImage.setImageURI(url);
    }

    public void setBrochure(PdfBrochureManager pdfBrochureManager, int initialPosition) {
        this.pdfBrochureManager = pdfBrochureManager;
        this.initialPosition = initialPosition;
        setUpPagesAdapter();
    }

    public void updateBrochurePages(PdfBrochureManager pdfBrochureManager) {
        // The new page list opens at the page currently shown.
        this.initialPosition = getCurrentPage();
        setBrochure(pdfBrochureManager, initialPosition);
    }

    public void focusPage(int index) {
        // Without a pager the index is kept for the next set-up; with one it jumps there without
        // animation.
        if (viewPager == null) initialPosition = index;
        else viewPager.setCurrentItem(index, false);
    }

    public int getCurrentPage() {
        return viewPager != null ? viewPager.getCurrentItem() : initialPosition;
    }

    public void setInteractionListener(BrochureViewSegmentPager.OnInteractionListener listener) {
        interactionListener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs first, so toggles is set when the share item's visibility is checked
        // below.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // Only has an effect when the menu was built before this attach.
        if (shareMenuItem != null) shareMenuItem.setVisible(toggles.hasSharing());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            initialPosition = savedInstanceState.getInt(STATE_CURRENT_PAGE, 0);
            presenterState = savedInstanceState.getBundle(STATE_PRESENTER);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(requireContext());
        previewImage = new SimpleDraweeView(requireContext());
        viewPager = new ViewPager(requireContext());
        // The pager gets an id because Android saves and restores view state only for views that
        // have one.
        viewPager.setId(View.generateViewId());
        frame.addView(previewImage, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Added after the preview image, so the pager draws above it.
        frame.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return frame;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        if (previewImageUrl != null) previewImage.setImageURI(previewImageUrl);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The preview image is only a placeholder until a page has been selected.
                previewImage.setVisibility(View.GONE);
                startPageShow();
                if (brochureFragment != null) onSetToolbarSubtitle(brochureFragment);
                // Selections made by setupPager are skipped, since the presenter chose that
                // position itself.
                if (!settingUpPager) presenter.onPagerPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING && interactionListener != null) interactionListener.onDrag();
            }
        });
        // Covers setBrochure having been called before the view existed.
        setUpPagesAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // startPageShow only reports while resumed, so this starts the show that onPause ended.
        startPageShow();
        if (presenter != null) presenter.onPageImpressionStart();
    }

    @Override
    public void onPause() {
        // getShownPage is null when the current index is not below the page count, and then no
        // stop is reported.
        PdfBrochurePage page = getShownPage();
        BrochureFragment parent = BrochureFragment.findAsParent(this);
        if (page != null && parent != null) parent.stopBrochurePageShow(page.getBrochureId(), page.getPage().getNumber());
        if (presenter != null) presenter.onPageImpressionEnd();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putInt(STATE_CURRENT_PAGE, getCurrentPage());
        // Without a presenter, the state kept at detach is saved, so it survives process death
        // too.
        outState.putBundle(STATE_PRESENTER, presenter != null ? presenter.assembleState() : presenterState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        // The pager's position is read before viewPager is cleared below, and the presenter's
        // state before it is dropped.
        initialPosition = getCurrentPage();
        if (presenter != null) presenterState = presenter.detachView();
        presenter = null;
        pageViews.clear();
        viewPager = null;
        previewImage = null;
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(MenuInflater inflater, Menu menu) {
        inflater.inflate(R.menu.brochure_page, menu);
        // Before injection the share item is added; onAttach hides it if sharing is off.
        if (toggles == null || toggles.hasSharing()) {
            inflater.inflate(R.menu.brochure_page_share, menu);
        }
        clickoutsMenuItem = menu.findItem(R.id.action_clickouts);
        favoriteMenuItem = menu.findItem(R.id.action_favorite);
        shareMenuItem = menu.findItem(R.id.action_share);
        // Applies values the presenter set before the menu items existed.
        setClickoutsMenuItemVisibility(hasClickouts);
        updateShoppingListMenuItem(pageBookmarked);
    }

    @Override
    public boolean onOptionsMenuItemSelected(MenuItem item) {
        // Without a presenter, menu clicks are left unhandled.
        if (presenter == null) return false;
        switch (item.getItemId()) {
            case R.id.action_share:
                presenter.onClickShareAction();
                return true;
            case R.id.action_favorite:
                presenter.onClickShoppingListAction();
                return true;
            case R.id.action_clickouts:
                presenter.onClickClickoutsClick();
                return true;
        }
        return false;
    }

    @Override
    public void onSetToolbarSubtitle(BrochureFragment fragment) {
        brochureFragment = fragment;
        if (pdfBrochureManager != null && viewPager != null && isAdded()) {
            // The page number is 1-based: current item 0 of a 12-page brochure gives 1 and 12, the
            // total coming from the brochure's page list.
            fragment.setToolbarSubtitle(getString(R.string.brochure_page_format, getCurrentPage() + 1,
                    pdfBrochureManager.getBrochure().getPages().getTotal()));
        }
    }

    private List<PdfBrochurePage> getPages() {
        return pdfBrochureManager != null ? pdfBrochureManager.getPdfBrochurePages() : Collections.emptyList();
    }

    private PdfBrochurePage getShownPage() {
        int current = getCurrentPage();
        // Range check for a current index beyond the page list.
        return current < getPages().size() ? getPages().get(current) : null;
    }

    private void startPageShow() {
        BrochureFragment parent = BrochureFragment.findAsParent(this);
        // Reports only when resumed with a pager and a parent, matching the stop in onPause; the
        // shown page may be null.
        if (isResumed() && viewPager != null && parent != null) parent.startBrochurePageShow(getShownPage());
    }

    /**
     * Each page list gets a new presenter, which takes over the state of the one before at the page
     * this pager is to show, and sets up the pager through setupPager.
     */
    private void setUpPagesAdapter() {
        // Needs both the view and the brochure, so whichever of onViewCreated and setBrochure
        // comes second does the set-up.
        if (viewPager == null || pdfBrochureManager == null) return;

        if (presenter != null) presenterState = presenter.detachView();
        // With carried-over state, the stored position is overwritten so the new presenter starts
        // at initialPosition, for example the current page kept by updateBrochurePages.
        if (presenterState != null) presenterState.putInt(BrochurePresenter.STATE_CURRENT_POSITION, initialPosition);
        presenter = presenterFactory.create(pdfBrochureManager.getBrochure().getId(), initialPosition, null);
        // The view is attached before the model is handed over, so callbacks triggered by
        // onModelLoaded have a target.
        presenter.attachView(this, presenterState);
        presenter.onModelLoaded(new BrochureModel(pdfBrochureManager.getBrochure()));
    }

    @Override
    public void setupPager(BrochurePageList pageList, int currentPosition) {
        this.pageList = pageList;
        // The presenter handles this page itself.
        settingUpPager = true;
        // The adapter shows the manager's PDF pages; the BrochurePageList given here is kept only
        // for coins.
        viewPager.setAdapter(new PagesAdapter(getPages()));
        viewPager.setCurrentItem(currentPosition, false);
        settingUpPager = false;
        // setCurrentItem dispatches no selection when the item is already current, such as 0 on a
        // fresh adapter, so the page show is started here.
        startPageShow();

        BrochureViewSegmentPager segmentPager = BrochureViewSegmentPager.findAsParent(this);
        // Lets the user swipe in the parent segment pager once pages are set up.
        if (segmentPager != null) segmentPager.setUserSwipeable(true);
        if (brochureFragment != null) onSetToolbarSubtitle(brochureFragment);
    }

    @Override
    public void hideProgressBar() {
        // the parent BrochureFragment shows the loading
    }

    // The parent BrochureFragment keeps its toolbar and tabbar; only the links item follows the page.
    @Override
    public void enableFullActionBar() {
    }

    @Override
    public void enableInitialActionBar() {
    }

    @Override
    public void enableClearActionBar() {
    }

    @Override
    public void enableReducedActionBar(boolean hasClickouts) {
        setClickoutsMenuItemVisibility(hasClickouts);
    }

    @Override
    public void updateActionBarTitle(CharSequence title, CharSequence subtitle) {
        // the parent BrochureFragment titles the toolbar and this pager names the page
    }

    @Override
    public void moveToPage(int pageToMoveTo) {
        // Animated, unlike the jump in focusPage.
        viewPager.setCurrentItem(pageToMoveTo);
    }

    @Override
    public void notifyAddToShoppingList() {
        toaster.showShort(R.string.shopping_list_toast_marked);
        updateShoppingListMenuItem(true);
    }

    @Override
    public void notifyRemoveFromShoppingList() {
        toaster.showShort(R.string.shopping_list_toast_unmarked);
        updateShoppingListMenuItem(false);
    }

    @Override
    public void updateShoppingListMenuItem(boolean isShoppingList) {
        // Stored so a menu created later gets the matching icon and title.
        pageBookmarked = isShoppingList;
        if (favoriteMenuItem != null) {
            // The icon and title both follow the bookmark state: filled icon with the unmark
            // title, or outline icon with the mark title.
            favoriteMenuItem.setIcon(isShoppingList ? R.drawable.ic_bookmark_white_24dp : R.drawable.ic_bookmark_outline_white_24dp);
            favoriteMenuItem.setTitle(isShoppingList ? R.string.unmark_brochure_page : R.string.mark_brochure_page);
        }
    }

    @Override
    public void openStore(Store store) {
        activityLauncher.storeActivity(store).start();
    }

    @Override
    public void openCompany(Company company) {
        activityLauncher.companyActivity(company.id).start();
    }

    @Override
    public void showClickoutsOverlay() {
        ClickoutOverlayPopup popup = new ClickoutOverlayPopup(requireContext());
        ((TextView) popup.getContentView().findViewById(R.id.hide_clickout_instruction)).setText(R.string.brochure_clickout_overlay_toggle);
        // shown once the page is attached to its window
        View view = requireView();
        view.post(() -> popup.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0));
    }

    /**
     * A video link that gives no embed url plays in the video clickout, other links open in the web
     * view.
     */
    @Override
    public void openClickout(Uri uri) {
        // Chosen on the string form of the uri, and both cases are shown by the parent
        // BrochureFragment.
        if (VideoWebViewFragment.isVideoUrl(uri.toString())) {
            BrochureFragment.findAsParent(this).showVideoClickout(uri.toString());
        } else {
            BrochureFragment.findAsParent(this).showClickout(uri.toString());
        }
    }

    @Override
    public void setClickoutsMenuItemVisibility(boolean isVisible) {
        // Stored so onCreateOptionsMenu can apply it if the menu is built later.
        hasClickouts = isVisible;
        if (clickoutsMenuItem != null) clickoutsMenuItem.setVisible(isVisible);
    }

    @Override
    public void toggleClickouts() {
        // Flips the stored flag, which setClickoutsVisible then applies to every instantiated
        // page.
        setClickoutsVisible(!clickoutsVisible);
    }

    @Override
    public void showClickouts() {
        setClickoutsVisible(true);
    }

    @Override
    public void startVideoActivity(String url) {
        // The url is passed to VideoWebViewActivity under its ARG_URL extra.
        startActivity(new Intent(requireContext(), VideoWebViewActivity.class).putExtra(VideoWebViewActivity.ARG_URL, url));
    }

    @Override
    public void toastPageNumber(int pageNumber, int pageCount) {
        // the toolbar subtitle names the page
    }

    @Override
    public void hideToast() {
    }

    @Override
    public CharSequence getTrackingSource() {
        // The activity title serves as the tracking source for leads and impressions.
        return requireActivity().getTitle();
    }

    @Override
    public void openSharePopup(String brochureTitle, String companyTitle, String url) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // The subject uses the company title, while the text combines company title, brochure
        // title and url.
        share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.msg_brochure_share_subject, companyTitle));
        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.msg_brochure_share_text, companyTitle, brochureTitle, url));
        startActivity(Intent.createChooser(share, getString(R.string.share_title_offer)));
    }

    @Override
    public void showRequestErrorSnackbar() {
        snackbarQueue.show(Snackbar.make(requireView(), R.string.request_error_try_again, Snackbar.LENGTH_LONG));
    }

    @Override
    public void showLoyaltySeriesWeekProgress(Company company, int week, boolean completed, Integer coins) {
        LoyaltySeriesPopup.getInstance(requireContext(), company, week, completed, null).show();
    }

    @Override
    public void showLoyaltyTeaserSnackbar() {
        // Uses a custom duration of 5000 ms, and the action opens the loyalty onboarding screen.
        snackbarQueue.show(Snackbar.make(requireView(), R.string.loyalty_snackbar_teaser, 5000)
                .setAction(R.string.lpt_more, v -> startActivity(new Intent(getContext(), LoyaltyOnboardingActivity.class))));
    }

    @Override
    public Consumer<LoyaltyActionResult> getLoyaltySnackbarListener() {
        // A new listener is made on each call and bound to the current view and this pager's
        // snackbar queue.
        return new LoyaltyBackend.SnackbarListener(requireView(), snackbarQueue);
    }

    // This viewer has no coin onboarding overlay.
    @Override
    public void showLoyaltyCoinsOnboardingOverlay() {
    }

    @Override
    public void hideLoyaltyCoinsOnboardingOverlay() {
    }

    @Override
    public void setLoyaltyCoinsVisibility(int position, boolean visible) {
        BrochurePageView pageView = pageViews.get(position);
        // Pages that are not instantiated are skipped; their coins are not added later by this
        // method.
        if (pageView == null) return;
        // Walks the children backwards so removing one does not shift those still to be checked.
        for (int i = pageView.getChildCount() - 1; i >= 0; i--) {
            if (pageView.getChildAt(i) instanceof LoyaltyCoinButton) pageView.removeViewAt(i);
        }
        // Hiding stops after the removal, so a page never keeps stale coin buttons.
        if (!visible) return;
        for (LoyaltyCoin coin : pageList.getLoyaltyCoins(position)) {
            // Each coin's button reports its clicks to the presenter through onLoyaltyCoinClick.
            LoyaltyCoinButton button = LoyaltyCoinButton.getInstance(requireContext(), coin, presenter::onLoyaltyCoinClick);
            // A pooled button may still sit in the page it was last shown on.
            if (button.getParent() != null) ((ViewGroup) button.getParent()).removeView(button);
            pageView.addView(button);
            // Buttons are placed using the page view's current width and height.
            button.updatePosition(pageView.getWidth(), pageView.getHeight(), 0);
        }
    }

    @Override
    public void trackClickoutClick(Brochure brochure, Uri url, Brochure.PageList.Page page) {
        trackingManager.trackLead(brochure, getTrackingSource(), url, page);
    }

    // The parent BrochureFragment tracks the brochure click and the page shows.
    @Override
    public void trackBrochureClick(Brochure brochure, String campaign) {
    }

    @Override
    public void trackFirstPageImpression(Brochure brochure, Brochure.PageList.Page page) {
        trackingManager.trackImpression(brochure, getTrackingSource(), page);
    }

    // The parent BrochureFragment records this screen's page impression.
    @Override
    public void updatePageImpression(String page, String impressions, String conversions) {
    }

    @Override
    public void replacePageImpression(String page, String impressions, String conversions) {
    }

    @Override
    public void startBrochureLoadErrorActivity(long brochureId, boolean clientError) {
        activityLauncher.brochureLoadErrorActivity(brochureId, clientError).start();
    }

    private void setClickoutsVisible(boolean visible) {
        clickoutsVisible = visible;
        // Only instantiated pages are changed here; instantiateItem reads clickoutsVisible for
        // pages created later.
        for (int i = 0; i < pageViews.size(); i++) {
            BrochurePageView pageView = pageViews.valueAt(i);
            for (int j = 0; j < pageView.getChildCount(); j++) {
                if (pageView.getChildAt(j) instanceof BrochureClickoutButton) {
                    // Existing buttons fade, while buttons of new pages are set directly to
                    // VISIBLE or GONE.
                    if (visible) ((BrochureClickoutButton) pageView.getChildAt(j)).fadeIn();
                    else ((BrochureClickoutButton) pageView.getChildAt(j)).fadeOut();
                }
            }
        }
    }

    private class PagesAdapter extends PagerAdapter {
        private final List<PdfBrochurePage> pages;

        PagesAdapter(List<PdfBrochurePage> pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page view is itself the object that instantiateItem returns.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            BrochurePageView pageView = new BrochurePageView(container.getContext());
            pageView.setImageUrl(pages.get(position).getPage().getImage().getUrl());
            // Both zoom directions report the same onZoom to the interaction listener.
            pageView.setOnZoomListener(new BrochurePageView.OnZoomListener() {
                @Override
                public void onZoomIn() {
                    if (interactionListener != null) interactionListener.onZoom();
                }

                @Override
                public void onZoomOut() {
                    if (interactionListener != null) interactionListener.onZoom();
                }
            });
            GestureDetector tapDetector = new GestureDetector(container.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    if (interactionListener != null) interactionListener.onTap();
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // A long press toggles the clickouts through the presenter, which calls back
                    // toggleClickouts.
                    presenter.onClickoutsToggle();
                }
            });
            pageView.setOnTouchListener((v, event) -> {
                tapDetector.onTouchEvent(event);
                // Returning false lets the event still reach BrochurePageView.onTouchEvent and its
                // pinch detector.
                return false;
            });
            for (BrochureClickoutButton button : pageView.addClickouts(pages.get(position).getPage().getLinks(), link -> presenter.onClickoutClick(link))) {
                // New buttons start shown or hidden to match the current toggle.
                button.setVisibility(clickoutsVisible ? View.VISIBLE : View.GONE);
            }
            pageViews.put(position, pageView);
            container.addView(pageView);
            return pageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removing the entry keeps the coin and clickout updates from touching destroyed
            // pages.
            pageViews.remove(position);
            container.removeView((View) object);
        }
    }
}
