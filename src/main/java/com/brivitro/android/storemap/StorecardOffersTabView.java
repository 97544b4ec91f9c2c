/*
 * Shows a store's offers tab: brochures in a carousel and single offers in a snapping slider, with
 * loading stubs first and a fallback view when nothing is available. The constructor injects
 * dependencies, creates both adapters once, sizes the stubs to the screen and shows the loading
 * state. Callers are expected to call setOffers to attach the data and then showOffers to swap
 * stubs for content. removeOffers detaches both adapters, so a later showOffers falls back to the
 * empty view.
 */
package com.brivitro.android.storemap;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.util.Pair;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.android.R;
import com.brivitro.android.dagger.ComponentProvider;
import com.brivitro.android.databinding.StorecardOffersTabViewBinding;
import com.brivitro.android.offers.OffersAdapter;
import com.brivitro.android.slider.OffersCarouselAdapter;
import com.brivitro.android.slider.OffersSliderAdapter;
import com.brivitro.android.slider.ProductsSliderAdapter;
import com.brivitro.android.slider.SliderSnapHelper;
import com.brivitro.android.startup.ActivityLauncher;
import com.brivitro.android.tracking.Tracker;
import com.brivitro.android.widget.OfferCarouselView;
import com.brivitro.android.entity.OfferList;
import com.brivitro.android.entity.OfferResult;

import javax.inject.Inject;

@SuppressLint("ViewConstructor")
public class StorecardOffersTabView extends NestedScrollView {
    /**
     * Created once and re-attached on each setOffers, so click and impression listeners set in the
     * constructor persist across data updates.
     */
    private final OffersCarouselAdapter brochuresAdapter;
    private final ProductsSliderAdapter singleOffersAdapter;
    private View content;
    private OfferCarouselView brochures;
    private RecyclerView singleOffers;
    private View fallbackContent;
    private View loadingScreen;
    private TextView singleOffersHeader;
    private TextView brochuresHeader;

    @Inject Tracker tracker;
    @Inject ActivityLauncher activityLauncher;

    public StorecardOffersTabView(Context context) {
        super(context);

        StorecardOffersTabViewBinding binding =
                StorecardOffersTabViewBinding.inflate(LayoutInflater.from(context), this, true);

        ComponentProvider.injectView(context, this);

        content = binding.content;
        brochures = binding.storeBrochures;
        singleOffers = binding.singleOffers;

        fallbackContent = binding.fallbackContent;
        loadingScreen = binding.storecardOffersTabViewLoadingScreenView.loadingScreen;

        singleOffersHeader = binding.currentSingleOffersHeader;
        brochuresHeader = binding.currentBrochuresHeader;

        // Page numbers are converted to a zero-based index, and the cast requires the view to be
        // built with an Activity context.
        final OffersAdapter.OnBrochureClickListener onBrochureClickListener = (brochure, page, preview) ->
                activityLauncher.brochureActivity(brochure, page.getNumber() - 1, preview, (Activity) context).start();

        brochures.setNestedScrollingEnabled(false);
        brochuresAdapter = new OffersCarouselAdapter(null);
        brochuresAdapter.setBrochureClickListener(onBrochureClickListener);
        brochuresAdapter.setOfferImpressionListener(tracker::offerImpression);
        setNestedScrollingEnabled(true);

        singleOffers.setNestedScrollingEnabled(false);
        SliderSnapHelper.setupRecyclerViewAsSlider(singleOffers);
        singleOffersAdapter = new ProductsSliderAdapter();
        singleOffersAdapter.setProductClickListener((product) -> activityLauncher.productActivity(product).start());
        singleOffersAdapter.setOfferImpressionListener(tracker::offerImpression);
        singleOffersAdapter.setUseNewTiles(true, true);

        // Stub width is the screen width minus (columns + 1) gaps of 8dp, split evenly. For
        // example, 1080px at density 3 with 2 columns gives (1080 - 72) / 2 = 504px.
        ViewGroup brochureLoadingStubs = binding.storecardOffersTabViewLoadingScreenView.brochureLoadingStubs;
        int column_count = getContext().getResources().getInteger(R.integer.grid_offers_column_count);
        for (int i = 0; i < column_count; i++) {
            inflate(getContext(), R.layout.grid_item_offer_loading_stub, brochureLoadingStubs);
            // getChildAt(i) finds the stub just inflated only if the container starts out empty.
            CardView cardView = (CardView) brochureLoadingStubs.getChildAt(i);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            LinearLayout.LayoutParams cardviewParams = (LinearLayout.LayoutParams) cardView.getLayoutParams();
            cardviewParams.width = (displayMetrics.widthPixels - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (column_count + 1) * 8, displayMetrics)) / column_count;
            cardView.setLayoutParams(cardviewParams);
        }

