/*
 * Shows a list of related offers in a RecyclerView grid, rendering products and brochures into the
 * same item layout. Each row's item id is its offer id, and each offer goes to the impression
 * listener the first time it is bound, with later binds skipped by a set that lasts as long as the
 * adapter. Click listeners are handed to each holder when it is bound, and the holder loads its
 * image only at its next pre-draw, so the image URL matches the measured cell width.
 */
package com.brivitro.android.product;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brivitro.android.R;
import com.brivitro.android.adapter.OfferAdapterHelper;
import com.brivitro.android.brochure.SharedBrochurePreview;
import com.brivitro.android.entity.Brochure;
import com.brivitro.android.entity.Company;
import com.sybelix.entity.Image;
import com.brivitro.android.entity.Offer;
import com.brivitro.android.entity.Product;
import com.brivitro.android.entity.Store;
import com.brivitro.android.misc.Debounce;
import com.brivitro.android.offers.OffersAdapter;
import com.brivitro.android.widget.BadgeView;
import com.brivitro.android.widget.SaleBadge;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RelatedOffersAdapter extends RecyclerView.Adapter<RelatedOffersAdapter.ViewHolder> {
    /**
     * Offers already reported; never cleared here, so an offer passed in again through setOffers
     * is not reported twice. 1024 is only the set's starting capacity.
     */
    private final Set<Offer> trackedOffers = new HashSet<>(1024);

    /**
     * Never null: it starts empty and setOffers swaps null for an empty list.
     */
    private List<Offer> offers;
    private OffersAdapter.OnOfferImpressionListener offerImpressionListener;
    private OffersAdapter.OnProductClickListener productClickListener;
    private OffersAdapter.OnBrochureClickListener brochureClickListener;

    public RelatedOffersAdapter() {
        super();

        offers = Collections.emptyList();
        // Set in the constructor so it is in place before RecyclerView registers an observer,
        // after which it may not be changed.
        setHasStableIds(true);
    }

    public void setProductClickListener(OffersAdapter.OnProductClickListener listener) {
        productClickListener = listener;
    }

    public void setBrochureClickListener(OffersAdapter.OnBrochureClickListener listener) {
        brochureClickListener = listener;
    }

    public void setOfferImpressionListener(OffersAdapter.OnOfferImpressionListener listener) {
        offerImpressionListener = listener;
    }

    @Override
    public long getItemId(int position) {
        // Offer ids must be unique within the list for stable ids to hold.
        return offers.get(position).getId();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View genericOfferView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.grid_item_offer, parent, false);
        return new ViewHolder(genericOfferView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Offer offer = offers.get(position);
        // The listeners current at bind time are captured, so a listener set later reaches only
        // rows bound after that.
        holder.setOffer(offer, productClickListener, brochureClickListener);

        // Recorded only while a listener is set, so an offer bound with no listener present can
        // still be reported on a later bind.
        if (offerImpressionListener != null && !trackedOffers.contains(offer)) {
            trackedOffers.add(offer);
            offerImpressionListener.onOfferImpression(offer);
        }
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    public void setOffers(List<Offer> offers) {
        this.offers = offers != null ? offers : Collections.emptyList();
        // Rebinds every row, which is where impressions for new offers get reported.
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.offer_image) SimpleDraweeView image;
        @BindView(R.id.first_text_line) TextView firstTextLine;
        @BindView(R.id.second_text_line) TextView secondTextLine;
        @BindView(R.id.price) TextView price;  // This only for products
        @BindView(R.id.offer_badge) BadgeView offerBadge;
        @BindView(R.id.sale_badge) SaleBadge saleBadge;
        private String previewUrl; // needed in shared element usages

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setOffer(Offer offer, OffersAdapter.OnProductClickListener productClickListener, OffersAdapter.OnBrochureClickListener brochureClickListener) {
            // Holders are reused, so the old image and price are cleared first; offers that are
            // neither Product nor Brochure get only their badge set below.
            image.setImageURI((String)null);
            price.setVisibility(View.GONE);

            if (offer instanceof Product) {
                this.setProduct((Product)offer, productClickListener);
            } else if (offer instanceof Brochure) {
                this.setBrochure((Brochure)offer, brochureClickListener);
            }

            OfferAdapterHelper.initBadge(offerBadge, saleBadge, offer);
        }


        private void setProduct(Product product, OffersAdapter.OnProductClickListener clickListener) {
            Store store = product.getStore();

            firstTextLine.setText(product.getTitle());
            // The second line falls back from the store title to the company title, and is set to
            // null when neither exists.
            if (store != null) {
                secondTextLine.setText(store.getTitle());
            } else {
                Company company = product.getCompany();
                secondTextLine.setText(company != null ? company.title : null);
            }

            // Only products with variety single show a price; others keep it hidden from the reset
            // in setOffer.
            if (product.getVariety().equals("single")) {
                price.setVisibility(View.VISIBLE);
                price.setText(product.getPriceFormatted(price.getResources()));
            }

            // The listener null check runs at click time, inside the debounced handler.
            itemView.setOnClickListener(Debounce.debounce(v -> {
                if (clickListener != null) {
                    clickListener.onProductClick(product);
                }
            }));

            if (product.getImages()!= null && !product.getImages().isEmpty()) {
                loadImage(product.getImages().get(0));
            }
        }

        private void setBrochure(final Brochure brochure, OffersAdapter.OnBrochureClickListener clickListener) {
            Store store = brochure.getStore();
            // The first page supplies both the preview image and the page passed on click, so the
            // brochure must have at least one page.
            final Brochure.PageList.Page page = brochure.getPages().getList().get(0);

            if (store != null) {
                firstTextLine.setText(store.getTitle());
            } else {
                final Company company = brochure.getCompany();
                firstTextLine.setText(company != null ? company.title : null);
            }
            secondTextLine.setText(brochure.getFormattedDatesRange(secondTextLine.getResources()));

            itemView.setOnClickListener(Debounce.debounce(v -> {
                if (clickListener != null) {
                    // previewUrl is read when the click happens, so it holds whatever this
                    // holder's latest pre-draw set.
                    clickListener.onBrochureClick(brochure, page, new SharedBrochurePreview(previewUrl, page.getImage(), image));
                }
            }));

            loadImage(page.getImage());
        }

        private void loadImage(final Image image) {
            // Without an image the view keeps the null URI set in setOffer.
            if (image == null) return;

            // Set image url after view pre-draw
            final SimpleDraweeView view = this.image;
            ViewTreeObserver vto = view.getViewTreeObserver();
            vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removed first so the listener acts on one pre-draw only, not on every frame.
                    view.getViewTreeObserver().removeOnPreDrawListener(this);

                    // A cell measured 360 pixels wide, for example, gets a minimum height of 360
                    // and requests getUrl(360, 360).
                    final int viewSize = view.getMeasuredWidth();
                    // Keep the view at least as tall as it is wide
                    view.setMinimumHeight(viewSize);

                    previewUrl = image.getUrl(viewSize, viewSize);
                    view.setImageURI(previewUrl);
                    // Returning true lets the pending draw go ahead.
                    return true;
                }
            });
        }
    }
}
