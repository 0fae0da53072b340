/*
 * Picks the message for the status and hands it to the view in a view model.
 */
package com.tortevo.mobile.qlt_locked_features.membership_inactive.adapter

import android.content.Context
import android.text.format.DateFormat
import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.qlt_locked_features.membership_inactive.viewmodel.MembershipInactiveViewModel

/** Shows the message for the membership's status. */
class MembershipInactiveDataAdapter(private val context: Context, private val view: DataBindingView<*, MembershipInactiveViewModel, *>) {

    /**
     * The when covers every subclass of the sealed class, so adding a status breaks compilation
     * until it gets a message here. A not-started status shows its start date in the device's date
     * format.
     */
    fun setData(status: MembershipStatus) = view.displayData(MembershipInactiveViewModel(when (status) {
        StatusExpired -> context.getString(R.string.membership_expired)
        is StatusNotStarted -> context.getString(R.string.membership_starts_on_S, DateFormat.getDateFormat(context).format(status.startDate))
        StatusUnknown -> context.getString(R.string.membership_inactive)
    }))
}
