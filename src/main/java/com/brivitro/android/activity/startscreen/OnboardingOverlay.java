/*
 * Covers its parent with a clickable tinted layer that has a transparent circular hole around a
 * target point, plus an arrow and a content block with header, text and button aimed at that hole.
 * The constructor inflates the child views and converts the dp constants to pixels. setPosition
 * takes the hole centre in window coordinates and converts it to the overlay's own coordinates, at
 * once if attached or later in onAttachedToWindow. reposition places the arrow and content
 * whenever the hole moves or the size changes, and onDraw clears the circle.
 */
package com.brivitro.android.activity.startscreen;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivitro.android.R;
import com.brivitro.android.databinding.OnboardingOverlayViewBinding;
import com.brivitro.android.misc.Debounce;

/**
 * Very simple overlay for onboarding.
 */
public class OnboardingOverlay extends FrameLayout {
    private static final int HOLE_RADIUS_DP = 50;
    private static final int ARROW_OFFSET_HORIZONTAL_DP = 60;
    private static final int ARROW_OFFSET_VERTICAL_DP = 25;
    private static final int CONTENT_MARGIN_DP = 8;

    private static final int LEFT_ARROW = R.drawable.overlay_arrow_white_up_left_48_112dp;
    private static final int RIGHT_ARROW = R.drawable.overlay_arrow_white_up_right_48_112dp;

    /**
     * Paints with CLEAR, so drawing the circle erases the tinted background instead of adding
     * color.
     */
    private final Paint holePaint = new Paint();
    private final float holeRadius;
    private final float arrowOffsetHorizontal;
    private final float arrowOffsetVertical;
    private final float contentMargin;
    private int backgroundColor;
    /**
     * Negative coordinates mark a hole that has not been set, which keeps onAttachedToWindow from
     * correcting it.
     */
    private float holeX = -1;
    private float holeY = -1;
    /**
     * Guards the window-position subtraction so it is applied only once, whether it happens in
     * setPosition or in onAttachedToWindow.
     */
    private boolean holeCorrectedForWindowPosition = false;
    private View content;
    private ImageView arrow;
    private TextView header;
    private TextView text;
    private Button button;

