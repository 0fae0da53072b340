/*
 * Hosts the reward catalogue screen: a vertical list fed by the injected adapter, a
 * swipe-to-refresh wrapper that forwards pulls to the actions listener, and switching between a
 * data state and an empty state. After onRefresh, the listener must call onRefreshCompleted, or
 * the refresh spinner keeps running.
 */
package com.tortevo.mobile.rewards.catalogue.view

import androidx.recyclerview.widget.LinearLayoutManager
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.R
import com.tortevo.mobile.rewards.catalogue.adapter.RewardsCatalogueAdapter
import com.tortevo.mobile.rewards.catalogue.presenter.RewardsCatalogueActionsListener
import com.tortevo.mobile.rewards.catalogue.viewmodel.RewardsCatalogueViewModel
import com.tortevo.mobile.rewards.databinding.RewardsCatalogueBinding
import android.view.View

@ScreenScope
class RewardsCatalogueView(
        private val listAdapter: RewardsCatalogueAdapter
) : DataBindingView<RewardsCatalogueBinding, RewardsCatalogueViewModel, RewardsCatalogueActionsListener>(R.layout.rewards_catalogue), IRewardsCatalogueView {

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)

        // The layout manager and adapter are only attached here, so the list shows nothing before
        // initViewComponents runs.
        with(binding) {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(viewContext)
                adapter = listAdapter
            }
            swipeRefresh.setOnRefreshListener { actionsListener.onRefresh() }
        }
    }

    /**
     * Both state methods hide the progress indicator and neither shows it. The empty view replaces
     * the whole refreshable list rather than sitting inside it.
     */
    override fun showDataState() {
        with(binding) {
            swipeRefresh.setVisible()
            progress.setGone()
            noDataView.root.setGone()
        }
    }

    override fun showEmptyView()  {
        with(binding) {
            swipeRefresh.setGone()
            progress.setGone()
            noDataView.root.setVisible()
        }
    }

    /**
     * This only stops the spinner and leaves the data or empty state unchanged.
     */
    override fun onRefreshCompleted() {
        binding.swipeRefresh.isRefreshing = false
    }
}
