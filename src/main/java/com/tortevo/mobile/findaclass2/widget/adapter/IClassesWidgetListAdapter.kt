/*
 * Feeds a widget class list its classes, reminder ids, pending reminder class and current
 * location.
 */
package com.tortevo.mobile.findaclass2.widget.adapter

import com.tortevo.mobile.core.usecases.model.LocationExt

interface IClassesWidgetListAdapter {
    var classesWithReminderIds: List<String>
    var pendingReminderClassId: String?
    var currentLocation: LocationExt?

    fun setDataToDisplay(data: ClassesWidgetAdapterArguments)
}
