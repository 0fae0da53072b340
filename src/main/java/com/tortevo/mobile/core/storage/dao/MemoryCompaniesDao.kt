package com.tortevo.mobile.core.storage.dao

import com.tortevo.mobile.core.model.Company
import java.util.concurrent.ConcurrentHashMap

/** Keeps the clubs it is given in memory, by uuid. */
class MemoryCompaniesDao : CompaniesDao {
    private val companies = ConcurrentHashMap<String, Company>()

    fun save(company: Company) {
        companies[company.uuid] = company
    }

    override fun getCompanyByUuid(uuid: String?): Company? = uuid?.let { companies[it] }
}
