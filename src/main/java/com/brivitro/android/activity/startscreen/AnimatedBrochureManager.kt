/*
 * Drives the page animation of an AnimatedBrochureViewPager through a lazily created
 * ViewPagerAnimator. It forwards brochure clicks to the supplied tracking callback and decides
 * whether a brochure qualifies for animation.
 */
package com.brivitro.android.activity.startscreen

import com.brivitro.android.misc.BrochureUtils
import com.brivitro.android.entity.Brochure

class AnimatedBrochureManager(private val onClickTrack: () -> Unit) {
    private val viewPagerAnimator by lazy { ViewPagerAnimator() }

    fun startAnimation(viewPager: AnimatedBrochureViewPager?) {
        // A pager already marked animating is left alone, so a running animation is not reset. A
        // null pager passes this check.
        if (viewPager?.isAnimating() == true) return
        viewPagerAnimator.resetViewPager()
        viewPagerAnimator.setViewPager(viewPager)
        viewPagerAnimator.start()
    }

    fun startAnimation() {
        viewPagerAnimator.start()
    }

    fun stopAnimation() {
        viewPagerAnimator.stop()
    }

    fun onBrochureClick() {
        onClickTrack.invoke()
    }

    /**
     * Both checks must pass; for example, a one-page brochure is rejected before BrochureUtils is
     * consulted.
     */
    fun checkAnimationSupported(brochure: Brochure, hasGalraTra: Boolean): Boolean {
        return brochure.pages.list.size > 1 && BrochureUtils.checkPdfBrochure(brochure, hasGalraTra)
    }
}
