/*
 * Lists first-visit items in a RecyclerView and switches the screen between list, progress and
 * error states for the IFirstVisitListView contract. initViewComponents wires the injected
 * adapter, a vertical LinearLayoutManager and a default item animator onto the bound RecyclerView.
 * Each of showData, showProgress and showError calls setVisible on one of recyclerView, progress
 * and errorView and setGone on the other two.
 */
package com.tortevo.mobile.guest_pass.first_visit.view

import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.tortevo.mobile.R
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.databinding.FragmentFirstVisitListBinding
import com.tortevo.mobile.guest_pass.first_visit.adapter.FirstVisitAdapter
import com.tortevo.mobile.guest_pass.first_visit.presenters.FirstVisitListPresenter
import com.tortevo.mobile.inject.scopes.ScreenScope

import javax.inject.Inject

@ScreenScope
class FirstVisitListView @Inject constructor(private val firstVisitAdapter: FirstVisitAdapter) : DataBindingView<FragmentFirstVisitListBinding, Any, FirstVisitListPresenter>(R.layout.fragment_first_visit_list), IFirstVisitListView {
    override fun initViewComponents(rootView: View) {
        // binding is read only after the base implementation has run.
        super.initViewComponents(rootView)
        with(binding.recyclerView) {
            adapter = firstVisitAdapter
            layoutManager = LinearLayoutManager(viewContext)
            itemAnimator = DefaultItemAnimator()
        }
    }

    override fun showData() {
        with(binding) {
            recyclerView.setVisible()
            progress.setGone()
            errorView.setGone()
        }
    }

    override fun showProgress() {
        with(binding) {
            recyclerView.setGone()
            progress.setVisible()
            errorView.setGone()
        }
    }

    override fun showError() {
        with(binding) {
            recyclerView.setGone()
            progress.setGone()
            errorView.setVisible()
        }
    }
}
