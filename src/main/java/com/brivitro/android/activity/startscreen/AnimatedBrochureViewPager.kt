/*
 * A ViewPager that takes no touch input and carries an animating flag that callers set and read,
 * so a running animation is not restarted.
 */
package com.brivitro.android.activity.startscreen

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class AnimatedBrochureViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var isAnimating = false

    /**
     * Returning false here and in onInterceptTouchEvent means swipes never move pages; only code
     * can change the page.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    fun setAnimating(animating: Boolean) {
        isAnimating = animating
    }

    fun isAnimating(): Boolean = isAnimating
}
