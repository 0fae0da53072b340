/*
 * What a class row's selection and reminder button call on the tab presenter.
 */
package com.tortevo.mobile.findaclass2.widget.presenter

import com.tortevo.mobile.findaclass2.list.model.CanonicalClass

interface IWidgetClassItemListener {
    fun onClassSelected(item: CanonicalClass)

    fun onAddReminder(item: CanonicalClass)
}
