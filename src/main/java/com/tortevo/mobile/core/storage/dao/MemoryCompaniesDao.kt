package com.tortevo.mobile.core.storage.dao

import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.Company
import java.util.concurrent.ConcurrentHashMap

/** Keeps the clubs it is given in memory, by uuid; the signed-in user's home club is known from their credentials. */
class MemoryCompaniesDao : CompaniesDao {
    private val companies = ConcurrentHashMap<String, Company>()

    fun save(company: Company) {
        companies[company.uuid] = company
    }

    override fun getCompanyByUuid(uuid: String?): Company? = uuid?.let { companies[it] ?: homeClub(it) }

    private fun homeClub(uuid: String) = TortevoApplication.getInstance().lastUsedUserCredentials
        ?.takeIf { it.homeClubUuid == uuid }?.let { Company().apply { this.uuid = uuid; name = it.homeClubName } }
}
