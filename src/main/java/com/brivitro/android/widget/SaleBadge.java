package com.brivitro.android.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The badge showing an offer's price reduction.
 */
public class SaleBadge extends BadgeView {
    public SaleBadge(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
