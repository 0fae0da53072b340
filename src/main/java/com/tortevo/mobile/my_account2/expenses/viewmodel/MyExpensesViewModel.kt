package com.tortevo.mobile.my_account2.expenses.viewmodel

import com.tortevo.mobile.my_account2.my_expenses.model.MyAccountExpenses

/** The month shown, whether its arrows are enabled, and its expenses. */
data class MyExpensesViewModel(
        val period: String,
        val previousButtonEnabled: Boolean,
        val nextButtonEnabled: Boolean,
        val expenses: List<MyAccountExpenses>,
        val hasExpenses: Boolean)
