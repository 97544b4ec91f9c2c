package com.brivitro.android.widget;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The bar holding a list's filter selector. It lies flat while the list is at its top and casts a
 * shadow over the list once that is scrolled.
 */
public class FilterSelectorBar {
    private final View bar;
    private final float elevation;

    public FilterSelectorBar(Activity activity, View bar) {
        this.bar = bar;
        this.elevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                activity.getResources().getDisplayMetrics());
    }

    public void update(RecyclerView recyclerView) {
        bar.setElevation(recyclerView.computeVerticalScrollOffset() > 0 ? elevation : 0);
    }
}
