/*
 * Shows offer items as a full-screen overlay that pages sideways through them, using a
 * DiscreteScrollView backed by DetailPagerAdapter. It records swipe events and how long each
 * product stays on screen, and it shows a swipe hint the first time only. show() scrolls to the
 * chosen item and starts the timer. Each page change reports the time spent on the item left
 * behind and restarts the timer, and hide() reports the current page and stops it. currentItem is
 * shared by show, the page listener and the saved state, and tells real page changes apart from
 * repeats.
 */
package com.brivitro.android.offer_collection;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivitro.android.R;
import com.brivitro.android.dagger.ComponentProvider;
import com.brivitro.android.entity.Brochure;
import com.brivitro.android.entity.Product;
import com.brivitro.android.misc.SessionTimer;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.tracking.Tracker;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import java.util.List;

import javax.inject.Inject;

public class DetailPagerView extends FrameLayout {
    @BindView(R.id.pager)
    DiscreteScrollView pager;
    @BindView(R.id.detail_onboarding)
    View onboarding;

    /**
     * Bound by ButterKnife and applied as the overlay background in the constructor.
     */
    @BindColor(R.color.black_75) int backgroundColor;

    @Inject
    DetailPagerAdapter adapter;
    @Inject
    Tracker tracker;
    @Inject
    Settings settings;
    /**
     * Times how long the current page has been showing; trackProductDuration reads it and restarts
     * it.
     */
    @Inject
    SessionTimer productDuration;

    private DetailPagerView.OnItemChangedListener itemChangedListener;
    private Long brochureId;
    private Long companyId;
    /**
     * The item last shown or swiped to. The page listener compares against it and reports its
     * duration when the page changes.
     */
    private GalraTra.Block.Module.Item currentItem;
    private final DetailPagerView.TrackingCardChangeListener pageChangeListener = new DetailPagerView.TrackingCardChangeListener();

    public DetailPagerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Injection must run before inflate and bind, because the constructor then uses adapter,
        // which has no value until it is injected.
        ComponentProvider.injectView(context, this);


        inflate(context, R.layout.offer_collection_detail_pager_view, this);
        ButterKnife.bind(this);

