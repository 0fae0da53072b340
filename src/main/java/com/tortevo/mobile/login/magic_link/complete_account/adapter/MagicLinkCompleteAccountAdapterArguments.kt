/*
 * Carries the stored input and the lock flag into the adapter.
 */
package com.tortevo.mobile.login.magic_link.complete_account.adapter

data class MagicLinkCompleteAccountAdapterArguments(
    val email: String,
    val password: String,
    val confirgmPassword: String,
    val isPasswordEditable: Boolean
)
