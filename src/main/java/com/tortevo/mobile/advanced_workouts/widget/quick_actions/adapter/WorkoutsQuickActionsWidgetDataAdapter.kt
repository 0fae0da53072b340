/*
 * Builds the quick-actions widget's view model from the quick-actions feature. getViewModel asks
 * getQuickActions for the list, which uses the feature's own items sorted by order when there are
 * any, and otherwise a fixed default list. It then adds the localized title and a flag for whether
 * there are more than two actions. The Context supplies every label, so the adapter needs a
 * Context whose resources hold these strings.
 */
package com.tortevo.mobile.advanced_workouts.widget.quick_actions.adapter

import android.content.Context
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.landing.model.DynamicWorkoutItem
import com.tortevo.mobile.advanced_workouts.landing.model.IAdvancedWorkoutsQuickActionsFeature
import com.tortevo.mobile.advanced_workouts.widget.quick_actions.view.WorkoutsQuickActionsWidgetView
import com.tortevo.mobile.advanced_workouts.widget.quick_actions.viewmodel.WorkoutsQuickActionsWidgetViewModel
import com.tortevo.mobile.core.model.features.dto.LocaleDetails
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.inject.scopes.ScreenScope

/**
 * Scoped to the screen, so one instance and its cached default list serve the whole screen.
 */
@ScreenScope
class WorkoutsQuickActionsWidgetDataAdapter(
    view: WorkoutsQuickActionsWidgetView,
    private val context: Context
) : Adapter<IAdvancedWorkoutsQuickActionsFeature, WorkoutsQuickActionsWidgetViewModel>(view) {

    /**
     * Built on first use and then cached, so the labels are read from the context once and keep
     * the locale active at that moment. The types "manual" and "xcapture" match the two named
     * branches of the presenter's onQuickActionSelected and carry empty deeplinks. Every other
     * entry has type "exercise" and a colon-separated deeplink.
     */
    private val defaultQuickActionsList: List<DynamicWorkoutItem> by lazy {
        listOf(
            DynamicWorkoutItem(
                details = LocaleDetails(
                    context.getString(
                        R.string.add_workout
                    )
                ), type = "manual",
                imageUri = null,
                deeplink = ""
            ),
            DynamicWorkoutItem(
                details = LocaleDetails(
                    context.getString(
                        R.string.take_xcapture
                    )
                ), type = "xcapture",
                imageUri = null,
                deeplink = ""
            ),
            DynamicWorkoutItem(
                details = LocaleDetails(
                    context.getString(
                        R.string.cycling
                    )
                ),
                type = "exercise",
                deeplink = "tortevo:cycling",
                imageUri = "https://assets.example/quick_action_icons/icCycling.png"
            ),
            DynamicWorkoutItem(
                details = LocaleDetails(
                    context.getString(
                        R.string.treadmill
                    )
                ),
                type = "exercise",
                deeplink = "tortevo:treadmill",
                imageUri = "https://assets.example/quick_action_icons/icTreadmill.png"
            ),
            DynamicWorkoutItem(
                details = LocaleDetails(
                    context.getString(
                        R.string.elliptical
                    )
                ),
                type = "exercise",
                deeplink = "tortevo:elliptical_trainer",
                imageUri = "https://assets.example/quick_action_icons/icElliptical.png"
            ),
            DynamicWorkoutItem(
                details = LocaleDetails(
                    context.getString(
                        R.string.stairstepper
                    )
                ),
                type = "exercise",
                deeplink = "tortevo:stairstepper",
                imageUri = "https://assets.example/quick_action_icons/icStairstepper.png"
            ),
            DynamicWorkoutItem(
                details = LocaleDetails(
                    context.getString(
                        R.string.swimming
                    )
                ),
                type = "exercise",
                deeplink = "tortevo:swimming",
                imageUri = "https://assets.example/quick_action_icons/icSwimming.png"
            )
        )
    }


    /**
     * For example, a feature with two items gives a flag of false and one with three gives true. A
     * null feature, or one with no items, gets the seven defaults, so the flag is true.
     */
    override fun getViewModel(data: IAdvancedWorkoutsQuickActionsFeature?): WorkoutsQuickActionsWidgetViewModel {
        val quickActions = getQuickActions(data)
        return WorkoutsQuickActionsWidgetViewModel(
            quickActions,
            context.getString(R.string.track_workouts),
            quickActions.size > 2,
        )
    }

    private fun getQuickActions(feature: IAdvancedWorkoutsQuickActionsFeature?): List<DynamicWorkoutItem> {
        // The safe call with "== true" sends both a null list and an empty list to the default
        // branch. A feature that exists but has no items therefore still shows the defaults.
        return if ((feature != null) && (feature.items()?.isNotEmpty() == true)) {
            // Returns a new sorted list and leaves the feature's own list untouched. For example,
            // orders 3, 1, 2 come out as 1, 2, 3. sortedBy is stable, so items with equal order
            // keep their original relative order.
            feature.items().sortedBy { it.order }
        } else {
            defaultQuickActionsList
        }
    }
}
