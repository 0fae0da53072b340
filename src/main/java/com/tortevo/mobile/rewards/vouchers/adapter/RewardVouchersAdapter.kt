/*
 * Adapter that lists a fixed header followed by one row per reward order. transformData builds the
 * flat list from the arguments. subadapters maps each entry to its view, its view model and its
 * listener by type. The adapter also tracks a single selected order: tapping a row selects it,
 * tapping it again clears the selection, and only the affected rows are redrawn. Redeem actions
 * are forwarded to the presenter.
 */
package com.tortevo.mobile.rewards.vouchers.adapter

import android.content.Context
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.presentation.adapter.MVPTransformAdapter
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.R
import com.tortevo.mobile.rewards.model.RewardOrder
import com.tortevo.mobile.rewards.vouchers.listener.RewardVouchersItemActionsListener
import com.tortevo.mobile.rewards.vouchers.presenter.RewardVouchersActionsListener
import com.tortevo.mobile.rewards.vouchers.view.RewardVoucherItemView
import com.tortevo.mobile.rewards.vouchers.viewmodel.RewardVouchersItemViewModel
import androidx.databinding.ViewDataBinding
import javax.inject.Provider

@ScreenScope
class RewardVouchersAdapter(
    private val actionsListenerProvider: Provider<RewardVouchersActionsListener>,
    private val context: Context
) : MVPTransformAdapter<RewardsVouchersAdapterArguments>() {

    /**
     * Holds at most one selection at a time. It is compared with ==, so RewardOrder equality
     * decides which row counts as selected.
     */
    private var selectedRewardOrder: RewardOrder? = null

    override fun subadapters(): List<Subadapter<*, *, *, Any>> {
        return listOf(
            Subadapter.create(
                { it is RewardOrder },
                Transformator.Functional(
                    { RewardVoucherItemView() },
                    { o: RewardOrder, _: Int ->
                        RewardVouchersItemViewModel(
                            o.reward.name,
                            o.fulfillment.voucher?.code,
                            o.reward.description,
                            selectedRewardOrder == o
                        )
                    },
                    { o: RewardOrder ->
                        object : RewardVouchersItemActionsListener {
                            override fun onItemSelected() {
                                // Tapping the selected item again deselects it
                                selectedRewardOrder?.let {
                                    // The index is taken before the selection is cleared. With A
                                    // selected, tapping B clears and redraws A's row, then selects
                                    // and redraws B.
                                    val index = items.indexOf(it)
                                    val wasSame = selectedRewardOrder == o
                                    selectedRewardOrder = null
                                    notifyItemChanged(index)
                                    // Tapping the same order again stops here, leaving nothing
                                    // selected.
                                    if (wasSame) return
                                }
                                selectedRewardOrder = o
                                val index = items.indexOf(o)
                                notifyItemChanged(index)
                            }

                            override fun onRedeem() {
                                // The listener is fetched from the Provider on each tap rather
                                // than held from construction.
                                actionsListenerProvider.get().onRedeem(o)
                            }

                            override fun moreInfo() {
                                actionsListenerProvider.get().onRedeem(o)
                            }
                        }
                    }
                )
            ),
            Subadapter.create(
                { o -> o is VouchersHeader },
                Transformator.Functional(
                    { DataBindingView<ViewDataBinding, String, OnSelectedListener>(R.layout.catalogue_header) },
                    { _, _ -> context.getString(R.string.redeem_your_rewards) },
                    { OnSelectedListener { } }
                )
            )
        )
    }

    override fun transformData(items: RewardsVouchersAdapterArguments): MutableList<Any?> {
        val rewards = mutableListOf<Any?>()
        // The header always sits at position zero, so the voucher rows start at position one.
        rewards.add(VouchersHeader())
        rewards.addAll(items.vouchers)
        return rewards
    }
}
