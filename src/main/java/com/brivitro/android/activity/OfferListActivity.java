/*
 * Shows a paged list of offers whose set of pages depends on the mode string passed in the intent.
 * defineModes builds, through nested fluent builders, a map from mode id to a Mode holding its
 * title, its ordered Page definitions and a function that makes a view model for one page.
 * onCreate reads the store, industry, related product, company and search filters from the intent,
 * picks the mode, fills a view pager with one grid per page and asks each page's view model to
 * load offers. Each loaded list reaches onPageLoaded, which attaches an adapter once and restores
 * any saved scroll position. The filter selector dialog and the filter bar follow the current
 * pager page, and the current index and every page's scroll state go into the saved instance
 * state.
 */
package com.brivitro.android.activity;

import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.ArrayMap;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.arch.core.util.Function;
import androidx.core.util.Supplier;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.android.R;
import com.brivitro.android.databinding.ActivityOfferListBinding;
import com.brivitro.android.misc.FavoritesManager;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.offers.BrochureFavoritesBookmarkController;
import com.brivitro.android.offers.BrochureViewModel;
import com.brivitro.android.offers.FavoriteOffersViewModel;
import com.brivitro.android.offers.OffersAdapter;
import com.brivitro.android.offers.OffersBaseViewModel;
import com.brivitro.android.offers.OffersGridView;
import com.brivitro.android.offers.OffersGridViewPresenter;
import com.brivitro.android.offers.OffersViewModel;
import com.brivitro.android.offers.ProductViewModel;
import com.brivitro.android.use_case.IndustryUseCase;
import com.brivitro.android.view_models.ViewModelFactory;
import com.brivitro.android.widget.FilterSelectorBar;
import com.brivitro.android.widget.StaticPagerAdapter;
import com.brivitro.android.entity.Industry;
import com.brivitro.android.entity.OfferList;
import com.brivitro.android.entity.Product;
import com.brivitro.android.entity.Company;
import com.brivitro.android.entity.Store;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.shoppinglist.ShoppingListManager;
import com.sybelix.use_case.BrochureUseCase;
import com.sybelix.use_case.OfferUseCase;
import com.sybelix.use_case.ProductUseCase;
import com.sybelix.use_case.StoreUseCase;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

public class OfferListActivity extends SimpleActivity {
	/**
	 * Intent extra keys; a Store, Industry or Product parcelable takes precedence over the
	 * matching id extra when both are given.
	 */
	public static final String ARG_MODE = "mode";
	public static final String ARG_STORE = "store";
	public static final String ARG_STORE_ID = "store_id";
	public static final String ARG_INDUSTRY = "industry";
	public static final String ARG_INDUSTRY_ID = "industry_id";
	public static final String ARG_RELATED_PRODUCT = "related_product";
	public static final String ARG_RELATED_PRODUCT_ID = "related_product_id";
	public static final String ARG_SOURCE = "source";
	/**
	 * Mode ids, used as keys of the modes map; the ARG_MODE extra must be one of them or onCreate
	 * throws.
	 */
	public static final String MODE_BROCHURES = "brochures";
	public static final String MODE_FAVORITE_STORES = "favorite_stores";
	public static final String MODE_PRODUCTS = "products";
	public static final String MODE_ALL_OFFERS = "all_offers";
	public static final String MODE_STORE_OFFERS = "store_offers";

	/**
	 * Same key string as STATE_SELECTED_PAGE, but the intent extra carries a page id (a PAGE_
	 * constant) while the saved state carries a pager position.
	 */
	public static final String ARG_SELECTED_PAGE = "selected_page";
	private static final String STATE_SELECTED_PAGE = "selected_page";
	private static final String STATE_SCROLL_STATES = "scroll_states";

	/**
	 * Page ids identify a page, not its pager position: in MODE_BROCHURES, PAGE_NEW (3) sits at
	 * position 1. The id also serves as the ViewModelProvider key, so ids must be unique within a
	 * mode.
	 */
	public static final int PAGE_ALL = 0;
	public static final int PAGE_POPULAR = 1;
	public static final int PAGE_BROCHURES = 2;
	public static final int PAGE_NEW = 3;
	public static final int PAGE_PRODUCTS = 4;
	public static final int PAGE_PRICE_ASC = 5;
	public static final int PAGE_PRICE_DESC = 6;
	public static final int PAGE_BROCHURES_NEW = 7;

