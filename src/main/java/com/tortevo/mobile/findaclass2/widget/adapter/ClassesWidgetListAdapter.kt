/*
 * Turns a list of CanonicalClass entries into widget rows, adding a trailing placeholder row in
 * one case. transformData builds the row list, and subadapters turns each class into a
 * ClassesWidgetItemViewModel through the private formatting helpers. What those helpers produce
 * depends on whether the upcoming or booked tab is shown. The reminder and location setters store
 * their state and then notify the list, so affected rows are drawn again with the new values.
 */
package com.tortevo.mobile.findaclass2.widget.adapter

import android.content.Context
import android.text.format.DateFormat
import androidx.core.content.ContextCompat
import com.annimon.stream.function.BiFunction
import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.adapter.MVPTransformAdapter
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.usecases.model.LocationExt
import com.tortevo.mobile.core.util.DateTimeUtils
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.findaclass2.list.model.CanonicalClass
import com.tortevo.mobile.findaclass2.widget.presenter.IWidgetClassItemListener
import com.tortevo.mobile.findaclass2.widget.view.ClassesWidgetItemView
import com.tortevo.mobile.findaclass2.widget.view.ClassesWidgetPlaceholderView
import com.tortevo.mobile.findaclass2.widget.viewmodel.ClassesWidgetItemViewModel
import com.tortevo.mobile.groupx.model.GroupXClass
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Provider

