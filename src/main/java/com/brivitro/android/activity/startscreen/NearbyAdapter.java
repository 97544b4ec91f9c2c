/*
 * Lays out the nearby start screen as a vertical list with three kinds of rows: an optional
 * top-offers slider at position 0, one card per store added through addStore, and a single footer
 * that is always last. Binding a row near the end while loading is true asks the load-more
 * listener for the next batch. noMoreStores clears loading, and the footer's reload button sets it
 * again. Store cards subscribe to the favoured store ids while attached to the window and hand
 * their subscription null when detached.
 */
package com.brivitro.android.activity.startscreen;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brivitro.android.R;
import com.brivitro.android.adapter.BaseStoreAdapter;
import com.brivitro.android.adapter.EndlessAdapter;
import com.brivitro.android.entity.OfferList;
import com.brivitro.android.entity.Store;
import com.brivitro.android.misc.Debounce;
import com.brivitro.android.misc.FavoritesManager;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.offers.OffersAdapter;
import com.brivitro.android.slider.OffersSliderAdapter;
import com.brivitro.android.slider.ProductsSliderAdapter;
import com.brivitro.android.slider.SliderSnapHelper;
import com.brivitro.android.tracking.Tracker;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The nearby start screen: a slider of top offers, then one card per store with a slider of its
 * offers, then a row that shows loading, or a reload button when no store came.
 */
