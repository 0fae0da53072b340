/*
 * Screen-scoped presenter for a single expense order supplied through its constructor; it passes
 * the order to the detail adapter and overrides none of the action listener's methods.
 */
package com.tortevo.mobile.my_account2.my_membership.presenter

import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.my_account2.my_expenses.model.MyAccountExpenses
import com.tortevo.mobile.my_account2.my_membership.adapter.OrderDetailsDataAdapter
import com.tortevo.mobile.my_account2.my_membership.view.IOrderDetailsView
import com.tortevo.mobile.my_account2.order_details.listener.IOrderDetailsActionListener

@ScreenScope
class OrderDetailsPresenter constructor(
        private val adapter: OrderDetailsDataAdapter,
        private val order: MyAccountExpenses
) : BasePresenter<IOrderDetailsView>(), IOrderDetailsActionListener {

    /**
     * Every call, whether the view is null or not, sends the same order to the adapter again.
     */
    override fun setView(view: IOrderDetailsView?) {
        super.setView(view)
        adapter.setData(order)
    }

}
