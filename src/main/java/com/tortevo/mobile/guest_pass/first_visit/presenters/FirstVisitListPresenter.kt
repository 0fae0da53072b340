package com.tortevo.mobile.guest_pass.first_visit.presenters

import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.guest_pass.first_visit.adapter.FirstVisitAdapter
import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitTimeInterval
import com.tortevo.mobile.guest_pass.first_visit.navigation.IFirstVisitNavigation
import com.tortevo.mobile.guest_pass.first_visit.view.FirstVisitParentItemViewModel
import com.tortevo.mobile.guest_pass.first_visit.view.IFirstVisitListView
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.text.SimpleDateFormat
import java.util.Calendar

/** The next seven days, each with hour-long slots; a tapped day opens its slots and closes the others. */
@ScreenScope
class FirstVisitListPresenter(
    private val navigation: IFirstVisitNavigation,
    private val adapter: FirstVisitAdapter,
    now: Long
) : BasePresenter<IFirstVisitListView>() {

    private var days = (1..7).map { day(now, it) }

    override fun setView(view: IFirstVisitListView) {
        super.setView(view)
        show()
    }

    fun onDaySelected(day: FirstVisitParentItemViewModel) {
        days = days.map { it.copy(isExpanded = it == day && !it.isExpanded) }
        show()
    }

    fun onSlotSelected(slot: FirstVisitTimeInterval) = navigation.goBackToGuestPassSetupScreen(slot)

    private fun show() {
        adapter.items = days.flatMap { if (it.isExpanded) listOf(it) + it.slots else listOf(it) }
        view.showData()
    }

    private fun day(now: Long, offset: Int): FirstVisitParentItemViewModel {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = now
        calendar.add(Calendar.DAY_OF_YEAR, offset)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val slots = (FIRST_HOUR until LAST_HOUR).map {
            calendar.set(Calendar.HOUR_OF_DAY, it)
            FirstVisitTimeInterval(calendar.timeInMillis, calendar.timeInMillis + HOUR)
        }
        return FirstVisitParentItemViewModel(SimpleDateFormat("EEEE").format(calendar.time),
            calendar.get(Calendar.DAY_OF_MONTH).toString(), false, slots)
    }

    private companion object {
        const val FIRST_HOUR = 8
        const val LAST_HOUR = 20
        const val HOUR = 3_600_000L
    }
}
