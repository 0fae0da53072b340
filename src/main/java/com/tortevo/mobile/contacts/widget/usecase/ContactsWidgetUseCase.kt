/*
 * Loads a club's contacts for the widget. A matching kept copy is handed over at once. The
 * server's copy is then fetched in a coroutine, stored in the single kept slot and handed over
 * too. The info activity reads the same slot through keptCompany.
 */
package com.tortevo.mobile.contacts.widget.usecase

import android.content.Context
import android.net.NetworkInfo
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.contacts.client.ContactsApi
import com.tortevo.mobile.core.model.CompanyWithTopics
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.preference.ObjectMapperAdapter
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.PreferenceUtils
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

class ContactsWidgetUseCase(
        private val coroutineScope: CoroutineScope,
        private val networkInfoProvider: Provider<NetworkInfo>,
        private val contactsApi: ContactsApi,
        private val keptCompany: IPreference<CompanyWithTopics>
) : IContactsWidgetUseCase {

    override fun loadCompany(clubId: String, observer: UseCaseObserver<CompanyWithTopics>) {
        // The observer may get onData twice, first the kept copy and then the fresh one. A kept
        // copy for another club is skipped.
        keptCompany.get()?.takeIf { it.uuid == clubId }?.let { observer.onData(it) }
        coroutineScope.runWithCoroutine(observer) {
            val company = runAsyncAwait(networkInfoProvider) { contactsApi.getCompany(clubId) }
            // Stored before delivery, replacing any other club's copy, so the info screen sees the
            // latest load.
            keptCompany.set(company)
            observer.onData(company)
        }
    }

    companion object {
        /** The home club's contacts last loaded, kept with the signed-in user's preferences. */
        fun keptCompany(context: Context, objectMapper: ObjectMapper): IPreference<CompanyWithTopics> =
                Preference(PreferenceUtils.getAuthPreferences(context), "HOME_CLUB_CONTACTS",
                        ObjectMapperAdapter(objectMapper, object : TypeReference<CompanyWithTopics>() {}))
    }
}
