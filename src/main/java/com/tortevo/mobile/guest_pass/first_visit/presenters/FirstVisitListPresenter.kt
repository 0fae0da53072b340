/*
 * Builds the seven days once, from the time given at construction, and keeps them as its only
 * state. show flattens them into the adapter's rows, placing an expanded day's slots right after
 * it, and asks the view to show data. It runs when the view is attached and after each day tap. A
 * slot tap goes straight back to the activity as the picked slot.
 */
package com.tortevo.mobile.guest_pass.first_visit.presenters

import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.guest_pass.first_visit.adapter.FirstVisitAdapter
import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitTimeInterval
import com.tortevo.mobile.guest_pass.first_visit.FirstVisitActivity
import com.tortevo.mobile.guest_pass.first_visit.view.FirstVisitParentItemViewModel
import com.tortevo.mobile.guest_pass.first_visit.view.IFirstVisitListView
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.text.SimpleDateFormat
import java.util.Calendar

/** The next seven days, each with hour-long slots from 8:00 to 20:00; one day is open at a time. */
@ScreenScope
class FirstVisitListPresenter(
    private val navigation: FirstVisitActivity,
    private val adapter: FirstVisitAdapter,
    now: Long
) : BasePresenter<IFirstVisitListView>() {

    /**
     * Offsets start at 1, so the first day is tomorrow and today is left out.
     */
    private var days = (1..7).map { day(now, it) }

    override fun setView(view: IFirstVisitListView) {
        super.setView(view)
        show()
    }

    fun onDaySelected(day: FirstVisitParentItemViewModel) {
        // Equality is the data class's, over all fields. Tapping an open day closes every day;
        // tapping a closed one opens it and closes the rest.
        days = days.map { it.copy(isExpanded = it == day && !it.isExpanded) }
        show()
    }

    fun onSlotSelected(slot: FirstVisitTimeInterval) = navigation.goBackToGuestPassSetupScreen(slot)

    private fun show() {
        // For example, with the second day open the rows are day 1, day 2, its 12 slots, then days
        // 3 to 7: 19 rows.
        adapter.items = days.flatMap { if (it.isExpanded) listOf(it) + it.slots else listOf(it) }
        view.showData()
    }

    private fun day(now: Long, offset: Int): FirstVisitParentItemViewModel {
        val calendar = Calendar.getInstance()
        // Cuts the time to a whole minute, dropping seconds and milliseconds; with MINUTE set to 0
        // below, each slot then starts exactly on the hour.
        calendar.timeInMillis = now / 60_000 * 60_000
        // Adding to DAY_OF_YEAR rolls over month and year ends.
        calendar.add(Calendar.DAY_OF_YEAR, offset)
        calendar.set(Calendar.MINUTE, 0)
        // Hours 8 through 19 give 12 slots, the last one from 19:00 to 20:00.
        val slots = (8 until 20).map {
            calendar.set(Calendar.HOUR_OF_DAY, it)
            // The end is the start plus 3,600,000 ms, one hour of elapsed time.
            FirstVisitTimeInterval(calendar.timeInMillis, calendar.timeInMillis + 3_600_000)
        }
        // EEEE gives the full weekday name in the default locale; the calendar is still on this
        // day, so the name and day number match its slots.
        return FirstVisitParentItemViewModel(SimpleDateFormat("EEEE").format(calendar.time),
            calendar.get(Calendar.DAY_OF_MONTH).toString(), false, slots)
    }
}
