/*
 * Screen-scoped view for the voucher list, built on DataBindingView. initViewComponents attaches
 * the injected adapter to the RecyclerView with a vertical linear layout, sets up the no-data
 * panel's header and text, and forwards pull-to-refresh to actionsListener.onRefresh.
 * showDataState and showEmptyView switch between the refreshable list and the no-data panel, and
 * both hide the progress view. onRefreshCompleted stops the refresh spinner.
 */
package com.tortevo.mobile.rewards.vouchers.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.R
import com.tortevo.mobile.rewards.databinding.RewardVouchersBinding
import com.tortevo.mobile.rewards.vouchers.adapter.RewardVouchersAdapter
import com.tortevo.mobile.rewards.vouchers.presenter.RewardVouchersActionsListener
import com.tortevo.mobile.rewards.vouchers.viewmodel.RewardVouchersViewModel

@ScreenScope
class RewardVouchersView(
    private val listAdapter: RewardVouchersAdapter
) : DataBindingView<RewardVouchersBinding, RewardVouchersViewModel, RewardVouchersActionsListener>(R.layout.reward_vouchers), IRewardVouchersView {

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)

        binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(viewContext)
            recyclerView.adapter = listAdapter

            // The header is shown only once here, and later state changes toggle only
            // noDataView.root.
            noDataView.errorHeader.setVisible()

            noDataView.noDataText.text = viewContext.getString(R.string.no_reward_promo_text)
            // The spinner started by a pull stays on until onRefreshCompleted clears isRefreshing.
            swipeRefresh.setOnRefreshListener { actionsListener.onRefresh() }
        }
    }

    override fun showDataState() {
        binding.apply {
            swipeRefresh.setVisible()
            progress.setGone()
            noDataView.root.setGone()
        }
    }

    override fun showEmptyView() {
        binding.apply {
            // The whole swipeRefresh container is hidden, so pull-to-refresh cannot be used while
            // the empty view is showing.
            swipeRefresh.setGone()
            progress.setGone()
            noDataView.root.setVisible()
        }
    }

    override fun onRefreshCompleted() {
        binding.swipeRefresh.isRefreshing = false
    }
}
