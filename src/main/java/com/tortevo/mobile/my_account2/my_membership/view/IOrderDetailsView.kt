package com.tortevo.mobile.my_account2.my_membership.view

/** The order details screen's view; it only displays the data the adapter gives it. */
interface IOrderDetailsView
