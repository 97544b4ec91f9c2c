/*
 * Drives a brochure page pager screen. It keeps the loaded brochure, the current and previous page
 * and per-page loyalty coin data, and pushes updates to an attached View. Brochure and coin data
 * arrive separately through onBrochureLoaded and onCoinsLoaded, and initializeCoins does nothing
 * until both are present. initializeView waits for an attached view with no pending transition,
 * and onTransitionEnd runs it again. Page selection updates the page history, shows that page's
 * coins after a configurable delay, refreshes the favorite label and counts clickout pages. RxJava
 * work is collected in one CompositeDisposable that detachView clears, and assembleState and
 * parseState carry page, overlay and brochure state through a Bundle.
 */
package com.brivitro.android.next_brochure_view;

import android.net.Uri;
import android.os.Bundle;
import android.util.ArraySet;

import com.checkitmobile.cimTracker.CimTrackerEventClient;
import com.brivitro.android.R;
import com.brivitro.android.components.CimBackendScope;
import com.brivitro.android.entity.Brochure;
import com.brivitro.android.entity.Company;
import com.brivitro.android.loyalty.BrochureLoyaltyCoins;
import com.brivitro.android.loyalty.LoyaltyActionResult;
import com.brivitro.android.loyalty.LoyaltyBackend;
import com.brivitro.android.loyalty.LoyaltyCoin;
import com.brivitro.android.misc.CompositeConsumer;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.misc.ShoppingListHelper;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.presenter.Presenter;
import com.brivitro.android.rest.UrlService;
import com.brivitro.android.rx.DebounceMapSingle;
import com.brivitro.android.tracking.Mixpanel;
import com.brivitro.android.tracking.TrackingManager;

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
import java.util.Set;
import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

public class BrochurePagerPresenter extends Presenter<BrochurePagerPresenter.View> {
	private Settings settings;
	@SuppressWarnings("FieldCanBeLocal")
	private UrlService urlService;
	@SuppressWarnings("FieldCanBeLocal")
	private CimTrackerEventClient cimTrackerEventClient;
	private ShoppingListHelper shoppingListHelper;
	private LoyaltyBackend loyaltyBackend;
	private Toaster toaster;
	@SuppressWarnings("FieldCanBeLocal")
	private Mixpanel mixpanel;
	private final TrackingManager trackingManager;

	/**
	 * Holds the subscriptions started while a view is attached. detachView clears it so later
	 * results do not reach a detached view.
	 */
	private final CompositeDisposable disposables = new CompositeDisposable();

	/**
	 * Holds distinct page positions seen. When its size reaches the brochure's page total,
	 * triggerCompanyChallenge can fire.
	 */
	private final Set<Integer> viewedPages = new ArraySet<>();

	public static final String STATE_CURRENT_PAGE = "current_page";
	public static final String STATE_PREVIOUS_PAGE = "previous_page";
	public static final String STATE_LOYALTY_COINS_ONBOARDING_OVERLAY_VISIBLE = "state_loyalty_coins_onboarding_overlay_visible";
	private static final String STATE_BROCHURE = "state_brochure";
	private static final String INITIAL_BROCHURE_PAGE_SHOW_STARTED = "initial_brochure_page_show_started";

	/**
	 * Per-page coin state handed to the pages adapter. Whichever of initializeCoins or
	 * initializeView runs first creates it with the brochure's page total.
	 */
	private BrochureCoins brochureCoins;
	private BrochureLoyaltyCoins brochureLoyaltyCoins;

	private int initialPosition;
	private int currentPage = 0;
	private int previousPage = 0;
	private boolean isLoyaltyCoinsOnboardingOverlayVisible;
	/**
	 * Ensures the first page show starts once, even when the same position is selected again.
	 * assembleState saves it as false.
	 */
	private boolean initialBrochurePageShowStarted = false;

	/**
	 * Not saved in state, so the challenge fires at most once per presenter instance.
	 */
	private boolean companyChallengeTriggered = false;

