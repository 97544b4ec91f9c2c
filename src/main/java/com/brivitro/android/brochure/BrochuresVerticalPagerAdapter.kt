/*
 * Gives a ViewPager2 one BrochureViewSegmentPager fragment per entry of an OfferList, passing each
 * entry as a parcelable brochure argument. Item ids are the entries' own ids, which lets
 * FragmentStateAdapter match existing fragments to entries. addBrochures only replaces the list,
 * and any change notification is left to the caller.
 */
package com.brivitro.android.brochure

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import com.brivitro.android.entity.Brochure
import com.brivitro.android.entity.OfferList

class BrochuresVerticalPagerAdapter (fragment: Fragment, var offerList: OfferList) :
    FragmentStateAdapter(fragment) {

    fun addBrochures(offerList: OfferList) {
        this.offerList = offerList
    }

    override fun createFragment(position: Int): Fragment {
        return BrochureViewSegmentPager().apply {
            arguments = Bundle().apply {
                // Every entry must be a Brochure, otherwise the cast throws ClassCastException.
                putParcelable("key_brochure", offerList[position] as Brochure)
            }
        }
    }

    override fun getItemCount(): Int = offerList.size

    /**
     * Builds a list of ids and scans it on every call. This must agree with getItemId for
     * fragments to be matched to entries.
     */
    override fun containsItem(itemId: Long) = offerList.map { it.id }.contains(itemId)

    override fun getItemId(position: Int) = offerList[position].id

    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // Only delegates to the base class, so binding behaves as in FragmentStateAdapter.
        super.onBindViewHolder(holder, position, payloads)
    }
}
