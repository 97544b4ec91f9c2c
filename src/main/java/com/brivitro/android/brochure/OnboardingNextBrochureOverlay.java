/*
 * Draws a dimmed full-size overlay with a transparent circular hole around a target point, plus an
 * arrow pointing at it, an onboarding message and a confirm button. The hole centre arrives in
 * window coordinates through setPosition. It is converted into this view's own coordinates once
 * the view's window location is known: at once if the view already has a parent, otherwise in
 * onAttachedToWindow. The arrow is repositioned whenever the hole moves or the view's size
 * changes, but only after layout has produced measured sizes.
 */
package com.brivitro.android.brochure;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivitro.android.R;
import com.brivitro.android.databinding.OnboardingOverlayNextBrochureViewBinding;
import com.brivitro.android.misc.Debounce;

public class OnboardingNextBrochureOverlay extends FrameLayout {

    private static final int HOLE_RADIUS_DP = 28;
    private static final int ARROW_OFFSET_HORIZONTAL_DP = 60;
    private static final int ARROW_OFFSET_VERTICAL_DP = 25;

    private final Paint holePaint = new Paint();
    private final float holeRadius;
    private final float arrowOffsetHorizontal;
    private final float arrowOffsetVertical;

    private TextView message;
    private View content;
    private ImageView arrow;
    private Button button;

    private int backgroundColor;

    /**
     * -1 marks the hole as not yet positioned; onAttachedToWindow corrects only non-negative
     * coordinates.
     */
    private float holeX = -1;
    private float holeY = -1;
    /**
     * Keeps onAttachedToWindow from subtracting the window offset again after setPosition has
     * already done so.
     */
    private boolean holeCorrectedForWindowPosition = false;

    public OnboardingNextBrochureOverlay(Context context, boolean isNewBrochureArrivalMuted) {
        super(context);

        OnboardingOverlayNextBrochureViewBinding binding = OnboardingOverlayNextBrochureViewBinding.
                inflate(LayoutInflater.from(context), this);

        content = binding.overlayContent;
        arrow = binding.overlayArrow;
        message = binding.nextBrochureOverlayOnboardingText;
        button = binding.overlayButton;

        backgroundColor = getResources().getColor(R.color.background_overlay, null);
        // The muted flag selects which message variant is shown.
        setTextMessage(isNewBrochureArrivalMuted);
        button.setText(getResources().getString(R.string.understood) + "!");

        setBackgroundColor(backgroundColor);
        // Being clickable makes the overlay consume touches, so they do not reach the views behind
        // it.
        setClickable(true);

        // CLEAR erases pixels instead of painting them, so the circle cuts through the overlay's
        // background colour.
        holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        holePaint.setColor(Color.TRANSPARENT);
        holePaint.setAntiAlias(true);

        // The hardware layer gives the view an offscreen buffer, so CLEAR removes only the
        // overlay's own pixels and the content beneath shows through the hole.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // Dimensions are converted from dp to pixels once, for the current display density.
        holeRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, HOLE_RADIUS_DP, getResources().getDisplayMetrics());
        arrowOffsetHorizontal = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ARROW_OFFSET_HORIZONTAL_DP, getResources().getDisplayMetrics());
        arrowOffsetVertical = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ARROW_OFFSET_VERTICAL_DP, getResources().getDisplayMetrics());
    }

    /**
     * Set text for the next brochure overlay.
     * @param withArrivalSettingPeriod {@code true} for the button onboarding message,
     *                                 {@code false} for the default onboarding text.
     */
    private void setTextMessage(boolean withArrivalSettingPeriod) {
        if(withArrivalSettingPeriod) {
            message.setText(getResources().getString(R.string.next_brochure_button_onboarding_message));
        } else {
            message.setText(getResources().getString(R.string.next_brochure_onboarding_text));
        }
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

    public void setPosition(float centerX, float centerY) {
        if (holeX == centerX && holeY == centerY) {
            // no change
            return;
        }

        this.holeX = centerX;
        this.holeY = centerY;

        // Without a parent the window location is not yet meaningful, so the correction waits for
        // onAttachedToWindow.
        if (this.getParent() != null) {
            correctHoleForWindowPosition();
        }

        reposition();
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        button.setOnClickListener(Debounce.debounce(v -> listener.onClick()));
    }

    public interface OnButtonClickListener {
        void onClick();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Runs after the background and before the children are drawn, so the hole cuts the dim
        // colour while the message, arrow and button stay on top.
        canvas.drawCircle(holeX, holeY, holeRadius, holePaint);
    }

    private void correctHoleForWindowPosition() {
        int[] pos = new int[2];
        // getLocationInWindow fills in the x and y of this view's top-left corner in the window;
        // subtracting them turns window coordinates into local ones, e.g. a hole at 500,900 in a
        // view placed at 0,72 becomes 500,828.
        getLocationInWindow(pos);
        holeX -= pos[0];
        holeY -= pos[1];
        holeCorrectedForWindowPosition = true;
    }

    private void reposition() {
        // Returns until both this view and the content have been measured, since the arrow's size
        // is unknown before layout; onSizeChanged calls this again afterwards.
        if (this.getMeasuredWidth() <= 0 || this.content.getMeasuredWidth() <= 0) {
            return;
        }

        int arrowWidth = arrow.getDrawable().getIntrinsicWidth();
        int arrowHeight = arrow.getMeasuredHeight();

        // Places the arrow's bottom-right corner 60 dp left of and 25 dp above the hole centre,
        // with its width taken from the drawable's intrinsic size and its height from measurement.
        arrow.setX(holeX - arrowWidth - arrowOffsetHorizontal);
        arrow.setY(holeY - arrowHeight - arrowOffsetVertical);
    }
}
