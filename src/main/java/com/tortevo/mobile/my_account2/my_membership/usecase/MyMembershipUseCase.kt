/*
 * Loads membership data on the screen's coroutine scope. The account comes from the API through a
 * named cache entry that force marks as expired, and the sessions are read from the local DAO.
 * loadMySessions refreshes that DAO: it fetches the user's sessions, flags them as the user's own,
 * replaces the stored ones, and reports what the DAO then returns.
 */
package com.tortevo.mobile.my_account2.my_membership.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.ICoroutineErrorHandler
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.my_account2.client.MyAccountApi
import com.tortevo.mobile.my_account2.my_membership.adapter.MyMembershipDataAdapter
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.dao.MyAccountSessionDAO
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model.MyAccountSession
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.usecase.MyAccountSessionsUseCase
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@ScreenScope
class MyMembershipUseCase(private val coroutineScope: CoroutineScope,
                          private val networkInfoProvider: Provider<NetworkInfo>,
                          private val myAccountApi: MyAccountApi,
                          private val sessionsDao: MyAccountSessionDAO) : IMyMembershipUseCase {

    override fun loadMyMembershipData(observer: UseCaseObserver<MyMembershipDataAdapter.Arguments>, errorHandler: ICoroutineErrorHandler,
                                      force: Boolean, showProgress: Boolean) {
        // Without showProgress the observer hears only the data, not the start and end of the load.
        coroutineScope.runWithCoroutine(observer.takeIf { showProgress }, errorHandler) {
            // isExpiry carries force, so a forced load does not reuse the cached account under
            // this key.
            val info = runAsyncAwait(networkInfoProvider, CacheStrategy(key = KEY_CACHE_MY_ACCOUNT_INFO, isExpiry = force)) {
                myAccountApi.getMyAccountInfo()
            }
            // Read only from the database, after the account has loaded, so these sessions are
            // only as fresh as the last loadMySessions call.
            val sessions = runAsyncAwait { sessionsDao.getMySessions() }
            observer.onData(MyMembershipDataAdapter.Arguments(info, sessions, null))
        }
    }

    override fun loadMySessions(observer: UseCaseObserver<List<@JvmSuppressWildcards MyAccountSession?>>, errorHandler: ICoroutineErrorHandler,
                                force: Boolean) {
        coroutineScope.runWithCoroutine(observer, errorHandler) {
            // Uses the same cache key as MyAccountSessionsUseCase, so force here expires the same
            // entry that use case reads.
            val mySessions = runAsyncAwait(networkInfoProvider,
                    CacheStrategy(key = MyAccountSessionsUseCase.KEY_CACHE_RETRIEVE_MY_SESSIONS, isExpiry = force)) {
                myAccountApi.getMyAccountMySessions()
            }
            // Every fetched session is flagged as the user's own before it is stored.
            mySessions.sessions.forEach { it.isMySession = true }
            observer.onData(runAsyncAwait {
                // Clearing first removes sessions the server no longer returns. The observer
                // receives the DAO's read-back, not the fetched list.
                sessionsDao.clearMySessions()
                sessionsDao.insertOrUpdateAll(mySessions.sessions)
                sessionsDao.getMySessions()
            })
        }
    }

    private companion object {
        const val KEY_CACHE_MY_ACCOUNT_INFO = "getMyAccountInfo"
    }
}
