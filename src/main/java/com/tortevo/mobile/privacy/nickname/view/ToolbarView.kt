package com.tortevo.mobile.privacy.nickname.view

interface ToolbarView {
    /** [isNewNickname]: the user has no nickname yet. */
    fun setToolbarTitle(isNewNickname: Boolean)
}
