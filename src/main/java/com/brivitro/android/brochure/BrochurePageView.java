package com.brivitro.android.brochure;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * One brochure page: its image, which can be pinch-zoomed; zooming in and back out is reported.
 */
public class BrochurePageView extends FrameLayout {
    private static final float MAX_SCALE = 4f;

    private final BrochureImageView image;
    private final ScaleGestureDetector scaleDetector;
    private OnZoomListener zoomListener;
    private String imageUrl;
    private float scale = 1f;

    public BrochurePageView(Context context) {
        super(context);
        image = new BrochureImageView(context, null);
        addView(image, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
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

    public void setOnZoomListener(OnZoomListener listener) {
        zoomListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        return true;
    }

    private void setScale(float newScale) {
        boolean wasZoomed = scale > 1f;
        scale = newScale;
        image.setScaleX(scale);
        image.setScaleY(scale);
        if (zoomListener == null) return;
        if (!wasZoomed && scale > 1f) zoomListener.onZoomIn();
        else if (wasZoomed && scale == 1f) zoomListener.onZoomOut();
    }

    public interface OnZoomListener {
        void onZoomIn();

        void onZoomOut();
    }
}
