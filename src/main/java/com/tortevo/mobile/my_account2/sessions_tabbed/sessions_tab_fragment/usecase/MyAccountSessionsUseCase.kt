/*
 * Loads the user's account sessions in two lists, the user's own and those for the location, each
 * from a local DAO and a remote API. Each retrieval first emits any cached rows. It then fetches
 * from the API and replaces the cached rows of that list. Finally it emits the rows read back from
 * the DAO. A last-retrieval time kept in a preference is attached to every emitted result, and
 * only the own-sessions path updates it.
 */
package com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.my_account2.client.MyAccountApi
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.dao.MyAccountSessionDAO
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model.MyAccountSessions
import java.util.TimeZone
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@ScreenScope
class MyAccountSessionsUseCase(
    private val coroutineScope: CoroutineScope,
    private val networkInfoProvider: Provider<NetworkInfo>,
    private val client: MyAccountApi,
    private val sessionsDao: MyAccountSessionDAO,
    private val dateTimeUseCase: IDateTimeUseCase,
    private val myAccountLastRetrivalSessionsTime: IPreference<String>
) : IMyAccountSessionsUseCase {

    override fun retrieveMySessions(observer: UseCaseObserver<MyAccountSessions>, forceLoad: Boolean) {
        coroutineScope.runWithCoroutine(observer) {
            val cachedSessions = runAsyncAwait { sessionsDao.getMySessions() }
            // An empty cache emits nothing here, so the observer gets one or two onData calls.
            if (!cachedSessions.isEmpty()) {
                observer.onData(MyAccountSessions(cachedSessions, getSessionsRetrievalString()))
            }
            // The cache key and forceLoad (as isExpiry) go with the network provider into the
            // remote call.
            val mySessions = runAsyncAwait(
                provider = networkInfoProvider,
                cacheStrategy = CacheStrategy(key = KEY_CACHE_RETRIEVE_MY_SESSIONS, isExpiry = forceLoad)
            ) {
                client.getMyAccountMySessions()
            }
            // Every downloaded session is flagged as the user's own before saving; the location
            // path sets the flag to false.
            mySessions.sessions.forEach { it.isMySession = true }

            // A value without a zone suffix gets "Z" so the parser reads it as UTC; "10:00:00"
            // becomes "10:00:00Z", while "10:00:00Z" is left unchanged.
            val dateString = if(!mySessions.lastRetrievalTime.endsWith("Z")){
                mySessions.lastRetrievalTime + "Z"
            }else{
                 mySessions.lastRetrievalTime
            }
            var date = ISO8601DateFormatter.parse(dateString)
            // The parsed instant is formatted in the device's default time zone and stored before
            // the cache is rewritten. The stored time therefore already holds this fetch's time
            // when the next line reads it.
            val lastRetrievalTime =
                dateTimeUseCase.formatDate(date, TimeZone.getDefault(), DateTimeUseCase.FormattingType.DATE_MEDIUM_WITH_TIME)
            myAccountLastRetrivalSessionsTime.set(lastRetrievalTime)

            // Clearing, inserting and reading happen in one block, so the emitted list is what the
            // DAO holds after replacing only the own-sessions rows.
            val result = runAsyncAwait {
                sessionsDao.clearMySessions()
                sessionsDao.insertOrUpdateAll(mySessions.sessions)
                sessionsDao.getMySessions()
            }
            observer.onData(MyAccountSessions(result, getSessionsRetrievalString()))
        }
    }

    override fun retrieveLocationSessions(observer: UseCaseObserver<MyAccountSessions>, forceLoad: Boolean) {
        coroutineScope.runWithCoroutine(observer, null) {
            val cachedSessions = runAsyncAwait { sessionsDao.getLocationSessions() }
            if (!cachedSessions.isEmpty()) {
                observer.onData(MyAccountSessions(cachedSessions, getSessionsRetrievalString()))
            }

            val locationSessions = runAsyncAwait(
                provider = networkInfoProvider,
                cacheStrategy = CacheStrategy(key = KEY_CACHE_RETRIEVE_ALL_SESSIONS, isExpiry = forceLoad)
            ) {
                client.getMyAccountAllSessions()
            }

            // The retrieval time is not touched here, so the emitted string is whatever the
            // own-sessions path last stored.
            locationSessions.forEach { it.isMySession = false }
            val result = runAsyncAwait {
                sessionsDao.clearLocationSessions()
                sessionsDao.insertOrUpdateAll(locationSessions)
                sessionsDao.getLocationSessions()
            }
            observer.onData(MyAccountSessions(result, getSessionsRetrievalString()))
        }
    }

    /**
     * Makes no network call and emits even when the list is empty.
     */
    override fun retrieveCachedSessions(observer: UseCaseObserver<MyAccountSessions>, onlyMySessions: Boolean) {
        coroutineScope.runWithCoroutine(observer) {
            val cachedSessions = runAsyncAwait { if (onlyMySessions) sessionsDao.getMySessions() else sessionsDao.getLocationSessions()
            }
            observer.onData(MyAccountSessions(cachedSessions, getSessionsRetrievalString()))
        }
    }

    companion object {
        const val KEY_CACHE_RETRIEVE_MY_SESSIONS = "retrieveMySessions"
        const val KEY_CACHE_RETRIEVE_ALL_SESSIONS = "retrieveLocationSessions"
    }

    /**
     * Falls back to an empty string when no retrieval time has been stored yet.
     */
    private fun getSessionsRetrievalString() = myAccountLastRetrivalSessionsTime.get() ?: ""
}
