/*
 * Shows the challenges list in one of four states: progress, the list, an empty notice or an
 * error. The presenter calls showProgress, showChallenges and showError. Each of these goes
 * through show, which leaves exactly one of the four visible. The adapter is passed in and
 * attached to the RecyclerView when the view components are set up.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.list.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.databinding.FragmentChallengesList2Binding
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.fragments.list.adapter.ChallengesListAdapter
import com.tortevo.mobile.challenges2.presentation.fragments.list.presenter.ChallengesListActionsListener
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope

/** The list with its progress, empty and error states. */
@ScreenScope
class ChallengesListView(private val listAdapter: ChallengesListAdapter) :
    DataBindingView<FragmentChallengesList2Binding, Unit, ChallengesListActionsListener>(R.layout.fragment_challenges_list_2) {

    /**
     * A LinearLayoutManager built from only a context lays rows out vertically. The shared adapter
     * is attached here, so the rows it holds are drawn only after this has run.
     */
    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        binding.recyclerView.layoutManager = LinearLayoutManager(viewContext)
        binding.recyclerView.adapter = listAdapter
    }

    fun showProgress() = show(binding.progress)

    /**
     * The data goes into the adapter even when the list is empty, so an old list is cleared before
     * the empty notice shows.
     */
    fun showChallenges(challenges: List<Challenge>) {
        listAdapter.setData(challenges)
        show(if (challenges.isEmpty()) binding.emptyView else binding.recyclerView)
    }

    fun showError() = show(binding.errorView)

    /**
     * Every state not passed in becomes gone. Passing a view that is not one of the four would
     * hide all of them.
     */
    private fun show(state: View) {
        listOf(binding.progress, binding.recyclerView, binding.emptyView, binding.errorView).forEach {
            if (it == state) it.setVisible() else it.setGone()
        }
    }
}
