package com.sybelix.reusable

import android.view.View

/**
 * Made for callbacks of item click events in a list
 */
interface OnListItemClickListener {

    /**
     * position is the index of the clicked item in the list.
     */
    fun onListItemClicked(view: View, position: Int)
}
