/*
 * Binds favorite stores into a slider, showing each store as inactive with a new-offer badge.
 * setNewOfferCounts turns a store-id map of new brochure ids into badge counts and redraws every
 * item.
 */
package com.brivitro.android.activity.startscreen

internal class FavoriteStoreSliderAdapter : StorefilterAdapter() {
    override fun onBindViewHolder(holder: StorefilterAdapter.ViewHolder, position: Int) {
        holder.setStore(stores[position], storeSelectedListener)
        holder.updateBadge(newOfferCounts[position])
        holder.setInactive()
    }

    override fun getItemId(position: Int): Long {
        return stores[position].id
    }

    override fun getItemCount(): Int {
        return stores.size
    }

    fun setNewOfferCounts(newBrochureIdsByStore: Map<Long, Set<Long?>?>) {
        for (i in stores.indices) {
            if (newBrochureIdsByStore.containsKey(stores[i].id)) {
                // A missing or null set counts as 0, and stores absent from the map keep their
                // previous count.
                newOfferCounts[i] = (newBrochureIdsByStore[stores[i].id]?.size?.toLong()) ?: 0
            }
        }
        notifyDataSetChanged()
    }
}
