/*
 * Hosts the expenses screen. The base class pairs MyExpensesView with MyExpensesPresenter, and
 * dependencies are injected through AndroidInjection. The activity also serves as the screen's
 * navigation, opening order details for a chosen expense.
 */
package com.tortevo.mobile.my_account2.expenses

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.my_account2.expenses.presenter.MyExpensesPresenter
import com.tortevo.mobile.my_account2.expenses.view.MyExpensesView
import com.tortevo.mobile.my_account2.my_expenses.model.MyAccountExpenses
import com.tortevo.mobile.my_account2.my_expenses.navigation.IMyExpensesNavigation
import com.tortevo.mobile.my_account2.my_membership.OrderDetailsActivity
import dagger.android.AndroidInjection

class MyExpensesActivity : MVPActivityBase2<MyExpensesView, MyExpensesPresenter>(), IMyExpensesNavigation {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so the support action bar is set up before the up button is
        // enabled.
        ActionBarUtils.displayHomeAsUpButton(supportActionBar)
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun goToOrder(order: MyAccountExpenses) {
        // Reached through IMyExpensesNavigation, which MyExpensesModule binds to this activity;
        // the tapped expense is passed to the order details intent.
        startActivity(OrderDetailsActivity.createIntent(this, order))
    }

    override fun getAnalyticsScreenName(): String? {
        return null
    }

    companion object {
        /**
         * Other screens use this to open the expenses screen; the intent carries no extras.
         */
        fun createIntent(context: Context) = Intent(context, MyExpensesActivity::class.java)
    }
}
