/*
 * Turns the current period and expense list into the screen-level view model. The period start is
 * formatted as a long date with year, using the device's default timezone and the localisation use
 * case's locale. Both navigation button states pass through unchanged.
 */
package com.tortevo.mobile.my_account2.expenses.adapter

import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.my_account2.expenses.view.MyExpensesView
import com.tortevo.mobile.my_account2.expenses.viewmodel.MyExpensesViewModel
import com.tortevo.mobile.my_account2.my_expenses.model.MyAccountExpenses
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import java.util.Date

@ScreenScope
class MyExpensesAdapter(
    view: MyExpensesView,
    private val dateTimeUseCase: IDateTimeUseCase,
    private val systemUtils: ISystemUtils,
    private val localisationUseCase: ILocalisationUseCase) :
    Adapter<MyExpensesAdapter.Arguments, MyExpensesViewModel>(view) {

    /**
     * The last argument is true only when at least one expense exists, so an empty list gives
     * false while the header date is still formatted.
     */
    override fun getViewModel(args: Arguments) = MyExpensesViewModel(
        dateTimeUseCase.formatDate(args.periodStart,
            systemUtils.defaultTimezone(),
            DateTimeUseCase.FormattingType.DATE_LONG_WITH_YEAR,
            localisationUseCase.locale),
        args.previousButtonEnabled,
        args.nextButtonEnabled,
        args.expenses,
        args.expenses.isNotEmpty())

    /**
     * Input for one render of the screen; the caller computes the button flags, and this adapter
     * does not check them against the period.
     */
    data class Arguments(
        val periodStart: Date,
        val previousButtonEnabled: Boolean,
        val nextButtonEnabled: Boolean,
        val expenses: List<MyAccountExpenses>)
}
