package com.tortevo.mobile.my_account2.account_details.usecases

import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.my_account2.my_membership.model.MyAccountInfo

interface IAccountDetailsUseCase {
    /** Saves [info] on the server and hands it back once saved. */
    fun updateAccountInfo(observer: UseCaseObserver<MyAccountInfo>, info: MyAccountInfo): Subscription
}
