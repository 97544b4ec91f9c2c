/*
 * Builds a scrolling tab that shows the challenge list from LoyaltyChallengesAdapter inside a
 * NestedScrollView. The list gets 24 dp of top and bottom padding. On displays wider than 416 dp
 * it gets a fixed 416 dp width and is centred horizontally.
 */
package com.brivitro.android.loyalty;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

@SuppressLint("ViewConstructor")
public class LoyaltyChallengesTab extends NestedScrollView {

    private static final int HORIZONTAL_MARGIN_DP = 24;
    /**
     * Above this width in dp the list stops stretching to the display and is centred instead.
     */
    private static final int MAX_WIDTH_DP = 416;

    public LoyaltyChallengesTab(Context context, List<LoyaltyOverview.Challenge> challenges) {
        super(context);

        // The 24 dp horizontal-margin constant is used here as top and bottom padding, converted
        // to pixels for this display's density.
        final int verticalMargin = ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, HORIZONTAL_MARGIN_DP, getResources().getDisplayMetrics()));

        final int displayWidth = getResources().getDisplayMetrics().widthPixels;
        // Compares in pixels: at a density of 2.0, 416 dp is 832 px, so a 1080 px wide display
        // counts as exceeding.
        final boolean exceedWidth = displayWidth > (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, MAX_WIDTH_DP, getResources().getDisplayMetrics());

        final RecyclerView recycler = new RecyclerView(context);
        recycler.setAdapter(new LoyaltyChallengesAdapter(challenges));
        recycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // Lets the outer NestedScrollView do the scrolling instead of the RecyclerView.
        recycler.setNestedScrollingEnabled(false);
        recycler.setPadding(0, verticalMargin, 0, verticalMargin);

        addView(recycler);

        // Must follow addView, which is what gives the recycler the FrameLayout layout params used
        // in the cast.
        if (exceedWidth) {
            final FrameLayout.LayoutParams recyclerLayoutParams = (LayoutParams) recycler.getLayoutParams();
            recyclerLayoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, MAX_WIDTH_DP, getResources().getDisplayMetrics());
            recyclerLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            recycler.setLayoutParams(recyclerLayoutParams);
        }

    }
}
