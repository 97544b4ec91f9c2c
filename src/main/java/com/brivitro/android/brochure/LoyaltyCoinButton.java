/*
 * Animated loyalty-coin button placed in a FrameLayout, with a small static pool of detached
 * buttons. getInstance() either takes a pooled button of the same context and resets it through
 * reuse(), or builds a new one. onDetachedFromWindow() clears the coin and listener, stops the
 * animation, and pools the button while fewer than four are held. A click sets the animation to
 * one-shot, dims the button and reports the coin to the listener; restore() undoes the dimming.
 * The position follows either the coin's percent coordinates or a fixed overlay spot at the end
 * edge.
 */
package com.brivitro.android.brochure;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

import com.brivitro.android.R;
import com.brivitro.android.loyalty.LoyaltyCoin;
import com.brivitro.android.misc.Debounce;
import com.brivitro.android.misc.Utils;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * The lint check is suppressed because the only constructor is private and takes a coin and a
 * listener instead of an AttributeSet, so this view cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
public class LoyaltyCoinButton extends AppCompatImageButton {
    private static final int ONBOARDING_OVERLAY_POSITION_RIGHT_MARGIN_DP = 50;
    private static final int SIZE_DP = 100;
    /**
     * Pool of detached buttons for reuse, holding at most CACHE_SIZE entries; a button is reused
     * only for the context it was created with.
     */
    private static final List<LoyaltyCoinButton> FREE_INSTANCES = new LinkedList<>();
    private static final int CACHE_SIZE = 4;

    private final int size;
    private final int onboardingOverlayPositionRightMargin;
    private BrochurePageLayout.OnCoinClickListener coinClickListener;
    private LoyaltyCoin coin;
    /**
     * While true, the three-argument updatePosition() keeps the button at the overlay spot. Only
     * an explicit showAtCoinPosition moves it back.
     */
    private boolean isOnOverlayPositon = false;

    private LoyaltyCoinButton(Context context, LoyaltyCoin coin, BrochurePageLayout.OnCoinClickListener clickListener) {
        super(context);

        this.coin = coin;
        this.coinClickListener = clickListener;
        // 100 dp in pixels, for example 300 px at density 3. The button is a square with this
        // side.
        size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SIZE_DP, getResources().getDisplayMetrics());
        onboardingOverlayPositionRightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ONBOARDING_OVERLAY_POSITION_RIGHT_MARGIN_DP, getResources().getDisplayMetrics());

        setImageResource(R.drawable.loyalty_coin);
        setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));

        setOnClickListener(Debounce.debounce(view -> freeze()));

        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(size, size, Gravity.NO_GRAVITY);
        setLayoutParams(p);

        ((AnimationDrawable) getDrawable()).start();
    }

    /**
     * Reuse an old instance or create a new one.
     * @return on reuse: same instance but with different LoyaltyCoin. otherwise: new instance.
     */
    public static LoyaltyCoinButton getInstance(Context context, LoyaltyCoin coin, BrochurePageLayout.OnCoinClickListener clickListener) {
        // Buttons of another context, such as a closed screen, are dropped rather than reused, so
        // a new screen gets only its own views and the pool lets the old screen go.
        for (Iterator<LoyaltyCoinButton> it = FREE_INSTANCES.iterator(); it.hasNext(); ) {
            if (it.next().getContext() != context) it.remove();
        }

        // The pool is empty at first, or after the loop above dropped every entry from other
        // contexts.
        if (FREE_INSTANCES.isEmpty()) return new LoyaltyCoinButton(context, coin, clickListener);

        LoyaltyCoinButton instance = FREE_INSTANCES.remove(0);
        instance.reuse(coin, clickListener);
        return instance;
    }

    public LoyaltyCoin getCoin() {
        return coin;
    }

    public void updatePosition(int totalWidth, int totalHeight, int overlayYOffset) {
        updatePosition(totalWidth, totalHeight, overlayYOffset, false);
    }

    public void updatePosition(int totalWidth, int totalHeight, int overlayYOffset, boolean showAtCoinPosition) {
        if (!showAtCoinPosition && isOnOverlayPositon) {
            showAtOverlayPosition(overlayYOffset);
            return;
        }

        isOnOverlayPositon = false;

        FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) getLayoutParams();
        p.gravity = Gravity.NO_GRAVITY;

        // Coin coordinates are percents of the free space, which keeps the button inside the area.
        // With totalWidth 1080, size 300 and xPosition 50, the left margin is 780*50/100 = 390.
        int xOffset = (totalWidth - size) * coin.xPosition / 100;
        int yOffset = (totalHeight - size) * coin.yPosition / 100;
        p.setMargins(xOffset, yOffset, 0, 0);
        setLayoutParams(p);
    }

    public void showAtOverlayPosition(int overlayYOffset) {
        FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) getLayoutParams();
        p.gravity = Gravity.END;

        int totalHeight = getRootView().getResources().getDisplayMetrics().heightPixels;
        // A positive offset is reduced by the status bar height. A zero or negative offset is used
        // as given.
        int yOffset = overlayYOffset > 0
                ? overlayYOffset - Utils.getStatusbarHeight(getResources())
                : overlayYOffset;
        // Centres the button on the screen height, then moves it up by the offset. Height 1920,
        // size 300 and offset 100 give 960-150-100 = 710.
        yOffset = totalHeight / 2 - size / 2 - yOffset;
        p.setMargins(0, yOffset, onboardingOverlayPositionRightMargin, 0);

        setLayoutParams(p);
        isOnOverlayPositon = true;
    }

    public void fadeOut(Runnable cb) {
        animate().alpha(0).setDuration(200).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The callback runs only after the 200 ms fade to alpha 0 has ended.
                cb.run();
            }
        }).start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Once the button is pooled, it no longer refers to the old coin or its listener.
        coinClickListener = null;
        coin = null;

        ((AnimationDrawable) getDrawable()).stop();

        // When four buttons are already pooled, this one is not kept.
        if (FREE_INSTANCES.size() < CACHE_SIZE) {
            FREE_INSTANCES.add(this);
        }
    }

    private LoyaltyCoinButton reuse(LoyaltyCoin coin, BrochurePageLayout.OnCoinClickListener clickListener) {
        this.coin = coin;
        this.coinClickListener = clickListener;
        isOnOverlayPositon = false;

        setVisibility(View.VISIBLE);
        AnimationDrawable a = (AnimationDrawable) getDrawable();
        // setVisible(true, true) restarts the frames from the first one. setOneShot(false) undoes
        // the one-shot mode set by freeze().
        a.setVisible(true, true);
        a.setOneShot(false);
        a.start();
        // The button may have been dimmed by freeze() or faded to 0 by fadeOut() before it was
        // detached.
        setAlpha(1f);
        return this;
    }

    private void freeze() {
        ((AnimationDrawable) getDrawable()).setOneShot(true);
        animate().alpha(0.6f).start();

        // The dimming and the one-shot switch happen before the listener runs, even when no
        // listener is set.
        if (coinClickListener != null) coinClickListener.onClick(coin);
    }

    public void restore() {
        // Alpha below 1 marks a frozen or faded button. A fully opaque button is left as it is, so
        // a repeated restore() call has no effect.
        if (getAlpha() < 1f) {
            animate().alpha(1f).setDuration(200).start();

            ((AnimationDrawable) getDrawable()).setVisible(true, true);
            ((AnimationDrawable) getDrawable()).setOneShot(false);
            ((AnimationDrawable) getDrawable()).start();
        }
    }
}