	/**
	 * String resource ids that buildAdapter resolves into ad unit names, in this order, only when
	 * the DFP banner toggle is on.
	 */
	public static final int[] DFP_BANNERS_POPULAR_BROCHURES = new int[]{
			R.string.dfp_banner_popular_brochures_list_1,
			R.string.dfp_banner_popular_brochures_list_2,
			R.string.dfp_banner_popular_brochures_list_3
	};

	public static final int[] DFP_BANNERS_NEW_BROCHURES = new int[]{
			R.string.dfp_banner_new_brochures_list_1,
			R.string.dfp_banner_new_brochures_list_2,
			R.string.dfp_banner_new_brochures_list_3
	};

	private ActivityOfferListBinding binding;

	/**
	 * Built once by defineModes; mode is the entry chosen from it in onCreate.
	 */
	private ArrayMap<String, Mode> modes;
	private Mode mode;

	private FilterSelectorBar filterSelectorBar;
	/**
	 * Filters parsed from the intent; null means no filter, and the -1 sentinel of a missing id
	 * extra is turned into null.
	 */
	private Long industryId;
	private Long storeId;
	/**
	 * Either null or a single-element array holding industryId, the form OffersViewModel takes.
	 */
	private long[] industryIds;
	private Long relatedProductId;
	private Company company;
	private String search;

	@Inject OfferUseCase offerUsecase;
	@Inject BrochureUseCase brochureUsecase;
	@Inject IndustryUseCase industryUsecase;
	@Inject StoreUseCase storeUsecase;
	@Inject ProductUseCase productUsecase;
	@Inject LocationManager locationManager;
	@Inject ShoppingListManager shoppingListManager;
	@Inject FavoritesManager favoritesManager;
	/**
	 * Created only when the activity was opened from the popular-brochures source and the bookmark
	 * toggle is on; otherwise it stays null.
	 */
	private BrochureFavoritesBookmarkController brochureFavoritesBookmarkController;

	/**
	 * Holds store, industry, product and next-page subscriptions so onDestroy can dispose them
	 * together.
	 */
	private final CompositeDisposable disposables = new CompositeDisposable();