        showLoadingStubs();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Recomputed on every size change, so the slider adapter tracks the usable width after
        // padding, for example after rotation.
        int contentWidth = w - getPaddingLeft() - getPaddingRight();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        singleOffersAdapter.setItemMinimumForParentWidth(contentWidth, displayMetrics);
    }

    public void setMoreBrochuresClickListener(OffersCarouselAdapter.OnMoreTileClickListener listener) {
        brochuresAdapter.setMoreTileClickListener(listener);
    }

    public void setMoreSingleOffersClickListener(OffersSliderAdapter.OnMoreTileClickListener listener) {
        singleOffersAdapter.setMoreTileClickListener(listener);
    }

    /**
     * The first result is treated as brochures and the second as single offers.
     */
    public void setOffers(Pair<OfferResult, OfferResult> offerBox) {
        OfferList brochuresOfferList = offerBox.first.getOffers();
        OfferList singleOfferList = offerBox.second.getOffers();

        // Nine or more single offers are cut to the first seven plus a "more" tile, with the
        // original total kept. For example, 12 offers show 7 tiles plus the more tile, while 8
        // offers show all 8 with no tile.
        boolean hasSingleOffersMoreTile = singleOfferList.size() >= 9;

        if (hasSingleOffersMoreTile) {
            singleOfferList = new OfferList(singleOfferList.subList(0, 7), singleOfferList.getTotal());
            singleOffersAdapter.setMoreOffersTileVisibility(true);
        } else {
            singleOffersAdapter.setMoreOffersTileVisibility(false);
        }

        brochuresAdapter.setOffers(brochuresOfferList);
        brochures.setAdapter(brochuresAdapter);

        singleOffersAdapter.setOffers(singleOfferList);
        singleOffers.setAdapter(singleOffersAdapter);
    }

    public void showOffers() {
        loadingScreen.setVisibility(GONE);

        brochures.setVisibility(GONE);
        // An unattached adapter counts as empty. The cast requires both adapters to be
        // OffersAdapter instances, or it throws ClassCastException.
        boolean hasBrochures = brochures.getAdapter() != null && !((OffersAdapter) brochures.getAdapter()).isEmpty();
        brochuresHeader.setVisibility(hasBrochures ? VISIBLE : GONE);
        brochures.setVisibility(hasBrochures ? VISIBLE : GONE);

        boolean hasSingleOffers = singleOffers.getAdapter() != null && !((OffersAdapter) singleOffers.getAdapter()).isEmpty();
        singleOffers.setVisibility(hasSingleOffers ? VISIBLE : GONE);
        singleOffersHeader.setVisibility(hasSingleOffers ? VISIBLE : GONE);

        // The fallback appears only when both lists are empty, and content only when at least one
        // is not.
        content.setVisibility(hasBrochures || hasSingleOffers ? VISIBLE : GONE);
        fallbackContent.setVisibility(hasBrochures || hasSingleOffers ? GONE : VISIBLE);
    }

    /**
     * Hides both content and fallback so only the stubs show until showOffers is called.
     */
    public void showLoadingStubs() {
        loadingScreen.setVisibility(VISIBLE);
        content.setVisibility(GONE);
        fallbackContent.setVisibility(GONE);
    }

    /**
     * Detaching the adapters makes a later showOffers treat both lists as empty and show the
     * fallback.
     */
    public void removeOffers() {
        if (brochures != null && brochures.getAdapter() != null) {
            brochures.setAdapter(null);
        }
        if (brochures != null && brochures.getAdapter() != null) {
            brochures.setAdapter(null);
        }
        if (singleOffers != null && singleOffers.getAdapter() != null) {
            singleOffers.setAdapter(null);
        }
    }
}
