/*
 * Helpers for configuring views: list dividers, tinted drawables, screen and top-bar sizes,
 * animated ViewPager2 page turns, and tab icon spacing. The object keeps no state. The only
 * listener state is the previous animated value inside each smoothScroll call.
 */
package com.sybelix.misc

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
import com.sybelix.misc.utils.CommonUtils

object ViewUtils {
    /**
     * Builds a divider decoration for a vertical list from a drawable resource. It returns null
     * when ContextCompat cannot load the drawable, so callers must check before adding it to a
     * RecyclerView.
     */
    fun getItemDecorator(context: Context, drawable: Int): DividerItemDecoration? {
        val divider = ContextCompat.getDrawable(context, drawable)

        divider?.let {
            val itemDecorator = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            itemDecorator.setDrawable(divider)

            return itemDecorator
        }

        return null
    }

    /**
     * Sets color programatically for a given drawable
     * */
    fun setDrawableColor(context: Context, drawable: Int, color: Int): Drawable? {
        // AppCompatResources is used so vector drawables load on older API levels. The drawable is
        // wrapped by DrawableCompat before tinting so setTint works on every supported API level.
        var drawableSource = AppCompatResources.getDrawable(context, drawable)
        drawableSource?.let {
            drawableSource = DrawableCompat.wrap(it)
            DrawableCompat.setTint(drawableSource!!, color)

            return drawableSource
        }

        return null
    }

    /**
     * Gets screen size (resolution)
     * */
    fun getScreenSize(context: Context): Point {
        val size = Point()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // From API 30 the size comes from the bounds of the current window. Before that it comes
        // from the real size of the default display. Both give pixels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = wm.currentWindowMetrics
            val bounds = metrics.bounds
            size.x = bounds.width()
            size.y = bounds.height()
        } else {
            @Suppress("DEPRECATION")
            wm.defaultDisplay.getRealSize(size)
        }
        return size
    }

    /**
     * Action bar height taken from the theme
     * */
    fun getActionBarHeight(context: Context): Int {
        val tv = TypedValue()
        var result = 0
        // Falls back to 0 when the theme does not define the action bar size attribute. The
        // resolved dimension is converted to whole pixels with the current display metrics.
        if (context.theme.resolveAttribute(R.attr.actionBarSize, tv, true)) {
            result = TypedValue.complexToDimensionPixelSize(tv.data, context.resources.displayMetrics)
        }
        return result
    }

    fun getWindowTopBarHeight(context: Context): Int {
        // The top bar height is the status bar height plus the action bar height, for example 24
        // px + 56 px = 80 px.
        return CommonUtils.getStatusbarHeight(context.resources) + getActionBarHeight(context)
    }

    fun smoothScroll(
        pager: ViewPager2,
        duration: Long,
        interpolator: TimeInterpolator?,
        width: Int,
        isRightToLeft: Boolean
    ) {
        // Animates a value from 0 to width pixels and turns each frame into a fake drag on the
        // pager. Frames at 0, 40 and 100 give drags of 40 and then 60. The drag is positive when
        // isRightToLeft and negative otherwise.
        val valueAnimator = ValueAnimator.ofInt(0, width)
        // Drags the pager by the distance animated since the previous frame
        valueAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            // Holds the value seen on the last frame, starting at 0, so each frame drags only the
            // new distance.
            private var previousValue = 0

            override fun onAnimationUpdate(animation: ValueAnimator) {
                val currentValue = animation.animatedValue as Int
                val currentPxToDrag = (currentValue - previousValue).toFloat()
                pager.fakeDragBy(if (isRightToLeft) currentPxToDrag else -currentPxToDrag)
                previousValue = currentValue
            }
        })
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // A fake drag must begin before fakeDragBy is called and must end afterwards so
                // the pager settles on a page.
                pager.beginFakeDrag()
            }

            override fun onAnimationEnd(animation: Animator) {
                pager.endFakeDrag()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        // Per ValueAnimator, a null interpolator means linear motion.
        valueAnimator.interpolator = interpolator
        valueAnimator.duration = duration
        valueAnimator.start()
    }

    // Adds space between the tab icon and the tab text
    @JvmOverloads
    fun setTabIconTextMargin(tabLayout: TabLayout, margin: Int = R.dimen.dp_2) {
        // Any exception while adjusting tabs is printed and swallowed, so a failed margin never
        // breaks the screen.
        try {
            for (i in 0..tabLayout.tabCount) {
                val layoutParams =
                    (tabLayout.getTabAt(i)?.view?.getChildAt(0)?.layoutParams as? LinearLayout.LayoutParams)?.apply {
                        bottomMargin = tabLayout.resources.getDimensionPixelSize(margin)
                    }
                tabLayout.getTabAt(i)?.view?.getChildAt(0)?.layoutParams = layoutParams
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
