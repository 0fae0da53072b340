/*
 * Drives a month-by-month expenses screen. It keeps a one-month window from periodStart to
 * periodEnd, which the next and previous callbacks shift by one month. On each shift or refresh it
 * clears the adapter and asks the use case for that window's expenses. Results come back through
 * myExpensesObserver, which switches the view between progress, empty, data and error states and
 * rebuilds the adapter arguments from the window and from `now`. A view must be set before loading
 * starts, because the observer calls into `view`.
 */
package com.tortevo.mobile.my_account2.expenses.presenter

import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.my_account2.expenses.adapter.MyExpensesAdapter
import com.tortevo.mobile.my_account2.expenses.view.IMyExpensesView
import com.tortevo.mobile.my_account2.my_expenses.listeners.MyExpensesActionsListener
import com.tortevo.mobile.my_account2.my_expenses.model.MyAccountExpenses
import com.tortevo.mobile.my_account2.my_expenses.navigation.IMyExpensesNavigation
import com.tortevo.mobile.my_account2.my_expenses.usecase.IMyAccountExpensesUseCase
import java.io.IOException
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MILLISECOND
import java.util.Calendar.MINUTE
import java.util.Calendar.SECOND
import java.util.concurrent.TimeUnit

@ScreenScope
class MyExpensesPresenter(
        private val useCase: IMyAccountExpensesUseCase,
        private val dataAdapter: MyExpensesAdapter,
        private val errorView: NetworkingErrorView,
        private val navigation: IMyExpensesNavigation,
        private val analyticsTracker: AnalyticsTracker
) : BasePresenter<IMyExpensesView>(), MyExpensesActionsListener {

    /**
     * Captured once when the presenter is built and never updated, so both flags in
     * buildAdapterArgs are measured against that moment.
     */
    private val now: Calendar = Calendar.getInstance()
    private val periodStart: Calendar = atStartOfMonth(Calendar.getInstance())
    /**
     * Both bounds start in the current month; for a mid-March start they span March 1 00:00:00.000
     * to March 31 23:59:59.999.
     */
    private val periodEnd: Calendar = atEndOfMonth(Calendar.getInstance())
    private var myExpensesSubscription: Subscription = EmptySubscription()

    override fun setView(view: IMyExpensesView?) {
        super.setView(view)
        analyticsTracker.trackFunnelEvent("My_Account_Expenses")
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        // Resetting with an empty list first makes the adapter show the current period before any
        // data arrives.
        dataAdapter.data = buildAdapterArgs(emptyList())
        loadExpenses()
    }

    override fun onOrderSelected(order: MyAccountExpenses) {
        navigation.goToOrder(order)
    }

    override fun onNextPeriodClicked() {
        periodStart.add(Calendar.MONTH, 1)
        periodEnd.add(Calendar.MONTH, 1)
        // adding a month may clamp the day, so move back to the last day of the month
        atEndOfMonth(periodEnd)
        // Clears the previous month's rows so the list never shows them under the new period.
        dataAdapter.data = buildAdapterArgs(emptyList())
        loadExpenses()
    }

    override fun onPreviousPeriodClicked() {
        periodStart.add(Calendar.MONTH, -1)
        periodEnd.add(Calendar.MONTH, -1)
        // Same clamp repair as in onNextPeriodClicked: Feb 28 minus one month gives Jan 28, and
        // atEndOfMonth moves it to Jan 31.
        atEndOfMonth(periodEnd)
        dataAdapter.data = buildAdapterArgs(emptyList())
        loadExpenses()
    }

    override fun onRefreshClicked() {
        loadExpenses()
    }

    private fun loadExpenses() {
        // Drops the previous request's subscription so only the request for the latest window
        // keeps delivering to the observer.
        myExpensesSubscription.unsubscribe()
        myExpensesSubscription = useCase.retrieveExpenses(myExpensesObserver, periodStart.time, periodEnd.time)
    }

    private fun buildAdapterArgs(expenses: List<MyAccountExpenses>): MyExpensesAdapter.Arguments {
        return MyExpensesAdapter.Arguments(
                periodStart.time,
                now.timeInMillis - periodStart.timeInMillis < TimeUnit.DAYS.toMillis(DAYS_IN_2_YEARS),
                now.after(periodEnd),
                expenses)
    }

    private val myExpensesObserver = object : BaseErrorObserver2<List<MyAccountExpenses>>(errorView, null) {

        override fun onStarted() {
            super.onStarted()
            view.showProgressView()
        }

        override fun onData(data: List<MyAccountExpenses>) {
            if (data.isEmpty()) {
                view.showEmptyView()
            } else {
                view.showDataView()
            }
            dataAdapter.data = buildAdapterArgs(data)
        }

        // The adapter still holds rows only from an earlier successful load of this same window,
        // because period changes clear it. Only with no rows is the full error panel shown. With
        // rows kept, network errors go to the base observer and any other error becomes a dialog.
        override fun onError(error: Throwable?) {
            if (dataAdapter.data.expenses.isEmpty()) {
                view.showErrorView()
            } else if (error is NoInternetException || error is IOException) {
                super.onError(error)
            } else {
                view.showMyAccountGeneralError()
            }
        }
    }

    private fun atStartOfMonth(calendar: Calendar): Calendar {
        calendar[DAY_OF_MONTH] = 1
        calendar[HOUR_OF_DAY] = 0
        calendar[MINUTE] = 0
        calendar[SECOND] = 0
        calendar[MILLISECOND] = 0
        return calendar
    }

    private fun atEndOfMonth(calendar: Calendar): Calendar {
        // getActualMaximum depends on the calendar's current month and year, so this gives 29 for
        // February 2024 and 28 for February 2023.
        calendar[DAY_OF_MONTH] = calendar.getActualMaximum(DAY_OF_MONTH)
        calendar[HOUR_OF_DAY] = calendar.getActualMaximum(HOUR_OF_DAY)
        calendar[MINUTE] = calendar.getActualMaximum(MINUTE)
        calendar[SECOND] = calendar.getActualMaximum(SECOND)
        calendar[MILLISECOND] = calendar.getActualMaximum(MILLISECOND)
        return calendar
    }

    companion object {
        private const val DAYS_IN_2_YEARS = 730L
    }
}
