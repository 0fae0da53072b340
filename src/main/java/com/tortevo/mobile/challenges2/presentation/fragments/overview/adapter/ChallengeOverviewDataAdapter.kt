/*
 * Maps a Challenge into the overview screen's view model, resolving the activity title and icon
 * from resources through orDefault and building a relative time label. getViewModel is the Adapter
 * hook that builds the model from the challenge. getTimeLabel compares the start and end times
 * with systemUtils.currentTime() to pick one of three labels: starts in, ended ago or ends in.
 * Each label uses the largest of days, hours or minutes that the gap exceeds. Integer division
 * truncates the count.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.overview.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.model.orDefault
import com.tortevo.mobile.challenges2.presentation.fragments.overview.view.ChallengeOverviewView
import com.tortevo.mobile.challenges2.presentation.fragments.overview.viewmodel.ChallengeOverviewViewModel
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.util.concurrent.TimeUnit
import kotlin.text.capitalize

@ScreenScope
class ChallengeOverviewDataAdapter(view: ChallengeOverviewView,
                                   private val context: Context,
                                   private val systemUtils: ISystemUtils)
    : Adapter<Challenge, ChallengeOverviewViewModel>(view) {

    /**
     * The joined label is the resource string lowercased and then capitalized, so only its first
     * letter ends up upper case.
     */
    override fun getViewModel(challenge: Challenge): ChallengeOverviewViewModel {
        return ChallengeOverviewViewModel(
                challenge.name,
                context.getString(challenge.activityType.orDefault().title),
                ContextCompat.getDrawable(context, challenge.activityType.orDefault().icon)!!,
                getTimeLabel(challenge),
                challenge.isJoined,
                context.getString(R.string.joined).toLowerCase().capitalize()
        )
    }

    private fun getTimeLabel(challenge: Challenge): String {
        val dayMillis = TimeUnit.DAYS.toMillis(1)
        val hourMillis = TimeUnit.HOURS.toMillis(1)
        val minuteMillis = TimeUnit.MINUTES.toMillis(1)

        val startsInTimeLabel: (Challenge) -> String = {
            val diffInMillis = it.startTime - systemUtils.currentTime()
            when {
                // Day counts go through a plurals resource, with the count passed both as the
                // quantity and as the format argument. For example, a gap of 3 days and 5 hours
                // gives 3.
                diffInMillis > dayMillis -> context.resources.getQuantityString(R.plurals.starts_in_D_d, (diffInMillis / dayMillis).toInt(), (diffInMillis / dayMillis).toInt())
                // Reached only when the gap is a day or less. Exactly 24 hours is not greater than
                // dayMillis, so it shows 24 hours.
                diffInMillis > hourMillis -> context.getString(R.string.starts_in_D_h, (diffInMillis / hourMillis).toInt())
                else -> context.getString(R.string.starts_in_D_m, (diffInMillis / minuteMillis).toInt())
            }
        }
        val endedAgoTimeLabel: (Challenge) -> String = {
            val diffInMillis = systemUtils.currentTime() - it.endTime
            when {
                diffInMillis > dayMillis -> context.resources.getQuantityString(R.plurals.ended_D_d_ago, (diffInMillis / dayMillis).toInt(), (diffInMillis / dayMillis).toInt())
                diffInMillis > hourMillis -> context.getString(R.string.ended_D_h_ago, (diffInMillis / hourMillis).toInt())
                else -> context.getString(R.string.ended_D_m_ago, (diffInMillis / minuteMillis).toInt())
            }
        }
        val endsInTimeLabel: (Challenge) -> String = {
            val diffInMillis = it.endTime - systemUtils.currentTime()
            when {
                // Unlike the other two day branches, this one formats a plain string rather than a
                // plurals resource.
                diffInMillis > dayMillis -> context.getString(R.string.ends_in_D_d, (diffInMillis / dayMillis).toInt())
                diffInMillis > hourMillis -> context.getString(R.string.ends_in_D_h, (diffInMillis / hourMillis).toInt())
                else -> context.getString(R.string.ends_in_D_m, (diffInMillis / minuteMillis).toInt())
            }
        }

        // Both checks compare strictly, so a start time equal to now counts as not started.
        val hasStarted = challenge.startTime < systemUtils.currentTime()
        val hasEnded = challenge.endTime < systemUtils.currentTime()

        // Not started is checked before ended, so it takes precedence. A start 90 minutes ahead
        // passes the hour test but not the day test, giving 90 / 60 = 1 hour.
        return when {
            !hasStarted -> startsInTimeLabel(challenge)
            hasEnded -> endedAgoTimeLabel(challenge)
            else -> endsInTimeLabel(challenge)
        }
    }

}
