/*
 * Lookup of a Company by uuid; both the uuid and the result may be null.
 */
package com.tortevo.mobile.core.storage.dao

import com.tortevo.mobile.core.model.Company

/** The known clubs. */
interface CompaniesDao {
    fun getCompanyByUuid(uuid: String?): Company?
}
