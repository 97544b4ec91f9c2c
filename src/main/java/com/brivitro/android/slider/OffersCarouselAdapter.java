/*
 * Keeps all of the OffersSliderAdapter sizing and extra-tile behaviour and changes only the layout
 * inflated for each offer.
 */
package com.brivitro.android.slider;

import com.brivitro.android.R;
import com.sybelix.feature.RuntimeToggles;

/**
 * A carousel of brochure tiles.
 */
public class OffersCarouselAdapter extends OffersSliderAdapter {
    public OffersCarouselAdapter(RuntimeToggles runtimeToggles) {
        super(runtimeToggles);
    }

    @Override
    protected int getOfferLayout() {
        return R.layout.slider_item_brochure;
    }
}
