/*
 * Holds one session row's display strings and flags, compared by value as a data class.
 */
package com.tortevo.mobile.my_account2.sessions_tabbed.viewmodel

data class MyAccountSessionViewModel(
    val name: String,
    val price: String,
    val type: String,
    val lastVisited: String,
    val balance: String,
    val canPay: Boolean,
    val isSelectable: Boolean
) {
}
