/*
 * The states a sessions tab can show, plus a general error alert.
 */
package com.tortevo.mobile.my_account2.sessions.view

interface ISessionsTabView {
    fun showDataView()
    fun showEmptyView()
    fun showErrorView()
    fun showProgressView()
    fun showMyAccountGeneralError()
}
