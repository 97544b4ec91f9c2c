/*
 * Feeds a RecyclerView grid that mixes offer tiles with extra items, kept in a sparse map from
 * adapter position to layout. An adapter position becomes an offer index by subtracting the extras
 * placed before it, and getItemCount counts only the extras the offers reach. OfferViewHolder
 * fills text, image, badges and click handling for offer tiles, plus the favourite and bookmark
 * buttons when a controller is set. Banner holders load an ad and hide when it fails. Setters that
 * move extras rebuild the map and redraw the whole list.
 */
package com.brivitro.android.offers;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.brivitro.android.R;
import com.brivitro.android.adapter.EndlessAdapter;
import com.brivitro.android.adapter.OfferAdapterHelper;
import com.brivitro.android.brochure.SharedBrochurePreview;
import com.brivitro.android.entity.Brochure;
import com.brivitro.android.entity.Company;
import com.brivitro.android.entity.Offer;
import com.brivitro.android.entity.OfferList;
import com.brivitro.android.entity.Product;
import com.brivitro.android.entity.Store;
import com.brivitro.android.misc.Debounce;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.widget.BadgeView;
import com.brivitro.android.widget.SaleBadge;
import com.sybelix.entity.Image;
import com.sybelix.feature.RuntimeToggles;

import java.util.HashSet;
import java.util.Set;

/**
 * Grid of brochures and products. Items that are no offer (banners, sections) sit at fixed adapter
 * positions; their view type, like an offer's, is the layout they inflate.
 */
public class OffersAdapter extends EndlessAdapter<OffersAdapter.ViewHolder> {
    /**
     * Number of offer positions between two consecutive banners.
     */
    private static final int DFP_BANNER_INTERVAL = 20;

    /**
     * Never null, because setOffers replaces null with an empty list.
     */
    protected OfferList offers = new OfferList();
    protected final RuntimeToggles runtimeToggles;
    /**
     * Keys are adapter positions in ascending order, and values are layout ids that also serve as
     * view types.
     */
    private final SparseIntArray extraItems = new SparseIntArray();
    /**
     * An offer the set already holds is not reported again, even after setOffers, since the set is
     * never cleared.
     */
    private final Set<Offer> trackedOffers = new HashSet<>();
    /**
     * Columns per row; it is also the position of the first banner and the span of every extra
     * item.
     */
    private int spanCount = 2;
    private boolean useNewTiles;
    private boolean newBrochureUi;
    private boolean taggedBrochures;
    private boolean favoriteStoreAndBookmark;
    private BrochureFavoritesBookmarkController brochureFavoritesBookmarkController;
    private String[] dfpBannerAdUnits = new String[0];
    private OnOfferImpressionListener offerImpressionListener;
    private OnBrochureClickListener brochureClickListener;
    private OnBrochureThumbnailClickListener brochureThumbnailClickListener;
    private OnProductClickListener productClickListener;
    private OnAffiliateProductClickListener affiliateProductClickListener;

    public OffersAdapter() {
        // runtimeToggles stays null here.
        this(null);
    }

    public OffersAdapter(RuntimeToggles runtimeToggles) {
        this.runtimeToggles = runtimeToggles;
    }

    /**
     * Only flags are stored; the full redraw makes existing rows pick up the new offer layout as
     * their view type.
     */
    public void setUseNewTiles(boolean useNewTiles, boolean newBrochureUi) {
        this.useNewTiles = useNewTiles;
        this.newBrochureUi = newBrochureUi;
        notifyDataSetChanged();
    }

    public boolean hasNewBrochureUi() {
        return newBrochureUi;
    }

    public void hasTaggedBrochures(boolean taggedBrochures) {
        this.taggedBrochures = taggedBrochures;
    }

    /**
     * Read at each offer bind and not followed by a redraw, so rows already shown change on their
     * next bind.
     */
    public void hasFavoriteStoreAndBookmark(boolean favoriteStoreAndBookmark) {
        this.favoriteStoreAndBookmark = favoriteStoreAndBookmark;
    }

    public void setBrochureFavoritesBookmarkController(BrochureFavoritesBookmarkController controller) {
        this.brochureFavoritesBookmarkController = controller;
    }

    public void setOfferImpressionListener(OnOfferImpressionListener listener) {
        this.offerImpressionListener = listener;
    }

    public void setBrochureClickListener(OnBrochureClickListener listener) {
        this.brochureClickListener = listener;
    }

