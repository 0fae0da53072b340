package com.tortevo.mobile.findaclass2.widget.viewmodel

/** The tab's empty-state texts. */
data class ClassesTabWidgetSetupViewModel(
        val title: String,
        val description: String,
        val isEmbeddedInLayoutComponent: Boolean)
