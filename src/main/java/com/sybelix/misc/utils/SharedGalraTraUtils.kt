/*
 * Finds the first or last product id among a list of modules. The search only looks inside one
 * module: the first or last module whose items list is non-empty.
 */
package com.sybelix.misc.utils

import com.sybelix.misc.GalraTra

/**
 * Utility class containing some GalraTra functions
 */
object SharedGalraTraUtils {
    /**
     * Products are in [GalraTra blocks] -> [modules] -> [items] -> [products]
     */
    fun findLastProductId(modules: List<GalraTra.Block.Module>) : Long {
        // Only the last non-empty module is searched. If none of its items carries a product, the
        // result is 0 even when earlier modules have products.
        val modulesWithItems = modules.take(modules.lastIndex + 1)
            .findLast { !it.items.isNullOrEmpty() }

        val lastProduct = modulesWithItems?.items
            ?.take(modulesWithItems.items!!.lastIndex + 1)
            ?.findLast { it.product != null }
            ?.product

        return lastProduct?.id ?: 0
    }

    /**
     * Mirrors findLastProductId from the front, with the same 0 fallback.
     */
    fun findFirstProductId(modules: List<GalraTra.Block.Module>) : Long {
        val modulesWithItems = modules.find { !it.items.isNullOrEmpty() }

        val firstProduct = modulesWithItems?.items
            ?.find { it.product != null }
            ?.product

        return firstProduct?.id ?: 0
    }
}
