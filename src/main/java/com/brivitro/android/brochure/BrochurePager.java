package com.brivitro.android.brochure;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brivitro.android.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Collections;
import java.util.List;

/**
 * The pages of one brochure in a horizontal pager. The page shown while resumed is reported to the
 * parent BrochureFragment as a page show, and the toolbar subtitle names it.
 */
public class BrochurePager extends Fragment implements BrochureFragment.ToolbarCallbacks, BrochureFragment.MenuCallbacks {
    private static final String STATE_CURRENT_PAGE = "current_page";

    private PdfBrochureManager pdfBrochureManager;
    private int initialPosition = 0;
    private String previewImageUrl;
    private ViewPager viewPager;
    private SimpleDraweeView previewImage;
    private BrochureViewSegmentPager.OnInteractionListener interactionListener;
    private BrochureFragment brochureFragment;

    public void setPreviewImageUrl(String url, boolean hasTransition, long brochureId) {
        previewImageUrl = url;
        if (previewImage != null) previewImage.setImageURI(url);
    }

    public void setBrochure(PdfBrochureManager pdfBrochureManager, int initialPosition) {
        this.pdfBrochureManager = pdfBrochureManager;
        this.initialPosition = initialPosition;
        setUpPagesAdapter();
    }

    public void updateBrochurePages(PdfBrochureManager pdfBrochureManager) {
        this.initialPosition = getCurrentPage();
        setBrochure(pdfBrochureManager, initialPosition);
    }

    public void focusPage(int index) {
        if (viewPager == null) initialPosition = index;
        else viewPager.setCurrentItem(index, false);
    }

    public int getCurrentPage() {
        return viewPager != null ? viewPager.getCurrentItem() : initialPosition;
    }

    public void setInteractionListener(BrochureViewSegmentPager.OnInteractionListener listener) {
        interactionListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) initialPosition = savedInstanceState.getInt(STATE_CURRENT_PAGE, 0);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(requireContext());
        previewImage = new SimpleDraweeView(requireContext());
        viewPager = new ViewPager(requireContext());
        viewPager.setId(View.generateViewId());
        frame.addView(previewImage, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frame.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return frame;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        if (previewImageUrl != null) previewImage.setImageURI(previewImageUrl);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                previewImage.setVisibility(View.GONE);
                startPageShow();
                if (brochureFragment != null) onSetToolbarSubtitle(brochureFragment);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (interactionListener != null) interactionListener.onDrag();
            }
        });
        setUpPagesAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        startPageShow();
    }

    @Override
    public void onPause() {
        PdfBrochurePage page = getShownPage();
        BrochureFragment parent = BrochureFragment.findAsParent(this);
        if (page != null && parent != null) parent.stopBrochurePageShow(page.getBrochureId(), page.getPage().getNumber());
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putInt(STATE_CURRENT_PAGE, getCurrentPage());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        initialPosition = getCurrentPage();
        viewPager = null;
        previewImage = null;
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(MenuInflater inflater, Menu menu) {
        // the pages add no menu items of their own
    }

    @Override
    public boolean onOptionsMenuItemSelected(MenuItem item) {
        return false;
    }

    @Override
    public void onSetToolbarSubtitle(BrochureFragment fragment) {
        brochureFragment = fragment;
        if (pdfBrochureManager != null && viewPager != null && isAdded()) {
            fragment.setToolbarSubtitle(getString(R.string.brochure_page_format, getCurrentPage() + 1,
                    pdfBrochureManager.getBrochure().getPages().getTotal()));
        }
    }

    private List<PdfBrochurePage> getPages() {
        return pdfBrochureManager != null ? pdfBrochureManager.getPdfBrochurePages() : Collections.emptyList();
    }

    private PdfBrochurePage getShownPage() {
        int current = getCurrentPage();
        return current < getPages().size() ? getPages().get(current) : null;
    }

    private void startPageShow() {
        BrochureFragment parent = BrochureFragment.findAsParent(this);
        if (isResumed() && viewPager != null && parent != null) parent.startBrochurePageShow(getShownPage());
    }

    private void setUpPagesAdapter() {
        if (viewPager == null || pdfBrochureManager == null) return;

        viewPager.setAdapter(new PagesAdapter(getPages()));
        viewPager.setCurrentItem(initialPosition, false);
        startPageShow();

        BrochureViewSegmentPager segmentPager = BrochureViewSegmentPager.findAsParent(this);
        if (segmentPager != null) segmentPager.setUserSwipeable(true);
        if (brochureFragment != null) onSetToolbarSubtitle(brochureFragment);
    }

    private class PagesAdapter extends PagerAdapter {
        private final List<PdfBrochurePage> pages;

        PagesAdapter(List<PdfBrochurePage> pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            BrochurePageView pageView = new BrochurePageView(container.getContext());
            pageView.setImageUrl(pages.get(position).getPage().getImage().getUrl());
            pageView.setOnZoomListener(new BrochurePageView.OnZoomListener() {
                @Override
                public void onZoomIn() {
                    if (interactionListener != null) interactionListener.onZoom();
                }

                @Override
                public void onZoomOut() {
                    if (interactionListener != null) interactionListener.onZoom();
                }
            });
            GestureDetector tapDetector = new GestureDetector(container.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    if (interactionListener != null) interactionListener.onTap();
                    return true;
                }
            });
            pageView.setOnTouchListener((v, event) -> {
                tapDetector.onTouchEvent(event);
                return false;
            });
            container.addView(pageView);
            return pageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
