/*
 * Formats a deal's days left, its end date and its HTML discount for display.
 */
package com.tortevo.mobile.deals.utils

import android.content.Context
import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.deals.R
import com.tortevo.mobile.deals.model.Deal
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DealsUtils {

    /** Whole days until the deal ends, counting a started day. */
    fun getDaysLeft(context: Context, deal: Deal): String {
        // Adding one day less a millisecond before truncating rounds up: 36 hours left gives 2,
        // exactly 24 hours gives 1, and a deal that has ended gives 0 or less.
        val days = TimeUnit.MILLISECONDS.toDays(deal.endDate - System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1) - 1).toInt()
        return context.resources.getQuantityString(R.plurals.deal_days_left, days, days)
    }

    fun getDealValidTime(timeZone: TimeZone, deal: Deal, dateTimeUseCase: IDateTimeUseCase): String =
            dateTimeUseCase.formatDate(Date(deal.endDate), timeZone, DateTimeUseCase.FormattingType.DATE_MEDIUM)

    /**
     * A null discount is parsed as an empty string, giving empty text.
     */
    fun getDiscountTextSpanned(context: Context, deal: Deal): Spanned =
            HtmlCompat.fromHtml(deal.discount ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
}
