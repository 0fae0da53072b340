package com.tortevo.mobile.my_account2.my_expenses.listeners

import com.tortevo.mobile.my_account2.my_expenses.model.MyAccountExpenses

/** The expenses screen's actions: a row, the month arrows and refresh. */
interface MyExpensesActionsListener {
    fun onOrderSelected(order: MyAccountExpenses)
    fun onNextPeriodClicked()
    fun onPreviousPeriodClicked()
    fun onRefreshClicked()
}