    /**
     * Overload by listener type; both listeners may be set, and both fire on a brochure tap.
     */
    public void setBrochureClickListener(OnBrochureThumbnailClickListener listener) {
        this.brochureThumbnailClickListener = listener;
    }

    public void setProductClickListener(OnProductClickListener listener) {
        this.productClickListener = listener;
    }

    public void setAffiliateProductClickListener(OnAffiliateProductClickListener listener) {
        this.affiliateProductClickListener = listener;
    }

    /**
     * The number of entries sets the number of banner positions.
     */
    public void setDfpBannerAdUnits(String[] dfpBannerAdUnits) {
        this.dfpBannerAdUnits = dfpBannerAdUnits;
        updateExtraItems();
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        // Banner positions start at spanCount, so they are rebuilt.
        updateExtraItems();
    }

    public void setOffers(OfferList offers) {
        // A null list becomes an empty one, and the adapter holds a new OfferList object rather
        // than the caller's.
        this.offers = offers != null ? new OfferList(offers) : new OfferList();
        notifyDataSetChanged();
    }

    public void addOffers(OfferList offers) {
        // Counted before the concat, so the inserted range can include extras the new offers now
        // reach: 1 offer with a banner at 2 gives 1 item, and adding 4 gives 6, inserting
        // positions 1 to 5.
        int start = getItemCount();
        this.offers.concat(offers);
        notifyItemRangeInserted(start, getItemCount() - start);
    }

    public boolean isEmpty() {
        return offers.isEmpty();
    }

    /**
     * Rebuilds the positions of the items that are no offer and redraws the list.
     */
    protected void updateExtraItems() {
        extraItems.clear();
        addExtraItems();
        notifyDataSetChanged();
    }

    /**
     * Places one banner per ad unit, the first in the row after the first one, then one after
     * every DFP_BANNER_INTERVAL offers.
     */
    protected void addExtraItems() {
        // With spanCount 2 and three units, the banners land at 2, 23 and 44, leaving 20 offers
        // between each pair.
        for (int i = 0; i < dfpBannerAdUnits.length; i++) {
            putExtraItem(spanCount + i * (DFP_BANNER_INTERVAL + 1), R.layout.grid_item_dfp_banner);
        }
    }

    /**
     * An occupied position moves the item to the next free one.
     */
    protected int putExtraItem(int position, int layout) {
        while (extraItems.indexOfKey(position) >= 0) position++;
        // Returns the position actually used, for example 3 when 2 is taken.
        extraItems.put(position, layout);
        return position;
    }

    protected boolean isExtraItem(int position) {
        return extraItems.indexOfKey(position) >= 0;
    }

    /**
     * Items that are no offer show only while the offers before them fill the list up to their
     * position.
     */
    @Override
    public int getItemCount() {
        int count = offers.size();
        // Keys ascend, so the loop stops at the first extra the list doesn't reach. For example, 5
        // offers and a banner at 2 give 6 items, while 1 offer gives 1 and the banner stays out.
        for (int i = 0; i < extraItems.size() && extraItems.keyAt(i) <= count; i++) count++;
        return count;
    }

    protected int getOfferPosition(int position) {
        int before = 0;
        // Counts the extras before position; with a banner at 2, position 3 maps to offer 2.
        for (int i = 0; i < extraItems.size() && extraItems.keyAt(i) < position; i++) before++;
        return position - before;
    }

    protected int getOfferLayout() {
        return useNewTiles ? R.layout.grid_item_offer_new : R.layout.grid_item_offer;
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id itself is the view type, which onCreateViewHolder inflates directly.
        return isExtraItem(position) ? extraItems.get(position) : getOfferLayout();
    }

    @Override
    public long getItemId(int position) {
        // Extras get a negative id built from layout and position, because layout ids are
        // positive; offers use their own id.
        return isExtraItem(position) ? -extraItems.get(position) - position : offers.get(getOfferPosition(position)).getId();
    }

    public int getSpanSize(int position) {
        // An extra takes a whole row of spanCount columns, and an offer takes one column.
        return isExtraItem(position) ? spanCount : 1;
    }

    protected void setFullSpan(ViewHolder holder, boolean fullSpan) {
        // Only StaggeredGridLayoutManager params carry a full-span flag; other layouts are left
        // alone.
        if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(fullSpan);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // Offer tiles return here and keep one column; everything created below is made full span.
        if (viewType == getOfferLayout()) return new OfferViewHolder(itemView);

        // Banners get their own holder, and any other layout goes to onCreateExtraViewHolder, a
        // plain ViewHolder unless overridden.
        ViewHolder holder = viewType == R.layout.grid_item_dfp_banner ? new DfpBannerViewHolder(itemView) : onCreateExtraViewHolder(itemView, viewType);
        setFullSpan(holder, true);
        return holder;
    }

