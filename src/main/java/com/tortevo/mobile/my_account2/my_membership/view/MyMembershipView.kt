/*
 * Switches the membership screen's states by toggling three bound views through show(), which
 * makes exactly the requested ones visible and hides the rest. The Progressing methods touch only
 * the progress view and leave the content and empty view as they are. Errors go to an OK dialog
 * instead of a state.
 */
package com.tortevo.mobile.my_account2.my_membership.view

import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.AlertDialogHelper
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.my_account2.R
import com.tortevo.mobile.my_account2.databinding.ViewMyMembershipBinding
import com.tortevo.mobile.my_account2.my_membership.listeners.IMyMembershipActionsListener
import com.tortevo.mobile.my_account2.my_membership.viewmodel.MyMembershipViewModel

/** The hub: one of progress, empty state and the account's data is shown at a time. */
@ScreenScope
class MyMembershipView : DataBindingView<ViewMyMembershipBinding, MyMembershipViewModel, IMyMembershipActionsListener>(
        R.layout.view_my_membership), IMyMembershipView, Progressing {

    override fun showProgressView() = show(progress = true)

    override fun showDataState() = show(data = true)

    override fun showEmptyState() = show(empty = true)

    override fun showMyAccountGeneralError() {
        // Shows a dialog without changing which state is visible.
        AlertDialogHelper.createAndShowOkDismissDialog(viewContext, R.string.general_error_message)
    }

    /**
     * Unlike showProgressView, this does not hide the content or the empty view.
     */
    override fun showProgress() = binding.progress.setVisible()

    override fun hideProgress() = binding.progress.setGone()

    /**
     * Each flag defaults to false, so a call naming one flag shows that view and hides the other
     * two; a call with no flags hides all three.
     */
    private fun show(progress: Boolean = false, data: Boolean = false, empty: Boolean = false) {
        with(binding) {
            if (progress) this.progress.setVisible() else this.progress.setGone()
            if (data) content.setVisible() else content.setGone()
            if (empty) emptyView.setVisible() else emptyView.setGone()
        }
    }
}
