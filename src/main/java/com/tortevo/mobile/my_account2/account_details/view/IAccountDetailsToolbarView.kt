package com.tortevo.mobile.my_account2.account_details.view

/** The toolbar of the account-details screen, with its save item. */
interface IAccountDetailsToolbarView {
    fun setSaveVisibility(isVisible: Boolean)
}