	/**
	 * Define page navigation and select respective content for each page navigation type
	 */
	private void defineModes() {
		// Repeat calls keep the existing map instead of rebuilding every Mode and Page.
		if (modes != null) return;

		// The view model lambdas read storeId, industryIds, search, company and relatedProductId
		// when onCreate applies them, not here, which is why defineModes can run before the intent
		// is parsed. ViewModelProvider consults the factory only when no model is stored under the
		// page-id key, so after a configuration change the stored model with its original filters
		// is returned and the freshly constructed one is unused.
		modes = new ModeListBuilder(this)
			.defineMode(MODE_BROCHURES)
				.setTitle(R.string.brochures)
				.setViewModelBuilder(page -> new ViewModelProvider(this,
						new ViewModelFactory(new BrochureViewModel(brochureUsecase, locationManager,
								storeId, page.sortField, page.sortOrder)))
						.get(String.valueOf(page.id), BrochureViewModel.class))
				.definePage(PAGE_POPULAR)
					.setTitle(R.string.popular)
					.setTrackingType("brochures")
					.setDfpBanners(DFP_BANNERS_POPULAR_BROCHURES)
					.buildPage()
				.definePage(PAGE_NEW)
					.setTitle(R.string.newest)
					.setSortField("visible_from")
					.setTrackingType("brochures")
					.setTrackingSort("new")
					.setDfpBanners(DFP_BANNERS_NEW_BROCHURES)
					.buildPage()
				.buildMode()
			.defineMode(MODE_PRODUCTS)
				.setTitle(R.string.products)
				.setViewModelBuilder(page -> new ViewModelProvider(this,
									new ViewModelFactory(new ProductViewModel(productUsecase, locationManager,
											storeId, page.sortField, page.sortOrder)))
								.get(String.valueOf(page.id), ProductViewModel.class))
				.definePage(PAGE_POPULAR)
					.setTitle(R.string.popular)
					.setTrackingType("single_offers")
					.buildPage()
				.definePage(PAGE_NEW)
					.setTitle(R.string.newest)
					.setSortField("visible_from")
					.setTrackingType("single_offers")
					.setTrackingSort("new")
					.buildPage()
				.definePage(PAGE_PRICE_ASC)
					.setTitle(R.string.products_price_asc)
					.setSortField("price")
					.setSortOrder("asc")
					.setTrackingType("single_offers")
					.setTrackingSort("price_asc")
					.buildPage()
				.definePage(PAGE_PRICE_DESC)
					.setTitle(R.string.products_price_desc)
					.setSortField("price")
					.setSortOrder("desc")
					.setTrackingType("single_offers")
					.setTrackingSort("price_desc")
					.buildPage()
				.buildMode()
			.defineMode(MODE_FAVORITE_STORES)
				.setTitle(R.string.favorite_offers)
				.setViewModelBuilder(page -> new ViewModelProvider(this,
								new ViewModelFactory(new FavoriteOffersViewModel(offerUsecase, locationManager,
										page.sortField, page.sortOrder, favoritesManager, page.offerType)))
								.get(String.valueOf(page.id), FavoriteOffersViewModel.class))
				.definePage(PAGE_BROCHURES)
					.setTitle(R.string.brochures)
					.setOfferType("brochure")
					.setTrackingType("favorite_brochures")
					.buildPage()
				.definePage(PAGE_PRODUCTS)
					.setTitle(R.string.products)
					.setOfferType("product")
					.setTrackingType("favorite_single_offers")
					.buildPage()
				.buildMode()
			.defineMode(MODE_ALL_OFFERS)
				.setTitle(R.string.offers)
				.setViewModelBuilder(page -> {
					// Only this mode passes the industry, related product, company and search filters.
					// Store offers filter by store alone.
					final OffersViewModel model = new OffersViewModel(
							search, storeId, industryIds, relatedProductId, page.offerType,
							null, company != null ? company.id : null, offerUsecase, locationManager, page.sortField, page.sortOrder
					);

					return new ViewModelProvider(this,
							new ViewModelFactory(model))
							.get(String.valueOf(page.id), OffersViewModel.class);
				})
				.definePage(PAGE_ALL)
					.setTitle(R.string.all_offers)
					.setTrackingType("both")
					.buildPage()
				.definePage(PAGE_PRODUCTS)
					.setTitle(R.string.popular_products)
					.setOfferType("product")
					.setTrackingType("single_offers")
					.buildPage()
				.definePage(PAGE_BROCHURES)
					.setTitle(R.string.popular_brochures)
					.setTrackingType("brochures")
					.setOfferType("brochure")
					.buildPage()
				.definePage(PAGE_NEW)
					.setTitle(R.string.brochures_new)
					.setOfferType("brochure")
					.setSortField("visible_from")
					.setTrackingType("brochures")
					.setTrackingSort("new")
					.buildPage()
				.buildMode()
			.defineMode(MODE_STORE_OFFERS)
				.setTitle(R.string.offers)
				.setViewModelBuilder(page -> {
					// Store offers filter by storeId alone; search, industry, related product and
					// company arguments are null.
					final OffersViewModel model = new OffersViewModel(
							null, storeId, null, null, page.offerType, null, null,
							offerUsecase, locationManager, page.sortField, page.sortOrder);

					return new ViewModelProvider(this,
							new ViewModelFactory(model))
							.get(String.valueOf(page.id), OffersViewModel.class);
				})
				.definePage(PAGE_ALL)
					.setTitle(R.string.offers_popular)
					.setTrackingType("both")
					.buildPage()
				.definePage(PAGE_PRODUCTS)
					.setTitle(R.string.popular_products)
					.setOfferType("product")
					.setTrackingType("single_offers")
					.buildPage()
				.definePage(PAGE_NEW)
					.setTitle(R.string.offers_new)
					.setSortField("visible_from")
					.setTrackingType("both")
					.setTrackingSort("new")
					.buildPage()
				.definePage(PAGE_BROCHURES)
					.setTitle(R.string.popular_brochures)
					.setOfferType("brochure")
					.setTrackingType("brochures")
					.buildPage()
				.definePage(PAGE_BROCHURES_NEW)
					.setTitle(R.string.brochures_new)
					.setOfferType("brochure")
					.setSortField("visible_from")
					.setTrackingType("brochures")
					.setTrackingSort("new")
					.buildPage()
				.buildMode()
			.build();
	}

