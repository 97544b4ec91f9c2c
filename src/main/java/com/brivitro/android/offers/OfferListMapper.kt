package com.brivitro.android.offers

import com.brivitro.android.entity.OfferList
import com.brivitro.android.entity.OfferResult

/**
 * The offers of a result; a result without offers gives an empty list.
 */
fun OfferListMapper(offerResult: OfferResult): OfferList = offerResult.offers ?: OfferList()
