/*
 * Turns a list of social feed events into a mixed adapter list, putting a date header before each
 * run of events that fall on the same club-local day, plus an optional progress row at the end.
 * transformData builds that flat list. subadapters then routes each entry by its runtime type to a
 * view factory and a binder that builds a workout, challenge, date-divider or progress view model.
 * Dates and times use the club time zone read from the user credentials at construction. "today"
 * is captured once at that moment as well. showProgress and hideProgress add or remove the
 * trailing Progress marker directly in the bound data and notify the adapter.
 */
package com.tortevo.mobile.challenges2.presentation.social_feed.adapter

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding

import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.databinding.ViewSocialEventWorkoutListItem2Binding
import com.tortevo.mobile.challenges2.databinding.ViewSocialItemDividerBinding
import com.tortevo.mobile.challenges2.model.ActivityType
import com.tortevo.mobile.challenges2.model.social_feed.SocialEvent
import com.tortevo.mobile.challenges2.presentation.social_feed.presenter.SocialFeedActionsListener
import com.tortevo.mobile.challenges2.presentation.social_feed.view.ChallengeItemView
import com.tortevo.mobile.challenges2.presentation.social_feed.viewmodel.ChallengeItemViewModel
import com.tortevo.mobile.challenges2.presentation.social_feed.viewmodel.WorkoutItemViewModel
import com.tortevo.mobile.challenges2.util.GoalFormatter
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.presentation.adapter.MVPTransformAdapter
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.spannableString
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.usecases.ILocalisationUseCase

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.Period
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

import javax.inject.Provider

import kotlin.math.roundToInt

/**
 * Construction requires non-null credentials with a valid time zone id; otherwise the init block
 * throws before the adapter can be used.
 */