public class NearbyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Number of rows from the end within which binding asks for more stores; with top offers and 2
     * stores the count is 4, so binding positions 1 to 3 triggers it.
     */
    private static final int THRESHOLD = 3;
    private static final int TYPE_TOP_OFFERS = 0;
    private static final int TYPE_STORE = 1;
    private static final int TYPE_FOOTER = 2;

    private final FavoritesManager favoritesManager;
    private final Tracker tracker;
    /**
     * stores and storeOffers are parallel lists: addStore appends to both, so a store's offers sit
     * at the same index.
     */
    private final List<Store> stores = new ArrayList<>();
    private final List<OfferList> storeOffers = new ArrayList<>();
    /**
     * Stores already reported as impressions, so rebinding the same store instance after scrolling
     * back does not report it again.
     */
    private final Set<Store> trackedStores = new HashSet<>();
    private OfferList topOffers;
    /**
     * Starts true so the footer shows progress and load-more can fire before the first store
     * arrives.
     */
    private boolean loading = true;
    /**
     * parentWidth and displayMetrics are handed to every slider adapter; until
     * setItemMinimumForParentWidth runs, displayMetrics is null and sliders get no width at all.
     */
    private int parentWidth;
    private DisplayMetrics displayMetrics;

    private EndlessAdapter.OnLoadMoreThresholdReachedListener loadMoreThresholdReachedListener;
    private OnReloadListener reloadListener;
    private BaseStoreAdapter.OnStoreImpressionListener storeImpressionListener;
    private BaseStoreAdapter.OnStoreClickListener storeClickListener;
    private BaseStoreAdapter.OnFavoriteStoreClickListener favoriteStoreClickListener;
    private OffersAdapter.OnOfferImpressionListener offerImpressionListener;
    private OffersAdapter.OnProductClickListener productClickListener;
    private OffersAdapter.OnBrochureClickListener brochureClickListener;
    private OnMoreTopOffersClickListener moreTopOffersClickListener;
    private OnMoreStoreOffersClickListener moreStoreOffersClickListener;

    public NearbyAdapter(FavoritesManager favoritesManager, Tracker tracker, Settings settings) {
        this.favoritesManager = favoritesManager;
        this.tracker = tracker;
    }

    public void setLoadMoreThresholdReachedListener(EndlessAdapter.OnLoadMoreThresholdReachedListener listener) {
        this.loadMoreThresholdReachedListener = listener;
    }

    public void setReloadListener(OnReloadListener listener) {
        this.reloadListener = listener;
    }

    public void setStoreImpressionListener(BaseStoreAdapter.OnStoreImpressionListener listener) {
        this.storeImpressionListener = listener;
    }

    public void setStoreClickListener(BaseStoreAdapter.OnStoreClickListener listener) {
        this.storeClickListener = listener;
    }

    public void setFavoriteStoreClickListener(BaseStoreAdapter.OnFavoriteStoreClickListener listener) {
        this.favoriteStoreClickListener = listener;
    }

    public void setOfferImpressionListener(OffersAdapter.OnOfferImpressionListener listener) {
        this.offerImpressionListener = listener;
    }

    public void setProductClickListener(OffersAdapter.OnProductClickListener listener) {
        this.productClickListener = listener;
    }

    public void setBrochureClickListener(OffersAdapter.OnBrochureClickListener listener) {
        this.brochureClickListener = listener;
    }

    public void setMoreTopOffersClickListener(OnMoreTopOffersClickListener listener) {
        this.moreTopOffersClickListener = listener;
    }

    public void setMoreStoreOffersClickListener(OnMoreStoreOffersClickListener listener) {
        this.moreStoreOffersClickListener = listener;
    }

    /**
     * The full notify rebinds visible rows, and each rebind builds a new slider adapter that picks
     * up these values.
     */
    public void setItemMinimumForParentWidth(int parentWidth, DisplayMetrics displayMetrics) {
        this.parentWidth = parentWidth;
        this.displayMetrics = displayMetrics;
        notifyDataSetChanged();
    }

    /**
     * Null, as after a failed request, or an empty list hides the top offers.
     */
    public void setTopOffers(OfferList topOffers) {
        this.topOffers = topOffers;
        notifyDataSetChanged();
    }

    public void addStore(Store store, OfferList offers) {
        // Both lists grow together. The full notify rebinds every visible row, so their slider
        // adapters are rebuilt.
        stores.add(store);
        storeOffers.add(offers);
        notifyDataSetChanged();
    }

    /**
     * Ends the current loading; without any store the reload button shows.
     */
    public void noMoreStores() {
        loading = false;
        notifyDataSetChanged();
    }

    /**
     * Decides whether position 0 is the top-offers row; all position math goes through it via
     * getFirstStorePosition.
     */
    private boolean hasTopOffers() {
        return topOffers != null && !topOffers.isEmpty();
    }

    private int getFirstStorePosition() {
        return hasTopOffers() ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // Example: top offers and 3 stores give 1 + 3 + 1 = 5 rows with the footer at 4. With no
        // stores and no top offers the footer is the only row.
        return getFirstStorePosition() + stores.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With top offers and 3 stores, position 0 is top offers, 1 to 3 are stores and 4 is the
        // footer; without top offers, 0 to 2 are stores and 3 is the footer.
        if (hasTopOffers() && position == 0) return TYPE_TOP_OFFERS;
        return position == getItemCount() - 1 ? TYPE_FOOTER : TYPE_STORE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_TOP_OFFERS:
                return new TopOffersViewHolder(inflater.inflate(R.layout.nearby_top_offers, parent, false));
            case TYPE_STORE:
                return new StoreViewHolder(inflater.inflate(R.layout.nearby_store, parent, false));
            default:
                return new FooterViewHolder(inflater.inflate(R.layout.nearby_footer, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The count handed on is the number of stores plus one, as the next batch starts there.
        if (loading && loadMoreThresholdReachedListener != null && position >= getItemCount() - THRESHOLD) {
            // loading stays true after addStore, so every bind inside the threshold calls again,
            // often with the same count; the listener must tolerate repeats until noMoreStores
            // runs.
            loadMoreThresholdReachedListener.onLoadMoreThresholdReached(stores.size() + 1);
        }

        if (holder instanceof TopOffersViewHolder) {
            ((TopOffersViewHolder) holder).bind();
        } else if (holder instanceof StoreViewHolder) {
            // Maps a list position to a store index: with top offers, position 1 is store 0.
            int index = position - getFirstStorePosition();
            Store store = stores.get(index);
            ((StoreViewHolder) holder).bind(store, storeOffers.get(index));
            // add returns false for a store already in the set, so each store is reported once per
            // adapter. The null check comes first, so a store bound before a listener is set is
            // not recorded and is still reported later.
            if (storeImpressionListener != null && trackedStores.add(store)) {
                storeImpressionListener.onStoreImpression(store);
            }
        } else {
            ((FooterViewHolder) holder).bind();
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Subscribes again on attach, because detaching handed the card's subscription null; a
        // holder reattached without a rebind still tracks its favourite state.
        if (holder instanceof StoreViewHolder) ((StoreViewHolder) holder).subscribeFavorites();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Paired with the attach hook: the card's subscription is handed null while it is off the
        // window.
        if (holder instanceof StoreViewHolder) ((StoreViewHolder) holder).clearDisposable();
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Used by both slider rows. Listener fields are read at bind time, so listeners set later
     * reach sliders only when rows rebind.
     */
    private void initSlider(RecyclerView slider, OffersSliderAdapter adapter) {
        adapter.setOfferImpressionListener(offerImpressionListener);
        adapter.setProductClickListener(productClickListener);
        adapter.setBrochureClickListener(brochureClickListener);
        if (displayMetrics != null) adapter.setItemMinimumForParentWidth(parentWidth, displayMetrics);
        // A recycled holder's slider already has a fling listener from an earlier bind, so the
        // snap setup runs only once per slider.
        if (slider.getOnFlingListener() == null) SliderSnapHelper.setupRecyclerViewAsSlider(slider);
        // Keeps the horizontal slider out of the outer list's nested scrolling.
        slider.setNestedScrollingEnabled(false);
        slider.setAdapter(adapter);
    }

    class TopOffersViewHolder extends RecyclerView.ViewHolder {
        private final RecyclerView slider;

        TopOffersViewHolder(View itemView) {
            super(itemView);
            slider = itemView.findViewById(R.id.section_slider);
            ((TextView) itemView.findViewById(R.id.section_title)).setText(R.string.nearby_top_offers);
        }

        /**
         * Only reached when hasTopOffers is true, so topOffers is non-null and non-empty here.
         * Each bind builds a new adapter.
         */
        void bind() {
            ProductsSliderAdapter adapter = new ProductsSliderAdapter();
            adapter.setOffers(topOffers);
            // The more tile shows only when at least TOP_OFFERS_COUNT offers came.
            adapter.setMoreOffersTileVisibility(topOffers.size() >= NearbyFragment.TOP_OFFERS_COUNT);
            adapter.setMoreTileClickListener(() -> {
                // The tap is tracked even when no listener is set.
                tracker.userAppEvent("nearby.topoffers.more.click");
                if (moreTopOffersClickListener != null) moreTopOffersClickListener.onMoreTopOffersClick();
            });
            initSlider(slider, adapter);
        }
    }

    class StoreViewHolder extends BaseStoreAdapter.ViewHolder {
        private final SimpleDraweeView logo;
        private final TextView title;
        private final TextView address;
        private final View favoriteButton;
        private final RecyclerView offers;
        private Store store;

        StoreViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.store_logo);
            title = itemView.findViewById(R.id.store_title);
            address = itemView.findViewById(R.id.store_address);
            favoriteButton = itemView.findViewById(R.id.store_favorite_button);
            offers = itemView.findViewById(R.id.store_offers);
        }

        /**
         * The store is kept in a field so subscribeFavorites, also called from the attach hook,
         * knows which id to check.
         */
        void bind(Store store, OfferList storeOffers) {
            this.store = store;
            title.setText(store.getTitle());
            // A null formatted address sets null text, so a recycled card does not keep the
            // previous store's address.
            address.setText(store.getFormattedAddress() != null ? store.getFormattedAddress().toString() : null);
            loadLogo(store, logo);

            // The handlers capture this bind's store, so a recycled card reports the store it now
            // shows.
            itemView.setOnClickListener(Debounce.debounce(v -> {
                if (storeClickListener != null) storeClickListener.onStoreClick(store);
            }));
            favoriteButton.setOnClickListener(Debounce.debounce(v -> {
                if (favoriteStoreClickListener != null) favoriteStoreClickListener.onFavoriteStoreClick(store);
            }));
            subscribeFavorites();

            OffersSliderAdapter adapter = new OffersSliderAdapter();
            adapter.setOffers(storeOffers);
            // The more tile shows only when at least STORE_OFFERS_COUNT offers came for this
            // store.
            adapter.setMoreOffersTileVisibility(storeOffers.size() >= NearbyFragment.STORE_OFFERS_COUNT);
            adapter.setMoreTileClickListener(() -> {
                if (moreStoreOffersClickListener != null) moreStoreOffersClickListener.onMoreStoreOffersClick(store);
            });
            initSlider(offers, adapter);
        }

        void subscribeFavorites() {
            // No store has been bound yet, so there is no id to compare.
            if (store == null) return;
            // Copied into a local so the callback checks the store bound at subscription time, not
            // one bound later.
            Store current = store;
            setDisposable(favoritesManager.favoredStoresIds()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ids -> favoriteButton.setSelected(ids.contains(current.getId())), throwable -> {}));
        }

        void clearDisposable() {
            setDisposable(null);
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        private final View progress;
        private final View empty;

        FooterViewHolder(View itemView) {
            super(itemView);
            progress = itemView.findViewById(R.id.nearby_progress);
            empty = itemView.findViewById(R.id.nearby_empty);
            // Wired once in the constructor. Setting loading back to true makes the footer show
            // progress and lets binds near the end ask for stores again before the reload listener
            // runs.
            itemView.findViewById(R.id.nearby_reload).setOnClickListener(Debounce.debounce(v -> {
                loading = true;
                notifyDataSetChanged();
                if (reloadListener != null) reloadListener.onReload();
            }));
        }

        void bind() {
            progress.setVisibility(loading ? View.VISIBLE : View.GONE);
            // The empty state shows only when loading has ended with no store. If stores exist and
            // loading has ended, the footer shows neither view.
            empty.setVisibility(!loading && stores.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    public interface OnReloadListener {
        void onReload();
    }

    public interface OnMoreTopOffersClickListener {
        void onMoreTopOffersClick();
    }

    public interface OnMoreStoreOffersClickListener {
        void onMoreStoreOffersClick(Store store);
    }
}
