/*
 * Shows the offers related to a product in a grid under a heading and hides itself while there are
 * none. The constructor inflates the layout and sets up the grid, then starts hidden. setOffers
 * hands the list to the adapter and toggles visibility, and the three listener setters only
 * forward to the adapter.
 */
package com.brivitro.android.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.android.R;
import com.brivitro.android.entity.Offer;
import com.brivitro.android.offers.OffersAdapter;

import java.util.List;

/**
 * A headed grid of the offers related to a product; hidden while there are none.
 */
public class RelatedOffersView extends LinearLayout {
    private final RelatedOffersAdapter adapter = new RelatedOffersAdapter();

    public RelatedOffersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.related_offers_view, this, true);
        RecyclerView grid = findViewById(R.id.related_offers);
        // The number of grid columns comes from an integer resource, so it can differ between
        // resource configurations.
        grid.setLayoutManager(new GridLayoutManager(context, getResources().getInteger(R.integer.grid_offers_column_count)));
        // Turning nested scrolling off leaves scrolling to an enclosing scrolling parent.
        grid.setNestedScrollingEnabled(false);
        grid.setAdapter(adapter);
        // Starts hidden so nothing shows before the first setOffers call.
        setVisibility(GONE);
    }

    public void setOffers(List<Offer> offers) {
        adapter.setOffers(offers);
        // The adapter receives the list even when it is null or empty; only this view's visibility
        // depends on it.
        setVisibility(offers == null || offers.isEmpty() ? GONE : VISIBLE);
    }

    public void setProductClickListener(OffersAdapter.OnProductClickListener listener) {
        adapter.setProductClickListener(listener);
    }

    public void setBrochureClickListener(OffersAdapter.OnBrochureClickListener listener) {
        adapter.setBrochureClickListener(listener);
    }

    public void setOfferImpressionListener(OffersAdapter.OnOfferImpressionListener listener) {
        adapter.setOfferImpressionListener(listener);
    }
}
