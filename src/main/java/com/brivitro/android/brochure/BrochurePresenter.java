/*
 * Drives a brochure-viewing screen built on a pager whose positions mix brochure pages with
 * inbetween pages. It reacts to pager, tap and menu events from the attached View, keeps the
 * current and previous positions, and calls back into the View to set up the pager, switch action
 * bar modes and open stores, clickouts, shares or videos. Data arrives through onModelLoaded,
 * which fills the shared BrochurePageList; later page selections read that list to update titles,
 * shopping list state, impressions and loyalty coins. Background work runs on io schedulers and
 * returns to the main thread, and most subscriptions sit in one CompositeDisposable that
 * detachView clears. assembleState and parseState write and read the same Bundle keys so positions
 * and flags survive recreation.
 */
package com.brivitro.android.brochure;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;

import com.checkitmobile.cimTracker.CimTrackerEventClient;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.brivitro.android.components.CimBackendScope;
import com.brivitro.android.entity.Brochure;
import com.brivitro.android.entity.Company;
import com.brivitro.android.entity.Store;
import com.sybelix.feature.RuntimeToggles;
import com.brivitro.android.loyalty.LoyaltyActionResult;
import com.brivitro.android.loyalty.LoyaltyBackend;
import com.brivitro.android.loyalty.LoyaltyCoin;
import com.brivitro.android.misc.CompositeConsumer;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.misc.ShoppingListHelper;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.next_brochure_view.BrochurePager;
import com.brivitro.android.presenter.Presenter;
import com.brivitro.android.rest.UrlService;
import com.brivitro.android.rx.DebounceMapSingle;
import com.brivitro.android.storage.BrochureHistory;
import com.brivitro.android.storage.DatabaseHelper;
import com.brivitro.android.tracking.Mixpanel;
import com.brivitro.android.tracking.TrackingManager;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;

import retrofit2.HttpException;

@AutoFactory
public class BrochurePresenter extends Presenter<BrochurePresenter.View> {
    /**
     * Bundle keys written by assembleState and read back by parseState; changing a key's string
     * means a Bundle saved with the old string is no longer read for that value.
     */
    public static final String STATE_CURRENT_POSITION = "current_page";
    public static final String STATE_PREVIOUS_POSITION = "previous_page";
    public static final String STATE_IS_FULL_UI_PRESENT = "is_slider_hidden";
    public static final String STATE_RETURNING_FROM_CLICKOUT = "returning_from_clickout";
    public static final String STATE_LOYALTY_COINS_ONBOARDING_OVERLAY_VISIBLE = "state_loyalty_coins_onboarding_overlay_visible";

    /**
     * Callbacks the presenter drives; calls go through getView(), and only some paths check
     * hasViewAttached() before making them.
     */
    public interface View {
        void setupPager(BrochurePageList pageList, int currentPosition);

        void hideProgressBar();

        void enableFullActionBar();
        void enableInitialActionBar();
        void enableClearActionBar();
        void enableReducedActionBar(boolean hasClickouts);

        void updateActionBarTitle(CharSequence title, CharSequence subtitle);

        void moveToPage(int pageToMoveTo);

        void notifyAddToShoppingList();
        void notifyRemoveFromShoppingList();
        void updateShoppingListMenuItem(boolean isShoppingList);

        void openStore(Store store);
        void openCompany(Company company);
        void showClickoutsOverlay();

        void openClickout(Uri uri);
        void setClickoutsMenuItemVisibility(boolean isVisible);
        void toggleClickouts();
        void showClickouts();

        void startVideoActivity(String url);

        void toastPageNumber(int pageNumber, int pageCount);
        void hideToast();
        CharSequence getTrackingSource();

        void openSharePopup(String brochureTitle, String companyTitle, String url);

        void showRequestErrorSnackbar();

        void showLoyaltySeriesWeekProgress(Company company, int week, boolean completed, Integer coins);
        void showLoyaltyTeaserSnackbar();
        Consumer<LoyaltyActionResult> getLoyaltySnackbarListener();
        void showLoyaltyCoinsOnboardingOverlay();
        void hideLoyaltyCoinsOnboardingOverlay();
        void setLoyaltyCoinsVisibility(int position, boolean visible);

        void trackClickoutClick(Brochure brochure, Uri url, Brochure.PageList.Page page);
        void trackBrochureClick(Brochure brochure, String campaign);
        void trackFirstPageImpression(Brochure brochure, Brochure.PageList.Page page);
        void updatePageImpression(String page, String impressions, String conversions);
        void replacePageImpression(String page, String impressions, String conversions);

        void startBrochureLoadErrorActivity(long brochureId, boolean clientError);
    }
    /**
     * Id of the brochure the screen was opened for; it is read only when reporting a load failure,
     * while page lookups go through pageList.
     */
    private final long brochureId;
    private final String campaign;
    /**
     * Combined list of pages from several brochures plus inbetween pages; positions handed to it
     * are indexes into this combined list, and getBrochurePagePosition maps one to the page's
     * index inside its own brochure, which callers add 1 to for display and tracking.
     */
    private final BrochurePageList pageList;
    private final Settings settings;
    private final Resources resources;

