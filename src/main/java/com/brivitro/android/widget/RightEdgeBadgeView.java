/*
 * Draws a badge whose background is one closed shape with a slanted right edge, and reserves room
 * on the right through padding.
 */
package com.brivitro.android.widget;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

class RightEdgeBadgeView extends BadgeView {

    public RightEdgeBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RightEdgeBadgeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onSetPadding() {
        // Right padding equals the measured height, keeping content clear of the slant.
        setPadding(getPaddingLeft(), getPaddingTop(), getMeasuredHeight(), getPaddingBottom());
    }

    // Badge shape whose right edge slants outward from top to bottom
    @Override
    protected Path[] buildPaths(int x, int y, int w, int h) {
        Path path = new Path();
        int r = x + w;

        // With x=0, y=0, w=100, h=20 the corners are (80,0), (0,0), (0,20), (100,20), so the top
        // edge is h shorter than the bottom.
        path.moveTo(r - h, y);
        path.lineTo(x, y);
        path.lineTo(x, y + h);
        path.lineTo(r, y + h);
        path.close();

        return new Path[]{path};
    }
}