	/**
	 * Shared by the label lookup and the toggle. Starting either disposes the earlier request, so
	 * only the latest result updates the label.
	 */
	private Disposable favoriteMenuItemDisposable;
	private Brochure brochure;
	/**
	 * Carries the current page on each share tap, and listenToShareClicks turns it into a share
	 * URL request.
	 */
	private final Subject<Integer> shareClicks = PublishSubject.create();
	/**
	 * The pending, possibly delayed, coin display. It is disposed whenever another page's coins
	 * are displayed or coins are hidden.
	 */
	private Disposable loyaltyCoinShowDisposable;
	
	public BrochurePagerPresenter(Settings settings, UrlService urlService, CimTrackerEventClient cimTrackerEventClient, ShoppingListHelper shoppingListHelper, @CimBackendScope LoyaltyBackend loyaltyBackend, Toaster toaster, Mixpanel mixpanel, TrackingManager trackingManager) {
		this.settings = settings;
		this.urlService = urlService;
		this.cimTrackerEventClient = cimTrackerEventClient;
		this.shoppingListHelper = shoppingListHelper;
		this.loyaltyBackend = loyaltyBackend;
		this.toaster = toaster;
		this.mixpanel = mixpanel;
		this.trackingManager = trackingManager;
	}

	@Override
	public Bundle assembleState() {
		Bundle state = new Bundle(3);
		state.putInt(STATE_CURRENT_PAGE, currentPage);
		state.putInt(STATE_PREVIOUS_PAGE, previousPage);
		state.putBoolean(STATE_LOYALTY_COINS_ONBOARDING_OVERLAY_VISIBLE, isLoyaltyCoinsOnboardingOverlayVisible);
		state.putParcelable(STATE_BROCHURE, brochure);
		state.putBoolean(INITIAL_BROCHURE_PAGE_SHOW_STARTED, false); //Reset to show again after state restore
		return state;
	}

	public void onBrochureLoaded(Brochure brochure, int initialPage) {
		// This is an identity check, not equals. Passing the same instance again does not reset
		// the position or rebuild the view.
		if (this.brochure == brochure) {
			return;
		}

		this.brochure = brochure;
		setInitialPosition(initialPage);
		initializeView();
		initializeCoins();
	}

	public void onCoinsLoaded(BrochureLoyaltyCoins loyaltyCoins) {
		if (brochureLoyaltyCoins == loyaltyCoins) {
			return;
		}

		this.brochureLoyaltyCoins = loyaltyCoins;
		initializeCoins();
	}

	@Override
	public void parseState(Bundle state) {
		// A null state, as on first creation, keeps the field defaults.
		if (state == null) return;

		currentPage = state.getInt(STATE_CURRENT_PAGE, currentPage);
		previousPage = state.getInt(STATE_PREVIOUS_PAGE, previousPage);
		isLoyaltyCoinsOnboardingOverlayVisible =
				state.getBoolean(STATE_LOYALTY_COINS_ONBOARDING_OVERLAY_VISIBLE);

		brochure = state.getParcelable(STATE_BROCHURE);
		initialBrochurePageShowStarted =
				state.getBoolean(INITIAL_BROCHURE_PAGE_SHOW_STARTED);
	}

	@Override
	public void attachView(View view, Bundle state) {
		super.attachView(view, state);
		// The share subscription goes into disposables, so subscribing on each attach replaces the
		// one cleared on detach.
		listenToShareClicks();

		initializeView();
	}

	@Override
	public Bundle detachView() {
		disposables.clear();
		// clear() has already disposed the coin display. Nulling the field keeps
		// abortLoyaltyCoinShowTimeout from acting on it again.
		loyaltyCoinShowDisposable = null;

		return super.detachView();
	}

	public void onShare() {
		shareClicks.onNext(currentPage);
	}

	/**
	 * Records the page and moves current into previous only on a real change, then refreshes
	 * coins, favorite label, toolbar and clickout menu. For example, selecting page 3 while on
	 * page 2 gives previousPage 2 and currentPage 3.
	 */
	public void onPagerPageSelected(int position) {
		viewedPages.add(position);

		boolean isSamePage = position == currentPage;
		if (!isSamePage) {
			previousPage = currentPage;
			currentPage = position;
		}

		triggerCompanyChallenge();
		// brochureCoins must already exist here. initializeView or initializeCoins creates it.
		displayLoyaltyCoinsForCurrentPage(brochureCoins.getLoyaltyCoins(position));
		updateFavoriteMenuItemLabel();
		getView().updateToolbarTitle(brochure);
		getView().updateClickoutsMenuItemVisibility(brochure);
		// Starts the page show when the page changed, or the first time even if the same page is
		// reselected, for example after a state restore, which saves the flag as false.
		if(!isSamePage || (!initialBrochurePageShowStarted)) {
			getView().startNextBrochurePageShow(brochure, brochure.getPages().getList().get(position));
			initialBrochurePageShowStarted = true;
		}
		// This counts on every selection, including a reselection of the same page.
		countClickoutsPageShown(currentPage);
	}