    // Injected services
    private final UrlService urlService;
    private final CimTrackerEventClient cimTrackerEventClient;
    private final ShoppingListHelper shoppingListHelper;
    private final LoyaltyBackend loyaltyBackend;
    private final DatabaseHelper databaseHelper;
    private final Toaster toaster;
    private final Mixpanel mixpanel;
    private final RuntimeToggles runtimeToggles;
    private final TrackingManager trackingManager;

    /**
     * Subscription to the share pipeline; listenToShareClicks disposes the old one before building
     * a new one.
     */
    private Disposable shareRequestDisposable;
    /**
     * Pending coin show, immediate or delayed; abortLoyaltyCoinShowTimeout disposes it so coins
     * for a page the user has left do not appear.
     */
    private Disposable loyaltyCoinShowDisposable;
    /**
     * Carries the position at click time, but the pipeline reads currentPosition again when it
     * maps the click.
     */
    private final Subject<Integer> shareClicks = PublishSubject.create();
    /**
     * Cleared, not disposed, in detachView, so the same container can collect subscriptions again
     * after the next attach.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    /**
     * Indexes into the combined page list; both start equal, so until a selection changes page,
     * checks of previousPosition against currentPosition see no movement.
     */
    private int currentPosition = 0;
    private int previousPosition = 0;

    /**
     * Cached bookmark state for the current page; updateShoppingList sets it and
     * onClickShoppingListAction flips it after its write.
     */
    private boolean isCurrentPageBookmarked = false;
    /**
     * True while the full action bar is shown; hideUi and showClearUi set it false, showUi sets it
     * true, and updateClickoutsMenuItem acts only while it is false.
     */
    private boolean isFullUiPresent = true;
    /**
     * Set by onClickoutClick and cleared by onPageImpressionStart; while set,
     * handleBrochurePageShow does not finish the page show.
     */
    private boolean leavingForClickout = false;
    private boolean returningFromClickout = false;
    private boolean isLoyaltyCoinsOnboardingOverlayVisible = false;
    /**
     * Lets handleFirstBrochureClick record a click for only the first loaded brochure; it is not
     * part of the saved Bundle.
     */
    private boolean firstBrochureAlreadyClicked = false;

    /**
     * startPosition only seeds currentPosition; a position read by parseState from a saved Bundle
     * replaces it.
     */
    public BrochurePresenter(long brochureId,
                             int startPosition,
                             String campaign,
                             @Provided BrochurePageList brochurePageList,
                             @Provided Settings settings,
                             @Provided UrlService urlService,
                             @Provided CimTrackerEventClient cimTrackerEventClient,
                             @Provided ShoppingListHelper shoppingListHelper,
                             @CimBackendScope @Provided LoyaltyBackend loyaltyBackend,
                             @Provided Resources resources,
                             @Provided DatabaseHelper databaseHelper,
                             @Provided Toaster toaster,
                             @Provided Mixpanel mixpanel,
                             @Provided RuntimeToggles runtimeToggles,
                             @Provided TrackingManager trackingManager) {
        this.brochureId = brochureId;
        currentPosition = startPosition;
        this.campaign = campaign;
        pageList = brochurePageList;
        this.settings = settings;
        this.urlService = urlService;
        this.cimTrackerEventClient = cimTrackerEventClient;
        this.shoppingListHelper = shoppingListHelper;
        this.loyaltyBackend = loyaltyBackend;
        this.resources = resources;
        this.databaseHelper = databaseHelper;
        this.toaster = toaster;
        this.mixpanel = mixpanel;
        this.runtimeToggles = runtimeToggles;
        this.trackingManager = trackingManager;
    }

    /**
     * The share pipeline is built again on each attach because detachView cleared its
     * subscription.
     */
    @Override
    public void attachView(View view, Bundle savedState) {
        super.attachView(view, savedState);

        listenToShareClicks();
    }

    /**
     * Clearing ends every tracked subscription; the two handle fields are nulled so later dispose
     * checks skip handles that are already gone.
     */
    @Override
    public Bundle detachView() {
        disposables.clear();
        loyaltyCoinShowDisposable = null;
        shareRequestDisposable = null;

        return super.detachView();
    }

    @Override
    public Bundle assembleState() {
        // The capacity of six is a sizing hint only; five entries are written below.
        Bundle state = new Bundle(6);
        state.putInt(STATE_CURRENT_POSITION, currentPosition);
        state.putInt(STATE_PREVIOUS_POSITION, previousPosition);

        state.putBoolean(STATE_IS_FULL_UI_PRESENT, isFullUiPresent);
        state.putBoolean(STATE_LOYALTY_COINS_ONBOARDING_OVERLAY_VISIBLE, isLoyaltyCoinsOnboardingOverlayVisible);

        state.putBoolean(STATE_RETURNING_FROM_CLICKOUT, returningFromClickout);

        return state;
    }

