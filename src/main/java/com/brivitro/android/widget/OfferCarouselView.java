/*
 * A list of offers laid out in one horizontal row, built from the layout when it is inflated.
 */
package com.brivitro.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of offers scrolled sideways.
 */
public class OfferCarouselView extends RecyclerView {
    public OfferCarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Horizontal and not reversed, so the first offer is at the start edge.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }
}
