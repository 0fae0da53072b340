/*
 * Turns one expense order into the detail screen's labelled read-only fields. The date is parsed
 * as ISO 8601 and formatted in the user's time zone, and price, tax and their sum are shown as
 * dollar amounts.
 */
package com.tortevo.mobile.my_account2.my_membership.adapter

import android.content.Context
import com.tortevo.mobile.core.extensions.toDoubleOr
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.my_account2.R
import com.tortevo.mobile.my_account2.my_expenses.model.MyAccountExpenses
import com.tortevo.mobile.my_account2.my_membership.view.OrderDetailsView
import com.tortevo.mobile.my_account2.my_membership.viewmodel.OrderDetailsViewModel
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel
import java.util.TimeZone

/** Builds the order's read-only fields; like the expenses list, the date is shown in the account's time zone. */
@ScreenScope
class OrderDetailsDataAdapter(view: OrderDetailsView,
                              private val context: Context,
                              private val dateTimeUseCase: IDateTimeUseCase,
                              credentials: UserCredentials?)
    : Adapter<MyAccountExpenses, OrderDetailsViewModel>(view) {

    /**
     * The account's time zone id is used when the credentials carry one, and with no credentials
     * or no zone the device default applies. An id that Java does not know gives GMT.
     */
    private val timeZone = TimeZone.getTimeZone(credentials?.timeZone ?: TimeZone.getDefault().id)

    override fun getViewModel(order: MyAccountExpenses): OrderDetailsViewModel {
        val date = dateTimeUseCase.formatDate(ISO8601DateFormatter.parse(order.date), timeZone,
                DateTimeUseCase.FormattingType.DATE_MEDIUM_WITH_TIME)
        // Price or tax that doesn't parse falls back to 0.0, both here and in the fields below.
        // With price "12.5" and tax "2.5" the total is 15.0, which money prints as "$15" because
        // it has no fraction, while 12.5 prints as "$12.50".
        val total = order.price.toDoubleOr(0.0) + order.tax.toDoubleOr(0.0)
        return OrderDetailsViewModel(
                field(R.string.order_item, order.title),
                field(R.string.order_date, date),
                field(R.string.order_type, order.type),
                field(R.string.order_location, order.location),
                field(R.string.order_payment_method, order.method),
                field(R.string.order_price, money(order.price.toDoubleOr(0.0))),
                field(R.string.order_tax, money(order.tax.toDoubleOr(0.0))),
                field(R.string.order_total, money(total)))
    }

    /**
     * Each field gets its label from a string resource and is shown with no error, hint or icon. A
     * null or empty value leaves the field disabled.
     */
    private fun field(label: Int, value: String?) = InputFieldViewModel(context.getString(label),
            isLengthError = false, validationMessage = null, isError = false,
            value = value, hint = null, actionIcon = 0, isEnabled = !value.isNullOrEmpty())

    // Whole amounts without cents, as in the expenses list
    private fun money(value: Double) = if (value == Math.floor(value)) "$${value.toInt()}" else "$%.2f".format(value)
}
