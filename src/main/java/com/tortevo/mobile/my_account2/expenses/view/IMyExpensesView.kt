package com.tortevo.mobile.my_account2.expenses.view

/** One of list, empty, progress or error is shown; a general error comes as a dialog. */
interface IMyExpensesView {
    fun showProgressView()
    fun showEmptyView()
    fun showDataView()
    fun showErrorView()
    fun showMyAccountGeneralError()
}
