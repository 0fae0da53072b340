/*
 * Implemented by FindAClass2ListActivity: a class opens its details, a schedule its detail screen.
 */
package com.tortevo.mobile.findaclass2.list.listeners

import com.tortevo.mobile.findaclass.model.Schedule
import com.tortevo.mobile.findaclass2.list.model.CanonicalClass

interface IFindAClass2ListActionsListener {
    fun onClassSelected(item: CanonicalClass)

    fun onScheduleSelected(schedule: Schedule)
}
