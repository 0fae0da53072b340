package com.tortevo.mobile.my_account2.my_expenses.navigation

import com.tortevo.mobile.my_account2.my_expenses.model.MyAccountExpenses

interface IMyExpensesNavigation {
    /** Opens the details of one order. */
    fun goToOrder(order: MyAccountExpenses)
}