	/**
	 * Both the source check and the runtime toggle must pass; otherwise no controller is created
	 * and adapters get none.
	 */
	private void setUpBrochureFavoritesBookmarkController(Mode mode) {
		if (!fromBarcooPopularBrochures()) return;
		if (!runtimeToggles.hasFavoriteStoreAndBookmark()) return;

		brochureFavoritesBookmarkController = new BrochureFavoritesBookmarkController(
				shoppingListManager,
				favoritesManager,
				locationManager,
				tracker,
				settings,
				toaster,
				() -> {
					// Redraws every page's adapter when the controller reports a change, so
					// favorite and bookmark markers refresh.
					updateAdapter(mode);
					return Unit.INSTANCE;
				}
		);

		// Registered as a lifecycle observer so the controller follows this activity's lifecycle
		// events.
		getLifecycle().addObserver(brochureFavoritesBookmarkController);
	}

	/**
	 * Guards against a missing mode or page array; getContent builds a page's grid if it does not
	 * exist yet.
	 */
	private void updateAdapter(Mode mode) {
		if (mode == null) return;
		if (mode.pages == null) return;

		for (int i = 0; i < mode.pages.length; i++) {
			updateAdapter(mode.pages[i].getContent().getAdapter());
		}
	}

	/**
	 * A page gets its adapter only on its first onPageLoaded, so earlier calls find null here and
	 * do nothing.
	 */
	private void updateAdapter(OffersAdapter adapter) {
		if(adapter == null) return;
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Injection runs first so the use cases and managers are set before any step below uses
		// them.
		AndroidInjection.inject(this);
		super.onCreate(savedInstanceState);

		defineModes();

		String modeId = getIntent().getStringExtra(ARG_MODE);

		Store mStore = getIntent().getParcelableExtra(ARG_STORE);
		// Example: no store extras gives getLongExtra's default -1, which becomes null; a Store
		// parcelable with id 42 overrides any id extra and yields 42.
		storeId = getIntent().getLongExtra(ARG_STORE_ID, -1);
		storeId = mStore != null ? mStore.getId() : storeId;
		storeId = storeId == -1 ? null : storeId;

		Industry mIndustry = getIntent().getParcelableExtra(ARG_INDUSTRY);
		industryId = getIntent().getLongExtra(ARG_INDUSTRY_ID, -1);
		industryId = mIndustry != null ? mIndustry.getId() : industryId;
		industryId = industryId == -1 ? null : industryId;
		// Wraps the single industry id into the array form passed to OffersViewModel.
		industryIds = industryId != null ? new long[]{industryId} : null;

		Product mRelatedProduct = getIntent().getParcelableExtra(ARG_RELATED_PRODUCT);
		relatedProductId = getIntent().getLongExtra(ARG_RELATED_PRODUCT_ID, -1);
		relatedProductId = mRelatedProduct != null ? mRelatedProduct.getId() : relatedProductId;
		relatedProductId = relatedProductId == -1 ? null : relatedProductId;

		// A page id, not a position; -1 means none, and getSelectedPage then picks the first page.
		int preselectedPage = getIntent().getIntExtra(ARG_SELECTED_PAGE, -1);
		company = getIntent().getParcelableExtra("company");
		search = getIntent().getStringExtra(SearchManager.QUERY);

		// A missing or unknown mode extra ends the activity start with an exception rather than
		// showing an empty list.
		if (!modes.containsKey(modeId)) {
			throw new IllegalArgumentException("Illegal OfferListActivity mode: " + modeId);
		}

		// The favorites list takes no store filter, so a Store parcelable in this mode is
		// rejected.
		if (MODE_FAVORITE_STORES.equals(modeId) && mStore != null) {
			throw new IllegalArgumentException("Can't filter the favorite offers list by a store!");
		}

		mode = modes.get(modeId);
		binding = ActivityOfferListBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		// The mode title is a default; setUpActionBar may replace it with a store title or the
		// related-offers title, possibly later once a fetch returns.
		setTitle(mode.title);
		setUpActionBar(mStore, mIndustry, mRelatedProduct);

		// find page to select
		int selectedPage = getSelectedPage(preselectedPage, mode);

		// Calling getContent for every page here creates all grids up front, in page order, so
		// pager positions match mode.pages indices.
		binding.viewPager.setAdapter(new StaticPagerAdapter(map(mode.pages, new View[mode.pages.length],
																Page::getContent)));
		binding.viewPager.setCurrentItem(selectedPage);

		// The saved array was written in page order for this same mode, so index i lines up with
		// mode.pages[i].
		Parcelable[] scrollStates = savedInstanceState != null ? savedInstanceState.getParcelableArray(
				STATE_SCROLL_STATES) : null;

		// load offers
		for (int i = 0; i < mode.pages.length; i++) {
			final Page page = mode.pages[i];
			// Kept on the page until its first list arrives; onPageLoaded restores it then and
			// clears it.
			page.scrollState = scrollStates != null ? scrollStates[i] : null;

			// Each page gets its own view model with that page's sort and offer type; loading
			// starts before the observer is attached, and the observer receives the latest list
			// while the activity is active.
			final OffersBaseViewModel model = mode.viewModelBuilder.apply(page);
			model.loadOffers();
			model.getOffersList()
					.observe(this, newList -> onPageLoaded(model, newList, page));
		}

		// Runs after the view models exist but before any adapter is built, so buildAdapter can
		// hand the controller over.
		setUpBrochureFavoritesBookmarkController(mode);

		// The saved position overrides the preselected one only for the selector label and filter
		// bar below.
		selectedPage = savedInstanceState != null ? savedInstanceState.getInt(STATE_SELECTED_PAGE,
				selectedPage) : selectedPage;

		// Must exist before animateFilterBar, whose scroll listeners call it.
		filterSelectorBar = new FilterSelectorBar(this, binding.filterSelectorBar);
		animateFilterBar();

		binding.filterSelector.setText(mode.pages[selectedPage].title);
		binding.filterSelector.setOnClickListener(v -> onFilterSelectorClicked());
	}

