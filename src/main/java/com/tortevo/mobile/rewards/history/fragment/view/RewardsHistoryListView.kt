/*
 * Renders the reward history screen from a data-bound layout, showing either a list or an
 * empty-state panel. initViewComponents sets up the list with a vertical linear layout, the
 * injected adapter and a thin divider decoration. showEmptyView and showDataView then switch
 * between the no-data panel and the list. Both hide the progress bar and also change the root
 * background, white for the empty state and light gray behind the list.
 */
package com.tortevo.mobile.rewards.history.fragment.view

import android.view.View
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.ui.widget.recycler.DividerItemDecoration
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.R
import com.tortevo.mobile.rewards.databinding.RewardsHistoryListBinding
import com.tortevo.mobile.rewards.history.fragment.adapter.RewardsHistoryListAdapter
import com.tortevo.mobile.rewards.history.fragment.presenter.RewardsHistoryListActionsListener
import com.tortevo.mobile.rewards.history.fragment.viewmodel.RewardsHistoryListViewModel

@ScreenScope
class RewardsHistoryListView(private val listAdapter: RewardsHistoryListAdapter)
    : DataBindingView<RewardsHistoryListBinding, RewardsHistoryListViewModel, RewardsHistoryListActionsListener>(R.layout.rewards_history_list), IRewardsHistoryListView {

    override fun initViewComponents(rootView: View) {
        // Kept first so the base class's setup precedes every access to binding below.
        super.initViewComponents(rootView)

        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(viewContext)
            it.adapter = listAdapter

            // Dimension resources resolve to pixels as a Float, and toInt truncates them, so a
            // value of 1.5 becomes 1.
            val thinDividerHeight = viewContext.resources.getDimension(R.dimen.thin_divider_height).toInt()
            val sidePadding = viewContext.resources.getDimension(R.dimen.default_content_side_padding).toInt()
            val dividerColor = ContextCompat.getColor(viewContext, R.color.light_gray)
            // The divider uses light_gray, the same color showDataView sets on the root.
            it.addItemDecoration(DividerItemDecoration(dividerColor, thinDividerHeight, sidePadding, 0))
        }
    }

    /**
     * Hides both the progress bar and the list, so whatever state came before, only the no-data
     * panel remains.
     */
    override fun showEmptyView() {
        binding.noDataView.root.setVisible()
        binding.progress.setGone()
        binding.recyclerView.setGone()
        binding.viewRoot.setBackgroundColor(ContextCompat.getColor(viewContext, R.color.palette_white))
    }

    /**
     * Mirrors showEmptyView: each method sets all three child visibilities, so they can be called
     * in any order and repeatedly.
     */
    override fun showDataView() {
        binding.progress.setGone()
        binding.recyclerView.setVisible()

        binding.noDataView.root.setGone()
        binding.viewRoot.setBackgroundColor(ContextCompat.getColor(viewContext, R.color.light_gray))
    }
}
