/*
 * Scrollable tab showing rewards as a grid of tiles whose column count follows the screen width.
 * The grid is centered when the widest tiles still leave room on the sides. Tapping a tile marks
 * the overview content stale and opens the order screen with the reward and whether the available
 * points cover its cost.
 */
package com.brivitro.android.loyalty;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

@SuppressLint("ViewConstructor")
public class LoyaltyRewardTab extends NestedScrollView {
    private static final int HORIZONTAL_MARGIN_DP = 24;
    private static final int MIN_TILE_WIDTH_DP = 360;
    /**
     * Given in dp like the other constants; it is converted with COMPLEX_UNIT_DIP below.
     */
    private static final int MAX_TILE_WIDTH = 416;

    private final int availablePoints;
    private final LoyaltyOverviewActivity.OnMarkStaleContentListener markStaleContentListener;

    public LoyaltyRewardTab(Context context, int availablePoints, List<LoyaltyOverview.Reward> rewards, LoyaltyOverviewActivity.OnMarkStaleContentListener markStaleContentListener) {
        super(context);
        this.availablePoints = availablePoints;
        this.markStaleContentListener = markStaleContentListener;

        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, HORIZONTAL_MARGIN_DP, getResources().getDisplayMetrics());
        // Uses the full display width, not the measured width of this view.
        int contentWidth = getResources().getDisplayMetrics().widthPixels;
        int tileWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, MIN_TILE_WIDTH_DP, getResources().getDisplayMetrics());
        int maxTileWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, MAX_TILE_WIDTH, getResources().getDisplayMetrics());
        // Columns are as many 360dp tiles as fit, at least one, e.g. 2560px at density 2 gives
        // 2560 / 720 = 3 columns, while 1080px at density 3 gives 1.
        int numberOfColumns = Math.max(contentWidth / tileWidth, 1);
        // Caps the grid width, e.g. 3 columns of 416dp at density 2 give 3 × 832 = 2496px.
        int maxTotalWidth = maxTileWidth * numberOfColumns;

        RecyclerView rewardsRecyclerView = new RecyclerView(context);
        rewardsRecyclerView.setAdapter(new LoyaltyRewardsAdapter(rewards, reward -> onRewardClick(reward)));
        rewardsRecyclerView.setLayoutManager(new GridLayoutManager(context, numberOfColumns));
        // The outer NestedScrollView does the scrolling, so the RecyclerView does not scroll on
        // its own.
        rewardsRecyclerView.setNestedScrollingEnabled(false);
        rewardsRecyclerView.setPadding(0, margin, 0, margin);
        // Must precede getLayoutParams below, since the FrameLayout params only exist once the
        // view is added to this scroll view.
        addView(rewardsRecyclerView);

        // Center contents if they don't fill the screen
        if (maxTotalWidth < contentWidth) {
            FrameLayout.LayoutParams rewardsLayoutParams = (FrameLayout.LayoutParams) rewardsRecyclerView.getLayoutParams();
            rewardsLayoutParams.width = maxTotalWidth;
            rewardsLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            rewardsRecyclerView.setLayoutParams(rewardsLayoutParams);
        }
    }

    private void onRewardClick(LoyaltyOverview.Reward reward) {
        // Runs before the order screen opens.
        markStaleContentListener.markContentStale();
        getContext().startActivity(new Intent(getContext(), LoyaltyRewardOrderActivity.class)
                .putExtra("reward", reward)
                .putExtra("available", reward.cost <= availablePoints));
    }
}
