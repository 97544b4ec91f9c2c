/*
 * Places a round clickout icon over a brochure page image at the position of one link. The
 * constructor injects toggles and builds the icon with padding kept free for a pulse ring. It also
 * stores default layout params at the icon's fixed pixel size. setPositionMatrix must then be
 * called with the image bounds and the current image matrix to size and place the button. fadeIn
 * and fadeOut change visibility through animations, and onPulseAnimationUpdate grows and brightens
 * the icon's oval background inside that padding.
 */
package com.brivitro.android.brochure;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.brivitro.android.R;
import com.brivitro.android.dagger.ComponentProvider;
import com.brivitro.android.entity.Brochure;
import com.sybelix.feature.Toggles;

import javax.inject.Inject;

@SuppressLint("ViewConstructor")
public final class BrochureClickoutButton extends FrameLayout {
    private static final int WIDTH_DP = 38;
    private static final int HEIGHT_DP = WIDTH_DP;
    private static final int PULSE_RING_SIZE_DP = 6;

    private final Brochure.PageList.Page.Link link;
    /**
     * Package-visible handle to the icon child, assigned in addClickoutIcon;
     * setTransparentBackground and onPulseAnimationUpdate both dereference it.
     */
    ImageView clickoutIconViewHolder;

    /**
     * Reused scratch rectangle so that repeated position updates do not allocate.
     */
    private final RectF tmpRect;
    private final int pulseRingSize;

    /**
     * Fixed icon-sized params by default; replaced with link-sized params in setPositionMatrix
     * when the bigger clickable zone toggle is on.
     */
    private FrameLayout.LayoutParams layoutParams;
    @Inject
    Toggles toggles;

    @SuppressLint("RtlHardcoded")
    public BrochureClickoutButton(@NonNull Context context, @NonNull Brochure.PageList.Page.Link link) {
        super(context);

        this.link = link;
        tmpRect = new RectF();

        // Injection must run before the toggles check below, otherwise toggles is still null
        // there.
        ComponentProvider.injectView(context, this);

        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. density 2.625 gives
        // 6*2.625+0.5 = 16.25, so 16 px.
        pulseRingSize = (int) ((PULSE_RING_SIZE_DP * density) + 0.5f);

        // A ring band is added on both sides of the icon, e.g. at density 2 this is 12*2 + 76 =
        // 100 px square.
        int iconWidth  = pulseRingSize*2 + (int) ((WIDTH_DP  * density) + 0.5f);
        int iconHeight = pulseRingSize*2 + (int) ((HEIGHT_DP * density) + 0.5f);

        addClickoutIcon(context, iconWidth, iconHeight);
        layoutParams = new FrameLayout.LayoutParams(iconWidth, iconHeight);

        if (toggles.hasBiggerClickableZone()) {
            setBackground(context.getResources().getDrawable(R.drawable.selector_brochure, null));
        }
    }

    private void addClickoutIcon(@NonNull Context context, int width, int height) {
        ImageView clickoutIconViewHolder = new ImageView(context);
        clickoutIconViewHolder.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        clickoutIconViewHolder.setId(generateViewId());
        this.clickoutIconViewHolder = clickoutIconViewHolder;

        // The padding leaves room for the background oval to grow during the pulse without
        // clipping the centered icon.
        clickoutIconViewHolder.setPadding(pulseRingSize, pulseRingSize, pulseRingSize, pulseRingSize);
        clickoutIconViewHolder.setBackgroundResource(R.drawable.shape_oval_ci_primary);
        clickoutIconViewHolder.setImageResource(R.drawable.clickout_button_36dp);
        clickoutIconViewHolder.setScaleType(ImageView.ScaleType.CENTER);
        addView(clickoutIconViewHolder);
    }

    /**
     * Link coordinates are scaled by the bounds size as fractions, e.g. bounds 0..1000 wide with
     * left 0.2 and width 0.1 give x 200..300 before the matrix is applied.
     */
    public void setPositionMatrix(@NonNull Matrix imageMatrix, @NonNull Rect imageBounds) {
        int viewWidth = imageBounds.right - imageBounds.left;
        int viewHeight = imageBounds.bottom - imageBounds.top;

        tmpRect.set(imageBounds.left + link.getLeft()*viewWidth,
                imageBounds.top + link.getTop()*viewHeight,
                imageBounds.left + (link.getLeft()+link.getWidth())*viewWidth,
                imageBounds.top + (link.getTop()+link.getHeight())*viewHeight);

        // Maps the link rectangle through the image's current matrix, so the button follows zoom
        // and pan.
        imageMatrix.mapRect(tmpRect);

        // With the toggle on, the button takes the size of the mapped link rectangle; otherwise
        // the fixed icon size is kept.
        if (toggles.hasBiggerClickableZone()) {
            int myWidth = (int) (tmpRect.right - tmpRect.left);
            int myHeight = (int) (tmpRect.bottom - tmpRect.top);
            layoutParams = new LayoutParams(myWidth, myHeight);
        }

        // Centers the button on the rectangle's center, e.g. centerX 250.4 rounds to 250, minus
        // half of a 100 px width gives margin 200.
        layoutParams.leftMargin = (int) (tmpRect.centerX() + 0.5f) - layoutParams.width/2;
        layoutParams.topMargin =  (int) (tmpRect.centerY() + 0.5f) - layoutParams.height/2;
        setLayoutParams(layoutParams);
    }

    public void setTransparentBackground() {
        // Video links get a play icon, all other links the transparent clickout icon.
        clickoutIconViewHolder.setImageResource(link.isVideo() ? R.drawable.play_button_transparent_32dp : R.drawable.clickout_button_transparent_36dp);
    }

    public void fadeIn() {
        Animation fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
        fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
                // Showing the view at the start makes the fade visible from its first frame.
                setVisibility(VISIBLE);
            }
        });
        startAnimation(fadeInAnimation);
    }

    public void fadeOut() {
        Animation fadeOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
        fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding only at the end lets the fade finish before the view leaves layout.
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        startAnimation(fadeOutAnimation);
    }

    /**
     * Progress 0..1 expands the background by up to pulseRingSize on each side and raises alpha
     * from 40 to 130, e.g. progress 0.5 with a 12 px ring gives 6 px of growth and alpha 85.
     */
    public void onPulseAnimationUpdate(@FloatRange(from=0.0, to=1.0) float progress) {
        Rect oldBounds = clickoutIconViewHolder.getDrawable().getBounds();
        // These offsets place the drawable's bounds centered inside the icon view; the background
        // is then grown outward from that box.
        int oldLeftOffset = (clickoutIconViewHolder.getLayoutParams().width - oldBounds.width()) / 2;
        int oldTopOffset  = (clickoutIconViewHolder.getLayoutParams().height - oldBounds.height()) / 2;

        int newSize = (int) (progress * pulseRingSize);

        clickoutIconViewHolder.getBackground().setAlpha(40 + (int)(progress * 90f));
        clickoutIconViewHolder.getBackground().setBounds(oldLeftOffset - newSize,
                oldTopOffset - newSize,
                oldLeftOffset + oldBounds.right + newSize,
                oldTopOffset + oldBounds.bottom + newSize);
    }
}
