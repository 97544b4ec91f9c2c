/*
 * Thin repository that passes company lookups by id and by industry straight to CompanyService and
 * returns them as RxJava Singles. The industry query has two overloads, one with a geo string and
 * one without.
 */
package com.brivitro.android.repository

import com.brivitro.android.entity.CompanyResult
import com.brivitro.android.rest.CompanyService
import com.brivitro.android.entity.Company

import io.reactivex.Single
import javax.inject.Inject

class CompanyRepository @Inject constructor(private val companyService: CompanyService) {
    fun getCompanyById(id: Long): Single<Company> = companyService.getCompanyById(id)

    fun getCompaniesByIndustry(id: Long, geo: String?, limit: String): Single<CompanyResult> = companyService.getCompaniesByIndustry(id, geo, limit)

    fun getCompaniesByIndustry(id: Long, limit: String): Single<CompanyResult> = companyService.getCompaniesByIndustry(id, limit)
}
