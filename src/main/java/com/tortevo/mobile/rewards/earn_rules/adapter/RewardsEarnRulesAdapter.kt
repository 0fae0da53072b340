/*
 * Turns RewardsEarnRulesAdapterArguments into rows, with one header first and then every earn
 * rule. Each row is bound through one of two subadapters chosen by the item's type. transformData
 * copies points and location-permission state into fields that the earn-rule transform reads
 * later, so those values come from the most recent transformData call. For each rule, getLimits
 * builds the limits line, and getActionButtonText picks a button label. The label comes either
 * from the location state or from the rule's related feature, and an empty label hides the button.
 */
package com.tortevo.mobile.rewards.earn_rules.adapter

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding

import com.annimon.stream.function.BiFunction
import com.annimon.stream.function.Function
import com.annimon.stream.function.Supplier
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.permissions.location.ILocationPermissionsHelper
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.adapter.MVPTransformAdapter
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.usecases.IFeaturesUseCase
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.R
import com.tortevo.mobile.rewards.earn_rules.presenter.RewardsEarnRulesActionsListener
import com.tortevo.mobile.rewards.earn_rules.view.RewardsEarnRulesItemView
import com.tortevo.mobile.rewards.earn_rules.viewmodel.RewardsEarnRulesItemViewModel
import com.tortevo.mobile.rewards.model.EarnRule
import com.tortevo.mobile.rewards_ext.model.EarnRuleAudience
import com.tortevo.mobile.rewards_ext.model.EarnRuleLimit

import javax.inject.Inject
import javax.inject.Provider

