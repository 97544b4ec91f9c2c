/*
 * Tracks, over repeated update calls, whether a view's vertical centre lies inside a window
 * rectangle. fullyEnteredView is true only on the call where the view changes from hidden to
 * visible.
 */
package com.brivitro.android.activity

import android.graphics.Rect
import android.view.View

class SliderState(var visible: Boolean = false, var fullyEnteredView: Boolean = false) {
    fun update(window: Rect, child: View?) {
        if (child != null) {
            val screenLocation = IntArray(2)
            child.getLocationOnScreen(screenLocation)

            // Both points sit at the middle of the view. For height 101 at screen y 400 they are
            // 450 and 451.
            val yTopOfTheView = screenLocation[1] + child.height / 2
            val yBottomOfTheView = screenLocation[1] + child.height - child.height / 2

            val topInViewPort =
                yTopOfTheView >= window.top && yTopOfTheView <= window.bottom
            val bottomInViewPort =
                yBottomOfTheView > window.top && yBottomOfTheView <= window.bottom

            // Read before visible is overwritten, so it holds the previous call's result.
            val confirmedFullyEnteredView = !this.visible
            visible = topInViewPort && bottomInViewPort
            fullyEnteredView = visible && confirmedFullyEnteredView
        }
    }
}
