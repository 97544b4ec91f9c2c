/*
 * A FrameLayout that inflates the product info button layout into itself during construction. The
 * shorter constructors chain to the four-argument one, which needs API level 21, with 0 for unset
 * styles.
 */
package com.galratra.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.galratra.R;

public class ProductInfoButton extends FrameLayout {

    public ProductInfoButton(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProductInfoButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ProductInfoButton(final Context context, final AttributeSet attrs, final int defStyleAttr,
        final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        addProductInfoButton(context);
    }

    private void addProductInfoButton(Context context) {
        // Using this as the root attaches the inflated views as direct children of this layout.
        View.inflate(context, R.layout.offer_collection_product_info_button, this);
    }
}
