package com.brivitro.android.product_stack;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The stack of products on the product stack screen.
 */
public class StackProductView extends FrameLayout {
    public StackProductView(Context context) {
        super(context);
    }

    public StackProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
