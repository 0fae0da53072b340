/*
 * Lists the server calls for the signed-in user's account as plain, non-suspending functions that
 * return their results directly. Callers such as AccountDetailsUseCase therefore run them inside
 * runAsyncAwait.
 */
package com.tortevo.mobile.my_account2.client

import com.tortevo.mobile.my_account2.my_expenses.model.MyAccountExpenses
import com.tortevo.mobile.my_account2.my_membership.model.MyAccountInfo
import com.tortevo.mobile.my_account2.oauth.model.MicoAccountCreationFields
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model.MyAccountSession
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model.MyAccountSessions
import com.tortevo.mobile.myaccount.mico_account.model.CreateMicoAccountTaskArguments
import java.util.Date

/** The signed-in user's account on the server: info, sessions, expenses, purchases and linked accounts. */
interface MyAccountApi {
    fun getMyAccountInfo(): MyAccountInfo
    fun updateMyAccountInfo(info: MyAccountInfo)
    fun getMyAccountMySessions(): MyAccountSessions
    fun getMyAccountAllSessions(): List<MyAccountSession>
    fun getMyAccountExpenses(from: Date, to: Date): List<MyAccountExpenses>
    /**
     * Takes the session id and card id as one argument object whose fields carry the JSON names
     * sessionId and cardId.
     */
    fun completePurchase(purchaseArgument: MyAccountCompletePurchaseArguments)
    fun getMicoAccountCreationRequiredFields(): MicoAccountCreationFields
    fun unlinkAccount(serviceId: String)
    /**
     * This is the only write call here that returns a result; the other write calls return
     * nothing.
     */
    fun createMicoAccount(params: CreateMicoAccountTaskArguments): Boolean
}
