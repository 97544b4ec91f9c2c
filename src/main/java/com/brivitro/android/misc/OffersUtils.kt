/*
 * Filters, groups and counts OfferList entries by company and by performance. Every method works
 * in place on the given list or reads it without changing it, except getOffersFromCompany, which
 * builds a new OfferList. The removal methods use removeIf on Android N and above and an explicit
 * iterator below that. Both paths give the same result.
 */
package com.brivitro.android.misc

import android.os.Build
import com.brivitro.android.entity.Company
import com.brivitro.android.entity.Offer
import com.brivitro.android.entity.OfferList

object OffersUtils {

    @JvmStatic
    fun excludeOffersWithZeroPerformance(offerList: OfferList) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // An offer with zero performance gets removed
            offerList.removeIf { it.performance!! == 0F }
        } else {
            val iterator: MutableIterator<Offer> = offerList.iterator()
            while (iterator.hasNext()) {
                val offer = iterator.next()
                if (offer !is Offer) {
                    continue
                }
                val performance = offer.performance!!
                if (performance == 0F) {
                    iterator.remove()
                }
            }
        }
    }

    @JvmStatic
    fun getOffersFromCompany(offerList: OfferList, company: Company): OfferList {
        val offersFromCompany = ArrayList<Offer>()
        val iterator = offerList.iterator()
        while (iterator.hasNext()) {
            val offer = iterator.next()
            if (offer.company.id == company.id) {
                offersFromCompany.add(offer)
            }
        }
        // The total passed along is the number of matches, not the original list's total.
        return OfferList(offersFromCompany, offersFromCompany.size)
    }

    @JvmStatic
    fun getCompaniesList(offerList: OfferList): List<Company> {
        // A HashSet collapses duplicate company ids, so each company appears once in the result.
        // The order follows hash iteration, not the order of the offers.
        val companyIdList = HashSet<Long>()
        for (offer in offerList) {
            companyIdList.add(offer.company.id)
        }

        // Companies
        val companies = mutableListOf<Company>()
        val companyList = offerList.map { it.company }
        for (c in companyIdList) {
            // The Company object from the first offer carrying that id is used. first cannot fail,
            // because every id came from this same list.
            companies.add(companyList.first { it.id == c })
        }

        return companies
    }

    @JvmStatic
    fun removeAllOffersByCompanyId(offerList: OfferList, id: Long) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            offerList.removeIf { t -> t.company.id == id }
        } else {
            val iterator: MutableIterator<Offer> = offerList.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().company.id == id) {
                    iterator.remove()
                }
            }
        }
    }

    @JvmStatic
    fun getOfferCount(offerList: OfferList, id: Long): Int {
        // Counts matching offers without changing the list; an empty list gives 0.
        return offerList.count {
            it.company.id == id
        }
    }
}
