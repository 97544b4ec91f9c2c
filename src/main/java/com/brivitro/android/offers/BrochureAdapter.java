/*
 * Offers grid whose offer tiles use a brochure layout, chosen by the adapter's new-brochure-UI
 * flag.
 */
package com.brivitro.android.offers;

import com.brivitro.android.R;
import com.sybelix.feature.RuntimeToggles;

/**
 * Offers grid of brochures, in brochure tiles.
 */
public class BrochureAdapter extends OffersAdapter {
    public BrochureAdapter() {
        super();
    }

    public BrochureAdapter(RuntimeToggles runtimeToggles) {
        super(runtimeToggles);
    }

    @Override
    protected int getOfferLayout() {
        // This value is also the view type of every offer tile, so onCreateViewHolder recognises
        // offer rows by it.
        return hasNewBrochureUi() ? R.layout.new_brochures_ui_item : R.layout.grid_item_brochure;
    }
}
