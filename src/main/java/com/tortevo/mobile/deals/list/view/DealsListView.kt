/*
 * Shows deals in a vertical RecyclerView and switches between the list and an empty-message
 * container. Redeeming a deal builds a dialog view from the provider, gives it this view's context
 * and listener, fills it through a data adapter with the injected user and utility helpers, and
 * shows it. A separate call shows the confirmation toast once a redeem has happened.
 */
package com.tortevo.mobile.deals.list.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortevo.mobile.core.IToaster
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.presentation.adapter.decorations.VerticalListMarginItemDecoration
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.deals.R
import com.tortevo.mobile.deals.databinding.ViewDataListBinding
import com.tortevo.mobile.deals.list.adapter.DealsAdapter
import com.tortevo.mobile.deals.list.listeners.DealsListActionsListener
import com.tortevo.mobile.deals.model.Deal
import com.tortevo.mobile.deals.redeem_dialog.adapter.RedeemDealItemDataAdapter
import com.tortevo.mobile.deals.redeem_dialog.view.RedeemDealItemView
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Provider

@ScreenScope
class DealsListView(
    private val adapter: DealsAdapter,
    private val redeemDealItemViewProvider: Provider<RedeemDealItemView?>,
    private val toaster: IToaster,
    private val isClaimed: Boolean,
    private val systemUtils: ISystemUtils,
    private val userCredentials: UserCredentials?,
    private val dateTimeUseCase: IDateTimeUseCase
) : DataBindingView<ViewDataListBinding, Any, DealsListActionsListener>(R.layout.view_data_list),
    IDealsListView {
    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        // The labeled this is needed because inside with() a bare adapter would mean the
        // RecyclerView's own adapter property.
        with(binding.recyclerView) {
            adapter = this@DealsListView.adapter
            layoutManager = LinearLayoutManager(rootView.context)
            addItemDecoration(
                VerticalListMarginItemDecoration(
                    rootView.context,
                    12,
                    12,
                    16,
                    16
                )
            )
        }
    }

    override fun showRedeemDialog(deal: Deal) {
        // The provider may yield null, and then no dialog is shown.
        redeemDealItemViewProvider.get()?.run {
            // The dialog shares this list's context and actions listener, so its actions reach the
            // same listener as the list.
            initViewComponents(this@DealsListView.viewContext, null)
            setActionsListener(this@DealsListView.actionsListener)
            RedeemDealItemDataAdapter(
                this,
                viewContext,
                userCredentials,
                systemUtils,
                dateTimeUseCase
            ).setData(deal)
            showAsDialog()
        }
    }

    override fun showDealRedeemed() = toaster.show(R.string.redeem_deal_message)

    override fun showDataState() {
        with(binding) {
            recyclerView.setVisible()
            emptyContainer.setGone()
        }
    }

    override fun showEmptyState() {
        with(binding) {
            recyclerView.setGone()
            emptyContainer.setVisible()
            listEmptyView.setText(
                if (isClaimed) R.string.no_saved_deals else R.string.no_data_available
            )
        }
    }
}
