/*
 * Turns a list of classes into the mixed rows this adapter shows: optional club schedule rows and
 * a clubs header first, then a date header whenever the day changes, then class rows. Each row
 * type has its own subadapter, which supplies the view, builds the view model and attaches a
 * handler. While it builds the rows, transformData also fills dateMap, which links every header
 * and class to the local midnight of its day. hasClassesInDate, getDateByPosition and
 * getStartItemPosition read that map. Schedules set through setClubSchedules appear only at the
 * next transform, and load-more rows are added to items afterwards with no date.
 */
package com.tortevo.mobile.findaclass2.list.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.tortevo.mobile.R
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.core.model.LoadMore
import com.tortevo.mobile.core.presentation.adapter.MVPTransformAdapter
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.usecases.model.LocationExt
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.DateTimeUtils
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.findaclass.model.Schedule
import com.tortevo.mobile.findaclass2.list.listeners.IFindAClass2ListActionsListener
import com.tortevo.mobile.findaclass2.list.model.CanonicalClass
import com.tortevo.mobile.findaclass2.list.usecases.moveToMidnight
import com.tortevo.mobile.findaclass2.list.utils.isBooked
import com.tortevo.mobile.findaclass2.list.utils.isWaitListed
import com.tortevo.mobile.findaclass2.list.view.ClassesListClubsHeaderItemView
import com.tortevo.mobile.findaclass2.list.view.ClassesListDateHeaderItemView
import com.tortevo.mobile.findaclass2.list.view.ClassesListScheduleItemView
import com.tortevo.mobile.findaclass2.list.viewmodel.FindAClass2ClubsHeaderListItemVM
import com.tortevo.mobile.findaclass2.list.viewmodel.FindAClass2ListDateVM
import com.tortevo.mobile.findaclass2.list.viewmodel.FindAClass2ListItemClassVM
import com.tortevo.mobile.findaclass2.list.viewmodel.FindAClass2ScheduleListItemVM
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Provider

