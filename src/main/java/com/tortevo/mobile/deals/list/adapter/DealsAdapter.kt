/*
 * Adapter for the deals list, built on MVPAdapter3 with a single subadapter that accepts every
 * Deal. Each deal is mapped to a DealViewModel holding display text, time strings and an image
 * URL, and it is bound to a DealItemView. A per-row listener forwards redeem and open-details
 * actions to the list's actions listener.
 */
package com.tortevo.mobile.deals.list.adapter

import android.content.Context
import com.annimon.stream.function.BiFunction
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter3
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.presentation.view.BaseView
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.StringUtils
import com.tortevo.mobile.deals.R
import com.tortevo.mobile.deals.list.listeners.ClaimedDealItemActionListener
import com.tortevo.mobile.deals.list.listeners.DealsListActionsListener
import com.tortevo.mobile.deals.list.view.DealItemView
import com.tortevo.mobile.deals.model.Deal
import com.tortevo.mobile.deals.utils.DealsUtils
import com.tortevo.mobile.deals.viewmodel.DealViewModel
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.util.TimeZone
import javax.inject.Provider

@ScreenScope
class DealsAdapter(
        private val context: Context,
        actionsListenerProvider: Provider<DealsListActionsListener>,
        private val userCredentials: UserCredentials?,
        private val systemUtils: ISystemUtils,
        private val dateTimeUseCase: IDateTimeUseCase,
        private val isClaimed: Boolean
) : MVPAdapter3<Deal>() {

    /**
     * Held as a Provider and resolved with get() only when a row action fires, not when the
     * adapter is constructed.
     */
    private val actionsListenerProvider: Provider<DealsListActionsListener> = actionsListenerProvider

    override fun subadapters(): List<Subadapter<*, *, *, Deal>> {
        // The valid-time text uses the user's time zone when one is set and the device default
        // otherwise. A null title, description or restrictions becomes an empty string. The
        // claimed mark is shown only when isClaimed is true: a deal with claimed=true on the
        // unclaimed list still shows as unclaimed. The image URL is the base URL plus deal.image.
        val dealsTransformator = Transformator.Functional(::DealItemView,
                BiFunction { deal: Deal, i: Int ->
                    // The device time zone is used when the user has none set
                    DealViewModel(deal.title ?: "",
                            DealsUtils.getDaysLeft(context, deal),
                            DealsUtils.getDealValidTime(if (userCredentials?.timeZone.isNullOrEmpty()) systemUtils.defaultTimezone() else TimeZone.getTimeZone(userCredentials?.timeZone), deal, dateTimeUseCase),
                            DealsUtils.getDiscountTextSpanned(context, deal),
                            if (isClaimed) deal.claimed else false, TortevoUrl.getBase() + deal.image,
                            StringUtils.getTextToDisplay(context,deal.description,deal.descriptionHtml)?.toString() ?: "",
                        StringUtils.getTextToDisplay(context,deal.restrictions,deal.restrictionsHtml)?.toString() ?: "",
                            context.getString(if (deal.unlimited) R.string.unlimited else R.string.limit_one),
                            deal.promoCode,
                            context.getString(R.string.mark_deal_as_used))
                },
                { deal: Deal ->
                    object : ClaimedDealItemActionListener {

                        override fun redeemDeal() {
                            // Each tap calls get() again and passes the deal captured for this
                            // row, so the action always targets the tapped item.
                            actionsListenerProvider.get().redeemDeal(deal)
                        }

                        override fun openDealDetails(view: BaseView<*>) {
                            actionsListenerProvider.get().openDealDetails(view, deal)
                        }
                    }
                })
        // The predicate always returns true, so this one subadapter handles every item and all
        // rows use DealItemView.
        return listOf(Subadapter.create({ true }, dealsTransformator))
    }

}
