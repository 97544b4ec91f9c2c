/*
 * Shows a brochure's pages in a swipeable pager, with a preview image and a post-processed
 * background image of the current page behind it, and acts as the passive view of
 * BrochurePagerPresenter. The public setters may run before the fragment is attached or has a
 * view, so the brochure, coins, start index and preview URL are stored in fields; onAttach and
 * onViewCreated hand them to the presenter and the views. The presenter then calls back through
 * the View interface to build the adapter, update the toolbar subtitle and menu items, and show
 * snackbars, popups and clickouts. Three BehaviorSubjects are shared with the page adapter to push
 * clickout visibility, loyalty coin visibility and overlay state into every page. While a
 * shared-element enter transition is pending, the adapter is not set up, and the end of the
 * transition is reported to the presenter.
 */
package com.brivitro.android.next_brochure_view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPagerUtils;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.datasource.BaseBooleanSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.DraweeView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.brivitro.android.R;
import com.brivitro.android.brochure.BrochurePageView;
import com.brivitro.android.brochure.LoyaltySeriesPopup;
import com.brivitro.android.entity.Brochure;
import com.brivitro.android.entity.Company;
import com.sybelix.feature.RuntimeToggles;
import com.sybelix.feature.Toggles;
import com.brivitro.android.loyalty.BrochureLoyaltyCoins;
import com.brivitro.android.loyalty.LoyaltyActionResult;
import com.brivitro.android.loyalty.LoyaltyBackend;
import com.brivitro.android.misc.ShoppingListHelper;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.rest.UrlService;
import com.brivitro.android.tracking.Mixpanel;
import com.brivitro.android.tracking.TrackingManager;
import com.brivitro.android.widget.CrossfadingDraweeHierarchy;
import com.brivitro.android.widget.NestedViewPager;
import com.brivitro.android.widget.SnackbarQueue;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Receives toolbar and menu callbacks from the enclosing BrochureFragment and implements the
 * presenter's view contract.
 */