@ScreenScope
class ClassesWidgetListAdapter(
    private val context: Context,
    internal val listenerProvider: Provider<IWidgetClassItemListener>,
    private val systemUtils: ISystemUtils,
    private val isBookedClassesTab: Boolean,
    dateTimeUseCase: IDateTimeUseCase,
    localisationUseCase: ILocalisationUseCase
) : MVPTransformAdapter<ClassesWidgetAdapterArguments>(), IClassesWidgetListAdapter {

    /**
     * Set once at construction and never changed here; on the booked tab it is false, so rows show
     * dates, time until start and time-based colours instead of spots.
     */
    private var upcomingClassesSelected = !isBookedClassesTab
    /**
     * Builds a pattern of localized date, the R.string.at text quoted as a literal, then localized
     * time. The quotes stop the translated word from being read as pattern letters.
     */
    private val dateTimeFormat: SimpleDateFormat = run {
        val locale = localisationUseCase.locale
        val instructorIndicator = context.getString(R.string.at)
        val timeFormat = DateFormat.getBestDateTimePattern(locale, dateTimeUseCase.userTimeFormat)
        val datePattern = DateFormat.getBestDateTimePattern(locale, DATE_PATTERN)
        SimpleDateFormat("$datePattern '$instructorIndicator' $timeFormat", locale)
    }

    /**
     * Any row's reminder label may change, so every row is redrawn.
     */
    override var classesWithReminderIds: List<String> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override var pendingReminderClassId: String? = null
        set(value) {
            // Both the previously pending row and the new one are refreshed, so the old row drops
            // its in-progress state and the new one shows it.
            val oldValue = field
            if (oldValue != null) {
                notifyItemChanged(findClassIndexById(oldValue))
            }
            if (value != null) {
                notifyItemChanged(findClassIndexById(value))
            }
            field = value
        }

    override var currentLocation: LocationExt? = null
        set(location) {
            field = location
            notifyDataSetChanged()
        }


    /**
     * Order here is row order: [A] on the upcoming tab becomes [A, placeholder], while [A, B], an
     * empty list, or any booked-tab list passes through unchanged.
     */
    override fun transformData(data: ClassesWidgetAdapterArguments): List<Any?> {
        val result = mutableListOf<Any?>()
        result.addAll(data.classes)
        // A single upcoming class is followed by a placeholder item
        if (upcomingClassesSelected && data.classes.size == 1) {
            result.add(ClassPlaceholder())
        }
        return result
    }

    override fun subadapters(): List<Subadapter<*, *, *, Any>> {
        // Rows are matched by type. The view model is built from the item plus the current
        // reminder and pending fields, which is why their setters must notify.
        val classesSubadapter = Subadapter.create<CanonicalClass, Any, ClassesWidgetItemView, ClassesWidgetItemViewModel, ClassItemActionsListener>(
            { it is CanonicalClass },
            Transformator.Functional(
                { ClassesWidgetItemView() },
                BiFunction<CanonicalClass, Int?, ClassesWidgetItemViewModel> { item, _ ->
                    val groupClass = item.groupXClass.brief
                    // Membership here picks both the label text and whether a reminder is treated
                    // as set.
                    val isReminderSet = classesWithReminderIds.contains(item.groupXClass.brief.id)
                    val reminderState = if(isReminderSet) R.string.remove_reminder else R.string.add_reminder
                    ClassesWidgetItemViewModel(
                        classStartTime = getStartTime(item),
                        name = groupClass.name,
                        locationName = item.company.name,
                        instructorLabel = getInstructorLabel(item.groupXClass),
                        startTimeOrSpotsLeft = getTimeBeforeClassStartOrSpots(item.groupXClass),
                        startTimeColor = getTimeOrSpotsColor(item.groupXClass),
                        shouldShowSpots = shouldShowSpots(item.groupXClass),
                        totalSpots = (groupClass.maxCapacity ?: 0).toInt(),
                        spotsLeft = (groupClass.spotsLeft ?: 0).toInt(),
                        showDate = !upcomingClassesSelected,
                        classDescription = item.groupXClass.details?.description ?: "",
                        reminderText = context.getString(reminderState),
                        isReminderInProgress = groupClass.id == pendingReminderClassId,
                        isLivestreamEnabled = groupClass.liveStreamClass,
                        isChildcareEnabled = groupClass.childCare
                    )
                },
                { ClassItemActionsListener(it, listenerProvider.get()) }
            )
        )
        // The placeholder item itself serves as its view model.
        val placeholderSubadapter = Subadapter.create<ClassPlaceholder, Any, ClassesWidgetPlaceholderView, ClassPlaceholder, Any>(
            { it is ClassPlaceholder },
            Transformator.FunctionalTrivial { ClassesWidgetPlaceholderView() }
        )

        val listOfSubadapters = listOf(classesSubadapter, placeholderSubadapter)
        return listOfSubadapters
    }

    /**
     * Null times count as 0. For example, a start at 10:00 and an end at 10:45 give 2,700,000 ms,
     * which becomes "45" plus the minutes abbreviation. With no instructor name the string ends in
     * a trailing space.
     */
    private fun getInstructorLabel(item: GroupXClass): String {
        val duration = (item.brief.endDateTime ?: 0L) - (item.brief.startDateTime ?: 0L)
        val durationHumanReadable =
                "${TimeUnit.MILLISECONDS.toMinutes(duration)} ${context.getString(R.string.minutes_abbreviation)}"
        val instructorLabel = if (!item.brief.instructor?.fullName.isNullOrEmpty()) {
            context.getString(R.string.with_S, item.brief.instructor?.fullName.orEmpty())
        } else {
            ""
        }
        return String.format("%s %s", durationHumanReadable, instructorLabel)
    }

    private fun getTimeBeforeClassStartOrSpots(item: GroupXClass): String {
        // A missing start time counts as 0, which makes timeLeft negative and leads to the
        // already-started text.
        val timeLeft = (item.brief.startDateTime ?: 0) - systemUtils.currentTime()
        // On the upcoming tab, no capacity or an unknown booking count gives an empty string,
        // positive spots give the plural, and otherwise the row is full. On the booked tab,
        // integer division with strict bounds applies: 26 hours gives 1 day, exactly 24 hours
        // gives 24 hours, and 30 seconds gives already started.
        return when {
            upcomingClassesSelected && ((item.brief.maxCapacity ?: 0).toInt() == 0 || item.brief.totalBooked == null) -> ""
            upcomingClassesSelected && (item.brief.spotsLeft
                    ?: 0).toInt() > 0 -> context.resources.getQuantityString(
                R.plurals.spots_D_left,
                (item.brief.spotsLeft ?: 0).toInt(),
                item.brief.spotsLeft ?: 0
            )
            upcomingClassesSelected -> context.getString(R.string.full)
            timeLeft > TimeUnit.DAYS.toMillis(1) -> context.resources.getQuantityString(
                R.plurals.starts_in_D_days,
                (timeLeft / TimeUnit.DAYS.toMillis(1)).toInt(),
                (timeLeft / TimeUnit.DAYS.toMillis(1)).toInt()
            )
            timeLeft > TimeUnit.HOURS.toMillis(1) -> context.resources.getQuantityString(
                R.plurals.starts_in_D_hours,
                (timeLeft / TimeUnit.HOURS.toMillis(1)).toInt(),
                (timeLeft / TimeUnit.HOURS.toMillis(1)).toInt()
            )
            timeLeft > TimeUnit.MINUTES.toMillis(1) -> context.resources.getQuantityString(
                R.plurals.starts_in_D_minutes,
                (timeLeft / TimeUnit.MINUTES.toMillis(1)).toInt(),
                (timeLeft / TimeUnit.MINUTES.toMillis(1)).toInt()
            )
            else -> context.getString(R.string.already_started)
        }
    }

    /**
     * On the upcoming tab, unknown capacity or more than 3 spots shows success, and 1 to 3 spots
     * or full shows warning. On the booked tab, 4 hours or more shows success.
     */
    private fun getTimeOrSpotsColor(item: GroupXClass): Int {
        val timeLeft = (item.brief.startDateTime ?: 0) - systemUtils.currentTime()
        return when {
            upcomingClassesSelected && ((item.brief.maxCapacity ?: 0).toInt() == 0 || item.brief.totalBooked == null) -> ContextCompat.getColor(
                context,
                R.color.success
            )
            upcomingClassesSelected && (item.brief.spotsLeft
                    ?: 0).toInt() > 3 -> ContextCompat.getColor(context, R.color.success)
            upcomingClassesSelected -> ContextCompat.getColor(context, R.color.warning)
            timeLeft >= TimeUnit.HOURS.toMillis(4) -> ContextCompat.getColor(context, R.color.success)
            else -> ContextCompat.getColor(context, R.color.warning)
        }
    }

    /**
     * Uses the same capacity and booking checks as the first branch of the two helpers above, so
     * spots appear only when those helpers report real counts.
     */
    private fun shouldShowSpots(item: GroupXClass): Boolean =
        upcomingClassesSelected && (item.brief.maxCapacity ?: 0).toInt() > 0 && item.brief.totalBooked != null

    private fun getStartTime(item: CanonicalClass): String {
        // The format object is shared, so each class's company zone is set before formatting. A
        // missing zone passes an empty ID.
        dateTimeFormat.timeZone = DateTimeUtils.getTimeZoneFromID(item.company.address?.timezone ?: "")
        return dateTimeFormat.format(Date(item.groupXClass.brief.startDateTime))
    }

    private fun findClassIndexById(id: String): Int {
        // This is a linear scan that skips placeholders; it returns -1 when no class has the ID.
        return items.indexOfFirst { (it as? CanonicalClass)?.groupXClass?.brief?.id == id }
    }

    companion object {
        /**
         * This is a skeleton, so getBestDateTimePattern may reorder it for the locale.
         */
        private const val DATE_PATTERN = "EEE, MMM dd"
    }
}
