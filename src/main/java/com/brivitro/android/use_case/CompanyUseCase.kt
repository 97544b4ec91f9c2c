/*
 * Thin layer over CompanyRepository that exposes company lookups, a derived logo lookup, and two
 * industry listings that differ only by an optional geo argument.
 */
package com.brivitro.android.use_case

import com.brivitro.android.entity.CompanyResult
import com.brivitro.android.repository.CompanyRepository
import com.brivitro.android.entity.Company
import com.sybelix.entity.Image

import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

class CompanyUseCase @Inject constructor(private val companyRepository: CompanyRepository) {
    fun getCompanyById(id: Long): Single<Company> = companyRepository.getCompanyById(id)
    /**
     * filter turns the Single into a Maybe that is empty when the company has no logo, and
     * onErrorComplete turns a failed lookup into an empty result too, so callers never get an
     * error here.
     */
    fun getCompanyLogoByCompanyId(id: Long): Maybe<Image> = getCompanyById(id)
            .filter { it.hasLogo() }
            .onErrorComplete()
            .map { company: Company -> company.logo }
    fun getCompaniesByIndustry(id: Long,
                               geo: String?,
                               limit: String): Single<CompanyResult> = companyRepository.getCompaniesByIndustry(id, geo, limit)
    fun getCompaniesByIndustry(id: Long,
                               limit: String): Single<CompanyResult> = companyRepository.getCompaniesByIndustry(id, limit)
}
