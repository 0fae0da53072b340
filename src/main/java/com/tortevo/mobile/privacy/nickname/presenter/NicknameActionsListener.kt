/*
 * Edits and save taps the nickname view passes on.
 */
package com.tortevo.mobile.privacy.nickname.presenter

interface NicknameActionsListener {
    fun onNicknameTextChanged(nickname: String)

    fun onSaveNickname(nickname: String)
}
