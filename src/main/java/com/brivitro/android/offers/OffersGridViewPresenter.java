/*
 * Links an offers grid's adapter clicks to tracking and navigation. attachView installs brochure
 * and product listeners that record the click and then ask the view to open the item. With the
 * no-argument constructor nothing is tracked, because onClick skips the null manager and tracker.
 */
package com.brivitro.android.offers;

import com.brivitro.android.activity.startscreen.UpdateNewBrochureCountListener;
import com.brivitro.android.tracking.Mixpanel;
import com.brivitro.android.tracking.TrackingManager;

/**
 * Opens the brochure or product tapped in an offers grid. With a tracking type the click is
 * tracked and becomes the source of the next screen's impression.
 */
public class OffersGridViewPresenter {
    private final String trackingType;
    private final TrackingManager trackingManager;
    private final Mixpanel mixpanel;
    /**
     * Read when a click happens, so it may be set before or after attachView.
     */
    private UpdateNewBrochureCountListener updateNewBrochureCountListener;

    public OffersGridViewPresenter() {
        this(null, null, null);
    }

    public OffersGridViewPresenter(String trackingType, TrackingManager trackingManager, Mixpanel mixpanel) {
        this.trackingType = trackingType;
        this.trackingManager = trackingManager;
        this.mixpanel = mixpanel;
    }

    public void setUpdateNewBrochureCountListener(UpdateNewBrochureCountListener listener) {
        this.updateNewBrochureCountListener = listener;
    }

    public void attachView(OffersGridView view) {
        OffersAdapter adapter = view.getAdapter();
        // The view must already hold its adapter; otherwise no listeners are installed.
        if (adapter == null) return;

        // On each brochure tap the click is tracked first, then the new-brochure count is updated,
        // then the brochure opens.
        adapter.setBrochureClickListener((brochure, page, preview) -> {
            onClick(brochure);
            if (updateNewBrochureCountListener != null) {
                updateNewBrochureCountListener.onUpdateNewBrochureCount(brochure);
            }
            view.openBrochure(brochure, page, preview);
        });
        adapter.setProductClickListener(product -> {
            onClick(product);
            view.openProduct(product);
        });
    }

    private void onClick(com.brivitro.android.entity.Offer offer) {
        if (trackingManager != null) trackingManager.trackClick(offer, trackingType, null);
        if (mixpanel != null) mixpanel.impressions().setSourceElement(trackingType);
    }
}
