/*
 * Fetches images itself and crossfades from the image on screen to each new one. A drawee view
 * draws getTopLevelDrawable, a ForwardingDrawable that starts on a transparent colour.
 * setImageRequest fetches the decoded bitmap through the Fresco pipeline and receives it on the UI
 * thread. fadeTo then replaces the forwarded drawable with a new two-layer FadeDrawable going from
 * the previous image to the new one.
 */
package com.brivitro.android.widget;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.FadeDrawable;
import com.facebook.drawee.drawable.ForwardingDrawable;
import com.facebook.drawee.drawable.ScaleTypeDrawable;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.interfaces.DraweeHierarchy;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

/**
 * A drawee hierarchy that loads its images itself and fades from the image shown to each newly
 * loaded one. A failed load keeps the image shown.
 */
public class CrossfadingDraweeHierarchy implements DraweeHierarchy {
    private static final int FADE_DURATION_MS = 300;

    private final Resources resources;
    private final ForwardingDrawable topLevel = new ForwardingDrawable(new ColorDrawable(0));
    private ScalingUtils.ScaleType scaleType = ScalingUtils.ScaleType.CENTER_CROP;
    /**
     * Null until the first image arrives; it then becomes layer 0 of the first fade.
     */
    private Drawable shown;
    /**
     * The fetch in progress, kept so the next request can close it.
     */
    private DataSource<CloseableReference<CloseableImage>> dataSource;

    public CrossfadingDraweeHierarchy(Resources resources) {
        this.resources = resources;
    }

    public void setScaleType(ScalingUtils.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    /**
     * Starts loading the image; a load still running for an earlier request is dropped.
     */
    public void setImageRequest(ImageRequest request) {
        // Closing the earlier fetch stops its result from fading in over a newer request.
        if (dataSource != null) dataSource.close();
        dataSource = Fresco.getImagePipeline().fetchDecodedImage(request, null);
        // The UI-thread executor delivers results on the main thread, where drawables may be
        // changed.
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                // The pipeline recycles its bitmap once this returns, so a copy is kept.
                if (bitmap != null) fadeTo(new BitmapDrawable(resources, bitmap.copy(bitmap.getConfig(), false)));
            }

            // Nothing changes on failure, so the image already shown stays.
            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }

    private void fadeTo(Drawable image) {
        // The scale type is read when the image arrives, so setScaleType only affects images
        // loaded after it.
        Drawable next = new ScaleTypeDrawable(image, scaleType);
        FadeDrawable fade = new FadeDrawable(new Drawable[]{shown, next});
        fade.setTransitionDuration(FADE_DURATION_MS);
        // The old image is shown fully at once, then the new layer fades in over FADE_DURATION_MS
        // (300 ms) while the old one fades out.
        fade.showLayerImmediately(0);
        fade.fadeToLayer(1);
        // The new image becomes the starting layer for the next fade.
        shown = next;
        topLevel.setCurrent(fade);
    }

    @Override
    public Drawable getTopLevelDrawable() {
        return topLevel;
    }

    @Override
    public Rect getBounds() {
        // Reports the bounds that the view sets on the top-level drawable.
        return topLevel.getBounds();
    }
}
