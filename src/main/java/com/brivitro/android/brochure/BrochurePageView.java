/*
 * A FrameLayout holding a BrochureImageView that scales between 1x and 4x under pinch gestures,
 * with clickout buttons added over it. The scale detector feeds setScale, which scales the image
 * and tells the zoom listener when the page leaves or returns to 1x. addClickouts creates one
 * button per link. It places the buttons again on every size change of this view and when the
 * image reports its loaded bounds.
 */
package com.brivitro.android.brochure;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brivitro.android.entity.Brochure;
import com.brivitro.android.misc.Debounce;

import java.util.ArrayList;
import java.util.List;

/**
 * One brochure page: its image, which can be pinch-zoomed; zooming in and back out is reported.
 */
public class BrochurePageView extends FrameLayout {
    private static final float MAX_SCALE = 4f;

    private final BrochureImageView image;
    private final ScaleGestureDetector scaleDetector;
    private OnZoomListener zoomListener;
    private String imageUrl;
    /**
     * 1f means not zoomed; onScale keeps the value within [1, MAX_SCALE].
     */
    private float scale = 1f;

    public BrochurePageView(Context context) {
        super(context);
        image = new BrochureImageView(context, null);
        addView(image, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamped product: at scale 3 a factor of 1.5 gives 4.5, held at 4; at scale 2 a
                // factor of 0.2 gives 0.4, held at exactly 1f, which is what lets setScale report
                // onZoomOut.
                setScale(Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor())));
                return true;
            }
        });
    }

    public void setImageUrl(String url) {
        imageUrl = url;
        image.loadImage(url);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * A clickout button over each link. They are placed over the whole page until the image reports
     * its actual bounds.
     */
    public List<BrochureClickoutButton> addClickouts(List<Brochure.PageList.Page.Link> links, OnClickoutListener listener) {
        final List<BrochureClickoutButton> clickouts = new ArrayList<>();
        for (Brochure.PageList.Page.Link link : links) {
            BrochureClickoutButton button = new BrochureClickoutButton(getContext(), link);
            button.setOnClickListener(Debounce.debounce(v -> listener.onClickout(link)));
            addView(button);
            clickouts.add(button);
        }
        // Runs on every layout pass but places the buttons only when width or height changed,
        // using this view's whole area with its origin at 0,0.
        addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                positionClickouts(clickouts, new Rect(0, 0, right - left, bottom - top));
            }
        });
        // The image's float bounds are rounded to whole pixels. A later size change of this view
        // places the buttons over the whole view again.
        image.addImageLoadedListener((imageRect, imageBounds) -> {
            Rect bounds = new Rect();
            imageBounds.round(bounds);
            positionClickouts(clickouts, bounds);
        });
        return clickouts;
    }

    private static void positionClickouts(List<BrochureClickoutButton> clickouts, Rect imageBounds) {
        for (BrochureClickoutButton button : clickouts) {
            // Each button gets a fresh identity matrix, so only the bounds decide where it sits.
            button.setPositionMatrix(new Matrix(), imageBounds);
        }
    }

    public void setOnZoomListener(OnZoomListener listener) {
        zoomListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Every event is consumed so the detector keeps receiving the rest of the gesture after
        // the first touch.
        return true;
    }

    private void setScale(float newScale) {
        boolean wasZoomed = scale > 1f;
        scale = newScale;
        image.setScaleX(scale);
        image.setScaleY(scale);
        if (zoomListener == null) return;
        // Only crossings are reported: going from 1 to 2 calls onZoomIn once, zooming further is
        // silent, and returning to exactly 1 calls onZoomOut. The image is scaled even with no
        // listener set.
        if (!wasZoomed && scale > 1f) zoomListener.onZoomIn();
        else if (wasZoomed && scale == 1f) zoomListener.onZoomOut();
    }

    public interface OnClickoutListener {
        void onClickout(Brochure.PageList.Page.Link link);
    }

    public interface OnZoomListener {
        void onZoomIn();

        void onZoomOut();
    }
}
