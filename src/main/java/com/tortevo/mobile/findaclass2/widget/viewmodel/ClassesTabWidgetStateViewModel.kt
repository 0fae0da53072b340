package com.tortevo.mobile.findaclass2.widget.viewmodel

/** Which one of the tab's panels shows: the list, progress, the empty text or the error. */
data class ClassesTabWidgetStateViewModel(
        val isContentVisible: Boolean,
        val isProgressVisible: Boolean,
        val isEmptyVisible: Boolean,
        val isErrorVisible: Boolean)
