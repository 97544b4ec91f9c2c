/*
 * Passes industry queries straight to IndustryRepository; the title lookup is the only one that
 * reshapes a result.
 */
package com.brivitro.android.use_case

import com.brivitro.android.entity.IndustryResult
import com.brivitro.android.repository.IndustryRepository
import com.brivitro.android.entity.Industry

import io.reactivex.Single
import javax.inject.Inject

class IndustryUseCase @Inject constructor(private val industryRepository: IndustryRepository) {
    /**
     * Fetches the whole industry by id and maps it to its title, so a failed fetch fails this
     * Single as well.
     */
    fun getIndustryTitleByIndustryId(id: Long): Single<String> = getIndustryById(id).map { it.title }
    fun getIndustryById(id: Long): Single<Industry> = industryRepository.getIndustryById(id)
    fun getIndustriesByLocation(geo: String?): Single<IndustryResult> = industryRepository.getIndustriesByLocation(geo)
    fun getIndustries(): Single<IndustryResult> = industryRepository.getIndustries()
}