	private void onFilterSelectorClicked() {
		// Titles in page order, so a dialog item index equals a pager position; the current page
		// starts checked.
		final CharSequence[] items = map(mode.pages, new CharSequence[mode.pages.length], page -> page.title);

		new AlertDialog.Builder(this)
				.setSingleChoiceItems(items, binding.viewPager.getCurrentItem(), (dialog, item) -> {
					onPageSelected(item);
					dialog.cancel();
				}).show();
	}

	/**
	 * Converts a page id into a pager position. Example: in MODE_BROCHURES, pages are
	 * [PAGE_POPULAR, PAGE_NEW], so 3 yields 1, while PAGE_PRODUCTS (4) matches nothing, leaves -1
	 * and throws.
	 */
	private int getSelectedPage(int preselectedPage, Mode mode) {
		// without a preselected page the first one is used
		int selectedPage = 0;
		if (preselectedPage != -1) {
			selectedPage = -1;
			for (int i = 0; i < mode.pages.length; i++) {
				if (mode.pages[i].id == preselectedPage) {
					selectedPage = i;
					break;
				}
			}
		}

		if (selectedPage < 0) {
			throw new IllegalArgumentException("Invalid preselected page " + preselectedPage + " given for " + mode.id + " mode!");
		}
		return selectedPage;
	}

