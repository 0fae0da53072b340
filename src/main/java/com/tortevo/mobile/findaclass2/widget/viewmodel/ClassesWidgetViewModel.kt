package com.tortevo.mobile.findaclass2.widget.viewmodel

import com.tortevo.mobile.core.dashboard3.intro.viewmodel.Dashboard3WidgetIntroViewModel
import com.tortevo.mobile.dashboard3.widget.viewmodel.DefaultWidgetViewModel

/**
 * Complex ViewModel representing all data required to render Find a Class Widget
 */
data class ClassesWidgetViewModel(
        val isIntroVisible: Boolean,
        val isProgressVisible: Boolean,
        val isErrorVisible: Boolean,
        val isCanonicalContentVisible: Boolean,
        val isPdfContentVisible: Boolean,
        val pdfContentViewModel: DefaultWidgetViewModel?,
        val introViewModel: Dashboard3WidgetIntroViewModel?
)
