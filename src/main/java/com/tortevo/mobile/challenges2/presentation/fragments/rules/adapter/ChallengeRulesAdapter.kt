/*
 * Builds the rules screen's view model from a challenge and the user's connected apps, with one
 * row per rule section. getViewModel calls a private builder for each row. The daily maximum,
 * results tracking and additional info builders return null when their section does not apply.
 * Text comes from Android string resources, dates are formatted in the time zone from the user's
 * credentials, and values with units go through the goal formatter.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.rules.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.model.ActivityType
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.model.connected_app.ConnectedApp
import com.tortevo.mobile.challenges2.model.orDefault
import com.tortevo.mobile.challenges2.presentation.fragments.rules.view.ChallengeRulesView
import com.tortevo.mobile.challenges2.presentation.fragments.rules.viewmodel.ChallengeRulesViewModel
import com.tortevo.mobile.challenges2.presentation.fragments.rules.viewmodel.DatesRowData
import com.tortevo.mobile.challenges2.presentation.fragments.rules.viewmodel.ResultTrackingRowData
import com.tortevo.mobile.challenges2.presentation.fragments.rules.viewmodel.RowData
import com.tortevo.mobile.challenges2.util.GoalFormatter
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

@ScreenScope
class ChallengeRulesAdapter(
    view: ChallengeRulesView,
    private val context: Context,
    private val dateTimeUseCase: IDateTimeUseCase,
    private val credentials: UserCredentials?,
    private val goalFormatter: GoalFormatter
) : Adapter<ChallengeRulesAdapterArgs, ChallengeRulesViewModel>(view) {

    override fun getViewModel(args: ChallengeRulesAdapterArgs): ChallengeRulesViewModel {
        return ChallengeRulesViewModel(
            getDatesViewModel(args.challenge),
            getActivityTypeViewModel(args.challenge),
            getGoalViewModel(args.challenge),
            getDailyMaximumViewModel(args.challenge),
            getResultsTrackingViewModel(args.challenge, args.connectedApps),
            getAdditionalInfoViewMode(args.challenge)
        )
    }

    private fun getDatesViewModel(challenge: Challenge): DatesRowData {
        // This throws if credentials are null. A time zone id that TimeZone does not recognise
        // falls back to GMT. The same zone drives date formatting, the duration and the displayed
        // zone label.
        val timezone = TimeZone.getTimeZone(credentials!!.timeZone)
        val startCal = Calendar.getInstance(timezone)
        startCal.timeInMillis = challenge.startTime
        val endCal = Calendar.getInstance(timezone)
        endCal.timeInMillis = challenge.endTime
        // A range within one year uses DATE_MEDIUM_WITH_DAY for the start. A range crossing a year
        // boundary uses DATE_MEDIUM_SHORT_DAY for both ends.
        val sameYear = startCal[Calendar.YEAR] == endCal[Calendar.YEAR]
        val startDate = dateTimeUseCase.formatDate(
            Date(challenge.startTime),
            timezone,
            if (sameYear) DateTimeUseCase.FormattingType.DATE_MEDIUM_WITH_DAY else DateTimeUseCase.FormattingType.DATE_MEDIUM_SHORT_DAY
        )
        val endDate =
            dateTimeUseCase.formatDate(Date(challenge.endTime), timezone, DateTimeUseCase.FormattingType.DATE_MEDIUM_SHORT_DAY)
        // The single duration value both picks the plural form and fills in its number, so 1 and 5
        // days can get different wording.
        val duration = challenge.getDurationDays(timezone.id)
        return DatesRowData(
            context.getString(R.string.dates),
            "$startDate - $endDate",
            context.resources.getQuantityString(R.plurals.D_d, duration, duration),
            context.getString(R.string.results_shown_for_S_timezone, timezone.id),
            R.drawable.ic_calendar
        )
    }

    private fun getActivityTypeViewModel(challenge: Challenge): RowData {
        val activityType: String
        // Order matters. An all scope wins over every activity type. Workouts then show the
        // eligibleTypesList dynamic field text, or an empty string if that field is absent. Any
        // other type uses its own title or the default type's title. The icon always comes from
        // the activity type, even in the all case.
        activityType = if (challenge.allowedWorkoutCategoriesScope == "all") {
            context.getString(R.string.any_activity_counts)
        } else if (challenge.activityType == ActivityType.WORKOUTS) {
            val dfValue = challenge.dynamicFields.find { field -> field.fieldName == "eligibleTypesList" }?.value
            dfValue ?: ""
        } else {
            val activityTypeTemporary = challenge.activityType.orDefault()
            context.getString(activityTypeTemporary.title)
        }
        return RowData(
            context.getString(R.string.activity),
            activityType,
            challenge.activityType.orDefault().icon
        )
    }

    private fun getGoalViewModel(challenge: Challenge): RowData {
        val goal = goalFormatter.formatValueWithUnit(challenge.goal, challenge.unit)
        return RowData(context.getString(R.string.goal), goal, R.drawable.ic_goal)
    }

    private fun getDailyMaximumViewModel(challenge: Challenge): RowData? {
        // orZero treats a null cap as zero, so null, zero and negative caps all drop the row. This
        // check is also what guarantees the following !! sees a non-null value.
        if (challenge.dailyMaxCredit.orZero() <= 0) return null
        val dailyMaximum: String =
            goalFormatter.formatValueWithUnit(challenge.dailyMaxCredit!!, challenge.unit)
        return RowData(
            context.getString(R.string.daily_maximum),
            context.getString(R.string.S_per_day_will_be_accepted, dailyMaximum),
            R.drawable.ic_daily_maximum
        )
    }

    private fun getResultsTrackingViewModel(
        challenge: Challenge,
        connectedApps: List<ConnectedApp>
    ): ResultTrackingRowData? {
        // Returns null when the challenge lists no external devices, whatever apps are connected.
        if (!challenge.externalDevices.isNotEmpty() ) return null
        val trackingAppsStatus: Pair<String, Int>
        // With no apps, the status is the not connected text in grey. One app shows its title.
        // Several apps show the first title plus the remaining count, so three apps give the first
        // title and 2. Any connected app uses the success colour.
        if (connectedApps.isEmpty()) {
            trackingAppsStatus = context.getString(R.string.not_connected) to R.color.dark_gray_2
        } else if (connectedApps.size == 1) {
            trackingAppsStatus = connectedApps[0].title to R.color.success
        } else {
            trackingAppsStatus =
                context.getString(R.string.S_and_D_more, connectedApps[0].title, connectedApps.size - 1) to R.color.success
        }

        // The status colour is resolved here to an actual colour int, while the icon is passed as
        // a resource id.
        return ResultTrackingRowData(
            context.getString(R.string.results_tracking),
            trackingAppsStatus.first,
            context.getString(R.string.fitness_apps),
            ContextCompat.getColor(context, trackingAppsStatus.second),
            R.drawable.ic_timer
        )
    }

    private fun getAdditionalInfoViewMode(challenge: Challenge): RowData? {
        // Null or empty stripped rules text omits the row, but whitespace-only text still produces
        // one.
        val result: RowData?
        result = if (challenge.rulesDescriptionHtmlStripped.isNullOrEmpty()) {
            null
        } else {
            RowData(
                context.getString(R.string.additional),
                challenge.rulesDescriptionHtmlStripped ?: "",
                R.drawable.ic_info
            )

        }
        return result
    }
}
