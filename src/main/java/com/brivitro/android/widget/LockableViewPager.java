/*
 * A pager that ignores all touch input while locked, so the user can't swipe between pages. The
 * pages can still be changed from code.
 */
package com.brivitro.android.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager whose pages the user can't swipe while it is locked.
 */
public class LockableViewPager extends ViewPager {
    private boolean locked;

    public LockableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While locked, the base class never sees the event, so the pager starts no drag and
        // touches pass through to the page's children.
        return !locked && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While locked, no touch is consumed, so no half-started drag can move the page.
        return !locked && super.onTouchEvent(ev);
    }
}
