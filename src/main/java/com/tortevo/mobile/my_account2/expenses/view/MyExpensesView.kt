/*
 * Renders the expenses screen as a RecyclerView fed by the injected list adapter, alongside empty,
 * progress and error panels. Each show*View method makes exactly one of these four visible and
 * hides the other three. displayData runs the base binding and then passes the expenses list to
 * the list adapter. The general error appears as a dialog that leaves the panels as they are.
 */
package com.tortevo.mobile.my_account2.expenses.view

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
import com.tortevo.mobile.my_account2.databinding.ViewMyExpensesBinding
import com.tortevo.mobile.my_account2.expenses.adapter.MyExpensesListAdapter
import com.tortevo.mobile.my_account2.expenses.viewmodel.MyExpensesViewModel
import com.tortevo.mobile.my_account2.my_expenses.listeners.MyExpensesActionsListener

@ScreenScope
class MyExpensesView(
        private val listAdapter: MyExpensesListAdapter
) : DataBindingView<ViewMyExpensesBinding, MyExpensesViewModel, MyExpensesActionsListener>(R.layout.view_my_expenses), IMyExpensesView {

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        with(binding.recyclerView) {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(viewContext)
            // Turning off change animations stops rebound rows from cross-fading when their
            // contents are updated in place.
            itemAnimator = (DefaultItemAnimator().apply { supportsChangeAnimations = false })
            addItemDecoration(VerticalListMarginItemDecoration(viewContext, 0, 1))
        }
    }

    override fun displayData(data: MyExpensesViewModel) {
        super.displayData(data)
        // The list adapter gets its rows here, separately from the layout binding done by the base
        // class.
        listAdapter.setData(data.expenses)
    }

    override fun showDataView() {
        binding.recyclerView.setVisible()
        binding.emptyView.setGone()
        binding.progress.setGone()
        binding.errorView.setGone()
    }

    override fun showEmptyView() {
        binding.recyclerView.setGone()
        binding.emptyView.setVisible()
        binding.progress.setGone()
        binding.errorView.setGone()
    }

    override fun showErrorView() {
        binding.recyclerView.setGone()
        binding.emptyView.setGone()
        binding.progress.setGone()
        binding.errorView.setVisible()
    }

    override fun showProgressView() {
        binding.recyclerView.setGone()
        binding.emptyView.setGone()
        binding.progress.setVisible()
        binding.errorView.setGone()
    }

    override fun showMyAccountGeneralError() {
        // The dialog leaves the current panel as it is, so rows already on screen stay visible
        // behind it.
        AlertDialogHelper.createAndShowOkDismissDialog(viewContext, R.string.general_error_message)
    }
}
