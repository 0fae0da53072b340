/*
 * Lets the nickname presenter close its screen.
 */
package com.tortevo.mobile.privacy.nickname.navigation

interface NicknameNavigation {
    fun finish()
}
