/*
 * Keeps the slider behaviour of OffersSliderAdapter and swaps only the per-offer tile layout, with
 * both parent constructors exposed.
 */
package com.brivitro.android.slider;

import com.brivitro.android.R;
import com.sybelix.feature.RuntimeToggles;

/**
 * A slider of product tiles.
 */
public class ProductsSliderAdapter extends OffersSliderAdapter {
    public ProductsSliderAdapter() {
        super();
    }

    public ProductsSliderAdapter(RuntimeToggles runtimeToggles) {
        super(runtimeToggles);
    }

    @Override
    protected int getOfferLayout() {
        return R.layout.slider_item_product;
    }
}
