package com.tortevo.mobile.support.widget.presenter

/** The support widget's two buttons. */
interface SupportWidgetActionsListener {
    fun onRequestSupportSelected()

    fun onChatSelected()
}
