package com.tortevo.mobile.findaclass2.widget.view

import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.databinding.ViewClassesWidgetPlaceholderBinding

/** The empty row that follows a tab's only class. */
class ClassesWidgetPlaceholderView : DataBindingView<ViewClassesWidgetPlaceholderBinding, Any, Any>(
        R.layout.view_classes_widget_placeholder)
