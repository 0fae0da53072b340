/*
 * Screen view for the earn rules list. It attaches the injected adapter to a RecyclerView and
 * forwards pull-to-refresh gestures to the actions listener. It switches between the list and an
 * empty-state view. showDataState and showEmptyView both hide the progress indicator and toggle
 * the swipe refresh container and the no-data view in opposite directions, so only one of the two
 * shows afterwards. onRefreshCompleted only clears the refresh spinner and leaves the visible
 * state unchanged.
 */
package com.tortevo.mobile.rewards.earn_rules.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.R
import com.tortevo.mobile.rewards.databinding.RewardsEarnRulesBinding
import com.tortevo.mobile.rewards.earn_rules.adapter.RewardsEarnRulesAdapter
import com.tortevo.mobile.rewards.earn_rules.presenter.RewardsEarnRulesActionsListener
import com.tortevo.mobile.rewards.earn_rules.viewmodel.RewardsEarnRulesViewModel

@ScreenScope
class RewardsEarnRulesView(
        private val listAdapter: RewardsEarnRulesAdapter
) : DataBindingView<RewardsEarnRulesBinding, RewardsEarnRulesViewModel, RewardsEarnRulesActionsListener>(R.layout.rewards_earn_rules), IRewardsEarnRulesView {

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        // A default LinearLayoutManager lays rows out vertically, one rule per row.
        binding.recyclerView.layoutManager = LinearLayoutManager(viewContext)
        binding.recyclerView.adapter = listAdapter
        binding.swipeRefresh.setOnRefreshListener { actionsListener.onRefresh() }
    }

    override fun showDataState() {
        binding.swipeRefresh.setVisible()
        binding.progress.setGone()
        binding.noDataView.root.setGone()
    }

    override fun showEmptyView() {
        binding.swipeRefresh.setGone()
        binding.progress.setGone()
        binding.noDataView.root.setVisible()
    }

    override fun onRefreshCompleted() {
        // SwipeRefreshLayout keeps spinning until this is set to false, so it is needed after each
        // onRefresh, whether the refresh succeeds or fails.
        binding.swipeRefresh.isRefreshing = false
    }
}
