/*
 * Tracks a moving window over a paged list of offers so the brochure viewer can step to the next
 * brochure. A window of loaded pages, from minimumPageLoaded to maximumPageLoaded, is compared
 * with totalPages to decide whether another page can be requested. Offer lists are added with
 * addOffers to replace the list, updateOffers to append, or addPreOffers to prepend.
 * currentPosition indexes into that list. Parcelling keeps only the counters and sortBy.
 */
package com.brivitro.android.misc

import android.os.Parcel
import android.os.Parcelable
import com.brivitro.android.brochure.Extensions
import com.brivitro.android.entity.Brochure
import com.brivitro.android.entity.OfferList
import com.sybelix.misc.utils.NextBrochureUtils
import kotlin.math.ceil

data class NextBrochureManager(val sortBy: String? = "popularity") : Parcelable {

    /**
     * Mixed list of offers; the navigation methods treat non-Brochure entries as absent.
     */
    var offers: OfferList = OfferList()

    /**
     * Insertion-ordered set, created in init so it exists even on the Parcel path; it is not
     * written to the Parcel.
     */
    lateinit var loadedBrochureIds: MutableSet<Long>
    var minimumPageLoaded = 0
    var maximumPageLoaded = 0
    /**
     * Zero-based index of the last page, not a page count; see updateOffers.
     */
    var totalPages = 0
    var currentPosition = 0
    var totalOffers: Long = 0

    init {
        loadedBrochureIds = LinkedHashSet()
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side alone
     * corrupts restored state.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()) {
        minimumPageLoaded = parcel.readInt()
        maximumPageLoaded = parcel.readInt()
        totalPages = parcel.readInt()
        currentPosition = parcel.readInt()
        totalOffers = parcel.readLong()
    }

    fun incrementNextPageLoaded() {
        maximumPageLoaded++
    }

    fun decrementPreviousPageLoaded() {
        minimumPageLoaded--
    }

    /**
     * Appends to the existing list but resets the totals from the new batch.
     */
    fun updateOffers(offers: OfferList) {
        this.offers.addAll(offers)
        this.totalOffers = offers.total
        // Example with 20 items per page: a total of 45 gives ceil(2.25) = 3, minus 1, so pages 0
        // to 2 and totalPages = 2.
        this.totalPages = ceil(totalOffers.toDouble() / NextBrochureUtils.itemsInOnePage).toInt() - 1
    }

    fun addPreOffers(offers: OfferList) {
        // Only the list changes; totals and the page window are left as they are, so callers
        // adjust minimumPageLoaded themselves.
        with(Extensions) { this@NextBrochureManager.offers.prependAll(offers) }
    }

    fun addOffers(offers: OfferList) {
        this.offers = offers
        this.totalOffers = offers.total
        this.totalPages = ceil(totalOffers.toDouble() / NextBrochureUtils.itemsInOnePage).toInt() - 1
    }

    fun skipallDiscoverAndTitleOuts(offers: OfferList, hasGalraTra: Boolean) {
        // Removes every non-Brochure offer too, not only tile-outs and layout brochures.
        offers.removeAll { offer ->
            if (offer is Brochure) shouldBrochureSkip(offer, hasGalraTra)
            else true
        }
    }

    private fun shouldBrochureSkip(brochure: Brochure, hasGalraTra: Boolean): Boolean {
        return if (brochure.extractTileout() != null) true
        else hasGalraTra && brochure.hasLayout()
    }

    /**
     * Move current position +1
     */
    fun moveToNextPosition() {
        currentPosition++
    }

    /**
     * Check maximum page loaded is lesser than total pages
     */
    fun checkMorePagesExist(): Boolean {
        return maximumPageLoaded < totalPages
    }

    /**
     * Check if requires to load more brochure or if can load more page brochure
     */
    fun isNextBrochureExist(): Boolean {
        // True when the current brochure is not the last loaded one, or when another page can
        // still be fetched.
        return !checkRequireToLoadMoreOffers() || checkMorePagesExist()
    }

    /**
     * Checks if required to load more brochures or if have loaded all the brochures
     */
    fun checkRequireToLoadMoreOffers(): Boolean {
        if (offers.isEmpty()) {
            return true
        }

        // True only at the last loaded entry; any earlier position means a next item is already in
        // memory.
        return currentPosition == offers.size - 1
    }

    fun getCurrentBrochure(): Brochure? {
        // Bounds and type are checked first, so an invalid position or a non-Brochure entry gives
        // null instead of an exception.
        return if (currentPosition < 0 || offers.size <= currentPosition || offers[currentPosition] !is Brochure) {
            null
        } else offers[currentPosition] as Brochure
    }

    fun calculatePage(brochurePosition: Int) {
        if (brochurePosition < 0) return
        // Integer division: with 20 per page, position 45 gives page 2, and the window collapses
        // to that single page.
        val calculatedPage = brochurePosition / NextBrochureUtils.itemsInOnePage
        minimumPageLoaded = calculatedPage
        maximumPageLoaded = calculatedPage
    }

    fun getPreviousbrochures(): LongArray {
        // Once idx reaches currentPosition, every later item is skipped. The result holds the ids
        // of the first currentPosition offers.
        val output = LongArray(currentPosition)
        var idx = 0
        for (item in offers) {
            if (idx == currentPosition)
                continue
            else {
                output[idx] = item.id
                idx++
            }
        }
        return output
    }

    fun hasPreLoad(): Boolean {
        // At the first loaded item while earlier pages remain unfetched.
        return currentPosition == 0 && minimumPageLoaded != 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sortBy)
        parcel.writeInt(minimumPageLoaded)
        parcel.writeInt(maximumPageLoaded)
        parcel.writeInt(totalPages)
        parcel.writeInt(currentPosition)
        parcel.writeLong(totalOffers)
    }

    fun updateCurrentBrochure(brochureDetail: Brochure) {
        // Throws if currentPosition is outside the list; unlike getCurrentBrochure it does no
        // bounds check.
        offers[currentPosition] = brochureDetail
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NextBrochureManager> {
        override fun createFromParcel(parcel: Parcel): NextBrochureManager {
            return NextBrochureManager(parcel)
        }

        override fun newArray(size: Int): Array<NextBrochureManager?> {
            return arrayOfNulls(size)
        }
    }

    enum class LoadingType(val value: String) {
        FIRST("first"), NEXT("next"), PRE("previous")
    }

    data class NextBrochureRequest(
            val sortBy: String,
            val loadingType: LoadingType,
            val page: Int
    )
}
