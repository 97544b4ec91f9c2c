/*
 * Shows lists of brochures, products or favorite offers in a view pager, with one page per sort
 * order or offer type and a dialog menu for jumping between pages. onCreate checks the intent
 * extras, builds the mode's Page records, each owning its own grid view and loader settings,
 * installs those views as pager pages, and starts one loader per page, using the page index as the
 * loader id. When a loader delivers, its page gets a mode-specific adapter once (with endless
 * paging and optional banner ad units), a tracking presenter, and its first offers. The mode
 * string drives the title, adapter class, loader factory and tracking type.
 */
package com.brivitro.android.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.arch.core.util.Function;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivitro.android.R;
import com.brivitro.android.entity.Offer;
import com.brivitro.android.entity.OfferList;
import com.brivitro.android.entity.Store;
import com.sybelix.feature.RuntimeToggles;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.offers.BrochureAdapter;
import com.brivitro.android.offers.BrochureLoaderFactory;
import com.brivitro.android.offers.FavoriteOffersLoaderFactory;
import com.brivitro.android.offers.OffersAdapter;
import com.brivitro.android.offers.OffersBaseLoader;
import com.brivitro.android.offers.OffersGridView;
import com.brivitro.android.offers.OffersGridViewPresenter;
import com.brivitro.android.offers.ProductLoaderFactory;
import com.brivitro.android.offers.ProductsAdapter;
import com.brivitro.android.rest.LoaderUtil;
import com.brivitro.android.tracking.Mixpanel;
import com.brivitro.android.tracking.OEWATracker;
import com.brivitro.android.tracking.TrackingManager;
import com.brivitro.android.widget.StaticPagerAdapter;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class MoreOffersActivity extends SimpleActivity implements OffersAdapter.OnOfferImpressionListener {
    /**
     * The value must be one of the three MODE_ constants below; any other value makes onCreate
     * throw.
     */
    public static final String ARG_MODE = "sortField";
    public static final String MODE_BROCHURES = "brochures";
    public static final String MODE_PRODUCTS = "products";
    public static final String MODE_FAVORITE_OFFERS = "favorite_offers";
    /**
     * Optional; without a store the lists are not filtered by one, and a store combined with the
     * favorite-offers mode is rejected in onCreate.
     */
    public static final String ARG_STORE = "store";
    /**
     * Index into the mode's pages, defaulting to 0; it must be below the page count, which is 2
     * for brochures and favorites and 4 for products.
     */
    public static final String ARG_SELECTED_PAGE = "selected_page";

    // Favorite offers page indices
    public static final int PAGE_BROCHURES = 0;
    /**
     * These indices match the order of the Page array built for the favorite-offers mode.
     */
    public static final int PAGE_PRODUCTS = 1;

    // Brochure and product page indices
    public static final int PAGE_POPULAR = 0;
    /**
     * Brochures have only the popular and new pages (0 and 1); the price pages exist only in
     * products mode.
     */
    public static final int PAGE_NEW = 1;
    public static final int PAGE_PRICE_ASC = 2;
    public static final int PAGE_PRICE_DESC = 3;

    /**
     * String resource ids that initAdapter resolves into ad unit ids; only the two brochure pages
     * use these arrays, and only while the banner toggle is on.
     */
    public static final int[] DFP_BANNERS_POPULAR_BROCHURES = {
            R.string.dfp_banner_popular_brochures_list_1,
            R.string.dfp_banner_popular_brochures_list_2,
            R.string.dfp_banner_popular_brochures_list_3
    };
    public static final int[] DFP_BANNERS_NEW_BROCHURES = {
            R.string.dfp_banner_new_brochures_list_1,
            R.string.dfp_banner_new_brochures_list_2,
            R.string.dfp_banner_new_brochures_list_3
    };

    /**
     * Besides giving the tracking type per mode, its keys are the set of valid modes that onCreate
     * checks against.
     */
    private static final ArrayMap<String, String> MIXPANEL_TYPE = new ArrayMap<>();

    private static final ArrayMap<String, Integer> TITLES = new ArrayMap<>();

    @Inject BrochureLoaderFactory brochureLoaderFactory;
    @Inject ProductLoaderFactory productLoaderFactory;
    @Inject FavoriteOffersLoaderFactory favoriteOffersLoaderFactory;
    @Inject OEWATracker oewaTracker;
    @Inject TrackingManager trackingManager;
    @Inject RuntimeToggles runtimeToggles;
    @Inject Toaster toaster;
    @BindView(R.id.view_pager) ViewPager viewPager;

    private String mode;
    private Store store;
    /**
     * pages[i] is shown at pager position i and loaded by the loader with id i.
     */
    private Page[] pages;

    static {
        MIXPANEL_TYPE.put(MODE_BROCHURES, "brochurelist");
        MIXPANEL_TYPE.put(MODE_PRODUCTS, "singleofferlist");
        MIXPANEL_TYPE.put(MODE_FAVORITE_OFFERS, "favoriteofferlist");

        TITLES.put(MODE_BROCHURES, R.string.brochures);
        TITLES.put(MODE_PRODUCTS, R.string.products);
        TITLES.put(MODE_FAVORITE_OFFERS, R.string.favorite_offers);
    }

    /**
     * Utility class to group the things that belong together.
     */
    private static class Page {
        public final String title;
        /**
         * Each page owns its own grid view; the adapter and the first offers are attached to it
         * once, guarded by hasAdapter and hasOffers.
         */
        public final OffersGridView content;
        /**
         * Set only on favorite-offers pages; null elsewhere.
         */
        public final String offerType;
        /**
         * Passed as is to the loader factories; popular pages leave both sort fields null, and new
         * pages set only the field.
         */
        public final String sortField;
        public final String sortOrder;
        public final String mixpanelType;
        /**
         * Null for every page except the two brochure pages, in which case initAdapter sets no
         * banners.
         */
        public final int[] dfpBanners;

        Page(String title, OffersGridView content, String offerType, String sortField,
                    String sortOrder, String mixpanelType, int[] dfpBanners) {
            this.title = title;
            this.content = content;
            this.offerType = offerType;
            this.sortField = sortField;
            this.sortOrder = sortOrder;
            this.mixpanelType = mixpanelType;
            this.dfpBanners = dfpBanners;
        }

        public static class Builder {

            /**
             * Any setter left uncalled leaves its field null in the built Page.
             */
            private final Context context;
            private String title;
            private String offerType;
            private String sortField;
            private String sortOrder;
            private String mixpanelType;
            private int[] dfpBanners;

            public Builder(Context context) {
                this.context = context;
            }

            public Builder setTitle(String title) {
                this.title = title;
                return this;
            }

            public Builder setOfferType(String offerType) {
                this.offerType = offerType;
                return this;
            }

            public Builder setSortField(String sortField) {
                this.sortField = sortField;
                return this;
            }

            public Builder setSortOrder(String sortOrder) {
                this.sortOrder = sortOrder;
                return this;
            }

            public Builder setMixpanelType(String mixpanelType) {
                this.mixpanelType = mixpanelType;
                return this;
            }

            public Builder setDfpBanners(int[] dfpBanners) {
                this.dfpBanners = dfpBanners;
                return this;
            }

            public Page build() {
                // Each build call creates a fresh grid view with no attribute set, so no two pages
                // share a view.
                OffersGridView content = new OffersGridView(context, null);
                return new Page(title, content, offerType, sortField, sortOrder, mixpanelType, dfpBanners);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        // A missing mode extra leaves mode null, which throws at the equals call below.
        mode = getIntent().getStringExtra(ARG_MODE);
        store = getIntent().getParcelableExtra(ARG_STORE);
        int selectedPage = getIntent().getIntExtra(ARG_SELECTED_PAGE, 0);

        //moreOffersActivity should never be called with a store for favoriteOffers
        if (mode.equals(MODE_FAVORITE_OFFERS) && store != null) {
            throw new IllegalArgumentException("Can't filter the favorite offers list by a store!");
        }

        if (!MIXPANEL_TYPE.containsKey(mode)) {
            throw new IllegalArgumentException("Illegal MoreOffersActivity sortField: " + mode);
        }

        setContentView(R.layout.activity_more_offers);
        // Binding has to follow setContentView, or viewPager would not be found in the layout.
        ButterKnife.bind(this);
        setTitle(TITLES.get(mode));

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null && store != null) {
            // The subtitle reads as the store title, a comma, then its formatted address.
            supportActionBar.setSubtitle(String.format("%s, %s", store.getTitle(), store.getFormattedAddress()));
        }

        // No default branch is needed: the containsKey check above has already rejected every
        // other mode, so pages is always set.
        switch (mode) {
            case MODE_BROCHURES:
                pages = new Page[]{
                        new Page.Builder(this)
                                .setTitle(getString(R.string.popular))
                                .setMixpanelType("popular")
                                .setDfpBanners(DFP_BANNERS_POPULAR_BROCHURES)
                                .build(),
                        new Page.Builder(this)
                                .setTitle(getString(R.string.newest))
                                .setSortField("visible_from")
                                .setMixpanelType("new")
                                .setDfpBanners(DFP_BANNERS_NEW_BROCHURES)
                                .build(),
                };
                break;

            case MODE_PRODUCTS:
                pages = new Page[]{
                        new Page.Builder(this)
                                .setTitle(getString(R.string.popular))
                                .setMixpanelType("popular")
                                .build(),
                        new Page.Builder(this)
                                .setTitle(getString(R.string.newest))
                                .setSortField("visible_from")
                                .setMixpanelType("new")
                                .build(),
                        new Page.Builder(this)
                                .setTitle(getString(R.string.products_price_asc))
                                .setMixpanelType("price_asc")
                                .setSortField("price")
                                .setSortOrder("asc")
                                .build(),
                        new Page.Builder(this)
                                .setTitle(getString(R.string.products_price_desc))
                                .setMixpanelType("price_desc")
                                .setSortField("price")
                                .setSortOrder("desc")
                                .build(),
                };
                break;

            case MODE_FAVORITE_OFFERS:
                pages = new Page[]{
                        new Page.Builder(this)
                                .setTitle(getString(R.string.brochures))
                                .setOfferType("brochure")
                                .setMixpanelType("brochures")
                                .build(),
                        new Page.Builder(this)
                                .setTitle(getString(R.string.products))
                                .setOfferType("product")
                                .setMixpanelType("singleoffers")
                                .build()
                };
                break;
        }

        // For example, brochure mode has two pages, so selectedPage 2 throws, while products mode
        // accepts values up to 3.
        if (selectedPage >= pages.length) {
            throw new IllegalArgumentException("MoreOffersActivity: Invalid preselected page "
                    + selectedPage + " given for " + this.mode + "sortField!");
        }

        // map copies each page's view into a View array in page order, so pager position i shows
        // pages[i].content.
        viewPager.setAdapter(new StaticPagerAdapter(map(pages, new View[pages.length], page -> page.content)));
        viewPager.setCurrentItem(selectedPage);

        // Each page's loader uses the page index as its id, and the callback gets that same Page
        // through the lambda's captured variable.
        for (int i = 0, pagesLength = pages.length; i < pagesLength; i++) {
            final Page page = pages[i];
            LoaderUtil.startLoader(this, i,
                    () -> getLoader(page),
                    (loader, data) -> onPageLoaded((OffersBaseLoader) loader, data, page)
            );
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.action_filter, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_filter:
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                // The dialog lists page titles in page order with the current page checked; a
                // choice jumps there without animation and closes the dialog.
                alertDialogBuilder
                        .setSingleChoiceItems(
                                map(pages, new CharSequence[pages.length], page -> page.title),
                                viewPager.getCurrentItem(),
                                (dialog, which) -> {
                                    onPageSelected(which);
                                    dialog.cancel();
                                });
                alertDialogBuilder.show();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A view is tracked on every resume, including the first one.
        oewaTracker.trackView();
    }

    /**
     * Only jumps made through the filter dialog pass through here, so each such jump is tracked as
     * a new view.
     */
    private void onPageSelected(int position) {
        oewaTracker.trackView();

        viewPager.setCurrentItem(position, false);
    }

    private void onPageLoaded(OffersBaseLoader loader, OfferList offers, Page page) {
        // The page is left untouched only when no data arrived and the device is offline; null
        // data while online still goes on to set up the page.
        if (offers == null && !Utils.isOnline(getApplicationContext())) {
            toaster.informUserOfRequestError();
        } else {
            setPageAdapter(loader, page);
            setPresenter(page);

            // Later deliveries from the same loader do not replace offers already shown on the
            // page.
            if (!page.content.hasOffers()) {
                page.content.setOffers(offers);
            }
        }
    }

    private void setPageAdapter(OffersBaseLoader loader, Page page) {
        // Guards against building a second adapter when a loader delivers more than once for the
        // same page.
        if (page.content.hasAdapter()) return;

        OffersAdapter adapter = getAdapter();
        initAdapter(loader, adapter, page.dfpBanners);

        page.content.setRuntimeToggles(runtimeToggles);
        page.content.setOfferAdapter(adapter);
    }

    private void initAdapter(final OffersBaseLoader loader, final OffersAdapter adapter, int[] dfpBanners) {
        // Each time the adapter reports its threshold, the next page is requested from this page's
        // loader and appended on the main thread; a failure is logged and reported to the user,
        // and earlier offers stay in the list.
        adapter.setLoadMoreThresholdReachedListener(listener ->
                loader.loadNextPage()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(adapter::addOffers, e -> {
                            Utils.logThrowable(e, "Failed to fetch more offers");
                            toaster.informUserOfRequestError(e);
                        }));

        adapter.setOfferImpressionListener(this);

        // Banners are set only when the toggle is on and the page has a banner array; the resource
        // ids are resolved in order, so the array length sets the ad unit count.
        if (runtimeToggles.hasDfpBanners() && dfpBanners != null) {
            String[] dfpBannerIds = new String[dfpBanners.length];
            for (int i = 0; i < dfpBanners.length; i++) {
                dfpBannerIds[i] = getString(dfpBanners[i]);
            }
            adapter.setDfpBannerAdUnits(dfpBannerIds);
        }
    }

    private void setPresenter(Page page) {
        // A new presenter is created and attached each time onPageLoaded gets past the offline
        // check.
        new OffersGridViewPresenter(
                page.mixpanelType,
                trackingManager,
                mixpanel)
                .attachView(page.content);
    }

    private OffersAdapter getAdapter() {
        final OffersAdapter offersAdapter;
        // Brochures and products get their dedicated adapter subclasses; favorites use the base
        // adapter, which shows both offer types.
        switch (mode) {
            case MODE_BROCHURES:
                offersAdapter = new BrochureAdapter(runtimeToggles);
                break;

            case MODE_PRODUCTS:
                offersAdapter = new ProductsAdapter(runtimeToggles);
                break;

            case MODE_FAVORITE_OFFERS:
                offersAdapter = new OffersAdapter(runtimeToggles);
                break;

            default:
                throw new IllegalArgumentException("Illegal MoreOffersActivity sortField: " + mode);
        }

        // Whether the new tile style is used is decided by the runtime toggle for every mode.
        offersAdapter.setUseNewTiles(runtimeToggles.hasNewTiles(), false);

        return offersAdapter;
    }

    private OffersBaseLoader getLoader(Page page) {
        // The load status is keyed by the mode's tracking type, for example "brochurelist" in
        // brochure mode, so all pages of one mode share the key.
        Mixpanel.ImpressionManager.ContentLoadStatus impressionManager =
                mixpanel.impressions().contentLoadStatus(MIXPANEL_TYPE.get(mode));

        switch (mode) {
            case MODE_BROCHURES:
                return brochureLoaderFactory.create(
                        impressionManager,
                        page.sortField,
                        page.sortOrder,
                        store);
            case MODE_PRODUCTS:
                return productLoaderFactory.create(
                        impressionManager,
                        page.sortField,
                        page.sortOrder,
                        store);

            // Favorites are loaded by offer type and sort settings only, without a store or load
            // status.
            case MODE_FAVORITE_OFFERS:
                return favoriteOffersLoaderFactory.create(
                        page.offerType,
                        page.sortField,
                        page.sortOrder
                );
        }

        // Reached only for a mode outside the three constants, which onCreate has already
        // rejected.
        throw new IllegalArgumentException("Illegal MoreOffersActivity sortField: " + mode);
    }

    @Override
    public void onOfferImpression(Offer offer) {
        // Each impression carries the activity title, which is the mode's title from TITLES.
        trackingManager.trackImpression(offer, getTitle(), null);
    }

    /**
     * Writes into an array the caller supplies, so the result has the caller's element type; for
     * the four product pages, a View[4] comes back filled with their grid views in page order.
     * Mismatched lengths throw before any element is written.
     */
    private static <T, R> R[] map(T[] in, R[] out, Function<T, R> fn) {
        if (in.length != out.length) {
            throw new IllegalArgumentException("source and destination array have to have the same length!");
        }
        for (int i = 0; i < in.length; i++) {
            out[i] = fn.apply(in[i]);
        }
        return out;
    }
}