    protected ViewHolder onCreateExtraViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        if (holder instanceof OfferViewHolder) {
            Offer offer = offers.get(getOfferPosition(position));
            onBindOfferViewHolder(offer, (OfferViewHolder) holder);

            // With no listener set, add is skipped, so offers bound then are not recorded and get
            // reported once a listener arrives.
            if (offerImpressionListener != null && trackedOffers.add(offer)) {
                offerImpressionListener.onOfferImpression(offer);
            }
        } else if (holder instanceof DfpBannerViewHolder) {
            ((DfpBannerViewHolder) holder).load();
        } else {
            onBindExtraViewHolder(holder, position);
        }
    }

    protected void onBindExtraViewHolder(ViewHolder holder, int position) {
    }

    public void onBindOfferViewHolder(Offer offer, OfferViewHolder holder) {
        // Set on every bind, so a recycled holder drops an earlier controller when the feature is
        // off.
        holder.controller = favoriteStoreAndBookmark ? brochureFavoritesBookmarkController : null;
        holder.setOffer(offer, this);
        // Products pass null, which hides both buttons.
        holder.setStoreFavoriteButton(offer instanceof Brochure ? (Brochure) offer : null);
    }

    public static class ViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class OfferViewHolder extends ViewHolder {
        public final SimpleDraweeView image;
        public final TextView firstTextLine;
        public final TextView secondTextLine;
        public final TextView price;
        public final BadgeView offerBadge;
        public final SaleBadge saleBadge;
        public final View storeFavoriteButton;
        public final View bookmarkButton;
        protected BrochureFavoritesBookmarkController controller;
        private Offer offer;
        /**
         * Url of the image last requested for this tile, set by loadImage just before drawing and
         * read when the tile is tapped; null until then.
         */
        private String previewUrl;

        public OfferViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.offer_image);
            firstTextLine = itemView.findViewById(R.id.first_text_line);
            secondTextLine = itemView.findViewById(R.id.second_text_line);
            price = itemView.findViewById(R.id.price);
            offerBadge = itemView.findViewById(R.id.offer_badge);
            saleBadge = itemView.findViewById(R.id.sale_badge);
            storeFavoriteButton = itemView.findViewById(R.id.store_favorite_button);
            bookmarkButton = itemView.findViewById(R.id.bookmark_button);
        }

        public Offer getOffer() {
            return offer;
        }

        void setOffer(Offer offer, OffersAdapter adapter) {
            this.offer = offer;
            // Holders are recycled, so the old image and price are cleared before the new offer is
            // drawn.
            image.setImageURI((String) null);
            if (price != null) price.setVisibility(View.GONE);

            if (offer instanceof Product) {
                setProduct((Product) offer, adapter);
            } else if (offer instanceof Brochure) {
                setBrochure((Brochure) offer, adapter);
            }

            // Badges need both views in the layout, and brochures get them only when
            // taggedBrochures is set.
            if (offerBadge != null && saleBadge != null && (adapter.taggedBrochures || !(offer instanceof Brochure))) {
                OfferAdapterHelper.initBadge(offerBadge, saleBadge, offer);
            }
        }

        private void setProduct(Product product, OffersAdapter adapter) {
            Store store = product.getStore();
            Company company = product.getCompany();
            firstTextLine.setText(product.getTitle());
            // Falls back from store title to company title, and otherwise shows no text.
            secondTextLine.setText(store != null ? store.getTitle() : company != null ? company.title : null);

            // Only the "single" variety shows a price, formatted with the view's resources.
            if (price != null && "single".equals(product.getVariety())) {
                price.setVisibility(View.VISIBLE);
                price.setText(product.getPriceFormatted(price.getResources()));
            }

            itemView.setOnClickListener(Debounce.debounce(v -> {
                // A product with a url goes to the affiliate listener when one is set. Otherwise,
                // or without a url, it goes to the product listener.
                if (product.getUrl() != null && adapter.affiliateProductClickListener != null) {
                    adapter.affiliateProductClickListener.onAffiliateProductClick(product);
                } else if (adapter.productClickListener != null) {
                    adapter.productClickListener.onProductClick(product);
                }
            }));

            if (product.getImages() != null && !product.getImages().isEmpty()) {
                // Only the first image is shown.
                loadImage(product.getImages().get(0));
            }
        }

        private void setBrochure(Brochure brochure, OffersAdapter adapter) {
            Store store = brochure.getStore();
            Company company = brochure.getCompany();
            // Prefers the store title, then the company title, then the brochure's own title.
            firstTextLine.setText(store != null ? store.getTitle() : company != null ? company.title : brochure.getTitle());
            secondTextLine.setText(brochure.getValidityFormatted(secondTextLine.getResources()));

            // Cleared first, so a recycled holder bound to a brochure without pages keeps no
            // earlier tile's click.
            itemView.setOnClickListener(null);
            if (brochure.getPages() == null || brochure.getPages().getList().isEmpty()) return;
            final Brochure.PageList.Page page = brochure.getPages().getList().get(0);

            itemView.setOnClickListener(Debounce.debounce(v -> {
                if (adapter.brochureClickListener != null) {
                    // previewUrl is read at tap time, so it is null if the image has not been
                    // requested yet.
                    adapter.brochureClickListener.onBrochureClick(brochure, page, new SharedBrochurePreview(previewUrl, page.getImage(), image));
                }
                if (adapter.brochureThumbnailClickListener != null) {
                    adapter.brochureThumbnailClickListener.onBrochureClick(brochure, page, getAdapterPosition(), image, previewUrl);
                }
            }));

            loadImage(page.getImage());
        }

        /**
         * Shows the favourite-store toggle of the brochure's store and the bookmark of its first
         * page, while a controller is set.
         */
        public void setStoreFavoriteButton(Brochure brochure) {
            // Also hidden for products, when no controller is set, or when the brochure has no
            // store.
            boolean show = brochure != null && controller != null && brochure.getStore() != null;
            if (storeFavoriteButton != null) {
                storeFavoriteButton.setVisibility(show ? View.VISIBLE : View.GONE);
                if (show) {
                    storeFavoriteButton.setSelected(controller.isFavoriteStore(brochure.getStore()));
                    storeFavoriteButton.setOnClickListener(Debounce.debounce(v -> controller.toggleFavoriteStore(brochure.getStore())));
                }
            }
            if (bookmarkButton != null) {
                bookmarkButton.setVisibility(show ? View.VISIBLE : View.GONE);
                if (show) {
                    // The state shown now is the controller's cached one; the first call for a
                    // brochure also starts following its bookmark.
                    bookmarkButton.setSelected(controller.isBookmarked(brochure));
                    bookmarkButton.setOnClickListener(Debounce.debounce(v -> controller.toggleBookmark(brochure)));
                }
            }
        }

        private void loadImage(final Image image) {
            if (image == null) return;

            final SimpleDraweeView view = this.image;
            // Waits for the pre-draw pass, so the view has been measured and its width can size
            // the request.
            view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removed on first call, so each loadImage makes one request.
                    view.getViewTreeObserver().removeOnPreDrawListener(this);

                    final int width = view.getMeasuredWidth();
                    // A square request, for example width 360 asks for 360 by 360.
                    previewUrl = image.getUrl(width, width);
                    view.setImageURI(previewUrl);
                    // Returning true lets the pending draw go ahead.
                    return true;
                }
            });
        }
    }

    static class DfpBannerViewHolder extends ViewHolder {
        private final PublisherAdView ad;

        DfpBannerViewHolder(View itemView) {
            super(itemView);
            ad = itemView.findViewById(R.id.ad);
        }

        void load() {
            // Shown again on each bind, since a failed earlier load may have hidden this recycled
            // holder.
            itemView.setVisibility(View.VISIBLE);
            Utils.loadBannerAd(ad, new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    itemView.setVisibility(View.GONE);
                }
            });
        }
    }

    public interface OnOfferImpressionListener {
        void onOfferImpression(Offer offer);
    }

    public interface OnBrochureClickListener {
        void onBrochureClick(Brochure brochure, Brochure.PageList.Page page, SharedBrochurePreview preview);
    }

    /**
     * Gets the tapped thumbnail and the url of the image it shows, for a shared-element
     * transition.
     */
    public interface OnBrochureThumbnailClickListener {
        void onBrochureClick(Brochure brochure, Brochure.PageList.Page page, int position, SimpleDraweeView thumbnail, String previewUrl);
    }

    public interface OnProductClickListener {
        void onProductClick(Product product);
    }

    public interface OnAffiliateProductClickListener {
        void onAffiliateProductClick(Product product);
    }
}
