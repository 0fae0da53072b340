package com.tortevo.mobile.findaclass2.widget.adapter

import com.tortevo.mobile.findaclass2.list.model.CanonicalClass
import com.tortevo.mobile.findaclass2.widget.presenter.IWidgetClassItemListener

/** A class row's actions, handed on to the tab's listener with the row's class. */
class ClassItemActionsListener(private val item: CanonicalClass, private val listener: IWidgetClassItemListener) {
    fun onSelect() = listener.onClassSelected(item)

    fun onAddReminder() = listener.onAddReminder(item)
}
