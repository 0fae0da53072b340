/*
 * Supplies the order details screen's Dagger graph: the order from the launching intent, the
 * presenter as action listener, and the concrete view behind its interface.
 */
package com.tortevo.mobile.my_account2.my_membership

import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.my_account2.my_expenses.model.MyAccountExpenses
import com.tortevo.mobile.my_account2.my_membership.presenter.OrderDetailsPresenter
import com.tortevo.mobile.my_account2.my_membership.view.IOrderDetailsView
import com.tortevo.mobile.my_account2.my_membership.view.OrderDetailsView
import com.tortevo.mobile.my_account2.order_details.listener.IOrderDetailsActionListener

import dagger.Module
import dagger.Provides

@Module
class OrderDetailsModule: BaseActivityFeatureModule<OrderDetailsActivity>() {

	/**
	 * The !! throws NullPointerException when the intent lacks the extra, so the activity must be
	 * launched through OrderDetailsActivity.createIntent.
	 */
	@Provides
	fun provideOrder(activity: OrderDetailsActivity): MyAccountExpenses = activity.intent.getParcelableExtra<MyAccountExpenses>(OrderDetailsActivity.EXTRA_ORDER)!!

	@Provides
	fun provideActionsListener(presenter: OrderDetailsPresenter): IOrderDetailsActionListener = presenter

	@Provides
	fun provideView(view: OrderDetailsView): IOrderDetailsView = view

}
