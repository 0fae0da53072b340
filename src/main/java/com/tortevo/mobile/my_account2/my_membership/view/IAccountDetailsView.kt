/*
 * Adds the feedback AccountDetailsPresenter gives on save to the data view: per-field errors, an
 * invalid IBAN or BIC, and success.
 */
package com.tortevo.mobile.my_account2.my_membership.view

import com.tortevo.mobile.core.presentation.view.IDataView2
import com.tortevo.mobile.my_account2.account_details.AccountDetailsField
import com.tortevo.mobile.my_account2.order_details.viewmodel.AccountDetailsViewModel

interface IAccountDetailsView : IDataView2<AccountDetailsViewModel> {
    fun showFieldValidationError(detailsField: AccountDetailsField)
    fun showInvalidIBanMessage()
    fun showInvalidBicMessage()
    fun showAccountDataUpdatedMessage()
}
