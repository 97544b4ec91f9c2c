/*
 * Fresco-backed view that loads brochure page images and draws them under an extra matrix used for
 * zoom and pan. setImageMatrix stores a copy of the matrix, and onDraw concatenates it onto the
 * canvas. Once the final image is set, the drawable bounds and the actual image bounds are passed
 * to every registered loaded listener. Failures go to a single optional listener, and the
 * single-URL load also warms the cache with a blurred copy of the image.
 */
package com.brivitro.android.brochure;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("AppCompatCustomView")
public final class BrochureImageView extends SimpleDraweeView
        implements ControllerListener<ImageInfo> {
    /**
     * Listeners are only added, never removed, and all of them are called on every final image.
     */
    private List<OnImageLoadedListener> imageLoadedListeners = new ArrayList<>();
    /**
     * A single slot, replaced by the setter; while it is null, load failures are silently ignored.
     */
    private OnImageLoadFailedListener onImageLoadFailedListener;
    private Matrix matrix = new Matrix();

    public BrochureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addImageLoadedListener(OnImageLoadedListener listener) {
        imageLoadedListeners.add(listener);
    }

    public void setOnImageLoadFailedListener(OnImageLoadFailedListener listener) {
        onImageLoadFailedListener = listener;
    }


    /**
     * Fresco shows the low-resolution request first until the full image arrives; progressive
     * rendering lets partial JPEG scans appear early.
     */
    public void loadImage(String url, String lowResUrl) {
        Uri imageUri = Uri.parse(url);
        Uri lowResUri = Uri.parse(lowResUrl);

        ImageRequestBuilder imageRequestBuilder =
                ImageRequestBuilder.newBuilderWithSource(imageUri)
                        .setProgressiveRenderingEnabled(true);
        ImageRequest imageRequest = imageRequestBuilder.build();

        ImageRequestBuilder lowResImageRequestBuilder =
                ImageRequestBuilder.newBuilderWithSource(lowResUri)
                        .setProgressiveRenderingEnabled(true);
        ImageRequest lowResImageRequest = lowResImageRequestBuilder.build();

        PipelineDraweeControllerBuilder builder =
        Fresco.newDraweeControllerBuilder()
                .setLowResImageRequest(lowResImageRequest)
                .setImageRequest(imageRequest)
                .setControllerListener(this)
                .setOldController(getController());

        setController(builder.build());
    }

    public void loadImage(String url) {
        Uri imageUri = Uri.parse(url);
        ImageRequestBuilder imageRequestBuilder =
                ImageRequestBuilder.newBuilderWithSource(imageUri)
                        .setProgressiveRenderingEnabled(true);
        ImageRequest imageRequest = imageRequestBuilder.build();

        PipelineDraweeControllerBuilder builder =
                Fresco.newDraweeControllerBuilder()
                        .setImageRequest(imageRequest)
                        .setControllerListener(this)
                        .setOldController(getController());

        setController(builder.build());

        // Prefetches a blurred variant of the same URI into the bitmap cache; no caller context is
        // passed and the result is not used here.
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        imagePipeline.prefetchToBitmapCache(ImageRequestBuilder.newBuilderWithSource(imageUri)
                .setPostprocessor(new BlurredBackgroundPostprocessor()).build(), null);
    }

    @Override
    public void setImageMatrix(Matrix matrix) {
        // Copies the values rather than keeping the caller's object, and redraws only when they
        // changed.
        if (!this.matrix.equals(matrix)) {
            this.matrix.set(matrix);
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The identity case skips save and concat; save/restoreToCount keeps the matrix from
        // leaking into later drawing.
        if (!matrix.isIdentity()) {
            int checkpoint = canvas.save();
            canvas.concat(matrix);
            super.onDraw(canvas);
            canvas.restoreToCount(checkpoint);
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo,
                                @Nullable Animatable animatable) {
        // Bounds are computed only when someone listens; getActualImageBounds gives the image
        // rectangle after the hierarchy's scaling.
        if (!imageLoadedListeners.isEmpty()) {
            RectF bounds = new RectF();
            getHierarchy().getActualImageBounds(bounds);

            for (OnImageLoadedListener listener : imageLoadedListeners) {
                listener.onImageLoaded(getDrawable().getBounds(), bounds);
            }
        }
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        if (onImageLoadFailedListener != null) {
            onImageLoadFailedListener.onImageLoadFailed(throwable);
        }
    }

    /**
     * The remaining controller callbacks are deliberately no-ops.
     */
    @Override
    public void onSubmit(String id, Object callerContext) {}

    @Override
    public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {}

    @Override
    public void onIntermediateImageFailed(String id, Throwable throwable) {}

    @Override
    public void onRelease(String id) {}

    public interface OnImageLoadedListener {
        void onImageLoaded(Rect imageDefaultRect, RectF translatedImageBounds);
    }

    public interface OnImageLoadFailedListener {
        void onImageLoadFailed(Throwable throwable);
    }
}
