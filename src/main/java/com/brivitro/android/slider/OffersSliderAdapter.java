/*
 * Fits OffersAdapter to a single horizontal row. Every tile gets the width computed in
 * setItemMinimumForParentWidth(), which onBindViewHolder() applies, and every position takes one
 * span. An optional extra tile after the offers is re-added through updateExtraItems() whenever
 * the offers or its visibility change. Clicks on that tile are debounced before reaching the
 * listener.
 */
package com.brivitro.android.slider;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.brivitro.android.R;
import com.brivitro.android.entity.OfferList;
import com.brivitro.android.misc.Debounce;
import com.brivitro.android.offers.OffersAdapter;
import com.sybelix.feature.RuntimeToggles;

/**
 * One row of offer tiles, optionally ended by a tile leading to more offers. Tiles are sized so
 * that a part of the next tile peeks in at the end.
 */
public class OffersSliderAdapter extends OffersAdapter {
    private static final int MIN_ITEM_WIDTH_DP = 140;
    private static final float VISIBLE_ITEMS = 2.5f;

    /**
     * Stays WRAP_CONTENT until a parent width is given, so tiles keep their natural width before
     * that.
     */
    private int itemWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean moreOffersTileVisible;
    private OnMoreTileClickListener moreTileClickListener;

    public OffersSliderAdapter() {
        super();
    }

    public OffersSliderAdapter(RuntimeToggles runtimeToggles) {
        super(runtimeToggles);
    }

    public void setItemMinimumForParentWidth(int parentWidth, DisplayMetrics displayMetrics) {
        int minimum = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, MIN_ITEM_WIDTH_DP, displayMetrics);
        // At least 140 dp, otherwise the parent split by 2.5. A 1080 px parent at density 3 gives
        // max(420, 432) = 432 px; a 600 px parent at density 2 gives max(280, 240) = 280 px.
        itemWidth = Math.max(minimum, (int) (parentWidth / VISIBLE_ITEMS));
        // The width is only set during binding, so every visible row is rebound to pick it up.
        notifyDataSetChanged();
    }

    public void setMoreOffersTileVisibility(boolean visible) {
        this.moreOffersTileVisible = visible;
        updateExtraItems();
    }

    public void setMoreTileClickListener(OnMoreTileClickListener listener) {
        this.moreTileClickListener = listener;
    }

    @Override
    public void setOffers(OfferList offers) {
        super.setOffers(offers);
        updateExtraItems();
    }

    @Override
    protected void addExtraItems() {
        super.addExtraItems();
        // The tile goes at position offers.size(), directly after the last offer.
        if (moreOffersTileVisible) putExtraItem(offers.size(), R.layout.slider_item_more);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Written on every bind, so recycled views always take the current width.
        layoutParams.width = itemWidth;
        holder.itemView.setLayoutParams(layoutParams);
    }

    @Override
    protected void onBindExtraViewHolder(ViewHolder holder, int position) {
        // The listener is read at click time, so one set after binding still receives the click.
        holder.itemView.setOnClickListener(Debounce.debounce((View v) -> {
            if (moreTileClickListener != null) moreTileClickListener.onMoreTileClick();
        }));
    }

    @Override
    public int getSpanSize(int position) {
        // One span for every position, extra tile included.
        return 1;
    }

    public interface OnMoreTileClickListener {
        void onMoreTileClick();
    }
}
