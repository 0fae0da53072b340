/*
 * Declares the activities and fragments of the challenges feature to the dependency-injection
 * setup. Each one has an abstract, bodiless method whose return type names the screen, and every
 * method is annotated @ScreenScope. The class holds no state and has no implemented methods. Its
 * whole content is this list of screen types and their shared scope.
 */
package com.tortevo.mobile.challenges2

import com.tortevo.mobile.challenges2.presentation.details.ChallengeDetailsActivity
import com.tortevo.mobile.challenges2.presentation.fragments.connected_apps_reminder.ConnectedAppsReminderFragment
import com.tortevo.mobile.challenges2.presentation.fragments.description.ChallengeDescriptionFragment
import com.tortevo.mobile.challenges2.presentation.fragments.goal.ChallengeGoalFragment
import com.tortevo.mobile.challenges2.presentation.fragments.goal_progress.ChallengeGoalProgressFragment
import com.tortevo.mobile.challenges2.presentation.fragments.info_tab.ChallengeInfoTabFragment
import com.tortevo.mobile.challenges2.presentation.fragments.list.ChallengesListFragment
import com.tortevo.mobile.challenges2.presentation.fragments.overview.ChallengeOverviewFragment
import com.tortevo.mobile.challenges2.presentation.fragments.participants.ChallengeParticipantsFragment
import com.tortevo.mobile.challenges2.presentation.fragments.prize.ChallengePrizeFragment
import com.tortevo.mobile.challenges2.presentation.fragments.progress_tab.ChallengeProgressTabFragment
import com.tortevo.mobile.challenges2.presentation.fragments.recommendation.ChallengeRecommendationFragment
import com.tortevo.mobile.challenges2.presentation.fragments.recommendation.daily_streaks.DailyStreaksFragment
import com.tortevo.mobile.challenges2.presentation.fragments.recommendation.weekly_streak.WeeklyStreakFragment
import com.tortevo.mobile.challenges2.presentation.fragments.rewards.ChallengeRewardFragment
import com.tortevo.mobile.challenges2.presentation.fragments.rules.ChallengeRulesFragment
import com.tortevo.mobile.challenges2.presentation.joined_challenge.JoinedChallengeActivity
import com.tortevo.mobile.challenges2.presentation.leaderboard.ChallengeLeaderboardActivity
import com.tortevo.mobile.challenges2.presentation.social_feed.SocialFeedActivity
import com.tortevo.mobile.challenges2.presentation.tabs.ChallengesTabbedActivity
import com.tortevo.mobile.inject.scopes.ScreenScope

abstract class ChallengesBindingModule {
    /**
     * WeeklyStreakFragment, DailyStreaksFragment and ChallengeRecommendationFragment all come from
     * the recommendation package. Each is still declared separately, because every method names
     * exactly one type.
     */
    @ScreenScope
    abstract fun bindWeeklyStreakFragment(): WeeklyStreakFragment

    /**
     * The tabbed activity for the feature. The tab-specific fragments below (info tab, progress
     * tab) are declared on their own, not through this method.
     */
    @ScreenScope
    abstract fun bindTabbedActivity(): ChallengesTabbedActivity

    @ScreenScope
    abstract fun bindChallengesListFragment(): ChallengesListFragment

    /**
     * JoinedChallengeActivity, ChallengeDetailsActivity, SocialFeedActivity and
     * ChallengeLeaderboardActivity are the activities in this list. The other declarations are
     * fragments.
     */
    @ScreenScope
    abstract fun bindJoinedChallengeActivity(): JoinedChallengeActivity

    @ScreenScope
    abstract fun bindDailyStreaksFragment(): DailyStreaksFragment

    @ScreenScope
    abstract fun bindChallengeDetailsActivity(): ChallengeDetailsActivity

    @ScreenScope
    abstract fun bindSocialFeedActivity(): SocialFeedActivity

    @ScreenScope
    abstract fun bindChallengeLeaderboardActivity(): ChallengeLeaderboardActivity

    /**
     * Fragment for the connected-apps reminder. The preferences it may rely on are provided by
     * ChallengesDataModule, not here.
     */
    @ScreenScope
    abstract fun bindConnectedAppsReminderFragment(): ConnectedAppsReminderFragment

    /**
     * The description, participants, prize, reward, rules, overview and goal fragments each get
     * their own method. Removing any one of them removes that screen from the declared set.
     */
    @ScreenScope
    abstract fun bindChallengeDescriptionFragment(): ChallengeDescriptionFragment

    @ScreenScope
    abstract fun bindChallengeParticipantsFragment(): ChallengeParticipantsFragment

    @ScreenScope
    abstract fun bindChallengePrizeFragment(): ChallengePrizeFragment

    @ScreenScope
    abstract fun bindChallengeRewardFragment(): ChallengeRewardFragment

    @ScreenScope
    abstract fun bindChallengeRulesFragment(): ChallengeRulesFragment

    @ScreenScope
    abstract fun bindChallengeInfoTabFragment(): ChallengeInfoTabFragment

    @ScreenScope
    abstract fun bindChallengeOverviewFragment(): ChallengeOverviewFragment

    @ScreenScope
    abstract fun bindChallengeGoalFragment(): ChallengeGoalFragment

    @ScreenScope
    abstract fun bindChallengeProgressTabFragment(): ChallengeProgressTabFragment

    /**
     * ChallengeGoalProgressFragment is a separate type from ChallengeGoalFragment and
     * ChallengeProgressTabFragment, so it needs its own declaration.
     */
    @ScreenScope
    abstract fun bindChallengeGoalProgressFragment(): ChallengeGoalProgressFragment

    @ScreenScope
    abstract fun bindChallengeRecommendationFragment(): ChallengeRecommendationFragment
}