@ScreenScope
class FindAClass2ListAdapter constructor(
    
    localisationUseCase: ILocalisationUseCase,
    
    private val context: Context,
    
    @JvmField
    internal val findAClass2ListActionsListener: Provider<IFindAClass2ListActionsListener>,
    
    private val dateTimeUseCase: IDateTimeUseCase
) : MVPTransformAdapter<List<CanonicalClass>>(), IFindAClass2ListAdapter {

    /**
     * Labels and colours are resolved once, when the adapter is built, so each bind reuses them
     * instead of looking up resources again.
     */
    private val minutesString = context.getString(R.string.minutes_abbreviation)
    private val bookedString = context.getString(R.string.booked)
    private val waitlistedString = context.getString(R.string.waitlisted)
    private val fullString = context.getString(R.string.full)
    private val successColor = ContextCompat.getColor(context, R.color.success)
    private val warningColor = ContextCompat.getColor(context, R.color.warning)
    private val bgGreyColor = ContextCompat.getColor(context, R.color.background_gray)
    private val darkGrey2Color = ContextCompat.getColor(context, R.color.dark_gray_2)

    private val userLocale = localisationUseCase.locale

    /**
     * Set only by setClubSchedules; even when false, schedules still appear if the class list is
     * empty.
     */
    private var shouldShowSchedules = false
    /**
     * Keys are DateHeader and CanonicalClass rows, and values are the day's midnight in the
     * device's default time zone; the map is rebuilt on every transformData.
     */
    private val dateMap = mutableMapOf<Any, Date>()

    private var currentLocation: LocationExt? = null

    private val schedules: MutableList<Schedule> = mutableListOf()

    /**
     * Rows are matched to a subadapter by their class; each Functional takes a view factory, a
     * binder that turns the item into a view model, and a handler.
     */
    override fun subadapters() = listOf(

        // Date Header Item
        Subadapter.create(DateHeader::class.java, Transformator.Functional({
            ClassesListDateHeaderItemView()
        }, { item: DateHeader, _: Int ->
            val day = dateTimeUseCase.formatDate(item.date, item.timeZone, DateTimeUseCase.FormattingType.DAY_OF_WEEK_SHORT, userLocale)
            val date = dateTimeUseCase.formatDate(item.date, item.timeZone, DateTimeUseCase.FormattingType.DATE_MEDIUM_WITH_DAY, userLocale)
            // Joins the short weekday and the medium date with a comma, both formatted in the
            // club's time zone and the user's locale.
            val title = String.format(userLocale, "%s, %s", day, date)
            FindAClass2ListDateVM(title, item.isFirstDateAfterSchedule)
        }, { _: DateHeader -> })),

        // Class Item
        Subadapter.create(CanonicalClass::class.java, Transformator.Functional(ClassItemViewSupplier, { item: CanonicalClass, _: Int ->
            val classItemBrief = item.groupXClass.brief
            // A missing spotsLeft counts as 0, which only matters in the capacity branch below.
            val spotsLeft = classItemBrief.spotsLeft.orZero().toInt()
            var capacityBackground = successColor
            var capacityTextColor = warningColor
            var showCapacity = false
            val capacityMessage: String?
            var overrideTimeTextColor = -1
            var showSpotsLeft = false
            var showAmenities = false
            var spotsLeftLabel: String? = null
            // Branch order sets the priority: booked wins over waitlisted, which wins over
            // capacity, so a class flagged both booked and waitlisted shows the booked label on
            // the success background. Capacity is only considered when maxCapacity is non-zero and
            // totalBooked is present; otherwise no message is shown.
            when {
                item.groupXClass.isBooked -> {
                    capacityMessage = bookedString
                    showCapacity = true
                }
                item.groupXClass.isWaitListed -> {
                    capacityMessage = waitlistedString
                    capacityBackground = warningColor
                    showCapacity = true
                }
                classItemBrief.maxCapacity.orZero().toInt() != 0 &&
                        classItemBrief.totalBooked != null -> {
                    when (spotsLeft) {
                        0 -> {
                            capacityMessage = fullString
                            capacityBackground = bgGreyColor
                            overrideTimeTextColor = darkGrey2Color
                            showCapacity = true
                        }
                        else -> {
                            // With 2 spots left the plural label is shown in the warning colour;
                            // with 5 the check below switches it to the success colour.
                            spotsLeftLabel = context.resources.getQuantityString(R.plurals.spots_D_left, spotsLeft, spotsLeft)
                            capacityMessage = null
                            showSpotsLeft = true
                            showAmenities = true
                            if (spotsLeft > 3) capacityTextColor = successColor
                        }
                    }
                }
                else -> {
                    capacityMessage = null
                }
            }
            // The label is built only for a non-empty full name; the fallback to an empty string
            // inside it only satisfies nullability.
            val instructor = if (
                !classItemBrief.instructor?.fullName.isNullOrEmpty()
            )
                context.getString(R.string.with_S, classItemBrief.instructor?.fullName ?: "")
            else
                ""
            // maxCapacity is passed again as an Int, with null read as 0.
            FindAClass2ListItemClassVM(
                classItemBrief.childCare,
                getClassTimeText(item),
                classItemBrief.name,
                item.company.name,
                instructor,
                capacityMessage,
                showCapacity,
                capacityBackground,
                overrideTimeTextColor,
                showSpotsLeft,
                showAmenities,
                classItemBrief.maxCapacity.orZero().toInt(),
                spotsLeft,
                spotsLeftLabel,
                capacityTextColor,
                classItemBrief.liveStreamClass
            )
        }, ClassItemHandler(this))),

        // Schedule Item
        Subadapter.create(Schedule::class.java, Transformator.Functional({
            ClassesListScheduleItemView()
        }, { item: Schedule, _: Int ->
            FindAClass2ScheduleListItemVM(item.clubName)
        }, { data: Schedule ->
            ScheduleItemHandler(this@FindAClass2ListAdapter, data)
        })),

        // Clubs Header
        Subadapter.create(ClubsHeader::class.java, Transformator.Functional({
            ClassesListClubsHeaderItemView()
        }, { item: ClubsHeader, _: Int ->
            FindAClass2ClubsHeaderListItemVM(item.title)
        }, { _: ClubsHeader -> })),

        // Loading view.
        Subadapter.create(LoadMore::class.java, Transformator.FunctionalTrivial {
            // Loading rows use a plain data-binding layout with no view model.
            DataBindingView<ViewDataBinding, LoadMore, Any>(R.layout.list_item_find_a_class2_loading)
        })
    )

    override fun transformData(dataList: List<CanonicalClass>): MutableList<Any> {
        // Cleared first, so rows from an earlier list can no longer match in hasClassesInDate or
        // getStartItemPosition.
        dateMap.clear()
        val result: MutableList<Any> = ArrayList()
        result.run {
            // Starts empty so the first class always gets a date header. Days are
            // compared only by DAY_OF_YEAR, in each club's own time zone.
            var currentCalendar: Calendar? = null
            var showHeader = false
            // Schedules show when any exist and either the flag is set or there are no classes;
            // the clubs header is only added when classes follow it, and showHeader then marks the
            // next date header.
            if (schedules.isNotEmpty() && (shouldShowSchedules || dataList.isEmpty())) {
                addAll(schedules)
                if (dataList.isNotEmpty()) {
                    add(ClubsHeader(getClubsHeaderTitle(dataList)))
                    showHeader = true
                }
            }
            dataList.forEach { classItem ->
                val timeZone = getTimezone(classItem.company)
                // The calendar uses the club's time zone, so day boundaries follow the club's
                // local day rather than the device's.
                val calendar = Calendar.getInstance().apply {
                    timeInMillis = classItem.groupXClass.brief.startDateTime
                    this.timeZone = timeZone
                }
                val calendarMidnightInDefaultTimeZone = getMidnightInDefaultTimeZone(calendar)
                // condition > check that both dates have different days of the year
                if (currentCalendar?.get(Calendar.DAY_OF_YEAR) != calendar.get(Calendar.DAY_OF_YEAR)) {
                    // The header keeps the class's start instant and time zone, and its binder
                    // formats the title with them.
                    DateHeader(Date(classItem.groupXClass.brief.startDateTime), timeZone, showHeader).let {
                        currentCalendar = calendar
                        // Reset here, so only the first date header after the clubs header carries
                        // the flag.
                        showHeader = false
                        add(it)
                        dateMap[it] = calendarMidnightInDefaultTimeZone.time
                    }
                }
                add(classItem)
                // A class shares the midnight value of its date header, so a lookup by date can
                // land on either.
                dateMap[classItem] = calendarMidnightInDefaultTimeZone.time
            }
        }
        return result
    }

    /**
     * Matching needs exact equality, so the argument must be a default-time-zone midnight like the
     * ones getMidnightInDefaultTimeZone produces.
     */
    override fun hasClassesInDate(date: Date): Boolean {
        return dateMap.isNotEmpty() && dateMap.any {
            it.value == date
        }
    }

    override fun setLocation(location: LocationExt?) {
        this.currentLocation = location
        notifyDataSetChanged()
    }

    /**
     * Loading rows and out-of-range positions have no entry, so they give null.
     */
    override fun getDateByPosition(position: Int) = dateMap[items.getOrNull(position)]

    /**
     * Copies into the adapter's own list and does not notify; the new schedules only take effect
     * at the next transformData.
     */
    override fun setClubSchedules(schedules: List<Schedule>, shouldShowSchedules: Boolean) {
        this.schedules.let { list ->
            list.clear()
            list.addAll(schedules)
        }
        this.shouldShowSchedules = shouldShowSchedules
    }

    /**
     * Copies the club-local year, month and day into a default-time-zone calendar before moving it
     * to midnight. A class at 23:30 on the 5th in club time, which is already the 6th on the
     * device, is keyed to midnight of the 5th, matching its header.
     */
    private fun getMidnightInDefaultTimeZone(calendar: Calendar): Calendar {
        return Calendar.getInstance().apply {
            set(Calendar.YEAR, calendar.get(Calendar.YEAR))
            set(Calendar.MONTH, calendar.get(Calendar.MONTH))
            set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH))
            moveToMidnight()
        }
    }

    fun addLoadMoreFooter() {
        // Added straight to items, bypassing transformData, so the row has no dateMap entry and no
        // date.
        items.add(LoadMore())
        notifyDataSetChanged()
    }

    fun addLoadMoreHeader() {
        items.add(0, LoadMore())
        notifyDataSetChanged()
    }

    /**
     * mutableMapOf keeps insertion order, which matches the row order, so the first entry dated on
     * or after the given date is the earliest matching row. The result is -1 when nothing matches,
     * and 0 when that row is the first header after the schedules, so the schedule rows scroll
     * into view.
     */
    fun getStartItemPosition(date: Date): Int {
        val filteredMap = dateMap.filterValues { dateFromMap ->
            date == dateFromMap || date.before(dateFromMap)
        }.entries.firstOrNull()
        return if (filteredMap == null)
            -1
        else if (filteredMap.key is DateHeader && (filteredMap.key as DateHeader).isFirstDateAfterSchedule)
            0
        else items.indexOf(filteredMap.key)
    }

    fun getItemByPositionExceptLoadingView(position: Int): Any? =
        if (data[position] is LoadMore)
            /**
             * On a loading row, answers with the row just after it, or null if the loading row is
             * last.
             */
            if (data.size > position + POSITION_SHIFTER) data[position + POSITION_SHIFTER] else null
        else data[position]

    fun getItemPosition(item: Any): Int =
        data.indexOf(item)

    private fun getClassTimeText(tortevoClass: CanonicalClass): String {
        val startTimeZone = getTimezone(tortevoClass.company)
        val startTime = Date(tortevoClass.groupXClass.brief.startDateTime)
        val classTime = dateTimeUseCase.formatTime(context, startTime, startTimeZone)
        val classDuration = tortevoClass.groupXClass.brief.run {
            endDateTime - startDateTime
        }
        // A class from 10:00 to 10:45 differs by 2,700,000 ms, giving 45 followed by the minutes
        // abbreviation; the result reads as the start time, a bullet, then that duration.
        val duration = "${TimeUnit.MILLISECONDS.toMinutes(classDuration)} $minutesString"
        return String.format(userLocale, "%s \u2022 %s", classTime, duration)
    }

    private fun getTimezone(club: Company): TimeZone = DateTimeUtils.getTimeZoneFromID(
        club.address?.timezone ?: ""
    )

    /**
     * Keeps the first class seen for each company uuid, in list order, so classes from A, B, A
     * give the title "A, B".
     */
    private fun getClubsHeaderTitle(dataList: List<CanonicalClass>): String {
        val processedIds = HashSet<String>()
        val distinctCompanies: MutableList<CanonicalClass> = mutableListOf()
        dataList.forEach { canonicalClass ->
            if (processedIds.add(canonicalClass.company.uuid)) distinctCompanies.add(canonicalClass)
        }
        return distinctCompanies.joinToString(separator = ", ") { it.company.name }
    }

    private companion object {
        /**
         * Step from a loading row to the real item after it.
         */
        private const val POSITION_SHIFTER = 1
    }
}