	public void onLoyaltyCoinClick(LoyaltyCoin coin) {
		// Captures the page at click time, so the async result edits that page's coins even if the
		// user has swiped on.
		final int lockedPosition = currentPage;
		getView().hideLoyaltyCoinsOnboardingOverlay();
		isLoyaltyCoinsOnboardingOverlayVisible = false;

		disposables.add(loyaltyBackend.triggerCoinClick(coin)
				.subscribe(result -> {
					Throwable error = result.error;
					if (error != null) {
						if (error instanceof HttpException) {
							HttpException httpError = (HttpException) error;
							// Codes 404 to 499 remove the coin. Codes 500 to 599 and non-HTTP
							// errors restore it, and each of these shows the error snackbar. Other
							// HTTP codes leave this branch and continue to the code below.
							if (httpError.code() >= 404 && httpError.code() <= 499) {
								brochureCoins.removeLoyaltyCoin(lockedPosition, coin);
								getView().showRequestErrorSnackbar();
								return;
							} else if (httpError.code() >= 500 && httpError.code() <= 599) {
								brochureCoins.restoreLoyaltyCoin(lockedPosition, coin);
								getView().showRequestErrorSnackbar();
								return;
							}

						} else {
							brochureCoins.restoreLoyaltyCoin(lockedPosition, coin);
							getView().showRequestErrorSnackbar();
							return;
						}
					}

					// On success the coin is removed, the result goes to the view's snackbar
					// listener, and a click is tracked with the zero-based locked position.
					brochureCoins.removeLoyaltyCoin(lockedPosition, coin);
					getView().getLoyaltySnackbarListener().accept(result);
					cimTrackerEventClient.trackUserEvent("LOYALTY_COIN", "CLICK",
							String.valueOf(lockedPosition),
							String.valueOf(brochure.getCompany().id),
							String.valueOf(brochure.getId()));
				}));
	}

	public void showClickoutsOverlay(boolean markAsShown) {
		boolean shown = getView().showClickoutsOverlay();
		// Stores whether the view actually showed the overlay. countClickoutsPageShown reads this
		// flag to decide whether to offer it again.
		settings.setBoolean("BROCHURE_CLICKOUTS_OVERLAY_INITIALLY_SHOWN", shown);
	}

	/**
	 * Performs the setup that initializeView skipped while a transition was pending.
	 */
	public void onTransitionEnd() {
		if (brochure != null) {
			initializeView();
			initializeCoins();
		}
	}
	
	public void onSetToolbarSubtitle() {
		if (brochure != null && hasViewAttached()) {
			getView().updateToolbarTitle(brochure);
		}
	}

	public void onViewStateRestored() {
		getView().setCurrentPage(currentPage);
	}

