package com.tortevo.mobile.groupx.details.usecase

import android.content.Context
import androidx.annotation.StringRes
import com.tortevo.mobile.findaclass2.list.model.CanonicalClass

/**
 * Stand-in for the device calendar: a class's reminder is kept as its id in the app's preferences,
 * so it shows as set until removed; an added event is kept there as its times and title.
 */
class ClassCalendarUseCase(private val context: Context) : IClassCalendarUseCase {

    private val prefs = context.getSharedPreferences("class_reminders", Context.MODE_PRIVATE)

    override fun getClassesWithReminderIds(): List<String> = prefs.getStringSet(KEY, emptySet())!!.toList()

    override fun toggleReminder(item: CanonicalClass): Boolean {
        val ids = prefs.getStringSet(KEY, emptySet())!!.toMutableSet()
        val id = item.groupXClass.brief.id
        val added = ids.add(id)
        if (!added) ids.remove(id)
        prefs.edit().putStringSet(KEY, ids).apply()
        return added
    }

    override fun addEvent(@StringRes title: Int, start: Long, end: Long) {
        val events = prefs.getStringSet(EVENTS_KEY, emptySet())!! + "$start-$end ${context.getString(title)}"
        prefs.edit().putStringSet(EVENTS_KEY, events).apply()
    }

    private companion object {
        const val KEY = "classIds"
        const val EVENTS_KEY = "events"
    }
}
