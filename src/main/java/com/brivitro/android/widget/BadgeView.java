package com.brivitro.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.brivitro.android.R;

/**
 * A text on a coloured badge. Subclasses give the badge its shape through buildPaths and make room
 * for it in onSetPadding.
 */
public class BadgeView extends AppCompatTextView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setColor(ContextCompat.getColor(context, R.color.badge_background));
    }

    public void setBadgeColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /**
     * Called once the text is measured; the padding set here is measured in.
     */
    protected void onSetPadding() {
    }

    /**
     * @return the badge's outline within the given box, a plain rectangle here
     */
    protected Path[] buildPaths(int x, int y, int w, int h) {
        Path path = new Path();
        path.addRect(x, y, x + w, y + h, Path.Direction.CW);
        return new Path[]{path};
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        onSetPadding();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Path path : buildPaths(0, 0, getWidth(), getHeight())) {
            canvas.drawPath(path, paint);
        }
        super.onDraw(canvas);
    }
}
