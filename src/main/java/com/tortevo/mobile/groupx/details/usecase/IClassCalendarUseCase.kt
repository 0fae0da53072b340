package com.tortevo.mobile.groupx.details.usecase

import androidx.annotation.StringRes
import com.tortevo.mobile.findaclass2.list.model.CanonicalClass

/** Reminders of classes in the user's calendar. */
interface IClassCalendarUseCase {
    /** The ids of the classes that have a reminder. */
    fun getClassesWithReminderIds(): List<String>

    /** Adds a reminder for the class, or removes the one it has; returns whether it has one now. */
    fun toggleReminder(item: CanonicalClass): Boolean

    /** Adds an event titled [title] from [start] to [end], in milliseconds since the epoch. */
    fun addEvent(@StringRes title: Int, start: Long, end: Long)
}
