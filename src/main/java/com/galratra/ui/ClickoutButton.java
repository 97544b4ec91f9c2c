/*
 * A FrameLayout that builds its content by inflating the clickout button layout into itself during
 * construction, so declaring it in XML yields that layout's child views. The shorter constructors
 * delegate to the four-argument one, passing 0 for the default style attribute and resource.
 */
package com.galratra.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.galratra.R;
import com.brivitro.android.entity.Product;

public class ClickoutButton extends FrameLayout {

    /**
     * Callback type that receives a retailer clickout string together with the position and
     * Product it belongs to.
     */
    public interface OnClickoutButtonClickListener {
        void onClicked(final String retailerClickout, int position, Product product);
    }

    public ClickoutButton(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClickoutButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ClickoutButton(final Context context, final AttributeSet attrs, final int defStyleAttr,
        final int defStyleRes) {
        // The four-argument FrameLayout constructor exists only from API level 21, so every
        // constructor here relies on that minimum.
        super(context, attrs, defStyleAttr, defStyleRes);

        addClickoutButton(context);
    }

    private void addClickoutButton(Context context) {
        // Passing this as the root attaches the inflated views directly as children of this
        // FrameLayout instead of returning a detached hierarchy.
        View.inflate(context, R.layout.offer_collection_clickout_button, this);
    }
}
