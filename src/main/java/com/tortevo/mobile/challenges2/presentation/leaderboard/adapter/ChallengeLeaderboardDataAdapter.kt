/*
 * Builds the leaderboard header view model for one challenge from the challenge, the user's name
 * and an optional profile image. getViewModel hands off to generateViewModel, which derives
 * initials, formatted progress, a percent, rank text and a started flag, then picks a header line
 * through getMotivationalQuote. Before the challenge starts, that line comes from getTimeLeftText.
 * Each time check calls systemUtils.currentTime() afresh, and all texts come from context
 * resources.
 */
package com.tortevo.mobile.challenges2.presentation.leaderboard.adapter

import android.content.Context
import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.leaderboard.view.ChallengeLeaderboardView
import com.tortevo.mobile.challenges2.presentation.leaderboard.viewmodel.ChallengeLeaderboardViewModel
import com.tortevo.mobile.challenges2.presentation.leaderboard.viewmodel.LeaderboardHeaderViewModel
import com.tortevo.mobile.challenges2.util.GoalFormatter
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlin.random.Random

@ScreenScope
class ChallengeLeaderboardDataAdapter(
        view: @JvmSuppressWildcards ChallengeLeaderboardView,
        private val context: Context,
        private val systemUtils: ISystemUtils,
        private val goalFormatter: @JvmSuppressWildcards GoalFormatter) : Adapter<ChallengeLeaderboardDataAdapter.Args, ChallengeLeaderboardViewModel>(view), IChallengeLeaderboardDataAdapter {

    override fun getViewModel(args: ChallengeLeaderboardDataAdapter.Args) = generateViewModel(args)

    private fun generateViewModel(args: Args): ChallengeLeaderboardViewModel {
        val challenge = args.challenge
        val userName = args.userName
        val profileImage = args.profileImage

        val abbreviation = getAbbreviation(userName)
        val unit = goalFormatter.getUnitType(challenge.unit)
        val progress = goalFormatter.formatValueWithUnit(challenge.userProgress, challenge.unit)
        // Floating-point division, then rounding: progress 37.5 of goal 50 gives 75. A zero goal
        // with zero progress yields NaN, which roundToInt rejects by throwing.
        val progressPercent = (100 * challenge.userProgress / challenge.goal).roundToInt()
        // A missing rank is shown as 0, e.g. "0/120" with 120 participants.
        val rankWithOutTotal = String.format("%d/%d", challenge.myStats?.groupedRank.orZero(), challenge.totalParticipants)
        // Both conditions must hold, so a running challenge with no progress yet counts as not
        // started.
        val isStarted = systemUtils.currentTime() > challenge.startTime && challenge.userProgress > 0
        val quote = getMotivationalQuote(challenge)
        val leaderboardHeaderViewModel = LeaderboardHeaderViewModel(profileImage, abbreviation, progress, unit, rankWithOutTotal, isStarted, progressPercent, quote)
        return ChallengeLeaderboardViewModel(leaderboardHeaderViewModel)
    }

    /**
     * Takes the first letter of each of the first two whitespace-separated words, so "ada king
     * lovelace" gives "AK". An empty name gives "", and leading whitespace yields an empty first
     * word, which leaves only the second word's initial.
     */
    private fun getAbbreviation(fullName: String): String {
        val split = fullName.split("\\s+".toRegex())
        val pronoun1 = if (split.isNotEmpty()) split[0].take(1) else ""
        val pronoun2 = if (split.size > 1) split[1].take(1) else ""
        return "$pronoun1$pronoun2".toUpperCase()
    }

    private fun getMotivationalQuote(challenge: Challenge): String {
        val isChallengeStarted = systemUtils.currentTime() > challenge.startTime
        val isChallengeFinished = systemUtils.currentTime() > challenge.endTime
        // Completion here uses myStats.value, not userProgress. Missing stats count as 0.
        val isUserStarted = challenge.myStats?.value.orZero() > 0
        val isUserFinished = challenge.myStats?.value.orZero() >= challenge.goal
        // Missing stats fall back to Int.MAX_VALUE and so fail. Needs rank 5 or better, more than
        // 10 participants and more than 5 grouped ranks.
        val isUserInTop5 = (challenge.myStats?.groupedRank ?: Int.MAX_VALUE) <= 5
                && challenge.totalParticipants > 10 && challenge.totalGroupedRanks > 5
        // With 40 participants, rank 8 or better qualifies. This also needs at least 30
        // participants and a unit other than workouts or checkins.
        val isUserInTop20pct = (challenge.myStats?.rank
                ?: Int.MAX_VALUE) <= challenge.totalParticipants * 0.2 && challenge.totalParticipants >= 30
                && !listOf("workouts", "checkins").contains(challenge.unit)
        val motivationalQuotes = listOf(
                context.getString(R.string.challenge_motivation_restful_sleep),
                context.getString(R.string.challenge_motivation_immune_function))

        // The first matching branch wins. A finished user whose challenge has also ended gets the
        // congratulation, and top-5 is checked before top-20%.
        return when {
            !isChallengeStarted -> getTimeLeftText(challenge.startTime - systemUtils.currentTime())
            isChallengeFinished && !isUserFinished -> context.getString(R.string.challenge_ended)
            isUserFinished -> context.getString(R.string.congrats_you_completed_challenge)
            !isUserStarted -> context.getString(R.string.start_your_progress)
            isUserInTop5 -> context.getString(R.string.challenge_you_in_top_5)
            // The percentage is the fixed 80, whatever the actual rank.
            isUserInTop20pct -> context.getString(R.string.you_performing_better_than_D_percents, 80)
            else -> motivationalQuotes[Random.nextInt(motivationalQuotes.size)]
        }
    }

    /**
     * Picks the largest unit strictly exceeded and truncates. 36 hours gives 1 day, exactly 24
     * hours gives 24 hours, and under a minute gives 0 minutes.
     */
    private fun getTimeLeftText(timeLeft: Long): String {
        val oneDayMillis = TimeUnit.DAYS.toMillis(1)
        val oneHourMillis = TimeUnit.HOURS.toMillis(1)
        val oneMinuteMillis = TimeUnit.MINUTES.toMillis(1)
        return when {
            timeLeft > oneDayMillis -> {
                val days = (timeLeft / oneDayMillis).toInt()
                context.resources.getQuantityString(R.plurals.start_your_progress_in_D_days, days, days)
            }
            timeLeft > oneHourMillis -> {
                val hours = (timeLeft / oneHourMillis).toInt()
                context.resources.getQuantityString(R.plurals.start_your_progress_in_D_hours, hours, hours)
            }
            else -> {
                val minutes = (timeLeft / oneMinuteMillis).toInt()
                context.resources.getQuantityString(R.plurals.start_your_progress_in_D_minutes, minutes, minutes)
            }
        }
    }

    data class Args(val challenge: Challenge, val userName: String, val profileImage: String?)
}
