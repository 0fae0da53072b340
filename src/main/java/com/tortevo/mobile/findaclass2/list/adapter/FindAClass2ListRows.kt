package com.tortevo.mobile.findaclass2.list.adapter

import com.annimon.stream.function.Function
import com.annimon.stream.function.Supplier
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.findaclass.model.Schedule
import com.tortevo.mobile.findaclass2.list.model.CanonicalClass
import com.tortevo.mobile.findaclass2.list.view.ClassesListClassItemView
import java.util.Date
import java.util.TimeZone

/** The header row of a day's classes, shown in the club's time zone. */
data class DateHeader(val date: Date, val timeZone: TimeZone, val isFirstDateAfterSchedule: Boolean)

/** The row that names the clubs whose classes follow the schedules. */
data class ClubsHeader(val title: String)

internal object ClassItemViewSupplier : Supplier<ClassesListClassItemView> {
    override fun get() = ClassesListClassItemView()
}

/** A class row's listener: selecting it tells the list's actions listener. */
internal class ClassItemHandler(private val adapter: FindAClass2ListAdapter) : Function<CanonicalClass, OnSelectedListener> {
    override fun apply(item: CanonicalClass) = OnSelectedListener { adapter.findAClass2ListActionsListener.get().onClassSelected(item) }
}

internal class ScheduleItemHandler(private val adapter: FindAClass2ListAdapter, private val schedule: Schedule) : OnSelectedListener {
    override fun onSelect() = adapter.findAClass2ListActionsListener.get().onScheduleSelected(schedule)
}
