/*
 * What the nickname presenter may change on its screen.
 */
package com.tortevo.mobile.privacy.nickname.view

interface INicknameView {
    fun setNickname(nickname: String)

    fun setContinueEnabled(isEnabled: Boolean)

    fun showNicknameDuplicateError()

    fun hideNicknameDuplicateError()
}
