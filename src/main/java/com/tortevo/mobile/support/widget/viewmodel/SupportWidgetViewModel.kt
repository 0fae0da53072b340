package com.tortevo.mobile.support.widget.viewmodel

/** The widget's title (the feature's) and whether the club offers a chat. */
data class SupportWidgetViewModel(
        val title: String?,
        val isChatVisible: Boolean
)
