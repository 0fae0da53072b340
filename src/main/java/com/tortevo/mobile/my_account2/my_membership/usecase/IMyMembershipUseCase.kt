package com.tortevo.mobile.my_account2.my_membership.usecase

import com.tortevo.mobile.core.usecases.ICoroutineErrorHandler
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.my_account2.my_membership.adapter.MyMembershipDataAdapter
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model.MyAccountSession

interface IMyMembershipUseCase {
    /** The account (kept until [force]), with the user's sessions last stored; failures go to [errorHandler]. */
    fun loadMyMembershipData(observer: UseCaseObserver<MyMembershipDataAdapter.Arguments>, errorHandler: ICoroutineErrorHandler,
                             force: Boolean, showProgress: Boolean)

    /** The user's own sessions, stored for the sessions screen too. */
    fun loadMySessions(observer: UseCaseObserver<List<@JvmSuppressWildcards MyAccountSession?>>, errorHandler: ICoroutineErrorHandler,
                       force: Boolean)
}
