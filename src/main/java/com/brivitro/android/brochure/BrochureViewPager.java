/*
 * ViewPager that lets one touch listener observe every touch event while paging still works: the
 * listener runs first, its return value is ignored, and the event then goes through normal
 * dispatch.
 */
package com.brivitro.android.brochure;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class BrochureViewPager extends ViewPager {
    private View.OnTouchListener mOnTouchListener;

    public BrochureViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event){
        if (mOnTouchListener != null) {
            mOnTouchListener.onTouch(this, event);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener l) {
        // Stored here instead of passed to View, so the listener can never consume events. Passing
        // null stops observation.
        mOnTouchListener = l;
    }
}