	/**
	 * Only the first matching branch runs, so a store filter hides any industry or related-product
	 * subtitle; without an action bar nothing is set.
	 */
	private void setUpActionBar(Store mStore, Industry mIndustry, Product mSingleOfferProduct) {
		ActionBar actionBar = getSupportActionBar();

		if (actionBar == null) return;

		if (mStore != null) {
			setTitle(mStore.getTitle());
			actionBar.setSubtitle(mStore.getFormattedAddress().toString());
		} else if (storeId != null) {
			// Only the store id is known, so title and address are fetched off the main thread; on
			// failure the error is logged and the mode title stays.
			disposables.add(storeUsecase.getStoreById(storeId)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(store -> {
						setTitle(store.getTitle());
						actionBar.setSubtitle(store.getFormattedAddress().toString());
					}, e -> Utils.logThrowable(e, "Failed to fetch store")));
		} else if (mIndustry != null) {
			actionBar.setSubtitle(mIndustry.getTitle());
		} else if (industryId != null) {
			// subscribeOn still moves the fetch to the io scheduler despite its position after
			// observeOn; the subtitle is set on the main thread.
			disposables.add(industryUsecase.getIndustryTitleByIndustryId(industryId)
					.observeOn(AndroidSchedulers.mainThread())
					.subscribeOn(Schedulers.io())
					.subscribe(actionBar::setSubtitle, e -> Utils.logThrowable(e, "Failed to fetch industry")));
		} else if (mSingleOfferProduct != null) {
			// Related-product lists show a fixed title with the product name as subtitle.
			setTitle(R.string.related_offers);
			actionBar.setSubtitle(mSingleOfferProduct.getTitle());
		} else if (relatedProductId != null) {
			setTitle(R.string.related_offers);

			disposables.add(productUsecase.getProductTitleByProductId(relatedProductId)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(actionBar::setSubtitle,
							e -> Utils.logThrowable(e, "Failed to fetch related product")));
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Filters that were not given are passed as null.
		tracker.screenView("offerlist", "storeid", storeId, "industryid", industryId,
		                   "singleofferid", relatedProductId);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// Stores the pager position, which onCreate reads back as selectedPage.
		outState.putInt(STATE_SELECTED_PAGE, binding.viewPager.getCurrentItem());

		// One layout-manager state per page, in page order, matching the index onCreate uses when
		// restoring.
		outState.putParcelableArray(STATE_SCROLL_STATES,
		                            map(mode.pages, new Parcelable[mode.pages.length],
		                                page -> page.getContent().getRecyclerView().getLayoutManager().onSaveInstanceState()));
	}

	@Override
	protected void onDestroy() {
		// Disposing pending fetches keeps their callbacks from touching views after destruction.
		disposables.clear();
		super.onDestroy();
	}

	private void onPageSelected(int position) {
		// Jumps without a smooth scroll, then syncs the label and the filter bar with the new
		// page's list.
		binding.viewPager.setCurrentItem(position, false);
		binding.filterSelector.setText(mode.pages[position].title);
		filterSelectorBar.update(mode.pages[position].getContent().getRecyclerView());

		tracker.userAppEvent("offerlist.mode.click",
		                     "sort", mode.pages[position].trackingSort,
		                     "offertype", mode.pages[position].trackingType);
	}

	private void onPageLoaded(final OffersBaseViewModel model, final OfferList offers, final Page page) {
		// A null list while offline only shows an error and leaves the page without an adapter; a
		// null list while online continues below.
		if (offers == null && !Utils.isOnline(getApplicationContext())) {
			toaster.informUserOfRequestError();
			return;
		}

		// setPageAdapter does nothing after the first call for a page, while setPresenter creates
		// a new presenter on every emission.
		setPageAdapter(model, page);
		setPresenter(page);

		// Only the first list fills the grid; further pages arrive through the adapter's load-more
		// path instead.
		if (!page.getContent().hasOffers()) {
			page.getContent().setOffers(offers);
		}

		// Restored once; the bar is synced only if this page is the one showing, found by
		// comparing ids.
		if (page.scrollState != null) {
			page.getContent().getRecyclerView().getLayoutManager().onRestoreInstanceState(page.scrollState);
			if (page.id == mode.pages[binding.viewPager.getCurrentItem()].id) {
				filterSelectorBar.update(page.getContent().getRecyclerView());
			}
			page.scrollState = null;
		}
	}

	private void animateFilterBar() {
		// Each page's listener moves the shared filter bar only while that page is the current
		// pager item.
		for (Page page : mode.pages) {
			page.content.addOnScrollListener(new RecyclerView.OnScrollListener() {
				@Override
				public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
					if (page.id == mode.pages[binding.viewPager.getCurrentItem()].id) {
						filterSelectorBar.update(recyclerView);
					}
				}
			});
		}
	}

	/**
	 * Build {@link OffersAdapter} for specific {@code page} if there is not an
	 * adapter already present.
	 *
	 * @param page a page for which to build adapter
	 */
	private void setPageAdapter(OffersBaseViewModel model, Page page) {
		// Keeps the first adapter, and with it its load-more listener bound to the first model.
		if (page.getContent().hasAdapter()) return;


		OffersAdapter adapter = buildAdapter(model, page.dfpBanners);
		page.getContent().setOfferAdapter(adapter);
	}

	private boolean fromBarcooPopularBrochures() {
		// hasExtra is checked first so equals is not called on an absent extra.
		return getIntent().hasExtra(ARG_SOURCE) &&
				getIntent().getStringExtra(ARG_SOURCE).equals("BARCOO_POPULAR_BROCHURES");
	}

