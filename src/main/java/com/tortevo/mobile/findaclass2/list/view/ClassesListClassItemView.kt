/*
 * Binds one class row. Most texts hide when empty, while capacity, spots left, childcare and
 * livestream follow their own flags. A tap on the row calls the bound listener, if there is one.
 */
package com.tortevo.mobile.findaclass2.list.view

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.tortevo.mobile.R
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.findaclass2.list.viewmodel.FindAClass2ListItemClassVM

/** A class row of the class list. */
class ClassesListClassItemView :
    DataBindingView<ViewDataBinding, FindAClass2ListItemClassVM, OnSelectedListener>(R.layout.list_item_find_a_class2_class) {

    /**
     * The time text's own colors, captured on the first display, so a reused row without an
     * override goes back to them.
     */
    private var defaultTimeTextColors: ColorStateList? = null

    /**
     * By default a text shows only when it is non-empty. The view is returned so callers can style
     * it further.
     */
    private fun text(id: Int, value: CharSequence?, shown: Boolean = !value.isNullOrEmpty()) = rootView.findViewById<TextView>(id)!!.apply {
        text = value
        if (shown) setVisible() else setGone()
    }

    override fun displayData(data: FindAClass2ListItemClassVM) {
        super.displayData(data)
        text(R.id.class_time, data.classTime).apply {
            val defaultColors = defaultTimeTextColors ?: textColors.also { defaultTimeTextColors = it }
            // An override of -1 keeps the default colors.
            if (data.overrideTimeTextColor != -1) setTextColor(data.overrideTimeTextColor) else setTextColor(defaultColors)
        }
        text(R.id.class_name, data.name)
        text(R.id.club_name, data.clubName)
        text(R.id.instructor, data.instructor)
        text(R.id.capacity, data.capacityMessage, data.showCapacity).setBackgroundColor(data.capacityBackground)
        text(R.id.spots_left, data.spotsLeftLabel, data.showSpotsLeft).setTextColor(data.capacityTextColor)
        text(R.id.childcare, getString(R.string.childcare), data.childCare)
        text(R.id.livestream, getString(R.string.livestream), data.liveStream)
        rootView.setOnClickListener { actionsListener?.onSelect() }
    }
}