    public OnboardingOverlay(Context context) {
        super(context);

        OnboardingOverlayViewBinding binding = OnboardingOverlayViewBinding.inflate(LayoutInflater.from(context), this);

        content = binding.overlayContent;
        arrow = binding.overlayArrow;
        header = binding.overlayHeader;
        text = binding.overlayText;
        button = binding.overlayButton;

        backgroundColor = getResources().getColor(R.color.background_overlay, null);
        setBackgroundColor(backgroundColor);
        // Being clickable, the overlay consumes touches, so views beneath it do not receive them.
        setClickable(true);

        holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        holePaint.setColor(Color.TRANSPARENT);
        holePaint.setAntiAlias(true);

        // Drawing into its own hardware layer lets CLEAR remove the overlay's pixels and reveal
        // the window below instead of punching through to black.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);

        holeRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, HOLE_RADIUS_DP, getResources().getDisplayMetrics());
        arrowOffsetHorizontal = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ARROW_OFFSET_HORIZONTAL_DP, getResources().getDisplayMetrics());
        arrowOffsetVertical = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ARROW_OFFSET_VERTICAL_DP, getResources().getDisplayMetrics());
        contentMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, CONTENT_MARGIN_DP, getResources().getDisplayMetrics());
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (holeX >= 0 && holeY >= 0 && !holeCorrectedForWindowPosition) {
            correctHoleForWindowPosition();
        }
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        reposition();
    }


    public interface OnButtonClickListener {
        void onClick();
    }


    public void setPosition(float x, float y) {
        // Equal coordinates are ignored, so repeated calls neither shift the hole again nor redo
        // layout.
        if (holeX != x || holeY != y) {
            holeX = x;
            holeY = y;

            // Unattached overlays defer the correction, because their window position is not known
            // yet.
            if (getParent() != null) {
                correctHoleForWindowPosition();
            }

            reposition();
        }
    }


    public void setHeader(int resId) {
        header.setText(resId);
    }


    public void setText(int resId) {
        text.setText(resId);
    }


    public void setButtonText(int resId) {
        button.setText(resId);
    }


    public void setOnButtonClickListener(OnButtonClickListener listener) {
        // Wrapped with Debounce, so rapid repeated taps are filtered before they reach the
        // listener.
        button.setOnClickListener(Debounce.debounce((v) -> listener.onClick()));
    }


    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawCircle(holeX, holeY, holeRadius, holePaint);
    }


    private void correctHoleForWindowPosition() {
        int[] windowPos = new int[2];
        this.getLocationInWindow(windowPos);
        // Subtracting the overlay's window offset turns window coordinates into local ones; a hole
        // at window y 500 on an overlay starting at y 80 is drawn at y 420.
        holeX = holeX - windowPos[0];
        holeY = holeY - windowPos[1];
        holeCorrectedForWindowPosition = true;
    }


    private void reposition() {
        // Before measurement the widths are 0 and nothing can be placed; onSizeChanged calls again
        // once sizes are known.
        if (getMeasuredWidth() <= 0 || content.getMeasuredWidth() <= 0) {
            return;
        }

        // The arrow points from the nearer side: on a width of 1080, a hole at x 300 is left of
        // 540 and gets the left arrow.
        boolean arrowOnLeftSide = holeX < getMeasuredWidth() / 2.0f;
        if (arrowOnLeftSide) {
            arrow.setImageResource(LEFT_ARROW);
        } else {
            arrow.setImageResource(RIGHT_ARROW);
        }
        int drawableWidth = arrow.getDrawable().getIntrinsicWidth();
        // Width comes from the drawable, while height comes from the measured ImageView.
        int drawableHeight = arrow.getMeasuredHeight();

        // A left arrow starts the horizontal offset to the right of the hole; a right arrow ends
        // that offset to its left, hence subtracting its width too.
        arrow.setX(arrowOnLeftSide ? holeX + arrowOffsetHorizontal : holeX - arrowOffsetHorizontal - drawableWidth);
        arrow.setY(holeY + arrowOffsetVertical);

        // Centres the content horizontally under the arrow, using integer halves of both widths.
        content.setX(arrow.getX() + drawableWidth / 2 - content.getMeasuredWidth() / 2);
        content.setY(arrow.getY() + drawableHeight + contentMargin);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Checked against the display height, not the overlay height.
        boolean contentFitsBelowArrow = content.getY() + content.getMeasuredHeight() <= displayMetrics.heightPixels;

        if (!contentFitsBelowArrow) {
            if (arrowOnLeftSide) {
                content.setX(getXOnContentNotFitBelowLeftArrow(drawableWidth));
            } else {
                content.setX(getXOnContentNotFitBelowRightArrow());
            }
            // When the content does not fit below, it moves beside the arrow on the side away from
            // the hole and is centred on the arrow vertically.
            content.setY(arrow.getY() + drawableHeight / 2 - content.getMeasuredHeight() / 2);
        }

        // Off-screen left: content that fits below is pinned to the margin, otherwise it is placed
        // again to the right of the arrow.
        if (content.getX() < 0) {
            onContentHorizontallyOutsideScreenFromLeftSide(contentFitsBelowArrow, drawableWidth);
        }

        // Off-screen right: content that fits below is pinned to the right edge minus the margin,
        // otherwise it is placed again to the left of the arrow.
        if (content.getX() + content.getMeasuredWidth() > displayMetrics.widthPixels) {
            onContentHorizontallyOutsideScreenFromRightSide(contentFitsBelowArrow, displayMetrics);
        }
    }


    private float getXOnContentNotFitBelowRightArrow() {
        return arrow.getX() - contentMargin - content.getMeasuredWidth();
    }

    private float getXOnContentNotFitBelowLeftArrow(int drawableWidth) {
        return arrow.getX() + drawableWidth + contentMargin;
    }


    private void onContentHorizontallyOutsideScreenFromLeftSide(boolean contentFitsBelowArrow, int drawableWidth) {
        if (contentFitsBelowArrow) {
            content.setX(contentMargin);
        } else {
            content.setX(getXOnContentNotFitBelowLeftArrow(drawableWidth));
        }
    }


    private void onContentHorizontallyOutsideScreenFromRightSide(boolean contentFitBelowArrow, DisplayMetrics displayMetrics) {
        if (contentFitBelowArrow) {
            content.setX(displayMetrics.widthPixels - contentMargin - content.getMeasuredWidth());
        } else {
            content.setX(getXOnContentNotFitBelowRightArrow());
        }
    }
}
