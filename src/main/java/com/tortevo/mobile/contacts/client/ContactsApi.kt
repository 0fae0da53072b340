/*
 * Fetches a club's contacts with their topics by club id.
 */
package com.tortevo.mobile.contacts.client

import com.tortevo.mobile.core.model.CompanyWithTopics

interface ContactsApi {
    fun getCompany(clubId: String): CompanyWithTopics
}