    /**
     * Positions and the full-UI flag fall back to the current field values when a key is missing,
     * while the overlay and clickout flags fall back to false.
     */
    @Override
    public void parseState(Bundle state) {
        if (state == null) return;

        currentPosition = state.getInt(STATE_CURRENT_POSITION, currentPosition);
        previousPosition = state.getInt(STATE_PREVIOUS_POSITION, previousPosition);

        isFullUiPresent = state.getBoolean(STATE_IS_FULL_UI_PRESENT, isFullUiPresent);
        isLoyaltyCoinsOnboardingOverlayVisible = state.getBoolean(STATE_LOYALTY_COINS_ONBOARDING_OVERLAY_VISIBLE);

        returningFromClickout = state.getBoolean(STATE_RETURNING_FROM_CLICKOUT);
    }

    /**
     * May run more than once for the same screen: each call merges the model's brochures into
     * pageList, but the pager is only set up under the condition below.
     */
    public void onModelLoaded(BrochureModel model) {
        if (!hasViewAttached()) {
            return;
        }

        getView().hideProgressBar();

        // Read before addMissingBrochures, which fills the list and would make this always false.
        boolean wasEmpty = pageList.isEmpty();

        pageList.addMissingBrochures(model.getBrochures());

        int newPageCount = model.getBrochure().getPages().getTotal();
        // Compares a combined-list position with one brochure's page total.
        boolean newPageCountOutOfRange = currentPosition >= newPageCount;
        // Setup happens when the list was empty and the position fits the brochure, or the list
        // already had pages and the position is past the brochure total. Example: empty list,
        // position 3, total 10 sets up; a later call with a filled list and position 3 skips; an
        // empty list with position 12 and total 10 also skips.
        if (wasEmpty && !newPageCountOutOfRange || !wasEmpty && newPageCountOutOfRange) {
            getView().setupPager(pageList, currentPosition);

            // Brings back an overlay that was visible before recreation; otherwise any coin views
            // and the overlay around the current position are cleared.
            if (isLoyaltyCoinsOnboardingOverlayVisible) {
                getView().showLoyaltyCoinsOnboardingOverlay();
            } else {
                hideLoyaltyCoins(false);
            }

            // A brochure page gets the same setup as in onPagerPageSelected, plus a first-brochure
            // click record and a coin fetch for the brochure.
            if (pageList.isBrochurePage(currentPosition)) {
                Brochure currentBrochure = getCurrentBrochure();
                getView().enableReducedActionBar(hasClickoutsForCurrentPage());
                getView().updateActionBarTitle(currentBrochure.getTitle(), currentBrochure.getValidityFormatted(resources));
                // Set directly because the reduced action bar is enabled here without going
                // through hideUi.
                isFullUiPresent = false;
                countClickoutsPageShown(currentPosition);
                toastCurrentPageNumber();
                updateClickoutsMenuItem();
                getView().showClickouts();
                handleFirstBrochureClick(currentBrochure);
                fetchLoyaltyCoins(currentBrochure);
                updateShoppingList(currentBrochure);
                triggerCompanyChallenge(currentBrochure);
            } else {
                onInbetweenPageShown();
            }

            // Cleared after setup so later brochure switches record clicks again.
            returningFromClickout = false;
        }
    }

    public void onLoadFailed(Throwable error) {
        Utils.logThrowable(error, "Failed to load brochure");
        // Only HTTP 400–499 counts as a client error: a 404 passes true, while a 503 or a non-HTTP
        // failure passes false.
        boolean clientError = error instanceof HttpException && ((HttpException) error).code() >= 400 &&
                ((HttpException) error).code() < 500;
        getView().startBrochureLoadErrorActivity(brochureId, clientError);
        toaster.informUserOfRequestError(error);
    }

    /**
     * A new impression means the user is back on a page, so the clickout guard is lifted.
     */
    public void onPageImpressionStart() {
        leavingForClickout = false;
    }

    public void onPageImpressionEnd() {
        // Needs a populated list because getCurrentBrochure looks the brochure up in it.
        if (pageList.isPopulated() && pageList.isBrochurePage(currentPosition)) {
            updateBrochurePageImpression(getCurrentBrochure(), false);
            handleBrochurePageShow(currentPosition);
        }
    }

