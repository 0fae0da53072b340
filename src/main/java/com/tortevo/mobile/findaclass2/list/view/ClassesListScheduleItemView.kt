/*
 * Shows a club schedule row: the home club's name is its title, and a tap anywhere on the row
 * reports a selection to the actions listener.
 */
package com.tortevo.mobile.findaclass2.list.view

import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.tortevo.mobile.R
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.findaclass2.list.viewmodel.FindAClass2ScheduleListItemVM

/** A club that publishes its own schedule; selecting it opens that schedule. */
class ClassesListScheduleItemView :
    DataBindingView<ViewDataBinding, FindAClass2ScheduleListItemVM, OnSelectedListener>(R.layout.list_item_find_a_class2_schedule) {
    override fun displayData(data: FindAClass2ScheduleListItemVM) {
        super.displayData(data)
        rootView.findViewById<TextView>(R.id.title)!!.text = data.homeClubName
        // The listener is read when the tap happens, so one set after binding still receives it;
        // with none set, the tap does nothing.
        rootView.setOnClickListener { actionsListener?.onSelect() }
    }
}