@ScreenScope
class RewardsEarnRulesAdapter @Inject constructor(
        private val context: Context,
        private val actionsListenerProvider: Provider<RewardsEarnRulesActionsListener>,
        private val locationUseCase: ILocationPermissionsHelper,
        private val featuresUseCase: IFeaturesUseCase,
        private val rewardsPointsPreference: IPreference<Int>
) : MVPTransformAdapter<RewardsEarnRulesAdapterArguments>() {

    /**
     * Maps limit frames and audience groups to localized labels. getLimits looks up each limit
     * frame and the audience group here.
     */
    val translations = mutableMapOf("day" to context.getString(R.string.day),
                             "lifetime" to context.getString(R.string.lifetime),
                             "month" to context.getString(R.string.month),
                             "quarter" to context.getString(R.string.quarter),
                             "unlimited" to context.getString(R.string.unlimited),
                             "week" to context.getString(R.string.week),
                             "year" to context.getString(R.string.year),
                             "allMembers" to context.getString(R.string.all_members),
                             "newMembers" to context.getString(R.string.new_members))

    /**
     * These fields are overwritten on every transformData call and read when earn-rule rows are
     * transformed.
     */
    private var isLocationPermissionGranted: Boolean = false
    private var shouldShowLocationRationale: Boolean = false
    private var selectedEarnRule: EarnRule? = null
    private var totalPoints: Int = 0

    /**
     * Rows are routed by type: EarnRule items become item views with a built view model, and
     * EarnRulesHeader items become the data-bound header.
     */
    override fun subadapters(): List<Subadapter<*, *, *, Any?>> {
        return listOf(
                Subadapter.create(
                        { item -> (item is EarnRule) },
                        Transformator.Functional(
                                Supplier { RewardsEarnRulesItemView() },
                                BiFunction<EarnRule, Int, RewardsEarnRulesItemViewModel> { earnRule, _ ->
                                    val showPoints = earnRule.isChainLevel == false && earnRule.rewardEventSource != "inApp"
                                    // Black is used only when totalPoints is strictly greater.
                                    // With 100 earn points, a total of 100 gives dark gray and a
                                    // total of 150 gives black.
                                    val pointsColor = if (totalPoints > earnRule.earnPoints) {
                                        ContextCompat.getColor(context, R.color.black)
                                    } else {
                                        ContextCompat.getColor(context, R.color.dark_gray)
                                    }
                                    // True only for CLUB_VISIT rules while location permission is
                                    // not granted. It is passed on as shouldShowPermissionButton.
                                    val isClubVisit = "CLUB_VISIT" == earnRule.eventTypeName && !isLocationPermissionGranted
                                    val actionButtonText =
                                            getActionButtonText(earnRule, locationUseCase.isLocationSettingsEnabled, isClubVisit)
                                    // An empty or whitespace-only label, such as the "" that
                                    // getActionButtonText returns by default, hides the button.
                                    val showActionButton = actionButtonText.isNotEmpty() && actionButtonText.isNotBlank()

                                    // A null result from getLimits becomes an empty limits line.
                                    // The last flag is true only when isChainLevel is exactly
                                    // false, so null counts as not false.
                                    RewardsEarnRulesItemViewModel(earnRule.name,
                                            earnRule.pointsDisplayFormat,
                                            pointsColor,
                                            earnRule.description,
                                            getLimits(earnRule.audience, earnRule.earnRuleLimits) ?: "",
                                            showPoints,
                                            selectedEarnRule == earnRule,
                                            showActionButton,
                                            actionButtonText,
                                            earnRule.isChainLevel == false)
                                },
                                Function<EarnRule, EarnRuleSubadapterItem> { EarnRuleSubadapterItem(actionsListenerProvider, it) })),

                Subadapter.create(
                        { item -> (item is EarnRulesHeader) },
                        Transformator.Functional(
                                Supplier {
                                    // Every header shows the same ways_to_earn_more text whatever
                                    // the header item holds, and its selection listener does
                                    // nothing.
                                    DataBindingView<ViewDataBinding, String, OnSelectedListener>(R.layout.catalogue_header)
                                },
                                BiFunction<EarnRulesHeader, Int, String> { item, _ -> context.getString(R.string.ways_to_earn_more) },
                                Function<EarnRulesHeader, OnSelectedListener> { OnSelectedListener { } }
                        ))
        )
    }

    /**
     * The header is added even when earnRules is empty, so the list always has earnRules.size + 1
     * items.
     */
    override fun transformData(items: RewardsEarnRulesAdapterArguments): List<Any> {
        with(items) {
            val list = mutableListOf<Any>()

            // Inside with(items), unqualified names resolve to the arguments' properties, so this@
            // is needed to write to the adapter's own fields.
            this@RewardsEarnRulesAdapter.totalPoints = totalPoints
            this@RewardsEarnRulesAdapter.isLocationPermissionGranted = isLocationPermissionGranted
            this@RewardsEarnRulesAdapter.shouldShowLocationRationale = shouldShowLocationRationale

            list.add(EarnRulesHeader())

            list.addAll(earnRules)

            return list
        }
    }

    /**
     * Example: limits [(5, "day")] with audience "allMembers" gives "Limit: 5/D, A", where D and A
     * are the translated labels. With no audience, the trailing comma is dropped and the result is
     * "Limit: 5/D".
     */
    private fun getLimits(audience: EarnRuleAudience?, earnRuleLimits: List<EarnRuleLimit>?): String? {

        // Returns null only when both are absent; an audience with no limits still yields text
        // such as "Limit: A".
        if (audience == null && earnRuleLimits.isNullOrEmpty()) {
            return null
        }

        val limitValueUnit = StringBuilder()
        limitValueUnit.append(context.getString(R.string.limit))
        limitValueUnit.append(":")
        earnRuleLimits?.forEach {
            val (value, frame) = it
            // an unlimited frame means there is no limit text at all
            if ("unlimited" == frame) {
                // Because forEach is inline, this return leaves getLimits itself and discards
                // anything already appended.
                return null
            }
            val unit = translations[frame]
            // Frames listed in isValueRequired get only their label, with no value/ prefix.
            if (isValueRequired(frame)) {
                limitValueUnit.append(" ").append(value).append("/").append(unit).append(",")
            } else {
                limitValueUnit.append(" ").append(unit).append(",")
            }
        }

        audience?.let {
            limitValueUnit.append(" ")
                    .append(translations[audience.group])
        }

        // Only without an audience does the text end in the trailing comma that gets cut here.
        // With an audience it ends in the audience label and is kept whole.
        return if (audience == null && limitValueUnit.isNotEmpty()) {
            limitValueUnit.substring(0, limitValueUnit.length - 1)
        } else {
            limitValueUnit.toString()
        }
    }

    /**
     * "unlimited" never gets this far in getLimits, because that frame returns null earlier.
     */
    private fun isValueRequired(frame: String) = !listOf("allMembers", "newMembers", "unlimited").contains(frame)

    /**
     * The first matching branch wins. If location is off and a permission button is needed, the
     * label is turn_on. If permission is needed and a rationale should be shown, it is also
     * turn_on. If permission is needed otherwise, it is open_settings. Failing all those, the
     * related feature's name is used, and if there is none the label stays empty.
     */
    private fun getActionButtonText(earnRule: EarnRule, isLocationEnabled: Boolean, shouldShowPermissionButton: Boolean): String {
        var actionButtonText = ""

        when {
            !isLocationEnabled && shouldShowPermissionButton -> {
                actionButtonText = context.getString(R.string.turn_on)
            }
            shouldShowPermissionButton && shouldShowLocationRationale -> {
                actionButtonText = context.getString(R.string.turn_on)
            }
            shouldShowPermissionButton -> {
                actionButtonText = context.getString(R.string.open_settings)
            }
            // The feature label is used only when no permission button is needed.
            !earnRule.relatedFeature.isNullOrEmpty() -> {
                try {
                    actionButtonText = featuresUseCase.localisedFeatureName(earnRule.relatedFeature ?: "")
                }catch (ex: Exception) {
                    // keep the empty action button text when the feature name can't be resolved
                }
            }
        }

        // An empty result here makes the row hide its action button.
        return actionButtonText
    }
}
