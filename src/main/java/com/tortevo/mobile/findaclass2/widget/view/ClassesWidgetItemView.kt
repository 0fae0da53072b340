package com.tortevo.mobile.findaclass2.widget.view

import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.databinding.ViewClassesItemWidgetBinding
import com.tortevo.mobile.findaclass2.widget.adapter.ClassItemActionsListener
import com.tortevo.mobile.findaclass2.widget.viewmodel.ClassesWidgetItemViewModel

/** One class row of a widget tab. */
class ClassesWidgetItemView : DataBindingView<ViewClassesItemWidgetBinding, ClassesWidgetItemViewModel, ClassItemActionsListener>(
        R.layout.view_classes_item_widget)
