/*
 * Static helpers that match shopping list items to a brochure id through each item's collectionId.
 */
package com.sybelix.misc.utils

import com.brivitro.android.shoppinglist.ShoppingListManager

object ShoppingListUtils {

    @JvmStatic
    fun containsBrochureId(bookMarks: List<ShoppingListManager.Item>, brochureId: Long): Boolean {
        return bookMarks.find { it.collectionId == brochureId } != null
    }

    @JvmStatic
    fun updateBookMarks(bookMarks: MutableList<ShoppingListManager.Item>, brochureId: Long) {
        // Removes every matching item in place, not just the first.
        bookMarks.removeAll { it.collectionId == brochureId }
    }
}
