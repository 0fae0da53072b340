/*
 * A dashboard fragment that shows challenges for one feature, whose id travels in its arguments
 * bundle. Its MVP parts arrive through AndroidSupportInjection, and the fragment acts as the
 * presenter's navigation, opening challenge screens as activities.
 */
package com.tortevo.mobile.challenges.widget.new_challenges

import android.os.Bundle
import com.tortevo.mobile.challenges.widget.new_challenges.navigation.NewChallengesWidgetNavigation
import com.tortevo.mobile.challenges.widget.new_challenges.presenter.NewChallengesWidgetPresenter
import com.tortevo.mobile.challenges.widget.new_challenges.view.NewChallengesWidgetView
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.details.ChallengeDetailsActivity
import com.tortevo.mobile.challenges2.presentation.joined_challenge.JoinedChallengeActivity
import com.tortevo.mobile.challenges2.presentation.tabs.ChallengesTabbedActivity
import com.tortevo.mobile.core.dashboard3.DashboardWidget
import dagger.android.support.AndroidSupportInjection

/** The dashboard's "challenges" widget of type "new": the challenges the user can join. */
open class NewChallengesDashboardWidget : DashboardWidget<NewChallengesWidgetView, NewChallengesWidgetPresenter>(),
    NewChallengesWidgetNavigation {

    /**
     * Empty when the fragment was made without withFeature, so it has no arguments or no id.
     */
    val featureId: String get() = arguments?.getString(EXTRA_FEATURE_ID) ?: ""

    /**
     * javaClass is the runtime class, so the two widgets differ: a feature "42" gives
     * NewChallengesDashboardWidget_42 or ActiveChallengesDashboardWidget_42.
     */
    override fun getWidgetUniqueTag(): String = javaClass.simpleName + "_" + featureId

    override fun injectMVPComponents() = AndroidSupportInjection.inject(this)

    override fun openChallenge(challenge: Challenge) {
        // requireContext throws IllegalStateException when the fragment is not attached.
        val context = requireContext()
        startActivity(
            if (challenge.isJoined) JoinedChallengeActivity.createIntent(context, challenge)
            else ChallengeDetailsActivity.createIntent(context, challenge)
        )
    }

    override fun openAllChallenges() {
        startActivity(ChallengesTabbedActivity.createIntent(requireContext()))
    }

    companion object {
        const val EXTRA_FEATURE_ID = "EXTRA_FEATURE_ID"

        fun newInstance(featureId: String): NewChallengesDashboardWidget = NewChallengesDashboardWidget().withFeature(featureId)

        /**
         * Replaces any existing arguments; it is generic over T so a subclass instance keeps its
         * own type.
         */
        internal fun <T : NewChallengesDashboardWidget> T.withFeature(featureId: String): T = apply {
            arguments = Bundle().apply { putString(EXTRA_FEATURE_ID, featureId) }
        }
    }
}
