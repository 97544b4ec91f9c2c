package com.galratra.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view of the expandable description; its line cap is set and read by ExpandableTextView.
 */
public class MaxLineTextView extends AppCompatTextView {

    public MaxLineTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
