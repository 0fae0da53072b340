/*
 * Declares the four screens the membership screen can open; the account-details and agreement
 * targets receive the model they open with.
 */
package com.tortevo.mobile.my_account2.my_membership.navigation

import com.tortevo.mobile.my_account2.my_membership.model.MyAccountAgreementInfo
import com.tortevo.mobile.my_account2.my_membership.model.MyAccountInfo

interface IMyMembershipNavigation {
    fun goToAccountDetails(accountInfo: MyAccountInfo)
    fun goToMembershipAgreement(agreement: MyAccountAgreementInfo)
    fun goToSessions()
    fun goToExpenses()
}
