/*
 * Stateless view helpers that build a tinted drawable or list divider from a resource, measure the
 * screen and top bars in pixels, animate a ViewPager2 page change and set tab icon spacing;
 * getWindowTopBarHeight builds on getActionBarHeight.
 */
package com.sybelix.misc.utils

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.sybelix.R

object ViewUtils {

    fun getItemDecorator(context: Context, drawable: Int): DividerItemDecoration? {
        // Returns null instead of a decorator when the resource can't be loaded.
        val dividerDrawable = ContextCompat.getDrawable(context, drawable) ?: return null
        return DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            setDrawable(dividerDrawable)
        }
    }

    fun setDrawableColor(context: Context, drawable: Int, color: Int): Drawable? {
        val drawableRaw = AppCompatResources.getDrawable(context, drawable) ?: return null
        // The tint goes on the wrapped drawable, which is what callers receive.
        return DrawableCompat.wrap(drawableRaw).apply {
            DrawableCompat.setTint(this, color)
        }
    }

    fun getScreenSize(context: Context): Point {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()

        // API 30 and up reads the current window's bounds; older versions read the display's real
        // size, which counts system decorations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = windowManager.currentWindowMetrics
            val insets = metrics.bounds
            size.x = insets.width()
            size.y = insets.height()

        } else {
            @Suppress("DEPRECATION")
            val display = windowManager.defaultDisplay
            @Suppress("DEPRECATION")
            display.getRealSize(size)
        }

        return size
    }

    fun getActionBarHeight(context: Context): Int {
        val typedValue = TypedValue()
        // The attribute holds a complex dimension, converted to pixels for the current density; a
        // theme without it gives 0.
        return if (context.theme.resolveAttribute(R.attr.actionBarSize, typedValue, true)) {
            TypedValue.complexToDimensionPixelSize(typedValue.data, context.resources.displayMetrics)
        } else {
            0
        }
    }

    fun getWindowTopBarHeight(context: Context): Int {
        // When the theme has no action bar size, this is the status bar height alone.
        return CommonUtils.getStatusbarHeight(context.resources) + getActionBarHeight(context)
    }

    fun smoothScroll(
        pager: ViewPager2,
        duration: Long,
        interpolator: TimeInterpolator?,
        width: Int,
        isRightToLeft: Boolean
    ) {
        // Each frame fakes a drag by the difference from the last value, so the pager moves width
        // pixels in total; frames 0, 30, 75 give drags of -30 then -45 when isRightToLeft is
        // false.
        ValueAnimator.ofInt(0, width).apply {
            // Drives the pager through a fake drag so the page change is animated
            addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                private var previousValue = 0

                override fun onAnimationUpdate(animation: ValueAnimator) {
                    val currentValue = animation.animatedValue as Int
                    val delta = (currentValue - previousValue).toFloat()
                    pager.fakeDragBy(if (isRightToLeft) delta else -delta)
                    previousValue = currentValue
                }
            })
            addListener(object : Animator.AnimatorListener {
                // The fake drag begins before the first update and ends when the animation
                // finishes, bracketing every fakeDragBy call.
                override fun onAnimationStart(animation: Animator) {
                    pager.beginFakeDrag()
                }

                override fun onAnimationEnd(animation: Animator) {
                    pager.endFakeDrag()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            this.interpolator = interpolator
            this.duration = duration
        }.start()
    }

    @JvmOverloads
    fun setTabIconTextMargin(tabLayout: TabLayout, margin: Int = R.dimen.dp_2) {
        try {
            for (i in 0..tabLayout.tabCount) {
                // Sets the bottom margin of each tab view's first child, converting the dimension
                // resource to pixels, then assigns the params back so the change is applied.
                val layoutParams = (tabLayout.getTabAt(i)?.view?.getChildAt(0)?.layoutParams as? LinearLayout.LayoutParams)?.apply {
                    bottomMargin = tabLayout.resources.getDimensionPixelSize(margin)
                }
                tabLayout.getTabAt(i)?.view?.getChildAt(0)?.layoutParams = layoutParams
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
