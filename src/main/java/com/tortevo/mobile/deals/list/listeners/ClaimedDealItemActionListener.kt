/*
 * Actions on one deal card: redeem it, or open its details.
 */
package com.tortevo.mobile.deals.list.listeners

import com.tortevo.mobile.core.presentation.view.BaseView

interface ClaimedDealItemActionListener {
    fun redeemDeal()

    fun openDealDetails(view: BaseView<*>)
}
