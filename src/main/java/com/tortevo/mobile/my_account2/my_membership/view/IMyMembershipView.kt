/*
 * The data view for the membership screen, with progress, data and empty states and a general
 * error.
 */
package com.tortevo.mobile.my_account2.my_membership.view

import com.tortevo.mobile.core.presentation.view.IDataView2
import com.tortevo.mobile.my_account2.my_membership.viewmodel.MyMembershipViewModel

interface IMyMembershipView : IDataView2<MyMembershipViewModel> {
    fun showProgressView()
    fun showDataState()
    fun showEmptyState()
    fun showMyAccountGeneralError()
}