	/**
	 * Build {@link OffersAdapter} that subscribes to {@code model} and notifies it if reaching the
	 * pagination threshold. The new offers are dynamically added to the view.
	 *
	 * @param model a model to observe
	 * @return an adapter subscribed to {@code model}
	 */
	private OffersAdapter buildAdapter(final OffersBaseViewModel model, int[] dfpBannerIds) {
		final OffersAdapter adapter = new OffersAdapter();
		// Tile options are passed as two flags on every adapter this activity builds.
		adapter.setUseNewTiles(true, false);

		// Tagged-brochure and bookmark features are set only for the popular-brochures source,
		// each behind its own runtime toggle.
		if (fromBarcooPopularBrochures()) {
			adapter.hasTaggedBrochures(runtimeToggles.hasTaggedBrochures());
			adapter.hasFavoriteStoreAndBookmark(runtimeToggles.hasFavoriteStoreAndBookmark());
			adapter.setBrochureFavoritesBookmarkController(brochureFavoritesBookmarkController);
		}

		// Each threshold event starts a separate next-page request; its results are appended on
		// the main thread, and failures are logged and shown to the user.
		adapter.setLoadMoreThresholdReachedListener(threshold ->
			disposables.add(model.loadNextPage()
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(adapter::addOffers, e -> {
								Utils.logThrowable(e, "Failed to fetch more offers");
								toaster.informUserOfRequestError(e);
							}
					)));

		adapter.setOfferImpressionListener(tracker::offerImpression);

		// Pages without banner ids, such as every product page, get no banner ad units even when
		// the toggle is on.
		if (runtimeToggles.hasDfpBanners() && dfpBannerIds != null) {
			final String[] dfpBannerAdUnits = new String[dfpBannerIds.length];

			for (int i = 0; i < dfpBannerIds.length; i++) {
				// Resolves each resource id to its string, keeping the array order.
				dfpBannerAdUnits[i] = getString(dfpBannerIds[i]);
			}

			adapter.setDfpBannerAdUnits(dfpBannerAdUnits);
		}

		return adapter;
	}

	/**
	 * Set a presenter to react to user changing the layout mode.
	 */
	private void setPresenter(Page page) {
		// Binds a new presenter to the page's grid so it reacts to layout mode changes.
		final OffersGridViewPresenter presenter = new OffersGridViewPresenter();
		presenter.attachView(page.getContent());
	}

	/**
	 * Static settings of one pager page plus its lazily built grid and any scroll state waiting to
	 * be restored.
	 */
	private static class Page {
		public final int id;
		public final String title;
		public final String offerType;
		public final String sortField;
		public final String sortOrder;
		public final String trackingSort;
		public final String trackingType;
		public final int[] dfpBanners;
		/**
		 * Set in onCreate from saved state and cleared once onPageLoaded applies it.
		 */
		public Parcelable scrollState;

		private OffersGridView content;
		/**
		 * Supplies the grid view; runs at most once, on the first getContent call.
		 */
		private final Supplier<OffersGridView> contentBuilder;

		Page(int id, String title, String offerType, String sortField, String sortOrder,
		     String trackingSort, String trackingType, int[] dfpBanners,
		     Supplier<OffersGridView> contentBuilder)
		{
			this.id = id;
			this.title = title;
			this.offerType = offerType;
			this.sortField = sortField;
			this.sortOrder = sortOrder;
			this.trackingSort = trackingSort;
			this.trackingType = trackingType;
			this.dfpBanners = dfpBanners;
			this.contentBuilder = contentBuilder;
		}

		public OffersGridView getContent() {
			// created lazily on first access
			if (content == null) {
				content = contentBuilder.get();
			}

			return content;
		}

		/**
		 * Fluent builder whose buildPage adds the page to its Mode.Builder and returns it, so page
		 * and mode calls can be chained.
		 */
		public static class Builder {
			private final Mode.Builder modeBuilder;
			private final Context context;
			private final int id;
			private String title;
			private String offerType;
			private String sortField;
			private String sortOrder;
			private String trackingSort;
			private String trackingType;
			private int[] dfpBanners;

			public Builder(final Mode.Builder modeBuilder, final Context context, final int id) {
				this.modeBuilder = modeBuilder;
				this.context = context;
				this.id = id;
			}

			public Builder setTitle(final String title) {
				this.title = title;
				return this;
			}

