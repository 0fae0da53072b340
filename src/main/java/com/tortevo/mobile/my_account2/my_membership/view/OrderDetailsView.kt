package com.tortevo.mobile.my_account2.my_membership.view

import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.my_account2.R
import com.tortevo.mobile.my_account2.databinding.ViewOrderDetailsBinding
import com.tortevo.mobile.my_account2.my_membership.viewmodel.OrderDetailsViewModel
import com.tortevo.mobile.my_account2.order_details.listener.IOrderDetailsActionListener

/** The order's fields, read-only. */
@ScreenScope
class OrderDetailsView : DataBindingView<ViewOrderDetailsBinding, OrderDetailsViewModel,
        IOrderDetailsActionListener>(R.layout.view_order_details), IOrderDetailsView {

    /** The fields are read-only: their key listener goes after binding, since setting the input type brings one back. */
    override fun displayData(data: OrderDetailsViewModel) {
        super.displayData(data)
        with(binding) {
            listOf(orderTitle, orderDate, orderType, orderLocation, orderMethod, orderPrice, orderTax, orderTotal)
                    .forEach { it.entry.keyListener = null }
        }
    }
}