	public void toggleFavoriteStatus() {
		if (favoriteMenuItemDisposable != null) {
			favoriteMenuItemDisposable.dispose();
		}

		final int lockedPosition = currentPage;
		// Reads the current mark on the io scheduler and flips it there. A marked page is deleted
		// and yields false, and an unmarked one is inserted and yields true. The main thread then
		// shows the new state.
		favoriteMenuItemDisposable = Single.fromCallable(() -> shoppingListHelper.has(brochure.getId(), lockedPosition))
				.map(isMarked -> {
					if (isMarked) {
						shoppingListHelper.delete(brochure, lockedPosition);
						return false;
					} else {
						shoppingListHelper.insert(brochure, lockedPosition);
						return true;
					}
				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(isMarked -> {
					getView().updateFavoriteMenuItemLabel(isMarked);
					toaster.showShort(isMarked ? R.string.shopping_list_toast_marked : R.string.shopping_list_toast_unmarked);
				});
		disposables.add(favoriteMenuItemDisposable);
	}

	/**
	 * Unlike setInitialPosition, this always overwrites currentPage.
	 */
	public void setCurrentPage(int itemPosition) {
		this.initialPosition = itemPosition;
		currentPage = itemPosition;
		viewedPages.add(itemPosition);
	}
	
	public void setInitialPosition(int initialPosition) {
		this.initialPosition = initialPosition;
		// Position 0 leaves currentPage unchanged. If parseState restored page 5 and the load asks
		// for page 0, the presenter stays on page 5.
		if(initialPosition != 0 ) {
			currentPage = initialPosition;
		}
		viewedPages.add(initialPosition);
	}
	
	public void onShowClickout(Brochure.PageList.Page.Link link) {
		Uri uri = Uri.parse(link.getUrl());
		// The link is attributed to the page at currentPage.
		Brochure.PageList.Page page = brochure.getPages().getList().get(currentPage);
		brochure.getCompany();
		trackingManager.trackLead(brochure, brochure.getTitle(), uri, page);
	}

	public void onCreateOptionsMenu() {
		if (hasViewAttached()) {
			getView().updateClickoutsMenuItemVisibility(brochure);
			updateFavoriteMenuItemLabel();
		}
	}

	private void initializeCoins() {
		// Needs both brochure and coin data, so whichever of onBrochureLoaded or onCoinsLoaded
		// arrives last does the work.
		if (brochure == null || brochureLoyaltyCoins == null) {
			return;
		}

		if (brochureCoins == null) {
			brochureCoins = new BrochureCoins(brochure.getPages().getTotal());
		}
		brochureCoins.updateLoyaltyCoins(brochureLoyaltyCoins);

		displayLoyaltyCoinsForCurrentPage(brochureLoyaltyCoins.get(currentPage));

		// Sends "SET" events for each page whose first coin is not cached.
		for (int i = 0; i < brochureLoyaltyCoins.getPageCount(); i++) {
			long key = brochureLoyaltyCoins.pagePositionAt(i);
			List<LoyaltyCoin> coins = brochureLoyaltyCoins.get(key);
			if (!coins.isEmpty() && !coins.get(0).cached) {
				trackLoyaltyCoins(coins, "SET", brochure, key);
			}
		}
	}

	/**
	 * Cancels any pending display, then hides the overlay and the coins on the current page and
	 * its neighbours. Coins already shown on either the previous or the current page are marked
	 * previouslyShown.
	 */
	private void hideLoyaltyCoins(boolean showPreviousPage) {
		abortLoyaltyCoinShowTimeout();

		if (!hasViewAttached()) {
			return;
		}
		getView().hideLoyaltyCoinsOnboardingOverlay();
		isLoyaltyCoinsOnboardingOverlayVisible = false;

		// The guard avoids position -1. The page after the current one is hidden without a bound
		// check.
		if (currentPage > 0) {
			getView().setLoyaltyCoinsVisibility(currentPage - 1, false);
		}
		getView().setLoyaltyCoinsVisibility(currentPage, false);
		getView().setLoyaltyCoinsVisibility(currentPage + 1, false);

		int page = showPreviousPage ? previousPage : currentPage;
		// Skipped until coins have been filled in.
		if (brochureCoins.isPopulated()) {
			for (LoyaltyCoin coin: brochureCoins.getLoyaltyCoins(page)) {
				if (coin.shown) {
					coin.previouslyShown = true;
				}
			}
		}
	}

	private void displayLoyaltyCoinsForCurrentPage(List<LoyaltyCoin> coins) {
		abortLoyaltyCoinShowTimeout();

		if (coins == null || coins.isEmpty()) {
			return;
		}

		Single<List<LoyaltyCoin>> showCoins = Single.just(coins);
		// Only coins not yet shown wait for the "LOYALTY_COIN_DELAY" setting in milliseconds, and
		// the first coin decides for the whole list.
		if (!coins.get(0).shown) {
			showCoins = showCoins.delay(settings.getInt("LOYALTY_COIN_DELAY"), TimeUnit.MILLISECONDS);
		}
		loyaltyCoinShowDisposable = showCoins
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(c -> {
					// Coins are marked shown with the backend even without an attached view.
					// Visibility and the "SHOW" event use currentPage as it is when the delay
					// ends.
					loyaltyBackend.markCoinsShown(coins);
					showLoyaltyCoinsOnboardingOverlay(coins);

					if (hasViewAttached()) {
						getView().setLoyaltyCoinsVisibility(currentPage, true);
						trackLoyaltyCoins(coins, "SHOW", brochure, currentPage);
					}
				});
		disposables.add(loyaltyCoinShowDisposable);
	}

	private void updateFavoriteMenuItemLabel() {
		if (brochure == null) {
			return;
		}

		if (favoriteMenuItemDisposable != null) {
			favoriteMenuItemDisposable.dispose();
		}

		// currentPage is read when the callable runs on the io thread, not when this call is made.
		favoriteMenuItemDisposable = Single.fromCallable(() -> shoppingListHelper.has(brochure.getId(), currentPage))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(isFavoritedPage -> {
					if (hasViewAttached()) {
						getView().updateFavoriteMenuItemLabel(isFavoritedPage);
					}
				});
		disposables.add(favoriteMenuItemDisposable);
	}

	private void listenToShareClicks() {
		// Requests the one-based page URL, so index 0 asks for page 1. The page is read from
		// currentPage, not from the emitted value. Three UTM query parameters are appended before
		// the URL goes to the view.
		disposables.add(shareClicks.lift(DebounceMapSingle.debounceMapSingle(i -> urlService
				.getBrochureShareUrl(brochure.getId(), currentPage + 1)
				.subscribeOn(Schedulers.io())))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(shareUrl -> {
					Company company = brochure.getCompany();

					shareUrl = Uri.parse(shareUrl).buildUpon()
							.appendQueryParameter("utm_source", "mj_mj_android")
							.appendQueryParameter("utm_medium", "mail")
							.appendQueryParameter("utm_campaign", "brochure")
							.build()
							.toString();

					getView().share(brochure, shareUrl, company);
				}, error -> {
					toaster.informUserOfRequestError(error);
					Utils.logThrowable(error, "Failed to fetch brochure share URL");
				}));
	}

	private void showLoyaltyCoinsOnboardingOverlay(List<LoyaltyCoin> coins) {
		// The onboarding overlay appears only while "LOYALTY_COINS_FIRST_SHOWN" is false. The
		// setting stores whether the view really showed it, so a refused show leaves it eligible.
		if (hasViewAttached() && getView().getUserVisibleHint() && !coins.isEmpty() && !settings.getBoolean("LOYALTY_COINS_FIRST_SHOWN")) {
			isLoyaltyCoinsOnboardingOverlayVisible = getView().showLoyaltyCoinsOnboardingOverlay();
			settings.setBoolean("LOYALTY_COINS_FIRST_SHOWN", isLoyaltyCoinsOnboardingOverlayVisible);
		}
	}

	private void abortLoyaltyCoinShowTimeout() {
		if (loyaltyCoinShowDisposable != null) {
			loyaltyCoinShowDisposable.dispose();
			loyaltyCoinShowDisposable = null;
		}
	}

	private void triggerCompanyChallenge() {
		// Fires once every page has been viewed, with the series feature enabled and no earlier
		// trigger from this instance.
		if (settings.getBoolean("LOYALTY_SERIES_ENABLED") && viewedPages.size() == brochure.getPages().getTotal() && !companyChallengeTriggered) {
			companyChallengeTriggered = true;
			disposables.add(loyaltyBackend.triggerAction("COMPANY_CHALLENGE", "object_id", brochure.getId())
					.subscribe(new CompositeConsumer<>(response -> onLoyaltyCompanyChallengeResult(response, currentPage), getView().getLoyaltySnackbarListener())));
		}
	}

	/**
	 * Emits one event per coin, each with the one-based page, so key 3 reports page 4. The
	 * parameter shadows the field of the same name.
	 */
	private void trackLoyaltyCoins(List<LoyaltyCoin> coins, String event, Brochure brochure, long currentPage) {
		for (int i = 0; i < coins.size(); i++) {
			cimTrackerEventClient.trackSystemEvent("LOYALTY_COIN", event,
					String.valueOf(currentPage + 1),
					String.valueOf(brochure.getCompany().id),
					String.valueOf(brochure.getId()));
		}
	}

	private void onLoyaltyCompanyChallengeResult(LoyaltyActionResult response, final int lockedCurrentPage) {
		Company company = brochure.getCompany();
		// The progress event is tracked even with no view attached. Only the week progress display
		// needs the view.
		if (settings.getBoolean("LOYALTY_SERIES_ENABLED") && company != null && response.weeklyCompanySeries != null) {
			cimTrackerEventClient.trackSystemEvent("LOYALTY_COMPANY_CHALLENGE_PROGRESS", "",
					String.format(Locale.ENGLISH, "brochure_id:%d,company_id:%d,current_page:%d,total_pages:%d,challenge_progress:%d",
							brochure.getId(), company.id, lockedCurrentPage + 1, brochure.getPages().getTotal(), response.weeklyCompanySeries.week)
			);
			if (!hasViewAttached()) return;
			getView().showLoyaltySeriesWeekProgress(company, response.weeklyCompanySeries.week, response.weeklyCompanySeries.completed, response.weeklyCompanySeries.coins);
		}
	}

	private void initializeView() {
		// Returns early without a view or brochure, or during a pending transition.
		// onTransitionEnd runs it again later.
		if (!hasViewAttached() || brochure == null || getView().hasPendingTransition()) {
			return;
		}

		if (brochureCoins == null) {
			brochureCoins = new BrochureCoins(brochure.getPages().getTotal());
		}

		// Brings back the onboarding overlay if it was visible when state was saved. Otherwise it
		// clears the coin display.
		if (isLoyaltyCoinsOnboardingOverlayVisible) {
			getView().showLoyaltyCoinsOnboardingOverlay();
		} else {
			hideLoyaltyCoins(false);
		}
		// showPage is true only for the first setup at the initial position. The flag is set right
		// after, so later setups pass false.
		getView().setUpPagesAdapter(brochure, brochureCoins, currentPage,
				currentPage==initialPosition && !initialBrochurePageShowStarted);
		initialBrochurePageShowStarted = true;
		updateFavoriteMenuItemLabel();
		triggerCompanyChallenge();
		getView().updateToolbarTitle(brochure);
		getView().updateClickoutsMenuItemVisibility(brochure);
		countClickoutsPageShown(currentPage);
	}

	private void countClickoutsPageShown(int position) {
		// Counts pages that have at least one link. For example, the first such page makes the
		// counter 1 and nothing happens. The second makes it 2, and from then on every shown page
		// offers the overlay until one has been shown.
		boolean isClickoutsPage = ! brochure.getPages().getList().get(position).getLinks().isEmpty();
		if (isClickoutsPage) {
			settings.increment("BROCHURE_CLICKOUT_PAGES_SHOWN");
		}
		if (!settings.getBoolean("BROCHURE_CLICKOUTS_OVERLAY_INITIALLY_SHOWN") &&
				(settings.getLong("BROCHURE_CLICKOUT_PAGES_SHOWN") >= 2)) {
			// show overlay
			showClickoutsOverlay(false);
		}
	}

	/**
	 * Callbacks the presenter drives. The boolean show methods report whether the overlay was
	 * actually displayed, and the presenter saves that result.
	 */
	public interface View {

		void showRequestErrorSnackbar();

		void updateFavoriteMenuItemLabel(boolean isFavoritedPage);

		void share(Brochure brochure, String shareURL, Company company);

		void hideLoyaltyCoinsOnboardingOverlay();

		void setLoyaltyCoinsVisibility(int pagePosition, boolean visible);

		boolean showLoyaltyCoinsOnboardingOverlay();

		Consumer<LoyaltyActionResult> getLoyaltySnackbarListener();

		void showLoyaltySeriesWeekProgress(Company company, int week, boolean completed, int coins);

		void setUpPagesAdapter(Brochure brochure, BrochureCoins brochureCoins, int currentPage, boolean showPage);

		void updateToolbarTitle(Brochure brochure);

		void updateClickoutsMenuItemVisibility(Brochure brochure);

		boolean getUserVisibleHint();

		void setCurrentPage(int currentPage);

		boolean showClickoutsOverlay();
		boolean hasPendingTransition();

		void startNextBrochurePageShow(Brochure brochure, Brochure.PageList.Page brochurePage);
	}
}