			/**
			 * The resource string is resolved immediately with the builder's context.
			 */
			public Builder setTitle(final int resId) {
				return setTitle(context.getString(resId));
			}

			public Builder setOfferType(final String offerType) {
				this.offerType = offerType;
				return this;
			}

			public Builder setSortField(final String sortField) {
				this.sortField = sortField;
				return this;
			}

			public Builder setSortOrder(final String sortOrder) {
				this.sortOrder = sortOrder;
				return this;
			}

			public Builder setTrackingSort(final String trackingSort) {
				this.trackingSort = trackingSort;
				return this;
			}

			public Builder setTrackingType(final String trackingType) {
				this.trackingType = trackingType;
				return this;
			}

			public Builder setDfpBanners(final int[] dfpBanners) {
				this.dfpBanners = dfpBanners;
				return this;
			}

			/**
			 * Unset values stay null; the view model receives a null sortField and sortOrder for
			 * pages such as PAGE_POPULAR.
			 */
			public Mode.Builder buildPage() {
				modeBuilder.addPage(new Page(id, title, offerType, sortField, sortOrder, trackingSort, trackingType, dfpBanners,
						() -> new OffersGridView(context, null)));
				return modeBuilder;
			}
		}
	}

	/**
	 * One screen configuration: its title, its pages in pager order and the function that makes a
	 * page's view model.
	 */
	private static class Mode {
		public final String id;
		public final String title;
		public final Page[] pages;
		/**
		 * Applied once per page in onCreate, after the intent filters are parsed.
		 */
		public final Function<Page, OffersBaseViewModel> viewModelBuilder;

		Mode(String id, String title, Page[] pages, Function<Page, OffersBaseViewModel> viewModelBuilder) {
			this.id = id;
			this.title = title;
			this.pages = pages;
			this.viewModelBuilder = viewModelBuilder;
		}

		public static class Builder {
			private final ModeListBuilder listBuilder;
			private final Context context;
			private final String id;
			private final List<Page> pages = new ArrayList<>();
			private String title;
			private Function<Page, OffersBaseViewModel> viewModelBuilder;

			public Builder(final ModeListBuilder listBuilder, final Context context, final String id) {
				this.listBuilder = listBuilder;
				this.context = context;
				this.id = id;
			}

			public Builder setTitle(final String title) {
				this.title = title;
				return this;
			}

			public Builder setTitle(final int resId) {
				return setTitle(context.getString(resId));
			}

			public Builder setViewModelBuilder(Function<Page, OffersBaseViewModel> viewModelBuilder) {
				this.viewModelBuilder = viewModelBuilder;
				return this;
			}

			/**
			 * Pages are added in the order their buildPage is called, which becomes their pager
			 * position.
			 */
			public Page.Builder definePage(final int id) {
				return new Page.Builder(this, context, id);
			}

			public ModeListBuilder buildMode() {
				// Copies the collected pages into the array whose indices are pager positions.
				listBuilder.addMode(new Mode(id, title, pages.toArray(new Page[0]), viewModelBuilder));
				return listBuilder;
			}

			private void addPage(final Page page) {
				pages.add(page);
			}
		}
	}

	/**
	 * Collects modes by id; build returns the live map rather than a copy.
	 */
	private static class ModeListBuilder {
		private final Context context;
		private final ArrayMap<String, Mode> modes = new ArrayMap<>();

		private ModeListBuilder(final Context context) {
			this.context = context;
		}

		public Mode.Builder defineMode(final String modeId) {
			return new Mode.Builder(this, context, modeId);
		}

		public ArrayMap<String, Mode> build() {
			return modes;
		}

		private void addMode(final Mode mode) {
			// A second mode with the same id replaces the first.
			modes.put(mode.id, mode);
		}
	}

	/**
	 * Fills the given destination array in place and returns it; lengths must match, otherwise it
	 * throws before writing anything.
	 */
	private static <T, R> R[] map(T[] array, R[] t, Function<T, R> f) {
		if (array.length != t.length) {
			throw new IllegalArgumentException("source and destination array have to have the same length!");
		}

		for (int i = 0; i < array.length; i++) {
			t[i] = f.apply(array[i]);
		}
		return t;
	}

	public static class OfferListFragment extends androidx.fragment.app.Fragment {
	}

	public static class OfferListTab extends androidx.fragment.app.Fragment {
	}
}
