/*
 * Hosts a BrochurePager and a RelatedBrochures as the two segments of a NestedViewPager. It passes
 * brochure data, listeners and toolbar and menu calls on to them. currentPage holds the wanted
 * segment even while no view exists. updateCurrentPage moves the pager to that segment, and
 * runCurrentPageCallbacks refreshes the parent BrochureFragment's tabbar, subtitle and menu. After
 * recreation, onCreate takes the children back from the child fragment manager before it builds
 * the adapter, so the fields and the pager use the same instances.
 */
package com.brivitro.android.next_brochure_view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brivitro.android.R;
import com.brivitro.android.entity.Brochure;
import com.brivitro.android.loyalty.BrochureLoyaltyCoins;
import com.brivitro.android.widget.NestedViewPager;
import com.brivitro.android.widget.SnackbarQueue;

/**
 * Two segments: position 0 shows the brochure pages, position 1 the related brochures. Toolbar
 * and menu callbacks go to the current segment.
 */
public class BrochureViewSegmentPager extends Fragment implements BrochureFragment.ToolbarCallbacks, BrochureFragment.MenuCallbacks {
    /**
     * These keys store the child fragments and the segment index in the saved state.
     */
    private static final String STATE_BROCHURE_PAGER = "brochure_pager";
    private static final String STATE_RELATED = "related";
    private static final String STATE_CURRENT_PAGE = "current_page";
    private static final int POSITION_PAGER = 0;
    private static final int POSITION_RELATED = 1;

    /**
     * When restored children exist, onCreate replaces these new instances with them.
     */
    private BrochurePager brochurePager = new BrochurePager();
    private RelatedBrochures relatedBrochures = new RelatedBrochures();
    private NestedViewPager viewPager;
    private Adapter adapter;
    /**
     * Segment index (0 or 1), not a brochure page.
     */
    private int currentPage = POSITION_PAGER;
    /**
     * Kept so onCreate can pass it again to a restored BrochurePager.
     */
    private OnInteractionListener interactionListener;
    private MenuInflater menuInflater;
    private Menu menu;

    @Nullable
    public static BrochureViewSegmentPager findAsParent(Fragment fragment) {
        // Walks up through parent fragments and returns null when none matches, including when the
        // argument is null.
        while (fragment != null && !(fragment instanceof BrochureViewSegmentPager)) {
            fragment = fragment.getParentFragment();
        }

        return (BrochureViewSegmentPager) fragment;
    }

    public void setBrochure(Brochure brochure, int startPage) {
        // Focusing first keeps the start page for a pager that is not attached yet.
        brochurePager.focusPage(startPage);
        brochurePager.setBrochure(brochure, startPage);
        relatedBrochures.setBrochure(brochure);
    }

    public void setNextRelatedBrochure(@Nullable Brochure brochure) {
        relatedBrochures.setNextRelatedBrochure(brochure);
    }

    public void setLoyaltyCoins(BrochureLoyaltyCoins coins) {
        brochurePager.setLoyaltyCoins(coins);
    }

    public void setSnackbarQueue(SnackbarQueue snackbarQueue) {
        brochurePager.setSnackbarQueue(snackbarQueue);
    }

    public void setPreviewImageUrl(String url, boolean hasTransition) {
        brochurePager.setPreviewImageUrl(url, hasTransition);
    }

    public void setInteractionListener(OnInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
        brochurePager.setInteractionListener(interactionListener);
    }

    public void setUserSwipeable(boolean swipeable) {
        // Without a view the call is dropped, not remembered, and onViewStateRestored turns user
        // swiping off again.
        if (viewPager != null) {
            viewPager.setUserSwipeable(swipeable);
        }
    }

    public void setSwipeable(boolean swipeable) {
        brochurePager.setSwipeable(swipeable);
    }

    public void focusPage(int position) {
        // Focusing a page also switches to the pages segment.
        brochurePager.focusPage(position);
        showPager();
    }

    public void focusPage(Brochure.PageList.Page page) {
        brochurePager.focusPage(page);
        showPager();
    }

    public int getCurrentBrochurePage() {
        return brochurePager.getCurrentPage();
    }

    public boolean isShowingPager() {
        // While a view exists, the pager's current item decides; otherwise the remembered segment
        // does.
        return (viewPager != null ? viewPager.getCurrentItem() : currentPage) == POSITION_PAGER;
    }

    public void showPager() {
        currentPage = POSITION_PAGER;
        updateCurrentPage();
    }

    public void showRelated() {
        currentPage = POSITION_RELATED;
        updateCurrentPage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // The child manager holds the restored children; they replace the fresh field instances.
            Fragment restoredPager = getChildFragmentManager().getFragment(savedInstanceState, STATE_BROCHURE_PAGER);
            Fragment restoredRelated = getChildFragmentManager().getFragment(savedInstanceState, STATE_RELATED);
            if (restoredPager != null) brochurePager = (BrochurePager) restoredPager;
            if (restoredRelated != null) relatedBrochures = (RelatedBrochures) restoredRelated;
            // Falls back to the pages segment when the key is missing.
            currentPage = savedInstanceState.getInt(STATE_CURRENT_PAGE, POSITION_PAGER);
        }

