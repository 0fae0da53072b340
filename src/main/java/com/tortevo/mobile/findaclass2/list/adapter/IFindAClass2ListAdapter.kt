/*
 * Lets callers map rows to dates, check a date for classes, set the user's location and supply
 * club schedules.
 */
package com.tortevo.mobile.findaclass2.list.adapter

import com.tortevo.mobile.core.usecases.model.LocationExt
import com.tortevo.mobile.findaclass.model.Schedule
import java.util.Date

interface IFindAClass2ListAdapter {
    fun hasClassesInDate(date: Date): Boolean

    fun setLocation(location: LocationExt?)

    fun getDateByPosition(position: Int): Date?

    fun setClubSchedules(schedules: List<Schedule>, shouldShowSchedules: Boolean)
}
