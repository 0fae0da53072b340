package com.tortevo.mobile.my_account2.expenses.viewmodel

/** One expense row: title, total, date and type. */
data class MyExpensesItemViewModel(
        val title: String,
        val amount: String,
        val amountVisible: Boolean,
        val date: String,
        val dateVisible: Boolean,
        val type: String)
