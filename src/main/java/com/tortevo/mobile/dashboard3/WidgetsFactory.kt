/*
 * Maps a Feature to the dashboard widget that shows it, using feature.type() and, for some types,
 * the type string in the widget config. Most widgets are built from feature.id(). The guest pass
 * and notification center widgets are built with no arguments, and any unlisted feature type falls
 * back to a DefaultWidget built from the whole feature. A null result means the feature gets no
 * widget, so the caller has to handle a missing entry.
 */
package com.tortevo.mobile.dashboard3

import com.tortevo.mobile.activity.widgets.activity_levels.ActivityDashboardWidget
import com.tortevo.mobile.activity.widgets.gold_level.GoldLevelWidget
import com.tortevo.mobile.activity.widgets.gym_ranking.GymRankingDashboardWidget
import com.tortevo.mobile.advanced_workouts.widget.latest.LatestWorkoutsWidget
import com.tortevo.mobile.advanced_workouts.widget.quick_actions.WorkoutsQuickActionsWidget
import com.tortevo.mobile.advanced_workouts.widget.templates.WorkoutsTemplatesWidget
import com.tortevo.mobile.analysis.dashboard.AnalysisDashboardWidget
import com.tortevo.mobile.challenges.widget.active_challenges.ActiveChallengesDashboardWidget
import com.tortevo.mobile.challenges.widget.new_challenges.NewChallengesDashboardWidget
import com.tortevo.mobile.contacts.widget.ContactsDashboardWidget
import com.tortevo.mobile.core.dashboard3.DashboardWidget
import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.dashboard3.widget.DefaultWidget
import com.tortevo.mobile.findaclass2.widget.ClassesDashboardWidget
import com.tortevo.mobile.guest_pass.widget.GuestPassWidget
import com.tortevo.mobile.notificationcenter.widget.NotificationWidget
import com.tortevo.mobile.rewards.widget.RewardsDashboardWidget
import com.tortevo.mobile.social.widget.tabbed.SocialDashboardWidget
import com.tortevo.mobile.support.widget.SupportDashboardWidget

object WidgetsFactory {
    /**
     * The only explicit nulls come from challenges, activity and advancedWorkouts features whose
     * config or config type is null or is not one of the listed values. The findAClass2 booking
     * flag is true unless the config type is exactly noClassBooking, so a missing config still
     * enables booking.
     */
    fun getWidgetByFeatureCode(feature: Feature): DashboardWidget<*, *>? = when (feature.type()) {
        "analysis" -> AnalysisDashboardWidget.newInstance(feature.id())
        "findAClass2" -> ClassesDashboardWidget.newInstance(feature.widgetConfig()?.type != "noClassBooking", feature.id())
        "contactsAndLocation" -> ContactsDashboardWidget.newInstance(feature.id())
        "challenges" -> {
            // The elvis return leaves the whole function with null, not just this inner when,
            // whenever the widget config or its type is missing.
            when (feature.widgetConfig()?.type ?: return null) {
                "new" -> NewChallengesDashboardWidget.newInstance(feature.id())
                "joined" -> ActiveChallengesDashboardWidget.newInstance(feature.id())
                else -> null
            }
        }
        "activity" -> {
            // Same null exit as for challenges: an activity feature needs a config type of
            // activityMy, activityRanking or goldLevel to get a widget.
            when (feature.widgetConfig()?.type ?: return null) {
                "activityMy" -> ActivityDashboardWidget.newInstance(feature.id())
                "activityRanking" -> GymRankingDashboardWidget.newInstance(feature.id())
                "goldLevel" -> GoldLevelWidget.newInstance(feature.id())
                else -> null
            }
        }
        "feedback" -> SupportDashboardWidget.newInstance(feature.id())
        "social" -> SocialDashboardWidget.newInstance(feature.id())
        "rewardsExtended" -> RewardsDashboardWidget.newInstance(feature.id())
        "guestPassFeature" -> GuestPassWidget.newInstance()
        "advancedWorkouts" -> {
            // An advancedWorkouts feature with no config type, or with an unlisted one, gets no
            // widget rather than the default widget.
            when (feature.widgetConfig()?.type ?: return null) {
                "latestActivity" -> LatestWorkoutsWidget.newInstance(feature.id())
                "quickActions" -> WorkoutsQuickActionsWidget.newInstance(feature.id())
                "templates" -> WorkoutsTemplatesWidget.newInstance(feature.id())
                else -> null
            }
        }
        "notificationCenter" -> NotificationWidget.newInstance()
        else -> DefaultWidget.newInstance(feature)
    }
}
