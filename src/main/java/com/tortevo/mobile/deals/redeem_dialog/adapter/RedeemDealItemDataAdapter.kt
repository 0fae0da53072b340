/*
 * Turns a Deal into the DealViewModel that RedeemDealItemView shows in the redeem dialog.
 * getViewModel first picks a time zone from the user's credentials, falling back to the system
 * default. It then fills each view-model field from the deal. DealsUtils formats the days left,
 * valid period and discount, StringUtils chooses between the plain and HTML texts, and string
 * resources supply the fixed labels.
 */
package com.tortevo.mobile.deals.redeem_dialog.adapter

import android.content.Context
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.StringUtils
import com.tortevo.mobile.deals.R
import com.tortevo.mobile.deals.model.Deal
import com.tortevo.mobile.deals.redeem_dialog.view.RedeemDealItemView
import com.tortevo.mobile.deals.utils.DealsUtils
import com.tortevo.mobile.deals.viewmodel.DealViewModel
import java.util.TimeZone

/**
 * Data adapter that binds deal object to the [RedeemDealItemView]. UI elements of the view gets
 * bound to [DealViewModel] fields here.
 */
class RedeemDealItemDataAdapter(
        view: RedeemDealItemView,
        private val context: Context,
        private val userCredentials: UserCredentials?,
        private val systemUtils: ISystemUtils,
        private val dateTimeUseCase: IDateTimeUseCase
) : Adapter<Deal, DealViewModel>(view) {

    override fun getViewModel(deal: Deal): DealViewModel {
        // A null credentials object, a null time zone string or an empty one all take the system
        // default branch. Only a non-empty string reaches TimeZone.getTimeZone, which returns GMT
        // for an ID it does not recognise.
        val timeZone: TimeZone = if (userCredentials?.timeZone.isNullOrEmpty()) {
            systemUtils.defaultTimezone()
        } else {
            TimeZone.getTimeZone(userCredentials?.timeZone)
        }

        // A null title, description or restrictions text becomes an empty string here. The promo
        // code is passed through as it is, even when null, and the view swaps null for an empty
        // string before drawing the barcode.
        return DealViewModel(
                // Title.
                title = deal.title ?: "",
                // Days left.
                timeLeft = DealsUtils.getDaysLeft(context, deal),
                // Valid period.
                validTime = DealsUtils.getDealValidTime(timeZone, deal, dateTimeUseCase),
                // Discount.
                priceText = DealsUtils.getDiscountTextSpanned(context, deal),
                // Claimed status.
                isClaimed = deal.claimed,
                // Image.
                imageUrl = TortevoUrl.getBase() + deal.image,
                // Description.
                description = StringUtils.getTextToDisplay(context, deal.description, deal.descriptionHtml)?.toString() ?: "",
                // Restrictions.
                rulesAndRestrictions = StringUtils.getTextToDisplay(context, deal.restrictions, deal.restrictionsHtml)?.toString() ?: "",
                // Deal type - limited/unlimited.
                availability = context.getString(if (deal.unlimited) R.string.unlimited else R.string.limit_one),
                // Promo code.
                promoCode = deal.promoCode,
                // Mark as used button text.
                header = context.getString(R.string.mark_deal_as_used)
        )
    }
}
