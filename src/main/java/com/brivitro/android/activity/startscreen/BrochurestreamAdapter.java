/*
 * Extends BrochureAdapter with extra non-brochure items and animated brochure tiles. Setters store
 * optional collaborators and call updateExtraItems. addExtraItems then places each enabled item at
 * its configured position and records where the two slider sections went, and binding dispatches
 * extra items by layout or by those recorded positions. While attached to a RecyclerView, the
 * adapter reports the slider sections' on-screen state on each scroll and watches the unseen
 * notification count, which decides whether the reminder item is shown.
 */
package com.brivitro.android.activity.startscreen;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.android.R;
import com.brivitro.android.activity.AnimatedBrochurePagerAdapter;
import com.brivitro.android.entity.Brochure;
import com.brivitro.android.entity.Offer;
import com.brivitro.android.misc.Debounce;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.notifications.NotificationsReminder;
import com.brivitro.android.offers.BrochureAdapter;
import com.brivitro.android.slider.ForYouSectionOffersSliderPresenter;
import com.sybelix.feature.RuntimeToggles;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The brochure stream of a start-screen tab: brochures in a staggered grid, between which sit the
 * notification reminder, the hero banner, the for-you and top-deals sections and the banners.
 * Brochures with several pages page through them while an animation manager is set.
 */
public class BrochurestreamAdapter extends BrochureAdapter {
    /**
     * Passed with the brochure to every animation support check.
     */
    private boolean hasGalraTra;
    private NotificationsReminder notificationsReminder;
    private Disposable unseenNotifications;
    private int unseenNotificationsCount;
    private AnimatedBrochureManager animatedBrochureManager;
    private OnSliderStateUpdateListener sliderStateUpdateListener;
    private AdPresenterFactory adPresenterFactory;
    private boolean forYouSectionEnabled;
    private int forYouSectionPosition;
    private ForYouSectionOffersSliderPresenter forYouSectionOffersSliderPresenter;
    private TopDealSectionSettings topDealSectionSettings;
    /**
     * Adapter positions of the for-you and top-deal sections as recorded by the last
     * addExtraItems; -1 means the section is not placed.
     */
    private int forYouPosition = -1;
    private int topDealPosition = -1;

