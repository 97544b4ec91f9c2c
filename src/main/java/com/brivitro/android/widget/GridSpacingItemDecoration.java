/*
 * Spaces grid cells evenly by splitting each horizontal gap between neighbouring cells according
 * to their column. It assumes every item spans one column and rows fill left to right, so the
 * column is the adapter position modulo spanCount. Integer division rounds the shares when the
 * spacing does not divide evenly.
 */
package com.brivitro.android.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid. With includeEdge the outer edges get a gap too.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(Context context, int spanCount, int horizontalSpacingRes,
                                     int verticalSpacingRes, boolean includeEdge) {
        this.spanCount = spanCount;
        this.horizontalSpacing = context.getResources().getDimensionPixelSize(horizontalSpacingRes);
        this.verticalSpacing = context.getResources().getDimensionPixelSize(verticalSpacingRes);
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With 3 columns, position 4 lies in column 1 of the second row.
        int column = position % spanCount;

        if (includeEdge) {
            // With 3 columns and spacing 12: column 0 gets left 12 and right 4, column 1 gets 8
            // and 8, and column 2 gets 4 and 12. Neighbouring sides add up to 12, and each cell
            // loses 16 in total.
            outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount;
            outRect.right = (column + 1) * horizontalSpacing / spanCount;
            // Only the first row gets a top gap; every row gets a bottom gap, so rows are spaced
            // verticalSpacing apart, and so is the outer edge.
            if (position < spanCount) outRect.top = verticalSpacing;
            outRect.bottom = verticalSpacing;
        } else {
            // With 3 columns and spacing 12: column 0 gets left 0 and right 8, column 1 gets 4 and
            // 4, and column 2 gets 8 and 0. The inner gaps are 12, and each cell loses 8.
            outRect.left = column * horizontalSpacing / spanCount;
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
            // Rows after the first get a top gap, with no gap above the first row or below the
            // last.
            if (position >= spanCount) outRect.top = verticalSpacing;
        }
    }
}
