/*
 * Renders each expense as a list row. One subadapter matches MyAccountExpenses items, creates a
 * MyExpensesListItemView for them, and maps each item to a row view model. That view model holds a
 * summed price and a medium date in the user's timezone. Tapping a row hands the item to the
 * actions listener, which is fetched from its Provider at tap time.
 */
package com.tortevo.mobile.my_account2.expenses.adapter

import com.annimon.stream.function.BiFunction
import com.tortevo.mobile.core.extensions.toDoubleOr
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter3
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.my_account2.expenses.view.MyExpensesListItemView
import com.tortevo.mobile.my_account2.expenses.viewmodel.MyExpensesItemViewModel
import com.tortevo.mobile.my_account2.my_expenses.listeners.MyExpensesActionsListener
import com.tortevo.mobile.my_account2.my_expenses.model.MyAccountExpenses
import java.util.TimeZone
import javax.inject.Provider

@ScreenScope
class MyExpensesListAdapter(
    credentials: UserCredentials?,
    private val dateTimeUseCase: IDateTimeUseCase,
    internal val actionsListenerProvider: Provider<MyExpensesActionsListener>)
        : MVPAdapter3<MyAccountExpenses>() {

    /**
     * Resolved once at construction from the user's timezone ID; credentials must be non-null, or
     * construction throws NullPointerException.
     */
    private val timeZone = TimeZone.getTimeZone(credentials!!.timeZone)

    override fun subadapters() =
        listOf(
            Subadapter.create(
                { it is MyAccountExpenses },
                Transformator.Functional(
                    { MyExpensesListItemView() },
                    BiFunction<MyAccountExpenses, Int, MyExpensesItemViewModel> { expenses, _ ->
                        val amount = getTotalPrice(expenses.price, expenses.tax)
                        // The ISO 8601 date string is parsed, then formatted in the user's
                        // timezone held above.
                        val date = dateTimeUseCase.formatDate(
                            ISO8601DateFormatter.parse(expenses.date),
                            timeZone,
                            DateTimeUseCase.FormattingType.DATE_MEDIUM
                        )
                        // The date flag is true only when the formatter returns a non-empty
                        // string.
                        MyExpensesItemViewModel(
                            expenses.title,
                            amount,
                            amount.isNotEmpty(),
                            date,
                            date.isNotEmpty(),
                            expenses.type
                        )
                    },
                    {
                        object : OnSelectedListener {
                            override fun onSelect() {
                                // Provider.get() runs on each tap, so the listener is looked up
                                // only when a row is selected.
                                actionsListenerProvider.get().onOrderSelected(it)
                            }
                        }
                    })))

    // Whole amounts are shown without cents
    private fun getTotalPrice(price: String, tax: String): String {
        val priceDouble = price.toDoubleOr(0.0)
        val taxDouble = tax.toDoubleOr(0.0)
        val totalValue = priceDouble + taxDouble
        // A sum with no fractional part prints as whole dollars, e.g. 10.0 + 2.0 gives "$12". Any
        // other sum prints with two decimals, e.g. 9.99 + 0.8 gives "$10.79".
        return if (totalValue == Math.floor(totalValue)) {
            "$${totalValue.toInt()}"
        } else {
            "$%.2f".format(totalValue)
        }
    }
}
