/*
 * Renders the sessions tab from a data-bound layout: a vertical list fed by the injected adapter,
 * plus empty, progress and error views. Each show method makes exactly one of those four views
 * visible and hides the other three, so the last call decides what the user sees. The general
 * error appears as a dialog instead and leaves the current view untouched.
 */
package com.tortevo.mobile.my_account2.sessions.view

import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.adapter.decorations.VerticalListMarginItemDecoration
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.AlertDialogHelper
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.my_account2.R
import com.tortevo.mobile.my_account2.databinding.ViewMyAccountSessionsBinding
import com.tortevo.mobile.my_account2.sessions.adapter.SessionsTabListAdapter
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.listeners.ISessionsActionsListener

import kotlin.Unit

@ScreenScope
class SessionsTabView(
    private val listAdapter: SessionsTabListAdapter
) : DataBindingView<ViewMyAccountSessionsBinding, Unit, ISessionsActionsListener>(
    R.layout.view_my_account_sessions
), ISessionsTabView {

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        with(binding.recyclerView) {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(viewContext)
            // Change animations are off, so rebinding an existing row updates it in place without
            // a crossfade.
            itemAnimator = DefaultItemAnimator().apply {
                supportsChangeAnimations = false
            }
            addItemDecoration(VerticalListMarginItemDecoration(viewContext, 0, 1))
        }
    }

    /**
     * Used once the presenter holds at least one session.
     */
    override fun showDataView() {
        with(binding) {
            recyclerView.setVisible()
            emptyView.setGone()
            progress.setGone()
            errorView.setGone()
        }
    }

    /**
     * Used when loading has finished and no sessions were returned.
     */
    override fun showEmptyView() {
        with(binding) {
            recyclerView.setGone()
            emptyView.setVisible()
            progress.setGone()
            errorView.setGone()
        }
    }

    /**
     * Used for a failure other than a network error when there is no list to show.
     */
    override fun showErrorView() {
        with(binding) {
            recyclerView.setGone()
            emptyView.setGone()
            progress.setGone()
            errorView.setVisible()
        }
    }

    /**
     * Shown whenever a load starts, even if data was already visible, so the list stays hidden
     * until the result arrives.
     */
    override fun showProgressView() {
        with(binding) {
            recyclerView.setGone()
            emptyView.setGone()
            progress.setVisible()
            errorView.setGone()
        }
    }

    override fun showMyAccountGeneralError() {
        // A modal OK dialog over whatever view is showing, used when a failure happens while a
        // list is already displayed.
        AlertDialogHelper.createAndShowOkDismissDialog(
            viewContext, R.string.general_error_message
        )
    }
}
