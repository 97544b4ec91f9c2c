package com.brivitro.android.brochure;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brivitro.android.R;

/**
 * Dims the brochure page and explains the loyalty coin shown above it. Touches pass through, so
 * the coin itself stays tappable.
 */
public class LoyaltyCoinOnboardingOverlay extends FrameLayout {

    public LoyaltyCoinOnboardingOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(getResources().getColor(R.color.background_overlay, null));

        TextView text = new TextView(context);
        text.setText(R.string.loyalty_coin_onboarding_text);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        addView(text, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
