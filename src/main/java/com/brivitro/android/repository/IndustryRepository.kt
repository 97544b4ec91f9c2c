/*
 * Passes industry lookups by id, by location and for the full list to IndustryService. Each result
 * comes back as an RxJava Single, with no caching or mapping in between.
 */
package com.brivitro.android.repository

import com.brivitro.android.entity.IndustryResult
import com.brivitro.android.rest.IndustryService
import com.brivitro.android.entity.Industry

import io.reactivex.Single
import javax.inject.Inject

class IndustryRepository @Inject constructor(private val industryService: IndustryService) {
        fun getIndustryById(id: Long): Single<Industry> = industryService.getIndustryById(id)

        fun getIndustriesByLocation(geo: String?): Single<IndustryResult> = industryService.getIndustriesByLocation(geo)

        fun getIndustries(): Single<IndustryResult> = industryService.industries

}
