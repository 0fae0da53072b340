/*
 * The membership hub's actions: pay dues, refresh, and opening its detail screens.
 */
package com.tortevo.mobile.my_account2.my_membership.listeners

interface IMyMembershipActionsListener {
    fun onPayMembershipDues()
    fun onRefreshClicked()
    fun onAccountDetailsClicked()
    fun onMembershipAgreementClicked()
    fun onSessionsClicked()
    fun onExpensesClicked()
}
