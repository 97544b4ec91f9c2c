/*
 * Shows offers in a RecyclerView inside this frame, with a progress bar and an empty-list hint,
 * and opens whichever brochure or product a tap forwards. Callers first set the runtime toggles
 * and the grid mode, then pass an OffersAdapter, whose span count sets up the layout manager.
 * Later lists arrive through setOffers, and reset puts the view back into its loading state. The
 * injected activity launcher opens products, and it opens brochures when no next-brochure model is
 * set.
 */
package com.brivitro.android.offers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.brivitro.android.R;
import com.brivitro.android.brochure.BrochureActivity;
import com.brivitro.android.brochure.BrochureFragment;
import com.brivitro.android.brochure.NextBrochureModel;
import com.brivitro.android.brochure.SharedBrochurePreview;
import com.brivitro.android.dagger.ComponentProvider;
import com.brivitro.android.entity.Brochure;
import com.brivitro.android.entity.OfferList;
import com.brivitro.android.entity.Product;
import com.brivitro.android.startup.ActivityLauncher;
import com.sybelix.feature.RuntimeToggles;

import javax.inject.Inject;

/**
 * A grid of offers with a progress bar until the first list arrives and a hint when it is empty.
 */
public class OffersGridView extends FrameLayout {
    /**
     * Null until ComponentProvider.injectView runs at the end of the constructor.
     */
    @Inject ActivityLauncher activityLauncher;

    private final RecyclerView recyclerView;
    private final View hintNoOffers;
    private final View progress;
    private boolean useStaggeredGrid;
    private RuntimeToggles runtimeToggles;
    private NextBrochureModel nextBrochureModel;

    public OffersGridView(Context context) {
        this(context, null);
    }

    public OffersGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates with attachToRoot set to true, so the layout's views become children of this
        // frame and the lookups below can find them.
        LayoutInflater.from(context).inflate(R.layout.offers_grid_view, this, true);
        recyclerView = findViewById(R.id.offers_recycler_view);
        hintNoOffers = findViewById(R.id.hint_no_offers);
        progress = findViewById(R.id.progress_offers);
        ComponentProvider.injectView(context, this);
    }

    public void setRuntimeToggles(RuntimeToggles runtimeToggles) {
        this.runtimeToggles = runtimeToggles;
    }

    public void setUseStaggeredGrid(boolean useStaggeredGrid) {
        this.useStaggeredGrid = useStaggeredGrid;
        // With no adapter there is no span count yet, so the new mode only takes effect when
        // setOfferAdapter runs.
        if (getAdapter() != null) setLayoutManager(getAdapter());
    }

    public void setNextBrochureModal(NextBrochureModel nextBrochureModel) {
        this.nextBrochureModel = nextBrochureModel;
    }

    public void setOfferAdapter(OffersAdapter adapter) {
        // The toggles reach the adapter only if they are set before this call; with none set, the
        // adapter's tagged-brochure setting is left as it is.
        if (runtimeToggles != null) adapter.hasTaggedBrochures(runtimeToggles.hasTaggedBrochures());
        // The span count is stored on the adapter first, because setLayoutManager reads it back
        // from there.
        adapter.setSpanCount(getResources().getInteger(R.integer.grid_offers_column_count));
        setLayoutManager(adapter);
        recyclerView.setAdapter(adapter);
    }

    private void setLayoutManager(OffersAdapter adapter) {
        int spanCount = adapter.getSpanCount();
        if (useStaggeredGrid) {
            // The staggered grid uses only the span count, so the adapter's per-position span
            // sizes apply only in the plain grid.
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL));
        } else {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return adapter.getSpanSize(position);
                }
            });
            recyclerView.setLayoutManager(layoutManager);
        }
    }

    public OffersAdapter getAdapter() {
        // Casts whatever adapter the RecyclerView holds; this view only ever sets an
        // OffersAdapter.
        return (OffersAdapter) recyclerView.getAdapter();
    }

    public boolean hasAdapter() {
        return getAdapter() != null;
    }

    public boolean hasOffers() {
        return hasAdapter() && !getAdapter().isEmpty();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        recyclerView.addOnScrollListener(listener);
    }

    public void setOffers(OfferList offers) {
        progress.setVisibility(GONE);
        if (hasAdapter()) getAdapter().setOffers(offers);
        // A null or empty list shows the hint instead of the grid. The progress bar is hidden
        // either way, even when no adapter is attached to receive the list.
        updateHintNoOffersVisibility(offers == null || offers.isEmpty());
    }

    public void updateHintNoOffersVisibility(boolean noOffers) {
        hintNoOffers.setVisibility(noOffers ? VISIBLE : GONE);
        recyclerView.setVisibility(noOffers ? GONE : VISIBLE);
    }

    /**
     * Empties the grid and shows the progress bar until offers are set again.
     */
    public void reset() {
        // Null empties the adapter, and the hint is hidden so that only the progress bar shows
        // until the next setOffers.
        if (hasAdapter()) getAdapter().setOffers(null);
        hintNoOffers.setVisibility(GONE);
        recyclerView.setVisibility(VISIBLE);
        progress.setVisibility(VISIBLE);
    }

    /**
     * Brochures of a list that can be paged through carry the list's position and sort along.
     */
    void openBrochure(Brochure brochure, Brochure.PageList.Page page, SharedBrochurePreview preview) {
        if (nextBrochureModel != null) {
            // Page numbers start at 1 but the start page is an index, so page 1 opens at 0. This
            // branch starts the activity from the view's own context and does not pass the
            // preview.
            getContext().startActivity(new Intent(getContext(), BrochureActivity.class)
                    .putExtra(BrochureFragment.ARG_BROCHURE, brochure)
                    .putExtra(BrochureFragment.ARG_BROCHURE_ID, brochure.getId())
                    .putExtra(BrochureFragment.ARG_START_PAGE, page.getNumber() - 1)
                    .putExtra(BrochureActivity.ARG_NEXT_BROCHURE_MODEL, nextBrochureModel));
        } else {
            // The launcher receives the preview and the hosting activity, which is null when none
            // can be found.
            activityLauncher.brochureActivity(brochure, page.getNumber() - 1, preview, findActivity()).start();
        }
    }

    void openProduct(Product product) {
        activityLauncher.productActivity(product).start();
    }

    private Activity findActivity() {
        Context context = getContext();
        // Unwraps context wrappers until it reaches an Activity; a chain that ends without one,
        // such as the application context, yields null.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