    private final RecyclerView.OnScrollListener sliderStateScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (sliderStateUpdateListener == null) return;
            // Gives the RecyclerView's rectangle in screen coordinates. For example, at location
            // (0, 200) with size 1080 by 1600 it becomes Rect(0, 200, 1080, 1800).
            int[] location = new int[2];
            recyclerView.getLocationOnScreen(location);
            Rect window = new Rect(location[0], location[1], location[0] + recyclerView.getWidth(), location[1] + recyclerView.getHeight());
            updateSliderState(recyclerView, forYouPosition, window, RuntimeToggles.NewStartScreen.FOR_YOU);
            updateSliderState(recyclerView, topDealPosition, window, RuntimeToggles.NewStartScreen.TOP_DEALS);
        }
    };

    public void hasGalraTra(boolean hasGalraTra) {
        this.hasGalraTra = hasGalraTra;
    }

    public void setNotificationsReminder(NotificationsReminder notificationsReminder) {
        this.notificationsReminder = notificationsReminder;
    }

    public void setAnimatedBrochureManager(AnimatedBrochureManager animatedBrochureManager) {
        this.animatedBrochureManager = animatedBrochureManager;
    }

    public void setSliderStateUpdateListener(OnSliderStateUpdateListener listener) {
        this.sliderStateUpdateListener = listener;
    }

    /**
     * A non-null factory makes addExtraItems place the hero banner at position 0. Like the setters
     * below, this calls updateExtraItems so the extra items reflect the new value.
     */
    public void showHeroBanner(AdPresenterFactory adPresenterFactory) {
        this.adPresenterFactory = adPresenterFactory;
        updateExtraItems();
    }

    public void setForYouSectionPosition(int position) {
        this.forYouSectionPosition = position;
        updateExtraItems();
    }

    /**
     * There is no way to disable the section again here, and it is placed only once a slider
     * presenter is also set.
     */
    public void enableForYouSection() {
        this.forYouSectionEnabled = true;
        updateExtraItems();
    }

    public void setForYouSectionOffersSliderPresenter(ForYouSectionOffersSliderPresenter presenter) {
        this.forYouSectionOffersSliderPresenter = presenter;
        updateExtraItems();
    }

    public void setTopDealSectionSetting(TopDealSectionSettings settings) {
        this.topDealSectionSettings = settings;
        updateExtraItems();
    }

    @Override
    public void setBrochureClickListener(OnBrochureClickListener listener) {
        // Wraps the caller's listener. For an animatable brochure the animation manager is told
        // about the click first, then the caller's listener always runs, so listener must not be
        // null.
        super.setBrochureClickListener((brochure, page, preview) -> {
            if (animatedBrochureManager != null && animatedBrochureManager.checkAnimationSupported(brochure, hasGalraTra)) {
                animatedBrochureManager.onBrochureClick();
            }
            listener.onBrochureClick(brochure, page, preview);
        });
    }

    @Override
    protected void addExtraItems() {
        super.addExtraItems();
        // Both slider sections use the same layout, so their returned positions are kept to tell
        // them apart when binding.
        forYouPosition = forYouSectionEnabled && forYouSectionOffersSliderPresenter != null
                ? putExtraItem(forYouSectionPosition, R.layout.startscreen_offers_section) : -1;
        // Top deals need settings that exist and are enabled, and the position comes from those
        // settings.
        topDealPosition = topDealSectionSettings != null && topDealSectionSettings.enabled
                ? putExtraItem(topDealSectionSettings.position, R.layout.startscreen_offers_section) : -1;
        if (adPresenterFactory != null) putExtraItem(0, R.layout.startscreen_hero_banner);
        // The reminder is placed only after a positive unseen count arrives from the subscription
        // made in onAttachedToRecyclerView.
        if (unseenNotificationsCount > 0) putExtraItem(0, R.layout.startscreen_notifications_reminder);
    }

    @Override
    protected int getOfferLayout() {
        return hasNewBrochureUi() ? R.layout.new_brochures_ui_item : R.layout.grid_item_brochure_staggered_grid;
    }

    @Override
    public int getItemViewType(int position) {
        // Extra items keep the superclass type. For a brochure, the animation check decides, and
        // the layout id doubles as the view type that onCreateViewHolder matches.
        if (!isExtraItem(position) && animatedBrochureManager != null) {
            Offer offer = offers.get(getOfferPosition(position));
            if (offer instanceof Brochure && animatedBrochureManager.checkAnimationSupported((Brochure) offer, hasGalraTra)) {
                return R.layout.grid_item_animated_brochure;
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == R.layout.grid_item_animated_brochure) {
            return new AnimatedBrochureViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), this);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindOfferViewHolder(Offer offer, OfferViewHolder holder) {
        super.onBindOfferViewHolder(offer, holder);
        // Only Brochure offers get the animated view type, so this cast holds. The pager is
        // rebuilt on each bind, after the base binding.
        if (holder instanceof AnimatedBrochureViewHolder) {
            ((AnimatedBrochureViewHolder) holder).setPages((Brochure) offer);
        }
    }

    @Override
    protected void onBindExtraViewHolder(ViewHolder holder, int position) {
        // The hero banner and the reminder are recognised by layout, and the two sections by
        // position because they share a layout. A new AdPresenter is created on every bind.
        int layout = getItemViewType(position);
        if (layout == R.layout.startscreen_hero_banner) {
            adPresenterFactory.create().attachView(holder.itemView);
        } else if (layout == R.layout.startscreen_notifications_reminder) {
            TextView text = holder.itemView.findViewById(R.id.notifications_reminder_text);
            // With 3 unseen notifications, the plural form for 3 is chosen and 3 is formatted into
            // it.
            text.setText(text.getResources().getQuantityString(R.plurals.startscreen_unseen_notifications, unseenNotificationsCount, unseenNotificationsCount));
            holder.itemView.setOnClickListener(Debounce.debounce(v -> notificationsReminder.open(v.getContext())));
        } else if (position == forYouPosition) {
            forYouSectionOffersSliderPresenter.attachView(holder.itemView);
        } else if (position == topDealPosition) {
            topDealSectionSettings.presenter.attachView(holder.itemView);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(sliderStateScrollListener);
        // Without a reminder no count is watched, so the reminder item never appears. Otherwise,
        // each count delivered on the main thread updates the field and rebuilds the extra items,
        // and failures are only logged.
        if (notificationsReminder == null) return;
        unseenNotifications = notificationsReminder.unseenCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> {
                    unseenNotificationsCount = count;
                    updateExtraItems();
                }, throwable -> Utils.logThrowable(throwable, "Failed to count unseen notifications"));
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.removeOnScrollListener(sliderStateScrollListener);
        // Disposing ends count updates once the adapter leaves its RecyclerView; the field stays
        // null when no reminder was set.
        if (unseenNotifications != null) unseenNotifications.dispose();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    private void updateSliderState(RecyclerView recyclerView, int position, Rect window, RuntimeToggles.NewStartScreen screenId) {
        // A negative position means the section is not placed, and a null holder means its row is
        // not laid out, for example because it is scrolled out of view. Neither case reports
        // anything.
        if (position < 0) return;
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder != null) sliderStateUpdateListener.onSliderStateUpdate(position, window, holder.itemView, screenId);
    }

    /**
     * A brochure tile whose pages turn one after another while its animation runs.
     */
    public static class AnimatedBrochureViewHolder extends OfferViewHolder {
        private final AnimatedBrochureViewPager pager;
        private final BrochurestreamAdapter adapter;
        private Brochure brochure;

        AnimatedBrochureViewHolder(View itemView, BrochurestreamAdapter adapter) {
            super(itemView);
            this.pager = itemView.findViewById(R.id.animated_brochure_pager);
            this.adapter = adapter;
        }

        void setPages(Brochure brochure) {
            this.brochure = brochure;
            // Each bind creates a new pager adapter holding this brochure's page list, with the
            // tile's current width as the span width.
            AnimatedBrochurePagerAdapter pagerAdapter = new AnimatedBrochurePagerAdapter(itemView.getContext(), brochure.getPages().getList());
            pagerAdapter.setItemView(itemView);
            pagerAdapter.setSpanWidth(itemView.getWidth());
            pager.setAdapter(pagerAdapter);
        }

        /**
         * Returns false until setPages has run, and rechecks against the adapter's current manager
         * and flag on each call.
         */
        public boolean animationSupported() {
            return brochure != null && adapter.animatedBrochureManager != null
                    && adapter.animatedBrochureManager.checkAnimationSupported(brochure, adapter.hasGalraTra);
        }

        /**
         * Assumes the adapter still has an animation manager, which animationSupported checks, so
         * call that first.
         */
        public void startAnimation() {
            adapter.animatedBrochureManager.startAnimation(pager);
        }
    }
}
