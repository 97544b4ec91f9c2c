/*
 * Changes LinearSnapHelper to snap to the leading edge instead of the centre.
 * setupRecyclerViewAsSlider() makes sure a LinearLayoutManager is present and attaches a new
 * helper. When scrolling settles, findSnapView() picks the item and calculateDistanceToFinalSnap()
 * gives the scroll that aligns it. One OrientationHelper is cached and rebuilt whenever the layout
 * manager differs.
 */
package com.brivitro.android.slider;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets a horizontal slider come to rest with an item's start at the slider's start.
 */
public class SliderSnapHelper extends LinearSnapHelper {
    private OrientationHelper helper;

    public static void setupRecyclerViewAsSlider(RecyclerView recyclerView) {
        // An existing LinearLayoutManager is kept whatever its orientation; only another type, or
        // none, is replaced with a horizontal one.
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
        new SliderSnapHelper().attachToRecyclerView(recyclerView);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        // The x distance is the item start minus the start padding: an item starting at 30 px with
        // 16 px padding scrolls 14 px. y is always 0.
        return new int[]{helper(layoutManager).getDecoratedStart(targetView) - helper(layoutManager).getStartAfterPadding(), 0};
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Any other layout manager falls back to centre snapping.
        if (!(layoutManager instanceof LinearLayoutManager)) return super.findSnapView(layoutManager);
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;

        int first = linearLayoutManager.findFirstVisibleItemPosition();
        // No item is laid out, so there is nothing to snap.
        if (first == RecyclerView.NO_POSITION) return null;
        // At the end of the list the last item stays where it is.
        if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) return null;

        View firstView = layoutManager.findViewByPosition(first);
        OrientationHelper orientationHelper = helper(layoutManager);
        // The first item wins while at least half of it shows, else the next one.
        if (orientationHelper.getDecoratedEnd(firstView) >= orientationHelper.getDecoratedMeasurement(firstView) / 2) {
            return firstView;
        }
        // Null when the next item is not laid out, which leaves the list where it stopped.
        return layoutManager.findViewByPosition(first + 1);
    }

    private OrientationHelper helper(RecyclerView.LayoutManager layoutManager) {
        // Comparing the layout manager keeps the cached helper from measuring against a previous
        // manager.
        if (helper == null || helper.getLayoutManager() != layoutManager) {
            helper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return helper;
    }
}
