/*
 * Shows a day header row in the classes list by writing the date view model's title into the row's
 * title text view.
 */
package com.tortevo.mobile.findaclass2.list.view

import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.findaclass2.list.viewmodel.FindAClass2ListDateVM

class ClassesListDateHeaderItemView : DataBindingView<ViewDataBinding, FindAClass2ListDateVM, Any>(R.layout.list_item_find_a_class2_date) {
    override fun displayData(data: FindAClass2ListDateVM) {
        super.displayData(data)
        // The !! throws if the layout has no view with this id.
        rootView.findViewById<TextView>(R.id.title)!!.text = data.title
    }
}
