/*
 * Shows a clubs-header row in the classes list by binding its layout and writing the view model's
 * title into the row's title text view.
 */
package com.tortevo.mobile.findaclass2.list.view

import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.findaclass2.list.viewmodel.FindAClass2ClubsHeaderListItemVM

class ClassesListClubsHeaderItemView :
    DataBindingView<ViewDataBinding, FindAClass2ClubsHeaderListItemVM, Any>(R.layout.list_item_find_a_class2_clubs_header) {
    override fun displayData(data: FindAClass2ClubsHeaderListItemVM) {
        super.displayData(data)
        // The !! throws if the layout has no view with this id.
        rootView.findViewById<TextView>(R.id.title)!!.text = data.title
    }
}
