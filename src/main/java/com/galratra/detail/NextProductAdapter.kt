/*
 * Shows up to ten other products from one block as a RecyclerView list. setItems gathers the items
 * of the block numbered blockNumber, then reorders them to start just after productPosition and
 * wrap around, leaving that position out. onBindViewHolder hands each item and customerIdentity to
 * a NextProductView. blockNumber and productPosition must be set before setItems, since they are
 * read only there.
 */
package com.galratra.detail

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivitro.android.entity.Brochure
import com.sybelix.misc.GalraTra

class NextProductAdapter : RecyclerView.Adapter<NextProductAdapter.NextProductViewHolder>() {

    /**
     * Cap on rows shown; getItemCount returns the smaller of this and the reordered list size.
     */
    private val nextProductMaxSize = 10
    var productPosition: Int = 0
    var blockNumber: Int = 0
    var customerIdentity: Brochure.Layout.CustomerIdentity? = null
    private var entries: List<Entry> = emptyList()
    private var nextProductEntries: List<Entry> = emptyList()
    var onNextItemProductClickListener: OnNextProductItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NextProductViewHolder {
        val nextProductView = NextProductView(parent.context)
        return NextProductViewHolder(nextProductView)
    }

    override fun onBindViewHolder(holder: NextProductViewHolder, position: Int) {
        val entry = nextProductEntries[position]
        holder.nextProdutView.customerIdentity = customerIdentity
        // The listener is read at bind time, so one set later reaches only rows bound afterwards.
        onNextItemProductClickListener?.let { listener ->
            holder.nextProdutView.setOnClickListener { listener.onItemClicked(entry.blockNumber, entry.item) }
        }
        holder.nextProdutView.show(entry.item)
    }

    override fun getItemCount(): Int {
        return if (nextProductEntries.size < nextProductMaxSize) nextProductEntries.size else nextProductMaxSize
    }

    fun setItems(blocks: List<GalraTra.Block>) {
        val list = mutableListOf<Entry>()
        for (i in blocks.indices) {
            if (i != blockNumber) {
                continue
            }
            val block = blocks[i]
            for (module in block.modules) {
                module.items?.let {
                    for (item in it) {
                        list.add(Entry(item, i))
                    }
                }
            }
        }
        entries = list
        nextProductEntries = getNextProductEntries(entries)
        notifyDataSetChanged()
    }

    /**
     * Example: five entries and productPosition 2 give [3, 4] then [0, 1], so [3, 4, 0, 1]; at
     * position 0 the second part is empty, and at the last index the first part is.
     */
    private fun getNextProductEntries(entries: List<Entry>): List<Entry> {
        val nextTwoNumber = ArrayList<Entry>()
        val prevTwoNumber = ArrayList<Entry>()
        val firstPart = if (productPosition + 1 <= entries.size - 1) entries.subList(
            productPosition + 1,
            entries.size
        ) else nextTwoNumber
        val secondPart = if (productPosition - 1 >= 0) entries.subList(
            0,
            productPosition
        ) else prevTwoNumber
        return firstPart + secondPart
    }

    /**
     * Pairs an item with its block index for the click callback.
     */
    private class Entry(
        val item: GalraTra.Block.Module.Item,
        val blockNumber: Int
    )

    class NextProductViewHolder(itemView: NextProductView) : RecyclerView.ViewHolder(itemView) {

        val nextProdutView: NextProductView

        init {
            nextProdutView = itemView
        }
    }

    interface OnNextProductItemClickListener {

        fun onItemClicked(blockNumber: Int, item: GalraTra.Block.Module.Item)
    }
}
