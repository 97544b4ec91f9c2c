package com.brivitro.android.widget;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

/**
 * A badge shaped like a drop: round, with a pointed bottom-left corner.
 */
public class DropBadgeView extends BadgeView {
    public DropBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Path[] buildPaths(int x, int y, int w, int h) {
        Path path = new Path();
        float r = Math.min(w, h) / 2f;
        path.addRoundRect(x, y, x + w, y + h, new float[]{r, r, r, r, r, r, 0, 0}, Path.Direction.CW);
        return new Path[]{path};
    }
}
