/*
 * Specializes the offers adapter only by the layout each offer is inflated with, the product grid
 * tile.
 */
package com.brivitro.android.offers;

import com.brivitro.android.R;
import com.sybelix.feature.RuntimeToggles;

/**
 * Offers grid of products, in product tiles.
 */
public class ProductsAdapter extends OffersAdapter {
    public ProductsAdapter(RuntimeToggles runtimeToggles) {
        super(runtimeToggles);
    }

    @Override
    protected int getOfferLayout() {
        return R.layout.grid_item_product;
    }
}