    /**
     * The database write runs on io, and the returned flag is the state before the toggle, so true
     * means the page was removed. This subscription is not added to disposables.
     */
    @SuppressLint("CheckResult")
    public void onClickShoppingListAction() {
        // Brochure and page index are captured now, so a page change during the write does not
        // move it to another page.
        final Brochure brochure = pageList.getBrochureForPageAt(currentPosition);
        final int pagePosition = pageList.getBrochurePagePosition(currentPosition);

        Single.fromCallable(() -> {
            if (isCurrentPageBookmarked) {
                shoppingListHelper.delete(brochure, pagePosition);
            } else {
                shoppingListHelper.insert(brochure, pagePosition);
            }
            return isCurrentPageBookmarked;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pageBookmarked -> {
                    if (pageBookmarked) {
                        isCurrentPageBookmarked = false;
                        getView().notifyRemoveFromShoppingList();
                    } else {
                        isCurrentPageBookmarked = true;
                        getView().notifyAddToShoppingList();
                    }
                });
    }

    public void onClickShareAction() {
        // Only emits; the pipeline built in listenToShareClicks fetches the URL and opens the
        // popup.
        shareClicks.onNext(currentPosition);
    }

    /**
     * Falls back to the company page when the brochure has no store; nothing opens when the
     * company is also null.
     */
    public void onClickStoreAction() {
        Store store = getCurrentBrochure().getStore();
        if (store != null) {
            getView().openStore(store);
        } else {
            openCompany();
        }
    }

    public void onClickoutsToggle() {
        getView().toggleClickouts();
    }

    public void onClickClickoutsClick() {
        // The same flag is set again inside showClickoutsOverlay.
        settings.setBoolean("BROCHURE_CLICKOUTS_OVERLAY_INITIALLY_SHOWN", true);

        showClickoutsOverlay(true);
    }

    /**
     * Order matters: positions shift first, then the left page's show is finished, coins are
     * hidden and the share pipeline is rebuilt before the new page is set up, and coins for the
     * new page are scheduled last.
     */
    public void onPagerPageSelected(int position) {
        // A repeat selection of the same position keeps previousPosition, so the next check
        // compares against the page before that.
        if (position != currentPosition) {
            previousPosition = currentPosition;
            currentPosition = position;
        }

        // Finishes the show of the page that was left; nothing is finished when position equals
        // previousPosition.
        if (position != previousPosition && pageList.isBrochurePage(previousPosition)) {
            handleBrochurePageShow(previousPosition);
        }

        // true makes the left page's shown coins the ones marked previouslyShown.
        hideLoyaltyCoins(true);
        // Rebuilding drops any share request still waiting for the old page.
        listenToShareClicks();

        if (pageList.isBrochurePage(position)) {
            final Brochure brochure = getCurrentBrochure();

            countClickoutsPageShown(position);
            updateClickoutsMenuItem();
            getView().showClickouts();
            updateShoppingList(brochure);

            toastCurrentPageNumber();
            hideUi();

            getView().updateActionBarTitle(brochure.getTitle(), brochure.getValidityFormatted(resources));

            // Only when crossing into another brochure: the impression is replaced, the click is
            // recorded and that brochure's coins are fetched.
            if (pageList.hasSwitchedToBrochure(previousPosition, currentPosition)) {
                updateBrochurePageImpression(brochure, true);
                handleBrochureSwitch(brochure);
            }

            triggerCompanyChallenge(brochure);
        } else {
            onInbetweenPageShown();
        }

        // Also called for inbetween pages, where its brochure-page check makes it do nothing.
        displayLoyaltyCoinsForCurrentPage();

        returningFromClickout = false;
    }

    public void onPagerPageDragging() {
        if (pageList.isBrochurePage(currentPosition)) {
            toastCurrentPageNumber();
        }
    }

    /**
     * Taps on inbetween pages are ignored, so their clear action bar stays.
     */
    public void onPagerSingleTap() {
        if (pageList.isBrochurePage(currentPosition)) {
            toggleUi();
            updateClickoutsMenuItem();
        }
    }

    public void onNextBrochureClicked() {
        mixpanel.trackUserEvent("inbetween.similarbrochure.click");

        // Moves one position forward; from an inbetween page this reaches the next brochure's
        // first page, the one onInbetweenPageShown tracks.
        if (currentPosition < pageList.getTotalPageCount()) {
            getView().moveToPage(currentPosition + 1);
        }
    }

    public void onScrollToBrochure(Brochure brochure) {
        mixpanel.trackUserEvent("inbetween.similarbrochure.click");

        int pageToMoveTo = pageList.getPositionForBrochure(brochure);

        // A negative result means the brochure is not in pageList, and the call is ignored.
        if (pageToMoveTo >= 0 && hasViewAttached()) {
            getView().moveToPage(pageToMoveTo);
        }
    }

    public void onClickoutClick(Brochure.PageList.Page.Link link) {
        // On an inbetween page the brochure is taken from the position before it, while the page
        // object is still read at currentPosition.
        int positionInFullList = pageList.isBrochurePage(currentPosition) ? currentPosition : currentPosition - 1;

        Uri url = Uri.parse(link.getUrl());
        Brochure brochure = pageList.getBrochureForPageAt(positionInFullList);
        Brochure.PageList.Page page = pageList.getPage(currentPosition);
        Company company = brochure.getCompany();
        getView().trackClickoutClick(brochure, url, page);

        leavingForClickout = true;
        // Both flags are set here. leavingForClickout stops handleBrochurePageShow from finishing
        // a page show while the user is away. returningFromClickout skips brochure click tracking
        // on the next page select or model load.
        returningFromClickout = true;

        // Video links become an embed URL only when the shared pattern finds an id; otherwise the
        // link opens like any other clickout.
        if (link.isVideo()) {
            Matcher matcher = BrochurePager.YOUTUBE_VIDEO_ID.matcher(link.getUrl());

            if (matcher.find()) {
                // group() returns the whole match, so the pattern itself must match the id alone.
                String id = matcher.group();

                // The id is placed into a fixed embed URL with autoplay on and player controls
                // off.
                String embedUrl = String.format(Locale.ENGLISH,
                        "https://www.youtube.com/embed/%s?autoplay=1&controls=0&fs=0&modestbranding=1&rel=0&showinfo=0&loop=1",
                        id);

                getView().startVideoActivity(embedUrl);
            } else {
                getView().openClickout(url);
            }
        } else {
            getView().openClickout(url);
        }
    }

    public void onLoyaltyCoinClick(LoyaltyCoin coin) {
        // Coins are attributed to the current page, or to the previous one when an inbetween page
        // is current; when neither is a brochure page the click is dropped.
        int pageIndex = currentPosition;
        if (!pageList.isBrochurePage(pageIndex)) {
            if (pageList.isBrochurePage(previousPosition)) {
                pageIndex = previousPosition;
            } else {
                return;
            }
        }

        getView().hideLoyaltyCoinsOnboardingOverlay();
        isLoyaltyCoinsOnboardingOverlayVisible = false;

        // Copied into a final local for the lambda; the callback uses this index even if the user
        // has moved on by the time it runs.
        final int finalPageIndex = pageIndex;
        disposables.add(
                loyaltyBackend.triggerCoinClick(coin)
                        .subscribe(result -> {
                            // Error handling by status: 404–499 removes the coin, shows the
                            // snackbar and stops. 5xx and non-HTTP errors restore the coin and
                            // stop. Other HTTP codes, such as 400–403, go on to the success steps
                            // with no snackbar.
                            if (result.error != null) {
                                if (result.error instanceof HttpException) {
                                    HttpException httpException = (HttpException) result.error;
                                    if (httpException.code() >= 404 && httpException.code() <= 499) {
                                        pageList.removeLoyaltyCoin(finalPageIndex, coin);
                                        getView().showRequestErrorSnackbar();
                                        return;
                                    } else if (httpException.code() >= 500 && httpException.code() <= 599) {
                                        pageList.restoreLoyaltyCoin(finalPageIndex, coin);
                                        getView().showRequestErrorSnackbar();
                                        return;
                                    }
                                } else {
                                    pageList.restoreLoyaltyCoin(finalPageIndex, coin);
                                    getView().showRequestErrorSnackbar();
                                    return;
                                }
                            }

                            // Success path: the coin leaves the page, the View's snackbar listener
                            // gets the result, and a user event reports the 1-based page number,
                            // company id and brochure id.
                            pageList.removeLoyaltyCoin(finalPageIndex, coin);

                            getView().getLoyaltySnackbarListener().accept(result);
                            Brochure brochure = pageList.getBrochureForPageAt(finalPageIndex);
                            cimTrackerEventClient.trackUserEvent(
                                    "LOYALTY_COIN",
                                    "CLICK",
                                    String.valueOf(pageList.getBrochurePagePosition(finalPageIndex) + 1),
                                    String.valueOf(brochure.getCompany().id),
                                    String.valueOf(brochure.getId()));
                        })
        );
    }

    public void onActionBarStateReduced() {
        if (hasViewAttached()) {
            // Reduced mode shows the clickouts control only when the current page has links.
            getView().enableReducedActionBar(hasClickoutsForCurrentPage());
        }
    }

    /**
     * The counter grows for each shown page with links, and the overlay opens automatically only
     * when it equals 2 while the overlay flag is unset. Example: first clickout page gives 1,
     * nothing; second gives 2, overlay shown and flag set, so this path never shows it again.
     */
    private void countClickoutsPageShown(int position) {
        if (!pageList.getPage(position).getLinks().isEmpty()) {
            settings.increment("BROCHURE_CLICKOUT_PAGES_SHOWN");
        }

        if (!settings.getBoolean("BROCHURE_CLICKOUTS_OVERLAY_INITIALLY_SHOWN") &&
                settings.getLong("BROCHURE_CLICKOUT_PAGES_SHOWN") == 2) {
            showClickoutsOverlay(false);
        }
    }

    /**
     * Records the overlay as shown on both the automatic and the user-triggered path, which blocks
     * any later automatic display.
     */
    private void showClickoutsOverlay(boolean allowTapToDissmiss) {
        getView().showClickoutsOverlay();

        settings.setBoolean("BROCHURE_CLICKOUTS_OVERLAY_INITIALLY_SHOWN", true);
    }

    /**
     * Fires on a brochure's last page only when it was reached by moving forward, or when the
     * brochure has one page. Example: previous 4 and current 5 as the last page triggers; arriving
     * on that last page from a later position does not.
     */
    private void triggerCompanyChallenge(Brochure brochure) {
        if (settings.getBoolean("LOYALTY_SERIES_ENABLED") &&
                pageList.isLastPageInBrochure(currentPosition) &&
                (previousPosition < currentPosition || brochure.getPages().getTotal() == 1)) {
            disposables.add(
                    loyaltyBackend.triggerAction("COMPANY_CHALLENGE", "object_id", brochure.getId())
                            .subscribe(new CompositeConsumer<>(this::onLoyaltyCompanyChallengeResult, getView().getLoyaltySnackbarListener()))
            );
        }
    }

    /**
     * False before data arrives, so the reduced action bar then shows no clickouts control.
     */
    private boolean hasClickoutsForCurrentPage() {
        return pageList.isPopulated() && !pageList.getPage(currentPosition).getLinks().isEmpty();
    }

    private Brochure getCurrentBrochure() {
        return pageList.getBrochureForPageAt(currentPosition);
    }

    private Company getCurrentCompany() {
        return getCurrentBrochure().getCompany();
    }

    /**
     * Disposing the old subscription first keeps one pipeline on shareClicks; the new one is added
     * to disposables so detachView ends it.
     */
    private void listenToShareClicks() {
        if (shareRequestDisposable != null) shareRequestDisposable.dispose();

        shareRequestDisposable = shareClicks.lift(DebounceMapSingle.debounceMapSingle(position -> {
            // The emitted position is not used; the page number comes from currentPosition and is
            // made 1-based for the URL.
            int pageNumber = pageList.getBrochurePagePosition(currentPosition) + 1;
            return urlService.getBrochureShareUrl(getCurrentBrochure().getId(), pageNumber)
                    .subscribeOn(Schedulers.io());
        }))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(url -> {
                    // Titles are read from the current page when the URL arrives, not when the
                    // click happened.
                    Company company = getCurrentCompany();
                    String brochureTitle = getCurrentBrochure().getTitle();
                    String companyTitle = company != null ? company.title : null;
                    // Tracking query parameters are appended to whatever URL the service returned.
                    String newUrl = Uri.parse(url).buildUpon()
                            .appendQueryParameter("utm_source", "mj_mj_android")
                            .appendQueryParameter("utm_medium", "mail")
                            .appendQueryParameter("utm_campaign", "brochure")
                            .build().toString();
                    getView().openSharePopup(brochureTitle, companyTitle, newUrl);
                }, error -> {
                    // An error ends this subscription; it is built again on the next page
                    // selection or attach.
                    toaster.informUserOfRequestError(error);
                    Utils.logThrowable(error, "Failed to fetch brochure share URL");
                });

        disposables.add(shareRequestDisposable);
    }

    private void toggleUi() {
        if (isFullUiPresent) {
            hideUi();
        } else {
            showUi();
        }
    }

    private void showUi() {
        if (hasViewAttached()) {
            isFullUiPresent = true;
            getView().enableFullActionBar();
        }
    }

    private void hideUi() {
        if (hasViewAttached()) {
            isFullUiPresent = false;
            boolean hasClickouts = hasClickoutsForCurrentPage();
            getView().enableReducedActionBar(hasClickouts);
        }
    }

    /**
     * Used for inbetween pages; it counts as not full, so a later updateClickoutsMenuItem still
     * acts.
     */
    private void showClearUi() {
        if (hasViewAttached()) {
            isFullUiPresent = false;
            getView().enableClearActionBar();
        }
    }

    private void openCompany() {
        Company company = getCurrentCompany();
        if (company != null) {
            getView().openCompany(company);
        }
    }

    private void updateClickoutsMenuItem() {
        // In full mode the menu item is left as it is.
        if (hasViewAttached() && !isFullUiPresent) {
            getView().setClickoutsMenuItemVisibility(hasClickoutsForCurrentPage());
        }
    }

    private void toastCurrentPageNumber() {
        if (hasViewAttached()) {
            // Passes the page's index within its own brochure and that brochure's page count; the
            // View formats them.
            getView().toastPageNumber(pageList.getBrochurePagePosition(currentPosition), getCurrentBrochurePageCount());
        }
    }

    private int getCurrentBrochurePageCount() {
        // Counts the loaded page list, whereas onModelLoaded compares against
        // getPages().getTotal().
        return pageList.getBrochureForPageAt(currentPosition).getPages().getList().size();
    }

    // Showing the inbetween page hides the page toast, clears the action bar
    // and tracks the inbetween impression plus the next brochure's first page
    private void onInbetweenPageShown() {
        // Skipped when no move happened; otherwise the left page's impression is updated before
        // the placeholder replaces it.
        if (previousPosition != currentPosition) {
            Brochure previousBrochure = pageList.getBrochureForPageAt(previousPosition);
            updateBrochurePageImpression(previousBrochure, false);
        }

        getView().hideToast();

        showClearUi();

        // The inbetween page gets a placeholder page name with no impression or conversion keys.
        getView().replacePageImpression("VOID", null, null);
        mixpanel.impressions().finishCurrentAndStartNext("inbetween");

        // The first page of the following brochure is tracked as seen from here.
        if (pageList.hasNextBrochure(currentPosition)) {
            final Brochure nextBrochure = pageList.getBrochureForPageAt(currentPosition + 1);

            getView().trackFirstPageImpression(nextBrochure, nextBrochure.getPages().getList().get(0));
        }
    }

    /**
     * Cancels any pending show, hides coin views on the current page and both neighbours, then
     * marks coins already shown on the chosen page as previouslyShown.
     */
    private void hideLoyaltyCoins(boolean basedOnPreviousPosition) {
        abortLoyaltyCoinShowTimeout();

        if (!hasViewAttached()) return;

        getView().hideLoyaltyCoinsOnboardingOverlay();
        isLoyaltyCoinsOnboardingOverlayVisible = false;

        // Avoids passing -1 at the start of the list.
        if (currentPosition > 0) {
            getView().setLoyaltyCoinsVisibility(currentPosition - 1, false);
        }
        getView().setLoyaltyCoinsVisibility(currentPosition, false);
        getView().setLoyaltyCoinsVisibility(currentPosition + 1, false);

        // true is used after a page change, where coins of the left page are the ones to mark.
        int pageIndex = basedOnPreviousPosition ? previousPosition : currentPosition;
        if (pageList.isPopulated() && pageList.isBrochurePage(pageIndex)) {
            for (LoyaltyCoin coin : pageList.getLoyaltyCoins(pageIndex)) {
                if (coin.shown) {
                    coin.previouslyShown = true;
                }
            }
        }
    }

    /**
     * Coins appear at once when the first one is already marked shown, otherwise after
     * LOYALTY_COIN_DELAY milliseconds; either way the show is held in loyaltyCoinShowDisposable so
     * leaving the page cancels it.
     */
    private void displayLoyaltyCoinsForCurrentPage() {
        abortLoyaltyCoinShowTimeout();

        if (pageList.isBrochurePage(currentPosition)) {
            final List<LoyaltyCoin> coins = pageList.getLoyaltyCoins(currentPosition);

            if (coins.isEmpty()) return;

            Single<List<LoyaltyCoin>> coinList = Single.just(coins);

            // Only the first coin's flag decides the timing for the whole page.
            if (coins.get(0).shown) {
                loyaltyCoinShowDisposable = coinList
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(coins2 -> {
                            loyaltyBackend.markCoinsShown(coins);
                            showLoyaltyCoinsOnboardingOverlay(coins);
                            getView().setLoyaltyCoinsVisibility(currentPosition, true);
                            trackLoyaltyCoins(coins, "SHOW", getCurrentBrochure(), pageList.getBrochurePagePosition(currentPosition));
                        });
            } else {
                loyaltyCoinShowDisposable = coinList
                        .delay(settings.getInt("LOYALTY_COIN_DELAY"), TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(coins2 -> {
                            loyaltyBackend.markCoinsShown(coins);
                            showLoyaltyCoinsOnboardingOverlay(coins);
                            getView().setLoyaltyCoinsVisibility(currentPosition, true);
                            trackLoyaltyCoins(coins, "SHOW", getCurrentBrochure(), pageList.getBrochurePagePosition(currentPosition));
                        });
            }

            // Added to disposables as well, so detachView also ends a pending delay.
            disposables.add(loyaltyCoinShowDisposable);
        }
    }

    private void showLoyaltyCoinsOnboardingOverlay(List<LoyaltyCoin> coins) {
        // Shown at most once: the settings flag is set on the first showing and blocks later ones.
        if (!coins.isEmpty() && !settings.getBoolean("LOYALTY_COINS_FIRST_SHOWN")) {
            getView().showLoyaltyCoinsOnboardingOverlay();

            isLoyaltyCoinsOnboardingOverlayVisible = true;
            settings.setBoolean("LOYALTY_COINS_FIRST_SHOWN", true);
        }
    }

    private void abortLoyaltyCoinShowTimeout() {
        if (this.loyaltyCoinShowDisposable != null) {
            loyaltyCoinShowDisposable.dispose();
            loyaltyCoinShowDisposable = null;
        }
    }

    /**
     * Builds comma-joined keys. Example: store 12 of company 7 in brochure 99 gives impressions
     * store_id:12,company_id:7 and conversions brochure_id:99; with no store, impressions stays
     * null.
     */
    private void updateBrochurePageImpression(Brochure brochure, boolean replace) {
        String impressions = null;
        String conversions;

        Store store = brochure.getStore();
        if (store != null) {
            impressions = String.format(Locale.ENGLISH, "store_id:%d", store.getId());

            Company company = store.getCompany();
            if (company != null) {
                impressions = String.format("%s,company_id:%s", impressions, company.id);
            }
        }
        conversions = String.format(Locale.ENGLISH, "brochure_id:%d", brochure.getId());

        if (replace) {
            getView().replacePageImpression(null, impressions, conversions);
        } else {
            getView().updatePageImpression(null, impressions, conversions);
        }

        // Properties are only attached to an impression the tracker already has pending.
        if (mixpanel.impressions().hasPending()) {
            mixpanel.impressions().setCurrentProperties(
                    "brochureid", brochure.getId(),
                    "companyid", brochure.getCompany().id,
                    "revenue", brochure.getPerformance()
            );
            if (store != null) {
                mixpanel.impressions().setCurrentProperty(
                        "storeid",
                        store.getId()
                );
            }
        }
    }

    private void handleFirstBrochureClick(Brochure brochure) {
        // Only the first call records a click; later brochures are recorded through
        // handleBrochureSwitch.
        if (!firstBrochureAlreadyClicked) {
            handleBrochureClick(brochure);

            firstBrochureAlreadyClicked = true;
        }
    }

    private void handleBrochureSwitch(Brochure brochure) {
        handleBrochureClick(brochure);

        fetchLoyaltyCoins(brochure);
    }

    private void handleBrochureClick(Brochure brochure) {
        // Skipped right after a clickout so coming back is not counted as a new click; the history
        // write runs on io and onErrorComplete drops its errors.
        if (returningFromClickout) return;

        getView().trackBrochureClick(brochure, campaign);

        Completable.fromRunnable(() -> {
            BrochureHistory.remember(databaseHelper, brochure);
            BrochureHistory.cleanup(databaseHelper);
        }).onErrorComplete().subscribeOn(Schedulers.io()).subscribe();
    }

    private void onLoyaltyCompanyChallengeResult(LoyaltyActionResult result) {
        // The result may arrive after a page change; it is dropped without a View or when the
        // current position is not a brochure page, and the company shown is the current one.
        if (!hasViewAttached() || !pageList.isBrochurePage(currentPosition)) return;

        Company company = getCurrentCompany();
        if (settings.getBoolean("LOYALTY_SERIES_ENABLED") && company != null) {
            if (result.weeklyCompanySeries != null) {
                int weekNumber = result.weeklyCompanySeries.week;
                getView().showLoyaltySeriesWeekProgress(company, weekNumber, result.weeklyCompanySeries.completed, result.weeklyCompanySeries.coins);
            }
        }
    }

    private void fetchLoyaltyCoins(Brochure brochure) {
        // With loyalty toggled off neither the teaser nor the fetch happens.
        if (!runtimeToggles.hasLoyalty()) return;

        int brochureCoinTeaserSnackbarShown = settings.getInt("LOYALTY_COIN_TEASER_SNACKBAR_SHOW_COUNT");
        // Teaser appears on a brochure's first page at most three times: the count is stored
        // before showing. Example: stored 2 becomes 3 and shows; next time 3 < 3 fails.
        if (settings.getBoolean("LOYALTY_COINS_ENABLED") && brochureCoinTeaserSnackbarShown < 3 &&
                pageList.getBrochurePagePosition(currentPosition) == 0) {
            settings.setInt("LOYALTY_COIN_TEASER_SNACKBAR_SHOW_COUNT", ++brochureCoinTeaserSnackbarShown);
            getView().showLoyaltyTeaserSnackbar();
        }

        disposables.add(loyaltyBackend.fetchCoins(brochure)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loyaltyCoins -> {
                    // Coins are stored under the brochure id, then the current page is shown again
                    // in case it belongs to that brochure.
                    pageList.updateLoyaltyCoins(brochure.getId(), loyaltyCoins);
                    displayLoyaltyCoinsForCurrentPage();

                    for (int i = 0; i < loyaltyCoins.getPageCount(); i++) {
                        long pagePosition = loyaltyCoins.pagePositionAt(i);
                        List<LoyaltyCoin> coins = loyaltyCoins.get(pagePosition);

                        if (coins.isEmpty()) continue;

                        // The cached flag of a page's first coin decides whether that page's coins
                        // are reported.
                        if (!coins.get(0).cached) {
                            trackLoyaltyCoins(coins, "SET", brochure, pagePosition);
                        }
                    }
                }, error -> Utils.logThrowable(error, "Failed to fetch coins")));
    }

    /**
     * Sends one event per coin with identical values; pagePosition is the index within the
     * brochure and is reported 1-based.
     */
    private void trackLoyaltyCoins(List<LoyaltyCoin> coins, String eventAction, Brochure brochure, long pagePosition) {
        for (int i = 0; i < coins.size(); i++) {
            cimTrackerEventClient.trackSystemEvent(
                    "LOYALTY_COIN",
                    eventAction,
                    String.valueOf(pagePosition + 1),
                    String.valueOf(brochure.getCompany().id),
                    String.valueOf(brochure.getId())
            );
        }
    }

    /**
     * The parameter is not read; finishing applies to the show the tracking manager has open.
     */
    private void handleBrochurePageShow(int brochurePagePosition) {
        // A show interrupted by a clickout is left open.
        if (!leavingForClickout && !pageList.isEmpty()) {
            trackingManager.finishCurrentBrochurePageShow();
        }
    }

    /**
     * The page index is taken now and the lookup runs on io; the result sets
     * isCurrentPageBookmarked, which onClickShoppingListAction uses to choose between insert and
     * delete.
     */
    private void updateShoppingList(Brochure brochure) {
        disposables.add(
                Single.just(pageList.getBrochurePagePosition(currentPosition))
                        .map(pagePosition -> shoppingListHelper.has(brochure.getId(), pagePosition))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(isPageBookmarked -> {
                            isCurrentPageBookmarked = isPageBookmarked;
                            if (hasViewAttached()) {
                                getView().updateShoppingListMenuItem(isPageBookmarked);
                            }
                        })
        );
    }
}
