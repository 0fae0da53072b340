/*
 * Loads session packages for the sessions tabs and reports them to an observer: the user's own
 * packages, the club's, or what the cache holds.
 */
package com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model.MyAccountSessions

interface IMyAccountSessionsUseCase {
    fun retrieveMySessions(observer: UseCaseObserver<MyAccountSessions>, forceLoad: Boolean)
    fun retrieveLocationSessions(observer: UseCaseObserver<MyAccountSessions>, forceLoad: Boolean)
    fun retrieveCachedSessions(observer: UseCaseObserver<MyAccountSessions>, onlyMySessions: Boolean)
}
