package com.tortevo.mobile.my_account2.expenses.view

import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.my_account2.R
import com.tortevo.mobile.my_account2.databinding.ListItemMyExpensesBinding
import com.tortevo.mobile.my_account2.expenses.viewmodel.MyExpensesItemViewModel

/** One expense row; a tap goes to its listener. */
class MyExpensesListItemView : DataBindingView<ListItemMyExpensesBinding, MyExpensesItemViewModel, OnSelectedListener>(
        R.layout.list_item_my_expenses)
