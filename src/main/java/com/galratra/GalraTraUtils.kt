/*
 * Cleans a GalraTra in place: each block's module list is replaced by a copy without null modules,
 * then each module's item list by a copy without items whose product is null; the same object, or
 * null, is returned.
 */
package com.galratra

import com.sybelix.misc.GalraTra

object GalraTraUtils {

    /**
     * Removes null modules and items without a product from every block.
     */
    fun filterNullProducts(galraTra: GalraTra?): GalraTra? {
        if (galraTra == null) {
            return galraTra
        }
        galraTra.blocks.forEachIndexed { index, block ->
            val modules = block.modules
            if (!modules.isNullOrEmpty()) {
                galraTra.blocks[index].modules = ArrayList<GalraTra.Block.Module>(modules.filterNotNull())
                // Reads the list assigned just above, so moduleIndex matches the filtered modules.
                block.modules?.forEachIndexed { moduleIndex, module ->
                    val items = module.items
                    if (!items.isNullOrEmpty()) {
                        galraTra.blocks[index].modules[moduleIndex].items =
                            ArrayList<GalraTra.Block.Module.Item>(items.filter { it.product != null })
                    }
                }
            }
        }
        return galraTra
    }
}