        // The adapter is made after the restore, so it hands out the restored children.
        adapter = new Adapter(getChildFragmentManager(), brochurePager, relatedBrochures);
        // The listener may have been set on a BrochurePager that the restore has just replaced, so
        // it is passed on again here.
        brochurePager.setInteractionListener(interactionListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NestedViewPager pager = new NestedViewPager(inflater.getContext(), null);
        pager.setId(R.id.brochure_segment_pager);
        return pager;
    }

    // After the pager restored its own position, so that currentPage decides the shown segment.
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // requireView returns the NestedViewPager built in onCreateView.
        viewPager = (NestedViewPager) requireView();
        // Swiping to the related brochures stays off until the pages are set up.
        viewPager.setUserSwipeable(false);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // This also fires when updateCurrentPage changes the item, so the callbacks run
                // there without a second call.
                currentPage = position;
                runCurrentPageCallbacks();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Every change of scroll state, including the return to idle, is reported as a
                // drag.
                if (interactionListener != null) {
                    interactionListener.onDrag();
                }
            }
        });
        updateCurrentPage();
    }

    @Override
    public void onDestroyView() {
        viewPager = null;
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The segment index is always saved, even when neither child has been added yet.
        outState.putInt(STATE_CURRENT_PAGE, currentPage);
        // Children are only in the manager once the pager has shown them.
        if (brochurePager.isAdded()) getChildFragmentManager().putFragment(outState, STATE_BROCHURE_PAGER, brochurePager);
        if (relatedBrochures.isAdded()) getChildFragmentManager().putFragment(outState, STATE_RELATED, relatedBrochures);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSetToolbarSubtitle(BrochureFragment brochureFragment) {
        // getItem returns the same instance the pager shows, not a new fragment.
        Fragment fragment = adapter.getItem(currentPage);

        if (fragment instanceof BrochureFragment.ToolbarCallbacks) {
            ((BrochureFragment.ToolbarCallbacks) fragment).onSetToolbarSubtitle(brochureFragment);
        } else {
            // A segment without ToolbarCallbacks gets the subtitle cleared, so a subtitle from the
            // other segment does not stay.
            brochureFragment.setToolbarSubtitle(null);
        }
    }

    @Override
    public void onCreateOptionsMenu(MenuInflater inflater, Menu menu) {
        // Kept so the menu can be rebuilt when the segment changes.
        this.menuInflater = inflater;
        this.menu = menu;

        Fragment fragment = adapter.getItem(currentPage);
        if (fragment instanceof BrochureFragment.MenuCallbacks) {
            ((BrochureFragment.MenuCallbacks) fragment).onCreateOptionsMenu(inflater, menu);
        }
    }

    @Override
    public boolean onOptionsMenuItemSelected(MenuItem item) {
        Fragment fragment = adapter.getItem(currentPage);
        // Returns false when the current segment does not handle menus or does not handle the
        // item.
        return fragment instanceof BrochureFragment.MenuCallbacks
            && ((BrochureFragment.MenuCallbacks) fragment).onOptionsMenuItemSelected(item);
    }

    private void updateCurrentPage() {
        // For example, with the pager on 0 and currentPage 1, setCurrentItem triggers
        // onPageSelected, which runs the callbacks. When they already match, the callbacks are run
        // directly so they still run once.
        if (viewPager != null && viewPager.getCurrentItem() != currentPage) {
            viewPager.setCurrentItem(currentPage, false);
        } else {
            runCurrentPageCallbacks();
        }
    }

    /**
     * Syncs the parent's tabbar, subtitle and menu with the current segment.
     */
    private void runCurrentPageCallbacks() {
        BrochureFragment parent = BrochureFragment.findAsParent(this);
        // Nothing is synced before the view exists or without a parent BrochureFragment;
        // onViewStateRestored calls updateCurrentPage again once the view exists.
        if (viewPager == null || parent == null) {
            return;
        }

        parent.updateTabbar();
        onSetToolbarSubtitle(parent);

        // menu stays null until onCreateOptionsMenu has stored it. Clearing it before rebuilding
        // leaves only the current segment's items.
        if (menu != null) {
            menu.clear();
            onCreateOptionsMenu(menuInflater, menu);
        }
    }

    public interface OnInteractionListener {
        void onTap();

        void onZoom();

        void onDrag();
    }

    /**
     * Always hands out the same two instances, so the fields stay the fragments the pager shows.
     */
    private static class Adapter extends FragmentStatePagerAdapter {
        private final BrochurePager brochurePager;
        private final RelatedBrochures relatedBrochures;

        @SuppressWarnings("deprecation")
        Adapter(FragmentManager fm, BrochurePager brochurePager, RelatedBrochures relatedBrochures) {
            super(fm);
            this.brochurePager = brochurePager;
            this.relatedBrochures = relatedBrochures;
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 returns relatedBrochures.
            return position == POSITION_PAGER ? brochurePager : relatedBrochures;
        }

        @Override
        public int getCount() {
            // The count is fixed at the two segments.
            return 2;
        }
    }
}
