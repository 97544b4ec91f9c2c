/*
 * Small Kotlin extensions for finding a ViewPager2 page fragment, prepending to lists and toggling
 * view visibility.
 */
package com.brivitro.android.brochure

import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2

object Extensions {

    fun ViewPager2.findCurrentFragment(
        fragmentManager: FragmentManager,
        brochureId: Long
    ): Fragment? {
        // FragmentStateAdapter tags pages "f" plus item id, so item ids must be brochure ids.
        return fragmentManager.findFragmentByTag("f$brochureId")
    }

    fun <T> MutableList<T>.prependAll(elements:List<T>) {
        addAll(0, elements)
    }

    fun View.updateVisibility(visible:Boolean) {
        if (visible) {
            this.visibility = View.VISIBLE
        } else {
            this.visibility = View.GONE
        }
    }
}