public class BrochurePager extends Fragment implements BrochureFragment.ToolbarCallbacks,
        BrochureFragment.MenuCallbacks, BrochurePagerPresenter.View {

    /**
     * Key of the nested presenter bundle, written in onSaveInstanceState and read back in
     * onViewCreated.
     */
    private static final String STATE_PRESENTER = "STATE_PRESENTER";

    /**
     * The single %s is filled with the video id that YOUTUBE_VIDEO_ID extracts in showClickout.
     */
    public static final String YOUTUBE_EMBED_URL =
            "https://www.youtube.com/embed/%s?autoplay=1&controls=0&fs=0&modestbranding=1&rel=0&showinfo=0&loop=1";
    public static final Pattern YOUTUBE_VIDEO_ID = Pattern.compile("(?<=v=|youtu.be/)[^?&]+");

    // Presenter
    @Inject BrochurePagerPresenter presenter;

    // Injected dependencies
    @Inject Toggles toggles;
    @Inject RuntimeToggles runtimeToggles;
    @Inject TrackingManager trackingManager;
    @Inject UrlService urlService;
    @Inject Toaster toaster;
    @Inject Mixpanel mixpanel;
    @Inject ShoppingListHelper shoppingListHelper;

    @BindView(R.id.brochure_pager) NestedViewPager viewPager;
    @BindView(R.id.preview_image) SimpleDraweeView previewImage;
    @BindView(R.id.brochure_pager_frame) ViewGroup frame;
    @BindView(R.id.progress_bar) ProgressBar progressBar;
    /**
     * Created in code in onViewCreated rather than bound, and set to null again in onDestroyView.
     */
    private DraweeView<CrossfadingDraweeHierarchy> background;
    @BindColor(R.color.ci_primary) int primaryColor;

    /**
     * Kept so that a URL given before the view exists can be applied in onViewCreated.
     */
    private String previewImageUrl;
    /**
     * Together with transitionFinished, decides whether hasPendingTransition holds back adapter
     * setup and direct page changes.
     */
    private boolean hasTransition;
    private Unbinder unbinder;
    /**
     * Only set while the presenter is not yet injected; onViewCreated replays it to the presenter.
     */
    private Brochure brochure;
    private BrochureLoyaltyCoins coins;
    /**
     * Pair of loyalty week and visibility. Because it is a BehaviorSubject, pages created later by
     * the adapter receive the latest pair at once. The start value (-1, false) means no week is
     * shown.
     */
    private final Subject<Pair<Integer, Boolean>> loyaltyCoinsVisibility = BehaviorSubject.createDefault(new Pair<>(-1, false));
    /**
     * True while the loyalty coins onboarding overlay is shown, so pages can place a coin at the
     * overlay's position.
     */
    private final Subject<Boolean> showLoyaltyCoinAtOverlayPosition = BehaviorSubject.createDefault(false);
    /**
     * Typed as BehaviorSubject rather than Subject because toggleClickouts reads its current
     * value. It is reset to true on every page selection.
     */
    private final BehaviorSubject<Boolean> clickoutsVisibility = BehaviorSubject.createDefault(true);
    private SnackbarQueue snackbarQueue;
    private BrochureViewSegmentPager.OnInteractionListener interactionListener;
    /**
     * Non-null while a loyalty series popup is open. showLoyaltySeriesWeekProgress refuses to open
     * another one, and the popup's dismiss listener clears the field.
     */
    private PopupWindow currentPopup;

    private BrochureFragment brochureFragment;
    private MenuItem clickoutsMenuItem;
    private MenuItem favoriteMenuItem;
    private MenuItem shareMenuItem;

    private boolean transitionFinished = false;
    /**
     * Holds an index from focusPage called before the presenter exists; onAttach hands it to the
     * presenter.
     */
    private int initialPosition = 0;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public BrochurePager() {
    }

    /**
     * Applies the image at once only if the view is bound. Otherwise onViewCreated applies the
     * stored URL.
     */
    public void setPreviewImageUrl(String url, boolean hasTransition) {
        this.previewImageUrl = url;
        this.hasTransition = hasTransition;

        if (previewImage != null) {
            previewImage.setImageURI(url);
            setBackgroundImage(url);
        }
    }

    /**
     * Before onAttach the presenter is still null, so the brochure is stored. updateToolbarTitle
     * does nothing until brochureFragment and the pager exist.
     */
    public void setBrochure(Brochure brochure, int initialPosition) {
        if (presenter == null) {
            // kept until the view is created
            this.brochure = brochure;
        }
        else {
            presenter.onBrochureLoaded(brochure, initialPosition);
        }

        updateToolbarTitle(brochure);
    }

    public void setLoyaltyCoins(BrochureLoyaltyCoins coins) {
        if (presenter == null) {
            // kept until the view is created
            this.coins = coins;
        }
        else {
            presenter.onCoinsLoaded(coins);
        }

    }

    public void setSnackbarQueue(SnackbarQueue snackbarQueue) {
        this.snackbarQueue = snackbarQueue;
    }

    /**
     * While there is no pager, or a shared-element transition has not ended, the pager cannot be
     * moved directly. The index then goes to the presenter or, before injection, into
     * initialPosition. For example, focusPage(3) before attach leads to
     * presenter.setInitialPosition(3) in onAttach.
     */
    public void focusPage(int index) {
        if (viewPager == null || hasTransition && !transitionFinished) {
            if (presenter != null) {
                presenter.setCurrentPage(index);
            }
            else {
                initialPosition = index;
            }
        }
        else {
            viewPager.setCurrentItem(index, false);
        }
    }

    public void focusPage(Brochure.PageList.Page page) {
        // Page numbers start at 1 and pager indexes at 0, so page 5 becomes index 4.
        focusPage(page.getNumber() - 1);
    }

    public int getCurrentPage() {
        // Returns 0 when no view is bound.
        return viewPager != null ? viewPager.getCurrentItem() : 0;
    }

    public void setSwipeable(boolean swipeable) {
        // Needs the view to be created, because viewPager is used without a null check.
        viewPager.setUserSwipeable(swipeable);
    }

    public void setInteractionListener(BrochureViewSegmentPager.OnInteractionListener listener) {
        interactionListener = listener;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so that presenter and toggles are set for the lines
        // below.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);

        presenter.setInitialPosition(initialPosition);

        // The menu may already have been built before injection, when toggles was still null; the
        // share item's visibility is corrected here.
        if (shareMenuItem != null) {
            shareMenuItem.setVisible(toggles.hasSharing());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers the shared-element enter transition on the host activity's window.
        setEnterTransition();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_brochure_pager, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);

        // The background is inserted at index 0 of the frame so it draws beneath the pager and the
        // preview image.
        background = new DraweeView<>(getContext());
        background.setHierarchy(new CrossfadingDraweeHierarchy(getResources()));
        background.getHierarchy().setScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        // Stays visible until setUpPagesAdapter installs an adapter.
        progressBar.setVisibility(View.VISIBLE);
        frame.addView(background, 0);

        // translate image down by the height of the statusbar
        ViewGroup.MarginLayoutParams previewLayoutParams = (ViewGroup.MarginLayoutParams) previewImage.getLayoutParams();
        // Adds the status bar height to any margin already set in the layout.
        previewLayoutParams.topMargin += Utils.getStatusbarHeight(getResources());

        // when a new page is selected, try to show the cached image for that page as the new background
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // nothing to do here
            }

            @Override
            public void onPageSelected(int position) {
                // The current page view may not exist yet, in which case no background change is
                // attempted.
                BrochurePageView currentView = ((BrochurePageView) ViewPagerUtils.getCurrentView(viewPager));
                final String imgUrl = currentView != null ? currentView.getImageUrl() : null;

                if (imgUrl != null) {
                    final ImageRequest request = getBackgroundImageRequest(imgUrl);
                    // The background switches to the new page only if its image is already in the
                    // disk cache. The answer is delivered on the UI thread, and background is
                    // checked for null because the view may be destroyed before it arrives.
                    Fresco.getImagePipeline().isInDiskCache(request).subscribe(new BaseBooleanSubscriber() {
                        @Override
                        protected void onNewResultImpl(boolean isInCache) {
                            if (isInCache && background != null) {
                                setBackgroundImage(imgUrl);
                            }
                        }

                        @Override
                        protected void onFailureImpl(DataSource<Boolean> dataSource) {
                            // nothing to do here
                        }
                    }, UiThreadImmediateExecutorService.getInstance());
                }

                // Each newly selected page starts with its clickouts shown.
                clickoutsVisibility.onNext(true);
                presenter.onPagerPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    // The preview image only covers the initial page, so it is hidden as soon as
                    // the user starts dragging.
                    previewImage.setVisibility(View.GONE);
                }
                if (interactionListener != null) {
                    interactionListener.onDrag();
                }
            }
        });

        // Applies a URL stored by setPreviewImageUrl before the view existed.
        if (previewImageUrl != null) {
            previewImage.setImageURI(previewImageUrl);
            setBackgroundImage(previewImageUrl);
        }

        // On first creation there is no saved state and the presenter receives null; otherwise it
        // gets the bundle stored under STATE_PRESENTER.
        presenter.attachView(this, savedInstanceState != null ? (Bundle) savedInstanceState.getParcelable(STATE_PRESENTER) : null);
        // A brochure and coins buffered before injection are replayed only after attachView, so
        // the presenter already has this view.
        if (brochure != null) {
            presenter.onBrochureLoaded(brochure, initialPosition);
        }
        if (coins != null) {
            presenter.onCoinsLoaded(coins);
        }

        // Lets the activity start its enter transition now that the preview and background images
        // have their URLs.
        getActivity().startPostponedEnterTransition();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Called only when the fragment is restored from saved state.
        if (savedInstanceState != null) {
            presenter.onViewStateRestored();
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the views are unbound so it stops calling into released
        // views. background is cleared, which the disk-cache callback checks for.
        presenter.detachView();
        unbinder.unbind();
        background = null;

        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The presenter is null if state is saved before onAttach.
        if (presenter != null) {
            outState.putBundle(STATE_PRESENTER, presenter.assembleState());
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Its parameter order differs from Fragment's own onCreateOptionsMenu, so this is the
     * MenuCallbacks method called by the parent fragment.
     */
    @Override
    public void onCreateOptionsMenu(MenuInflater inflater, Menu menu) {
        inflater.inflate(R.menu.brochure_page, menu);

        // If injection has not happened yet, the share menu is inflated by default and onAttach
        // hides it later if sharing is off.
        if (toggles == null || toggles.hasSharing()) {
            inflater.inflate(R.menu.brochure_page_share, menu);
        }

        // The items are kept for later visibility and label updates. shareMenuItem is null when
        // the share menu was not inflated.
        clickoutsMenuItem = menu.findItem(R.id.action_clickouts);
        favoriteMenuItem = menu.findItem(R.id.action_favorite);
        shareMenuItem = menu.findItem(R.id.action_share);

        if (presenter != null) {
            presenter.onCreateOptionsMenu();
        }
    }

    @Override
    public boolean onOptionsMenuItemSelected(MenuItem item) {
        // Handled items return true; anything else goes to Fragment's default handling.
        switch (item.getItemId()) {
            case R.id.action_share: {
                presenter.onShare();
                return true;
            }
            case R.id.action_favorite: {
                presenter.toggleFavoriteStatus();
                return true;
            }
            case R.id.action_clickouts: {
                presenter.showClickoutsOverlay(true);
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSetToolbarSubtitle(BrochureFragment fragment) {
        // The parent fragment is kept for setting the subtitle, showing clickouts and showing the
        // onboarding overlay.
        brochureFragment = fragment;
        if (presenter != null) {
            presenter.onSetToolbarSubtitle();
        }
    }

    @Override
    public void setLoyaltyCoinsVisibility(int week, boolean visible) {
        // Every page subscribed to the subject receives the new week and visibility.
        loyaltyCoinsVisibility.onNext(new Pair<>(week, visible));
    }

    @Override
    public void setUpPagesAdapter(Brochure brochure, BrochureCoins coins, int initialPosition, boolean isPageShow) {
        // While the enter transition is pending, no adapter is set and the preview image stays in
        // place. onTransitionEnd notifies the presenter later.
        if (hasPendingTransition()) {
            return;
        }

        // The adapter gets the three shared subjects plus callbacks for clickouts, coin clicks,
        // zoom, tap, long press and page image loads.
        BrochurePagerAdapter adapter = new BrochurePagerAdapter(brochure.getPages().getList(),
                clickoutsVisibility,
                this::showClickout,
                loyaltyCoinsVisibility,
                showLoyaltyCoinAtOverlayPosition,
                coin -> presenter.onLoyaltyCoinClick(coin),
                coins,
                new BrochurePageView.OnZoomListener() {
                    @Override
                    public void onZoomIn() {
                        // Once a page is zoomed, the static preview would no longer match, so it
                        // is hidden.
                        previewImage.setVisibility(View.GONE);
                        if (interactionListener != null) {
                            interactionListener.onZoom();
                        }
                    }

                    @Override
                    public void onZoomOut() {
                        if (interactionListener != null) {
                            interactionListener.onZoom();
                        }
                    }
                },
                toaster,
                runtimeToggles,
                v -> {
                    if (interactionListener != null) {
                        interactionListener.onTap();
                    }
                },
                v -> toggleClickouts(),
                page -> {
                    // Only a page image that finishes loading for the page on screen replaces the
                    // background. For example, page number 3 matches pager item 2.
                    if (viewPager != null && viewPager.getCurrentItem() == (page.getNumber() - 1)) {
                        BrochurePageView view = (BrochurePageView) ViewPagerUtils.getCurrentView(viewPager);
                        if (view != null) {
                            setBackgroundImage(view.getImageUrl());
                        }
                    }
                });

        if (viewPager != null) {
            progressBar.setVisibility(View.GONE);

            viewPager.setAdapter(adapter);
            // pageChanged is read before setCurrentItem moves the pager. The page show is started
            // here only when the pager already sat at initialPosition.
            boolean pageChanged = viewPager.getCurrentItem() != initialPosition;
            viewPager.setCurrentItem(initialPosition, false);
            if (isPageShow && !pageChanged) {
                Brochure.PageList.Page page = brochure.getPages().getList().get(initialPosition);
                startNextBrochurePageShow(brochure, page);
            }

            // Re-enables swiping on the enclosing segment pager once pages are available.
            BrochureViewSegmentPager.findAsParent(this).setUserSwipeable(true);

            updateToolbarTitle(brochure);
        }
    }

    @Override
    public void showRequestErrorSnackbar() {
        // Without a queue, the error is silently not shown.
        if (snackbarQueue == null) {
            return;
        }

        Snackbar snackbar =
                Snackbar.make(getView(), R.string.request_error_try_again, Snackbar.LENGTH_LONG);
        snackbarQueue.show(snackbar);
    }

    @Override
    public Consumer<LoyaltyActionResult> getLoyaltySnackbarListener() {
        // A new listener is built on each call, bound to the current root view and queue.
        return new LoyaltyBackend.SnackbarListener(getView(), snackbarQueue);
    }

    @Override
    public void share(Brochure brochure, String offerUrl, Company company) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // Subject and body come from string resources filled with the company title, brochure
        // title and offer URL.
        share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.msg_brochure_share_subject, company.title));
        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.msg_brochure_share_text, company.title, brochure.getTitle(), offerUrl));

        startActivity(Intent.createChooser(share, getString(R.string.share_title_offer)));
    }

    @Override
    public void updateFavoriteMenuItemLabel(boolean isMarked) {
        // Nothing happens if the menu has not been created. The update is posted to the current
        // thread's looper, so it runs after the work already queued there.
        if (favoriteMenuItem != null) {
            // deferred to the message queue so it runs after the pending menu updates
            new Handler().post(() -> {
                favoriteMenuItem.setIcon(isMarked ? R.drawable.ic_bookmark_white_24dp : R.drawable.ic_bookmark_outline_white_24dp);
                favoriteMenuItem.setTitle(isMarked ? R.string.unmark_brochure_page : R.string.mark_brochure_page);
            });
        }
    }

    @Override
    public boolean showLoyaltyCoinsOnboardingOverlay() {
        // Returns whether the overlay could be shown, which needs the parent fragment.
        if (brochureFragment != null) {
            brochureFragment.showLoyaltyCoinsOnboardingOverlay();
            showLoyaltyCoinAtOverlayPosition.onNext(true);
            return true;
        }
        return false;
    }

    @Override
    public void showLoyaltySeriesWeekProgress(Company company, int week, boolean animate, int coinColor) {
        if (currentPopup != null) {
            // do not show if another popup overlay is already visible
            return;
        }

        // An animated request opens the popup directly. Otherwise a snackbar is shown whose action
        // opens the same popup without animation.
        if (animate) {
            showLoyaltySeriesPopup(company, week, true, coinColor);
        }
        else {
            showLoyaltySeriesSnackbar(company, week, coinColor);
        }
    }

    @Override
    public boolean showClickoutsOverlay() {
        // Returns false when the fragment is detached from its activity.
        if (getActivity() != null) {
            ClickoutOverlayPopup popup = new ClickoutOverlayPopup(getContext());
            TextView instruction = popup.getContentView().findViewById(R.id.hide_clickout_instruction);
            instruction.setText(R.string.brochure_clickout_overlay_toggle);

            // shown via the message queue, and only while the activity is still alive
            new Handler().post(() -> {
                // Checked again inside the posted runnable because the activity may finish before
                // it runs.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    popup.showAtLocation(getView(), Gravity.NO_GRAVITY, 0, 0);
                }
            });
            return true;
        }
        return false;
    }

    @Override
    public void hideLoyaltyCoinsOnboardingOverlay() {
        if (brochureFragment != null) {
            brochureFragment.hideLoyaltyCoinsOnboardingOverlay();
        }
        // The overlay state is reset even when there is no parent fragment.
        showLoyaltyCoinAtOverlayPosition.onNext(false);
    }

    @Override
    public void updateToolbarTitle(Brochure brochure) {
        if (brochureFragment != null && brochure != null && viewPager != null) {
            // The pager index is 0-based, so item 2 of a 10-page brochure gives the arguments 3
            // and 10.
            String title = getString(R.string.brochure_page_format, viewPager.getCurrentItem() + 1, brochure.getPages().getTotal());
            brochureFragment.setToolbarSubtitle(title);
        }
    }

    @Override
    public void updateClickoutsMenuItemVisibility(Brochure brochure) {
        // deferred to the message queue; the menu item is only visible if the current page has links
        new Handler().post(() -> {
            if (clickoutsMenuItem != null && viewPager != null) {
                // The item is visible only when the page at the pager's current index has at least
                // one link. A null brochure hides it.
                clickoutsMenuItem.setVisible(brochure != null && !brochure.getPages().getList().get(viewPager.getCurrentItem()).getLinks().isEmpty());
            }
        });
    }

    @Override
    public void setCurrentPage(int pageIndex) {
        if (viewPager != null) {
            viewPager.setCurrentItem(pageIndex, false);
        }
    }

    @Override
    public void startNextBrochurePageShow(Brochure brochure, Brochure.PageList.Page page) {
        // Does nothing when this fragment is not inside a BrochureFragment.
        BrochureFragment fragment = BrochureFragment.findAsParent(this);
        if (fragment != null) {
            fragment.startNextBrochurePageShow(brochure, page);
        }
    }

    @Override
    public boolean hasPendingTransition() {
        // True only after entering with a transition and before its first end callback; always
        // false when hasTransition is false.
        return hasTransition && !transitionFinished;
    }

    private void showLoyaltySeriesSnackbar(Company company, int week, Integer coinColor) {
        if (snackbarQueue == null) {
            return;
        }

        // The text is filled with the week and the company title.
        Snackbar snackbar = Snackbar.make(getView(), getString(R.string.loyalty_series_snackbar, week, company.title), Snackbar.LENGTH_LONG);

        snackbar.setActionTextColor(primaryColor);
        snackbar.setAction(R.string.show_all, view -> showLoyaltySeriesPopup(company, week, false, coinColor));

        TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
        int drawableId;
        // Maps weeks 1 to 4 to star icons. Any other week throws IllegalArgumentException, so
        // callers must pass a value in that range.
        switch (week) {
            case 1:
                drawableId = R.drawable.ic_star_1_24dp;
                break;
            case 2:
                drawableId = R.drawable.ic_star_2_24dp;
                break;
            case 3:
                drawableId = R.drawable.ic_star_3_24dp;
                break;
            case 4:
                drawableId = R.drawable.ic_star_4_24dp;
                break;
            default:
                throw new IllegalArgumentException("week must be between 1 and 4");
        }
        tv.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
        tv.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.default_ui_element_margin_double));

        snackbarQueue.show(snackbar);
    }

    private void showLoyaltySeriesPopup(Company company, int week, boolean animate, Integer coinColor) {
        LoyaltySeriesPopup popup = LoyaltySeriesPopup.getInstance(getContext(), company, week, animate, coinColor);
        // Clearing currentPopup on dismiss lets the next week progress open a popup again.
        popup.setOnDismissListener(() -> currentPopup = null);

        currentPopup = popup;
        popup.show();
    }

    private boolean toggleClickouts() {
        // getValue is never null here, since the subject starts with true and only booleans are
        // pushed to it.
        clickoutsVisibility.onNext(!clickoutsVisibility.getValue());

        return false;
    }

    private void setBackgroundImage(String url) {
        // A null URL is ignored. background must be set, so this needs the view to be created.
        if (url != null) {
            background.getHierarchy().setImageRequest(getBackgroundImageRequest(url));
        }
    }

    private ImageRequest getBackgroundImageRequest(String url) {
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
        // Every background request is built here with the same postprocessor, so the cache check
        // in onPageSelected and the actual load use matching requests.
        builder.setPostprocessor(new BrochureBackgroundPostprocessor());
        return builder.build();
    }

    private void setEnterTransition() {
        Transition enterTransition = new ChangeBounds();
        enterTransition.setDuration(200L);
        enterTransition.setInterpolator(new FastOutLinearInInterpolator());
        enterTransition.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
                // nothing to do here
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                // Guards against repeated end callbacks, so the presenter is notified of the
                // transition's end only once.
                if (!transitionFinished) {
                    transitionFinished = true;

                    presenter.onTransitionEnd();
                }
            }

            @Override
            public void onTransitionCancel(Transition transition) {
                // nothing to do here
            }

            @Override
            public void onTransitionPause(Transition transition) {
                // nothing to do here
            }

            @Override
            public void onTransitionResume(Transition transition) {
                // nothing to do here
            }
        });
        getActivity().getWindow().setSharedElementEnterTransition(enterTransition);
    }

    private void showClickout(Brochure.PageList.Page.Link link) {
        // The presenter is told of every clickout, even when there is no parent fragment to
        // display it.
        presenter.onShowClickout(link);

        if (brochureFragment == null) {
            return;
        }

        // A video link whose URL contains a YouTube id opens the embed player. Otherwise,
        // including when no id is found, the plain link URL is shown.
        if (link.isVideo()) {
            Matcher m = YOUTUBE_VIDEO_ID.matcher(link.getUrl());

            if (m.find()) {
                // Locale.ENGLISH keeps the formatting independent of the device locale.
                String url = String.format(Locale.ENGLISH, YOUTUBE_EMBED_URL, m.group());
                brochureFragment.showVideoClickout(url);
                return;
            }
        }

        brochureFragment.showClickout(link.getUrl());
    }

}
