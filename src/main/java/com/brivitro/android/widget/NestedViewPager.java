/*
 * A pager that handles swipes only while user swiping is on, which is the default. Turning it off
 * stops it from intercepting or consuming touches, so an enclosing pager or the page content gets
 * them.
 */
package com.brivitro.android.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager that sits inside another and whose swiping can be switched off.
 */
public class NestedViewPager extends ViewPager {
    private boolean userSwipeable = true;

    public NestedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUserSwipeable(boolean userSwipeable) {
        this.userSwipeable = userSwipeable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When swiping is off, this returns false without calling the base class, so this pager
        // never takes the gesture from its children.
        return userSwipeable && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return userSwipeable && super.onTouchEvent(ev);
    }
}
