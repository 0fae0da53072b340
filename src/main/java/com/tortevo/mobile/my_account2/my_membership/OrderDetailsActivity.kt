/*
 * Shows one expense order on the shared MVP activity base. The order travels as a Parcelable
 * intent extra under EXTRA_ORDER, and OrderDetailsModule reads it back for injection.
 */
package com.tortevo.mobile.my_account2.my_membership

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.my_account2.my_expenses.model.MyAccountExpenses
import com.tortevo.mobile.my_account2.my_membership.presenter.OrderDetailsPresenter
import com.tortevo.mobile.my_account2.my_membership.view.OrderDetailsView

import dagger.android.AndroidInjection

class OrderDetailsActivity: MVPActivityBase2<OrderDetailsView, OrderDetailsPresenter>() {

	companion object {

		const val EXTRA_ORDER = "order"

		/**
		 * Puts the order under EXTRA_ORDER, which OrderDetailsModule requires; an intent without
		 * that extra makes the module's provider throw during injection.
		 */
		fun createIntent(context: Context, order: MyAccountExpenses): Intent = Intent(context, OrderDetailsActivity::class.java)
				.putExtra(EXTRA_ORDER, order)

	}

	override fun getAnalyticsScreenName(): String? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		ActionBarUtils.displayHomeAsUpButton(supportActionBar)
	}

	override fun injectMVPComponents() {
		AndroidInjection.inject(this)
	}

}
