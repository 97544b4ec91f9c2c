/*
 * A fragment that hosts a two-page NestedViewPager: the brochure pager at position 0 and related
 * brochures at position 1. currentPage stores the wanted position and is applied to the pager
 * whenever a view exists. Each page change, view restore or menu creation runs
 * runCurrentPageCallbacks, which refreshes the parent BrochureFragment's tab bar, toolbar subtitle
 * and options menu from the visible child. Screen views are tracked on resume, when a brochure is
 * set and on each page selection. The two child fragments are kept in fields and saved and
 * restored through the child fragment manager, so the adapter always hands out the same two
 * instances.
 */
package com.brivitro.android.brochure;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brivitro.android.R;
import com.brivitro.android.misc.TaggedBrochureUtils;
import com.brivitro.android.tracking.Tracker;
import com.brivitro.android.widget.NestedViewPager;
import com.brivitro.android.entity.Brochure;
import com.brivitro.android.entity.Offer;
import com.sybelix.feature.RuntimeToggles;
import com.sybelix.misc.BrochureBadgeType;

import dagger.android.support.AndroidSupportInjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class BrochureViewSegmentPager extends Fragment implements BrochureFragment.MenuCallbacks, BrochureFragment.ToolbarCallbacks {
    public static final String KEY_BROCHURE = "key_brochure";
    private static final String STATE_BROCHURE_PAGER = "brochure_pager";
    private static final String STATE_RELATED = "related";
    private static final String STATE_CURRENT_PAGE = "current_page";
    /**
     * onCreate replaces this instance with the saved one on restore; the adapter is built only
     * after that.
     */
    public BrochurePager brochurePager = new BrochurePager();
    private RelatedBrochures relatedBrochures = new RelatedBrochures();
    private NestedViewPager viewPager;
    private Adapter adapter;
    private Toolbar.OnMenuItemClickListener menuItemClickListener;
    private MenuInflater menuInflater;
    private Menu menu;
    /**
     * 0 shows the brochure pager and 1 shows related brochures. The value outlives the view and is
     * reapplied by updateCurrentPage.
     */
    private int currentPage;
    /**
     * When true, the next showPager also moves the brochure back to its first page.
     */
    private boolean resetPagerOnSwitch = false;
    private OnInteractionListener interactionListener;
    @Inject
    RuntimeToggles runtimeToggles;
    @Inject
    Tracker tracker;
    private PdfBrochureManager pdfBrochureManager;

    @Nullable
    public static BrochureViewSegmentPager findAsParent(Fragment fragment) {
        Fragment candidate = fragment;

        // Starts with the fragment itself, then climbs the parent chain; returns null if no
        // ancestor matches.
        while ((candidate != null) && !(candidate instanceof BrochureViewSegmentPager)) {
            candidate = candidate.getParentFragment();
        }

        return (BrochureViewSegmentPager) candidate;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void showPager() {
        currentPage = 0;
        updateCurrentPage();

        // This check runs after the switch, so the page-selected listener has already updated the
        // flag for this programmatic move.
        if (resetPagerOnSwitch) {
            brochurePager.focusPage(0);
            resetPagerOnSwitch = false;
        }
    }

    public void setInteractionListener(OnInteractionListener interactionListener) {
        // Also passed on in onCreate, because restore may swap brochurePager for a different
        // instance.
        this.interactionListener = interactionListener;

        brochurePager.setInteractionListener(interactionListener);
    }

    public void showRelated() {
        currentPage = 1;
        updateCurrentPage();
    }

    public void setBrochure(PdfBrochureManager pdfBrochureManager, int startPage) {
        this.pdfBrochureManager=pdfBrochureManager;
        brochurePager.setBrochure(pdfBrochureManager, startPage);
        runCurrentPageCallbacks();
        triggerScreenView();
    }

    public void setBrochure() {
        // Does nothing if the arguments hold no brochure; otherwise it always opens at page 0.
        if ((getArguments() == null) || !getArguments().containsKey(KEY_BROCHURE)) {
            return;
        }
        final Brochure brochure = requireArguments().getParcelable(KEY_BROCHURE);
        pdfBrochureManager = new PdfBrochureManager(brochure);
        brochurePager.setBrochure(pdfBrochureManager, 0);

        runCurrentPageCallbacks();
        triggerScreenView();
    }

    public void updateBrochurePages(PdfBrochureManager pdfBrochureManager) {
        this.pdfBrochureManager = pdfBrochureManager;
        // Writing the brochure back into the arguments makes a later setBrochure() use the updated
        // brochure.
        requireArguments().putParcelable(KEY_BROCHURE, pdfBrochureManager.getBrochure());
        brochurePager.updateBrochurePages(pdfBrochureManager);
    }

    public void setUserSwipeable(boolean swipeable) {
        if (viewPager != null) {
            viewPager.setUserSwipeable(swipeable);
        }
    }

    public void setRelatedBrochures(List<Offer> offers) {
        relatedBrochures.setRelatedBrochures(offers);
    }

    public void focusPage(@NonNull PdfBrochurePage page) {
        // The manager's position is reduced by one before focusing; a position of 5 focuses index
        // 4.
        int pagePosition = pdfBrochureManager.getPagePosition(page);
        brochurePager.focusPage(pagePosition-1);
        showPager();
    }

    public void focusPage(int position) {
        brochurePager.focusPage(position);
        showPager();
    }

    public void setPreviewImageUrl(String url, boolean isFallback, long pageNumber) {
        brochurePager.setPreviewImageUrl(url, isFallback, pageNumber);
    }

    public int getCurrentBrochurePage() {
        return brochurePager.getCurrentPage();
    }

    public boolean isShowingPager() {
        // Needs the view, because viewPager is null between onDestroyView and onViewCreated.
        return viewPager.getCurrentItem() == 0;
    }

    @Override
    public void onAttach(Context context) {
        // Dagger fills runtimeToggles and tracker before any other lifecycle step uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            brochurePager = (BrochurePager) getChildFragmentManager().getFragment(savedInstanceState, STATE_BROCHURE_PAGER);
            relatedBrochures = (RelatedBrochures) getChildFragmentManager().getFragment(savedInstanceState, STATE_RELATED);
        }

        // Built after restore, so it holds the restored child instances.
        adapter = new Adapter(getChildFragmentManager(), brochurePager, relatedBrochures);

        brochurePager.setInteractionListener(interactionListener);
        // Returns at once here, because viewPager is still null before the view exists.
        runCurrentPageCallbacks();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_brochure_view_pager, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The inflated layout's root is the NestedViewPager itself.
        viewPager = (NestedViewPager) view;
        // swiping between the pages is off until enabled via setUserSwipeable
        viewPager.setUserSwipeable(false);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Set once a drag starts and cleared after each selection, so user swipes can be told
            // apart from setCurrentItem calls.
            private boolean wasSwipe = false;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                runCurrentPageCallbacks();

                if (wasSwipe && position == 1) {
                    tracker.setNextReferrerElement("brochure.relatedbrochuresswipe");
                    relatedBrochures.showAutoplay();
                }

                // A swipe to related sets the flag. Programmatic moves keep its value, and a swipe
                // back to page 0 clears it, so that swipe keeps the brochure page the user was on.
                resetPagerOnSwitch = (wasSwipe && position == 1) || (resetPagerOnSwitch && !wasSwipe);
                wasSwipe = false;

                triggerScreenView();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // onDrag fires on every scroll state change, including settling and idle.
                wasSwipe = wasSwipe || (state == ViewPager.SCROLL_STATE_DRAGGING);

                if (interactionListener != null) {
                    interactionListener.onDrag();
                }
            }
        });

        if (savedInstanceState != null) {
            currentPage = savedInstanceState.getInt(STATE_CURRENT_PAGE, 0);
        }
        // Moves without smooth scrolling to the saved or remembered position.
        updateCurrentPage();

        // Expects a BrochureFragment ancestor; when it reports hasNextSwipe, the brochure is
        // loaded from the arguments.
        if (BrochureFragment.findAsParent(this).hasNextSwipe(runtimeToggles)) {
            setBrochure();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        triggerScreenView();
    }


    private void triggerScreenView() {
        // Tracks only when resumed, with a manager set, under a parent whose skipTrack is false.
        if (isResumed() && pdfBrochureManager!=null && BrochureFragment.findAsParent(this) != null && !BrochureFragment.findAsParent(this).skipTrack) {

            Brochure brochure = pdfBrochureManager.getBrochure();
            if (brochure == null) {
                return;
            }

            if (viewPager.getCurrentItem() == Adapter.POSITION_PAGER) {
                // track the brochure
                BrochureBadgeType brochureBadgeType = BrochureFragment.findAsParent(this).brochureBadgeType;
                Long firstBrochureId = BrochureFragment.findAsParent(this).firstBrochureId;

                Map<String, Object> props = new HashMap<>();
                props.put("brochureid", brochure.getId());
                props.put("companyid",  brochure.getCompany().id);
                props.put("revenue", brochure.getPerformance());
                // The tag is added only when the parent has a badge type and firstBrochureId
                // equals this brochure's id.
                if (brochureBadgeType != null && firstBrochureId != null){
                    if (firstBrochureId.longValue() == brochure.getId()) {
                        props.put("tag", TaggedBrochureUtils.INSTANCE.getBrochureTackerTagName(brochureBadgeType));
                    }
                }
                tracker.screenView("brochure", props);
            } else if (viewPager.getCurrentItem() == Adapter.POSITION_RELATED) {
                // track the related Brochures
                tracker.screenView("relatedbrochures");
            }
        }
    }

    @Override
    public void onDestroyView() {
        if (viewPager != null) {
            // Remembers the position so a view rebuilt without saved state returns to the same
            // page.
            currentPage = viewPager.getCurrentItem();
        }
        viewPager = null;

        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (viewPager != null) {
            outState.putInt(STATE_CURRENT_PAGE, viewPager.getCurrentItem());
        }

        // Stores references to the two children so onCreate gets the same instances back from the
        // child manager.
        getChildFragmentManager().putFragment(outState, STATE_BROCHURE_PAGER, brochurePager);
        getChildFragmentManager().putFragment(outState, STATE_RELATED, relatedBrochures);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Reapplies currentPage after view state restore, which may have set the ViewPager's own
        // position.
        updateCurrentPage();
    }

    @Override
    public void onCreateOptionsMenu(MenuInflater inflater, Menu menu) {
        // Kept so later page changes can rebuild the menu for the new child.
        menuInflater = inflater;
        this.menu = menu;
        runCurrentPageCallbacks();
    }

    @Override
    public boolean onOptionsMenuItemSelected(MenuItem item) {
        // Uses the listener chosen at the last menu rebuild; returns false if none was chosen.
        return (menuItemClickListener != null) && menuItemClickListener.onMenuItemClick(item);
    }

    @Override
    public void onSetToolbarSubtitle(BrochureFragment parent) {
        if (viewPager == null) {
            return;
        }

        // Hands the subtitle to the visible child, or clears it when that child does not provide
        // one.
        Fragment fragment = adapter.getItem(viewPager.getCurrentItem());

        if (fragment instanceof BrochureFragment.ToolbarCallbacks) {
            BrochureFragment.ToolbarCallbacks callbacks = (BrochureFragment.ToolbarCallbacks) fragment;

            callbacks.onSetToolbarSubtitle(parent);
        } else {
            parent.setToolbarSubtitle(null);
        }
    }

    private void updateCurrentPage() {
        if (viewPager != null) {
            viewPager.setCurrentItem(currentPage, false);

            runCurrentPageCallbacks();
        }
    }

    private void runCurrentPageCallbacks() {
        if (viewPager == null) {
            return;
        }

        BrochureFragment parentFragment = BrochureFragment.findAsParent(this);
        // The adapter returns the stored instances, so nothing is created here.
        Fragment fragment = adapter.getItem(viewPager.getCurrentItem());

        if ((fragment == null) || (parentFragment == null)) {
            return;
        }

        // Order matters: the tab bar is updated first, then the subtitle, then the menu is
        // rebuilt.
        parentFragment.updateTabbar();

        if (fragment instanceof BrochureFragment.ToolbarCallbacks) {
            BrochureFragment.ToolbarCallbacks callbacks = (BrochureFragment.ToolbarCallbacks) fragment;

            callbacks.onSetToolbarSubtitle(parentFragment);
        } else {
            parentFragment.setToolbarSubtitle(null);
        }

        if (menu != null) {
            // The menu is cleared on every run, so a child without MenuCallbacks leaves it empty.
            menu.clear();

            if (fragment instanceof BrochureFragment.MenuCallbacks) {
                BrochureFragment.MenuCallbacks callbacks = (BrochureFragment.MenuCallbacks) fragment;

                callbacks.onCreateOptionsMenu(menuInflater, menu);
                menuItemClickListener = callbacks::onOptionsMenuItemSelected;
            }
        }
    }

    public interface OnInteractionListener {
        void onDrag();

        void onTap();

        void onZoom();
    }

    /**
     * Returns the two fixed fragments instead of creating new ones. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
     */
    static class Adapter extends FragmentStatePagerAdapter {
        static final int POSITION_PAGER = 0;
        static final int POSITION_RELATED = 1;
        private final BrochurePager brochurePager;
        private final RelatedBrochures relatedBrochures;

        public Adapter(FragmentManager fm, BrochurePager brochurePager, RelatedBrochures relatedBrochures) {
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.brochurePager = brochurePager;
            this.relatedBrochures = relatedBrochures;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case POSITION_PAGER:
                    return brochurePager;
                case POSITION_RELATED:
                    return relatedBrochures;
                default:
                    // Only positions 0 and 1 exist; getCount returns 2.
                    throw new IllegalStateException("Unknown position " + position);
            }
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
