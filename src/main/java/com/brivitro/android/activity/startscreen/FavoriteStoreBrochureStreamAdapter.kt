/*
 * A brochure grid adapter that places a static header at position 0 ahead of the offers handled by
 * BrochureAdapter. Each position-based override sends position 0 to the header and shifts every
 * other position down by one before delegating. Offer cells hide the store-favorite button.
 */
package com.brivitro.android.activity.startscreen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivitro.android.R
import com.brivitro.android.misc.BrochureUtils
import com.brivitro.android.offers.BrochureAdapter
import com.brivitro.android.offers.OffersAdapter
import com.brivitro.android.entity.Brochure
import com.brivitro.android.entity.Offer
import com.brivitro.android.entity.OfferList

class FavoriteStoreBrochureStreamAdapter : BrochureAdapter() {

    override fun setOffers(offerList: OfferList?) {
        // Replaces the whole list and redraws every row.
        this.offers = OfferList(offerList)
        notifyDataSetChanged()
    }

    override fun onBindOfferViewHolder(offer: Offer, holder: OffersAdapter.OfferViewHolder) {
        super.onBindOfferViewHolder(offer, holder)
        // Brochures shown in the new UI get a title built by BrochureUtils; everything else uses
        // the offer's plain title.
        if(hasNewBrochureUi() && offer is Brochure) {
            //Set brochure label
            val brochureTitle = BrochureUtils.brochureTitle(offer)
            holder.firstTextLine.text = brochureTitle
        } else {
            holder.firstTextLine.text = offer.title
        }
    }

    override fun getOfferLayout(): Int {
        return if (hasNewBrochureUi()) R.layout.new_brochures_ui_item else R.layout.grid_item_brochure_staggered_grid
    }

    override fun getItemCount(): Int {
        // One extra row holds the header; for example, 5 offers give 6 rows.
        return super.getItemCount() + 1
    }

    override fun getSpanSize(position: Int): Int {
        // The header spans the full width of the grid.
        return if (position == 0) spanCount else super.getSpanSize(position - 1)
    }

    override fun getItemId(position: Int): Long {
        // The adapter's hash serves as the header's item id.
        return if (position == 0) hashCode().toLong() else super.getItemId(position -1)
    }

    override fun getItemViewType(position: Int): Int {
        // The layout id doubles as the view type, so onCreateViewHolder inflates viewType
        // directly.
        return if (position == 0) R.layout.item_favorite_store_brochure_header else super.getItemViewType(position -1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(viewType, parent, false)
        return if(viewType == R.layout.item_favorite_store_brochure_header){
            // setFullSpan stretches the header across every column of the staggered grid.
            FavoriteBrochureHeaderTextHolder(itemView).also { setFullSpan(it, true) }
        } else {
            FavoriteStoreBrochureViewHolder(itemView)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if(holder is FavoriteBrochureHeaderTextHolder) return //Populated by static view
        // Shifts back by one; for example, row 3 binds offer index 2.
        super.onBindViewHolder(holder, position - 1)
    }

    private class FavoriteBrochureHeaderTextHolder(itemView: View) : OffersAdapter.ViewHolder(itemView)

    private class FavoriteStoreBrochureViewHolder(itemView: View) : OffersAdapter.OfferViewHolder(itemView) {

        override fun setStoreFavoriteButton(brochure: Brochure?) {
            storeFavoriteButton?.visibility = View.GONE
        }
    }
}
