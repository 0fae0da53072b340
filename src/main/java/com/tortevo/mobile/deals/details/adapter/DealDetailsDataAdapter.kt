/*
 * Turns a Deal into the DealViewModel shown on the details screen and hands it to the view through
 * the Adapter base class. It first resolves which time zone to use, then builds each display
 * string from DealsUtils, StringUtils and string resources, putting nulls in place as empty
 * strings.
 */
package com.tortevo.mobile.deals.details.adapter

import android.content.Context
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.StringUtils
import com.tortevo.mobile.deals.R
import com.tortevo.mobile.deals.details.view.DealDetailsView
import com.tortevo.mobile.deals.model.Deal
import com.tortevo.mobile.deals.utils.DealsUtils
import com.tortevo.mobile.deals.viewmodel.DealViewModel
import java.util.TimeZone

class DealDetailsDataAdapter(view: DealDetailsView,
                             private val context: Context,
                             private val userCredentials: UserCredentials?,
                             private val systemUtils: ISystemUtils,
                             private val dateTimeUseCase: IDateTimeUseCase
) : Adapter<Deal, DealViewModel>(view) {

    override fun getViewModel(deal: Deal): DealViewModel {
        // An empty timeZone is treated like a missing one, and both fall back to
        // systemUtils.defaultTimezone(). A non-empty id goes to TimeZone.getTimeZone, which
        // returns GMT, not the fallback, for an id it does not recognise.
        val timeZone = userCredentials?.timeZone?.let {
            if (it.isEmpty()) null else TimeZone.getTimeZone(it)
        } ?: systemUtils.defaultTimezone()

        val discountText = DealsUtils.getDiscountTextSpanned(context, deal)
        // The valid-time text is worked out in the resolved zone, so the same deal can read
        // differently for users in different zones.
        val dealValid = DealsUtils.getDealValidTime(timeZone, deal, dateTimeUseCase)
        val daysLeft = DealsUtils.getDaysLeft(context, deal)
        // StringUtils chooses between the plain and the HTML text, and toString flattens the
        // result to plain text, dropping any spans. A null result becomes an empty string.
        val description = StringUtils.getTextToDisplay(context,
                deal.description,
                deal.descriptionHtml)?.toString() ?: ""
        val restrictions = StringUtils.getTextToDisplay(context,
                deal.restrictions,
                deal.restrictionsHtml)?.toString() ?: ""
        // Unlimited deals show the unlimited label, and every other deal shows the limit-one
        // label.
        val units = if (deal.unlimited) context.getString(R.string.unlimited) else context.getString(R.string.limit_one)
        val markAsRedeemed = context.getString(R.string.mark_deal_as_used)

        // The image field is joined onto the Tortevo base URL, so deal.image is expected to hold
        // a relative path.
        return DealViewModel(
                deal.title ?: "",
                daysLeft,
                dealValid,
                discountText,
                deal.claimed,
                TortevoUrl.getBase() + deal.image,
                description,
                restrictions,
                units,
                deal.promoCode,
                markAsRedeemed)
    }
}