        setBackgroundColor(backgroundColor);
        pager.setAdapter(adapter);
        // The close button on any page hides the whole overlay, which reports the current
        // product's duration.
        adapter.setOnCloseClickListener(v -> hide());
        pager.addOnItemChangedListener(pageChangeListener);
    }

    public void setOnImageClickListener(Consumer<GalraTra.Block.Module.Item> imageClickListener) {
        adapter.setOnImageClickListener(imageClickListener);
    }

    public void setOnClickoutClickListener(Consumer<GalraTra.Block.Module.Item> clickoutClickListener) {
        adapter.setOnClickoutClickListener(clickoutClickListener);
    }

    public void setItemChangedListener(DetailPagerView.OnItemChangedListener itemChangedListener) {
        this.itemChangedListener = itemChangedListener;
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    public void setBrochureId(Long brochureId) {
        this.brochureId = brochureId;
        adapter.setBrochureId(brochureId);
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
        adapter.setCompanyId(companyId);
    }

    public void setCustomerIdentity(Brochure.Layout.CustomerIdentity customerIdentity) {
        adapter.setCustomerIdentity(customerIdentity);
    }

    public void setItems(List<GalraTra.Block> blocks) {
        adapter.setItems(blocks);
    }

    public void show(GalraTra.Block.Module.Item item) {
        currentItem = item;
        // If the item is not in the adapter, getIndexFor returns 0, so the pager opens on the
        // first page.
        pager.scrollToPosition(adapter.getIndexFor(currentItem));
        // The hint is hidden on every show and made visible below only while the setting is still
        // false.
        onboarding.setVisibility(GONE);

        if (!settings.getBoolean("OFFER_COLLECTION_SWIPE_ONBOARDING_SHOWN")) {
            onboarding.setVisibility(VISIBLE);
            // The flag is saved at once, so the hint appears only once even if the user never
            // swipes.
            settings.setBoolean("OFFER_COLLECTION_SWIPE_ONBOARDING_SHOWN", true);

            // Read after scrollToPosition, so it is the page the user starts on.
            final int initialItem = pager.getCurrentItem();

            // The one-time listener is posted and so added on a later main-thread pass. It hides
            // the hint as soon as the current page differs from initialItem and then removes
            // itself, so it runs only once.
            post(() -> pager.addOnItemChangedListener(new DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>() {
                @Override
                public void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int i) {
                    if (i != initialItem) {
                        DetailPagerView.this.onboarding.setVisibility(GONE);
                        DetailPagerView.this.pager.removeItemChangedListener(this);
                    }
                }
            }));
        }

        setVisibility(VISIBLE);
        // Starts timing from zero for the item that was just opened.
        productDuration.restartTimer();
    }

    public void hide() {
        // Reports the time spent on the page showing before the timer stops. The adapter must have
        // a page at the current position.
        trackProductDuration(adapter.getItemForPosition(pager.getCurrentItem()));
        productDuration.stopTimer();
        setVisibility(GONE);
    }

    /**
     * Restarts the timer without reporting anything. finishCurrentShowTracking reports the current
     * page but does not stop the timer.
     */
    public void resumeShowTracking() {
        productDuration.restartTimer();
    }

    public void finishCurrentShowTracking() {
        trackProductDuration(adapter.getItemForPosition(pager.getCurrentItem()));
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // A Bundle cannot hold a null long, so a null ID is saved as -1, and restore turns -1 back
        // into null.
        bundle.putLong("brochure_id", brochureId != null ? brochureId.longValue() : -1);
        bundle.putLong("company_id", companyId != null ? companyId.longValue() : -1);

        bundle.putParcelable("current_item", currentItem);

        // The parent state is nested under its own key so the base View state still restores.
        bundle.putParcelable("superstate", super.onSaveInstanceState());
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle)state;

            // Only the current item and the IDs come back. The item list and the pager position
            // are not restored here.
            currentItem = bundle.getParcelable("current_item");

            brochureId = bundle.getLong("brochure_id", -1);
            if (brochureId == -1) {
                brochureId = null;
            }
            // The adapter gets the restored IDs so pages bound later report them.
            adapter.setBrochureId(brochureId);

            companyId = bundle.getLong("company_id", -1);
            if (companyId == -1) {
                companyId = null;
            }
            adapter.setCompanyId(companyId);

            super.onRestoreInstanceState(bundle.getParcelable("superstate"));
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    private class TrackingCardChangeListener implements DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder> {
        @Override
        public void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int position) {
            GalraTra.Block.Module.Item newItem = adapter.getItemForPosition(position);

            // Ignores page callbacks that land on the current item, for example the scroll made by
            // show(x) after currentItem was set to x. No swipe or duration event is sent for them.
            if (newItem.equals(currentItem)) return;

            GalraTra.Block.Module.Item oldItem = currentItem;
            currentItem = newItem;

            // A swipe event is sent only for items that have a product. Page changes to items
            // without one still update currentItem and reach the listener.
            Product newProduct = newItem.product;
            if (newProduct != null) {
                tracker.userAppEvent("offer_collection.product.swipe",
                        "offercollectionitemid", newProduct.getId(),
                        "offercollectionitemname", newItem.product.getTitle(),
                        "brochureid", brochureId,
                        "companyid", companyId);
            }

            // Reports the item being left. The timer restarts inside, so the new item is timed
            // from zero.
            trackProductDuration(oldItem);

            // The block index comes from the adapter's list, so the listener learns which block
            // the new page belongs to.
            int blockNumber = adapter.getBlockNumberForPosition(position);
            if (itemChangedListener != null) {
                itemChangedListener.onItemChanged(newItem, blockNumber);
            }
        }
    }

    /**
     * Reports only when the item has a product and the timer is running, so nothing is sent after
     * hide() stops it. After a report the timer restarts, so the same time is never counted twice.
     * The item must not be null.
     */
    private void trackProductDuration(GalraTra.Block.Module.Item item) {
        if (item.product != null && productDuration.isRunning()) {
            tracker.userAppEvent("offer_collection.product.duration",
                    "offercollectionitemid", item.product.getId(),
                    "offercollectionitemname", item.product.getTitle(),
                    "duration", productDuration.getDuration(),
                    "brochureid", brochureId,
                    "companyid", companyId);
            productDuration.restartTimer();
        }
    }

    /**
     * Called after a real page change with the new item and the index of its block.
     */
    public interface OnItemChangedListener {
        void onItemChanged(GalraTra.Block.Module.Item item, int blockNumber);
    }
}
