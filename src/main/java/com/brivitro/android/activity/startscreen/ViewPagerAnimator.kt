/*
 * Moves an attached AnimatedBrochureViewPager forward one page every 3000 ms, using a coroutine on
 * the main dispatcher. setViewPager stores the pager and flags it as animating. start cancels any
 * running loop before it launches a new one, so only one loop runs at a time. stop cancels the
 * loop. resetViewPager clears the flag and scrolls back to page 0 without cancelling the loop.
 */
package com.brivitro.android.activity.startscreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class ViewPagerAnimator {

    private var animatedBrochureViewPager: AnimatedBrochureViewPager? = null
    private var job: Deferred<Unit>? = null
    private val animationDuration = 3000L

    fun setViewPager(animatedBrochureViewPager: AnimatedBrochureViewPager?) {
        this.animatedBrochureViewPager = animatedBrochureViewPager
        animatedBrochureViewPager?.setAnimating(true)
    }

    fun resetViewPager() {
        animatedBrochureViewPager?.setAnimating(false)
        animatedBrochureViewPager?.setCurrentItem(0, true)
    }

    fun start() {
        animatedBrochureViewPager?.also {
            stop()
            // The first step comes after one full delay: page 0 moves to 1 at 3 s and to 2 at 6 s.
            // start does nothing while no pager is attached.
            job = CoroutineScope(Dispatchers.Main).launchPeriodicAsync(animationDuration) {
                // The pager captured here is the one attached when start ran, even if setViewPager
                // is called later.
                it.setCurrentItem(it.currentItem + 1, true)
            }
        }
    }

    // Runs the action repeatedly, waiting repeatMillis between runs, until the job is cancelled.
    private fun CoroutineScope.launchPeriodicAsync(
        repeatMillis: Long,
        action: () -> Unit
    ): Deferred<Unit> = this.async {
        while (isActive) {
            delay(repeatMillis)
            action()
        }
    }

    fun stop() {
        job?.cancel()
        job = null
    }
}