@ScreenScope
class SocialFeedListAdapter(
    userCredentials: UserCredentials?,
    systemUtils: ISystemUtils,
    private val context: Context,
    private val dateTimeUseCase: IDateTimeUseCase,
    private val localisationUseCase: ILocalisationUseCase,
    private val goalFormatter: GoalFormatter,
    private val actionsListenerProvider: Provider<SocialFeedActionsListener>) : MVPTransformAdapter<List<SocialEvent>>() {

    /**
     * Every timestamp in this adapter is converted through this zone, so day boundaries and clock
     * times follow the club, not the device.
     */
    private val clubZoneId: ZoneId
    /**
     * Captured once and never refreshed, so the "today" and "yesterday" labels stay relative to
     * the day the adapter was created.
     */
    private val today: LocalDate

    init {
        // The !! throws if userCredentials is null, and ZoneId.of throws a DateTimeException for
        // an unknown zone id.
        clubZoneId = ZoneId.of(userCredentials!!.timeZone)
        // The current epoch millis are shifted into the club zone before the date is taken, so
        // near midnight this can differ from the device's local date.
        today = Instant.ofEpochMilli(systemUtils.currentTime()).atZone(clubZoneId).toLocalDate()
    }

    // Inserts a date header before each run of events that fall on the same club-local day
    protected override fun transformData(socialEvents: List<SocialEvent>): List<Any> {
        val list = ArrayList<Any>()
        var lastDate: LocalDate? = null

        for (socialEvent in socialEvents) {
            val date = Instant.ofEpochMilli(socialEvent.timestampMillis)
                    .atZone(clubZoneId)
                    .toLocalDate()
            // Only the previous event's date is compared, so the input is expected to be grouped
            // by day. For example, events dated A, A, B give [A, e1, e2, B, e3]. A later return to
            // day A would get a second header, and an empty input gives an empty list.
            if (date != lastDate) {
                list.add(date)
                lastDate = date
            }

            list.add(socialEvent)
        }

        return list
    }

    /**
     * Each Subadapter pairs a predicate over the item with a view factory and a binder that turns
     * the item into that view's model. The final lambdas are no-ops.
     */
    override fun subadapters(): List<Subadapter<*, *, *, Any>> {
        return listOf<Subadapter<*, *, *, Any>>(
                Subadapter.create(
                        { item -> item is SocialEvent && listOf(SocialEvent.SocialActivityType.WORKOUT, SocialEvent.SocialActivityType.MANUAL_WORKOUT, SocialEvent.SocialActivityType.THIRD_PARTY_INDIVIDUAL_WORKOUT).contains(item.type) },
                        Transformator.Functional(
                                { DataBindingView<ViewSocialEventWorkoutListItem2Binding, WorkoutItemViewModel, Any>(R.layout.view_social_event_workout_list_item_2) },
                                { socialEvent: SocialEvent, _: Int? ->
                                    val activityType = ActivityType.fromValue(socialEvent.workout?.activityType)
                                    // Falls back to the generic workout icon when the activity
                                    // type is unknown or has no icon. The !! relies on that
                                    // bundled drawable resolving.
                                    val icon = activityType?.icon?.let { context.getDrawable(it) }
                                            ?: context.getDrawable(R.drawable.ic_workout)!!
                                    // Same fallback pattern as the icon: an unknown activity type
                                    // shows the generic completed-workout title.
                                    val title = activityType?.title?.let { context.getString(it) }
                                            ?: context.getString(R.string.completed_workout)
                                    val thirdPartyDeviceName = socialEvent.thirdPartyDeviceName
                                    val time = getTimeFormatted(socialEvent.timestampMillis)

                                    var duration: String? = null
                                    var distance: String? = null
                                    var calories: String? = null

                                    socialEvent.workout?.let {
                                        // Duration is multiplied by 60 before being passed as
                                        // seconds, so a stored 30 becomes 1800.0 seconds. Zero or
                                        // negative values leave the field null.
                                        duration = if (it.duration > 0) goalFormatter.formatValue(it.duration.toDouble() * 60, "seconds") else null
                                        // The number and unit are joined raw, with no
                                        // localisation; a distance of 5.2 with unit "km" becomes
                                        // "5.2 km".
                                        distance = if (it.distance > 0) "${it.distance} ${it.distanceUnit}" else null
                                        // Calories are rounded to the nearest whole number, so
                                        // 249.6 becomes "250".
                                        calories = if (it.calories > 0) it.calories.roundToInt().toString() else null
                                    }

                                    WorkoutItemViewModel(title, thirdPartyDeviceName, icon, time, distance, duration, calories)
                                },
                                { _ -> }
                        )),
                Subadapter.create(
                        { item -> item is SocialEvent && listOf(SocialEvent.SocialActivityType.CHALLENGE_JOINED, SocialEvent.SocialActivityType.CHALLENGE_SUCCESS).contains(item.type) },
                        Transformator.Functional(
                                { ChallengeItemView() },
                                { socialEvent: SocialEvent, _: Int? ->

                                    val time = getTimeFormatted(socialEvent.timestampMillis)

                                    // The predicate above admits only CHALLENGE_JOINED and
                                    // CHALLENGE_SUCCESS, so any type other than joined gets the
                                    // completed title here.
                                    val title =
                                            if (socialEvent.type == SocialEvent.SocialActivityType.CHALLENGE_JOINED)
                                                context.getString(R.string.joined_challenge)
                                            else
                                                context.getString(R.string.completed_challenge)

                                    // The challenge name is inserted into the localised pattern.
                                    // Only that name span is then coloured and made clickable.
                                    // Without a challenge, the subtitle is an empty string.
                                    val subtitle =
                                            socialEvent.challenge?.let { challenge ->
                                                val pattern =
                                                        if (socialEvent.type == SocialEvent.SocialActivityType.CHALLENGE_JOINED)
                                                            context.getString(R.string.joined_S)
                                                        else
                                                            context.getString(R.string.completed_S)
                                                challenge.name.let {
                                                    spannableString(context, String.format(pattern, it)) {
                                                        stringPart(it) {
                                                            color(BrandingColorFactory.getMainDynamicColor(context))
                                                            // The listener provider is resolved only when the
                                                            // span is tapped, not while binding, so binding
                                                            // never touches the listener.
                                                            onClick { actionsListenerProvider.get().openChallengeDetails(challenge.id) }
                                                        }
                                                    }
                                                }
                                            } ?: ""

                                    // Both challenge event types share the same goal icon; the !!
                                    // relies on that bundled drawable resolving.
                                    val icon = ContextCompat.getDrawable(context, R.drawable.ic_goal)!!
                                    ChallengeItemViewModel(title, subtitle, icon, time)
                                },
                                { _ -> }
                        )),
                Subadapter.create(
                        { item -> item is LocalDate },
                        Transformator.Functional(
                                { DataBindingView<ViewSocialItemDividerBinding, String, Any>(R.layout.view_social_item_divider) },
                                { date: LocalDate, _: Int? -> getDateFormatted(date) },
                                { _ -> }
                        )),
                Subadapter.create(
                        { item -> item is Progress },
                        Transformator.FunctionalTrivial(
                                { DataBindingView<ViewDataBinding, Progress, Any>(R.layout.view_progress_frameless_list_item_2) }
                        ))
        )
    }

    /**
     * The last-item check makes repeated calls idempotent, so at most one Progress row is ever
     * appended.
     */
    fun showProgress() {
        if (data.lastOrNull() !is Progress) {
            data.add(Progress())
            notifyItemInserted(data.size - 1)
        }
    }

    /**
     * Removes the marker only if it is still the last item. The position is taken before removal
     * so the notification points at the row that was there.
     */
    fun hideProgress() {
        if (data.lastOrNull() is Progress) {
            val position = data.size - 1
            data.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * The clock time is shown in the club zone using the user's chosen time pattern and locale; a
     * new formatter is built on each call.
     */
    private fun getTimeFormatted(timestamp: Long): String {
        val dateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(timestamp), clubZoneId)
        val formatter = DateTimeFormatter.ofPattern(dateTimeUseCase.userTimeFormat, localisationUseCase.locale)
        return formatter.format(dateTime)
    }

    /**
     * A date equal to today gives the today label. A period of exactly one day, meaning the date
     * is one day before today, gives yesterday. Anything else, including future dates, which yield
     * a negative period, uses the pattern of abbreviated weekday, day and abbreviated month in the
     * user's locale.
     */
    private fun getDateFormatted(date: LocalDate): String {
        val formatter = DateTimeFormatter.ofPattern("EEE, d MMM", localisationUseCase.locale)
        return when {
            date == today -> context.getString(R.string.today)
            (Period.between(date, today) == Period.ofDays(1)) -> context.getString(R.string.yesterday)
            else -> formatter.format(date)
        }
    }
}
