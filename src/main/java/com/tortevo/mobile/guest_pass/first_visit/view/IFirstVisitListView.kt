/*
 * Display states for the first-visit list; this presenter calls only showData.
 */
package com.tortevo.mobile.guest_pass.first_visit.view

interface IFirstVisitListView {
    fun showData()

    fun showProgress()

    fun showError()
}
