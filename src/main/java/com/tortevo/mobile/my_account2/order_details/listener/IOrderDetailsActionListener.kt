package com.tortevo.mobile.my_account2.order_details.listener

/** The order details screen is read-only: it has no actions. */
interface IOrderDetailsActionListener
